/*
 * Permission callback for picking a profile image: on grant it opens the system image picker for a
 * result, and on denial it shows a warning toast.
 */
package app.profile;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;

import com.ixtarex.buenovela.ui.setting.EditProfileActivity;

import app.util4.PermissionChecker;

import toast.ToastUtils;

public final class ImagePickPermissionCallback implements PermissionChecker.PermissionCallback {
    public final EditProfileActivity activity;

    public ImagePickPermissionCallback(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDenied() {
        ToastUtils.showWarning(2131953123);
    }

    @Override
    public final void onGranted() {
        int requestCode = EditProfileActivity.REQUEST_CODE_PICK_IMAGE;
        ComponentActivity componentActivity = this.activity;
        componentActivity.getClass();
        try {
            // The picked image comes back to the activity under request code 10002.
            componentActivity.startActivityForResult(
                    new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                    10002
            );
        } catch (Exception e) {
            // If no app handles ACTION_PICK, startActivityForResult throws
            // ActivityNotFoundException, which is caught here and shown as an error toast.
            ToastUtils.showError(2131952895);
        }
    }
}
