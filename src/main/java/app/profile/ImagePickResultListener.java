/*
 * Result callback for picking an image: a returned Uri is handed to the activity to load, and a
 * null result shows an error toast instead.
 */
package app.profile;

import android.net.Uri;

import com.ixtarex.buenovela.ui.setting.EditProfileActivity;

import androidx.activity.result.ActivityResultCallback;

import toast.ToastUtils;

public final class ImagePickResultListener implements ActivityResultCallback {
    public final EditProfileActivity activity;

    public ImagePickResultListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result must be a Uri or null, or this cast throws ClassCastException.
        Uri uri = (Uri) result;
        int requestCode = EditProfileActivity.REQUEST_CODE_PICK_IMAGE;
        EditProfileActivity editActivity = this.activity;
        if (uri != null) {
            editActivity.loadImageFromUri(uri);
        } else {
            ToastUtils.showError(2131952895);
        }
    }
}
