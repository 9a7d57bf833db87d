/*
 * Offers a static check that every listed permission is granted to the startup context, and an
 * instance method that checks an activity's storage read grant and reports the outcome through the
 * callback field. That field has to be set before requestStoragePermission runs.
 */
package app.util4;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.utils.ALog;

import app.startup.StartupState;
import toast.ToastUtils;

public final class PermissionChecker {

    public interface PermissionCallback {
        void onGranted();
        void onDenied();
    }

    /**
     * Must be assigned before requestStoragePermission is called, since that method calls it
     * without a null check.
     */
    public PermissionCallback callback;

    public PermissionChecker() {
    }

    /**
     * Returns false at the first denied permission, leaving later ones unchecked; an empty
     * argument list returns true. Logging happens only while ALog.enabled is set.
     */
    public static boolean checkPermissions(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(StartupState.getContext(), permission) == PackageManager.PERMISSION_DENIED) {
                if (ALog.enabled)
                    ALog.logError("checkPermissions denied " + permission);
                return false;
            }
            if (ALog.enabled)
                ALog.logError("checkPermissions grant " + permission);
        }
        return true;
    }

    /**
     * Returns without any callback if the activity is destroyed. Otherwise it only checks the
     * current READ_EXTERNAL_STORAGE grant, with no request dialog, and on denial shows a toast
     * before calling onDenied.
     */
    public final void requestStoragePermission(BaseActivity activity) {
        if (CommonUtils2.isActivityDestroyed(activity)) return;
        boolean isGranted2 = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (isGranted2) {
            this.callback.onGranted();
        } else {
            ToastUtils.show(R.string.permission_denied);
            this.callback.onDenied();
        }
    }
}
