package app.viewmodel;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.utils.ALog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.util4.UserPrefs;

/**
 * Handles the result of subscribing to the "all" messaging topic. Only on success is
 * "sp.fcm.topic.all" stored as true; a failure is logged in debug builds and leaves the flag
 * unchanged.
 */
public final class FcmTopicListener implements OnCompleteListener<Void> {
    @Override
    public final void onComplete(@NonNull Task<Void> task) {
        if (task.isSuccessful()) {
            if (ALog.DEBUG) ALog.logError("订阅All Topic成功！");
            UserPrefs.setBoolean("sp.fcm.topic.all", true);
        } else {
            if (ALog.DEBUG) ALog.logError("订阅All Topic失败！");
        }
    }
}
