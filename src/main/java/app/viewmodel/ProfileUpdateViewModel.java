/*
 * Sends about, nickname and email in one profile update request and reports back through the
 * inherited setError. Success also clears pendingAbout and pendingNickname.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.chapter.ApiClientFactory;
import app.core.ViewStateModel;
import in.ApiClient;
import com.ixtarex.buenovela.net.BaseObserver;
import app.network.BookApi;
import app.network.NovelApiService;
import app.tasks.MapBuilder;
import com.ixtarex.buenovela.model.UpdateUserInfo;
import java.util.HashMap;
import io.reactivex.disposables.Disposable;

public final class ProfileUpdateViewModel extends ViewStateModel {

    public final MutableLiveData<UpdateUserInfo> updateResult = new MutableLiveData<>();
    /**
     * Success sets pendingAbout and pendingNickname to null; this class never writes pendingEmail
     * or updateResult.
     */
    public String pendingAbout;
    public String pendingEmail;
    public String pendingNickname;

    public ProfileUpdateViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * When about and nickname are both empty, no request is sent and setError(true) is called at
     * once. An empty email alone does not stop the request, since only about and nickname are
     * checked.
     */
    public final void updateUserInfo(String about, String nickname, String email) {
        if (TextUtils.isEmpty(about) && TextUtils.isEmpty(nickname)) {
            setError(true);
            return;
        }

        BookApi.getInstance();
        BaseObserver observer = new BaseObserver() {
            @Override
            public final void onSubscribe(Disposable disposable) {
                // Keeps the request's subscription in the model's disposables.
                disposables.add(disposable);
            }

            @Override
            public final void onSuccess(Object o) {
                setError(true);
                pendingAbout = null;
                pendingNickname = null;
            }

            @Override
            public final void onError(int code, String msg) {
                setError(false);
            }
        };
        // MapBuilder supplies about and nickname; email is then put into the same map, so all
        // three go in one body.
        HashMap map = MapBuilder.of("about", about, "nickname", nickname);
        map.put("email", email);
        ApiClient client = ApiClientFactory.getClient();
        client.schedule(client.retrofit.create(NovelApiService.class).updateUserInfo(map)).subscribe(observer);
    }
}
