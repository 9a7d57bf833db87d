/*
 * Completion listener for a messaging topic unsubscribe task. On success it sets the
 * "sp.fcm.topic.origin" preference to false; in both outcomes it logs the result when ALog is
 * enabled.
 */
package app.viewmodel;

import androidx.annotation.NonNull;

import app.util4.UserPrefs;
import com.ixtarex.buenovela.utils.ALog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * 取消订阅 Origin Topic 的结果监听
 */
public final class OriginTopicUnsubscribeListener implements OnCompleteListener<Void> {

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        // The preference changes only on success, so a failed unsubscribe leaves the stored value
        // as it was.
        if (task.isSuccessful()) {
            UserPrefs.setBoolean("sp.fcm.topic.origin", false);
            if (ALog.enabled) {
                ALog.logError("取消订阅Origin Topic成功！");
            }
        } else {
            if (ALog.enabled) {
                ALog.logError("取消订阅Origin Topic失败！");
            }
        }
    }
}
