package app.profile;

import com.ixtarex.buenovela.ui.setting.EditProfileActivity;

import java.util.Map;

import androidx.activity.result.ActivityResultCallback;
import app.util4.PermissionChecker;

public final class ResultMapListener implements ActivityResultCallback {
    public final EditProfileActivity activity;

    public ResultMapListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        Map permissions = (Map) result;
        EditProfileActivity editActivity = this.activity;
        // Whatever the grant map holds, the helper requests storage permission again. Nothing is checked while
        // the helper is null.
        PermissionChecker checker = editActivity.helper;
        if (checker != null) {
            checker.requestStoragePermission(editActivity);
        }
    }
}
