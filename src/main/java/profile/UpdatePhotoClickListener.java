/*
 * Handles a tap on the profile photo control by choosing between two launchers that the activity
 * owns. The permission path puts its callback on the activity's shared checker before it launches
 * the request, so the result finds it.
 */
package profile;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.setting.EditProfileActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.PermissionChecker;

import toast.ToastUtils;

/**
 * The avatar's edit button. From Android 11 on the image picker opens at once; before it the
 * storage permission is asked first, and the gallery then answers REQUEST_CODE_PICK_IMAGE.
 */
public final class UpdatePhotoClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public UpdatePhotoClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A null launcher sends even Android 11 and later down the permission path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && activity.manageStorageLauncher != null) {
            activity.manageStorageLauncher.launch("image/*");
        } else {
            // The checker is made once and kept on the activity; each click replaces its callback.
            if (activity.helper == null) {
                activity.helper = new PermissionChecker();
            }
            activity.helper.callback = new PermissionChecker.PermissionCallback() {
                @Override
                public void onGranted() {
                    try {
                        // Starting the pick can throw, for example when no app handles the intent,
                        // and then a failure toast is shown instead.
                        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                                EditProfileActivity.REQUEST_CODE_PICK_IMAGE);
                    } catch (Exception e) {
                        ToastUtils.showFailure(R.string.sts_10);
                    }
                }

                @Override
                public void onDenied() {
                    ToastUtils.showInfo(R.string.sts_16_1);
                }
            };
            activity.permissionsLauncher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
        }
        // This runs after either branch, so every tap is tracked whatever the permission result.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
