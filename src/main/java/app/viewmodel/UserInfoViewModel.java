/*
 * Holds one screen's basic user info in userInfo and adds nothing else to ViewStateModel.
 */
package app.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.model.BasicUserInfo;

import app.core.ViewStateModel;

public final class UserInfoViewModel extends ViewStateModel {
    /**
     * Has no value until a result is set.
     */
    public final MutableLiveData<BasicUserInfo> userInfo = new MutableLiveData<>();

    public UserInfoViewModel(@NonNull Application application) {
        super(application);
    }
}
