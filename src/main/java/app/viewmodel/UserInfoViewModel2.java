/*
 * View model that requests the user's info once a user id is stored. fetchUserInfo returns early
 * when "sp.user.id" is empty. Otherwise it creates the getUserInfo call from the factory client's
 * Retrofit, applies the client's schedulers and subscribes a callback. The callback only registers
 * its Disposable and ignores both error and success, so loadingState is never set in this class.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.AppContext;

import java.util.HashMap;

import app.core.ViewStateModel;
import app.network.ApiCallback;
import app.network.BookApi;
import app.network.NovelApiService;
import app.util4.UserPrefs;
import app.chapter.ApiClientFactory;
import in.ApiClient;
import io.reactivex.disposables.Disposable;

public final class UserInfoViewModel2 extends ViewStateModel {
    public final MutableLiveData<Boolean> loadingState;

    public UserInfoViewModel2(@NonNull Application application) {
        super(application);
        this.loadingState = new MutableLiveData<>();
    }

    public void fetchUserInfo() {
        // Without a stored user id, no request is made.
        if (TextUtils.isEmpty(UserPrefs.getNonEmptyString("sp.user.id"))) {
            return;
        }
        BookApi bookApi = BookApi.getInstance();
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onSubscribe(Disposable d) {
                // UserInfoViewModel2.this is needed because a plain this here would be the
                // anonymous callback.
                UserInfoViewModel2.this.disposables.add(d);
            }

            @Override
            public void onError(int code, String message) {}

            @Override
            public void onSuccess(Object object) {}
        };
        AppContext context = AppContext.getInstance();
        ApiClient client = ApiClientFactory.getClient();
        // The request is built directly from ApiClientFactory. The bookApi and context locals are
        // not used for it.
        client.applySchedulers(client.retrofit.create(NovelApiService.class).getUserInfo()).subscribe(callback);
    }
}
