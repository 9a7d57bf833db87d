/*
 * Serves two roles, depending on the target. As an activity result callback, it treats the target
 * as the book-info creation activity and asks that activity's permission checker for storage
 * permission when a checker is set. As a status-view retry listener, it treats the target as the
 * follow fragment and reloads its follow list with true.
 */
package app.createbook;

import com.ixtarex.buenovela.ui.home.mine.fragment.FollowFragment;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoActivity;
import com.ixtarex.buenovela.view.StatusView;

import java.util.Map;

import app.util4.PermissionChecker;

import androidx.activity.result.ActivityResultCallback;

public final class RetryResultCallback implements ActivityResultCallback, StatusView.StatusViewRetryListener {
    public final Object target;

    public RetryResultCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        Map map = (Map) obj;
        CreateBookInfoActivity createBookInfoActivity = (CreateBookInfoActivity) this.target;
        PermissionChecker permissionChecker = createBookInfoActivity.bookCreateHelper;
        if (permissionChecker != null) {
            permissionChecker.requestStoragePermission(createBookInfoActivity);
        }
    }

    @Override
    public void onRetry() {
        ((FollowFragment) this.target).loadFollowList(true);
    }
}
