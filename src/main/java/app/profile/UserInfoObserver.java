/*
 * Observer of the user info update result: it hides loading for any value. When the result is
 * non-null and the device runs Android 10 or later, it also deletes the files path through
 * FileUtils.
 */
package app.profile;

import android.os.Build;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.model.UpdateUserInfo;
import com.ixtarex.buenovela.ui.setting.EditProfileActivity;

import app.util4.FileUtils;

public final class UserInfoObserver implements Observer {
    public final EditProfileActivity activity;

    public UserInfoObserver(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result) {
        UpdateUserInfo updateUserInfo = (UpdateUserInfo) result;
        int requestCode = EditProfileActivity.REQUEST_CODE_PICK_IMAGE;
        activity.hideLoading();

        // Both checks must hold; a null result or an older release leaves the files in place.
        if (updateUserInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            FileUtils.deleteFile(FileUtils.getFilesPath());
        }
    }
}
