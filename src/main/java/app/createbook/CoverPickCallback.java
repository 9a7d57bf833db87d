package app.createbook;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultCallback;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoActivity;

import app.util4.PermissionChecker;

import toast.ToastUtils;

/**
 * Runs after the permission check that comes before picking a cover image, and takes the image
 * that the picker of Android 11 and later returns (null when none was chosen).
 */
public final class CoverPickCallback implements PermissionChecker.PermissionCallback, ActivityResultCallback<Uri> {
    public final CreateBookInfoActivity activity;

    public CoverPickCallback(CreateBookInfoActivity createBookInfoActivity) {
        this.activity = createBookInfoActivity;
    }

    @Override
    public final void onDenied() {
        ToastUtils.showInfo(R.string.sts_16_1);
    }

    @Override
    public final void onGranted() {
        int i = CreateBookInfoActivity.DEFAULT_FLAG;
        CreateBookInfoActivity createBookInfoActivity = this.activity;
        createBookInfoActivity.getClass();
        try {
            // Request code 10002 identifies this result when it returns. The catch covers the case
            // where no activity can handle ACTION_PICK.
            createBookInfoActivity.startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 10002);
        } catch (Exception unused) {
            ToastUtils.showFailure(R.string.sts_10);
        }
    }

    @Override
    public final void onActivityResult(Uri uri) {
        if (uri != null) {
            activity.handleQImageUri(uri);
        }
    }
}
