/*
 * Receives the result of an Android topic subscription task, and only on success stores true under
 * sp.fcm.topic.android. Both outcomes write a log line, but only while ALog is enabled.
 */
package app.viewmodel;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.utils.ALog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.util4.UserPrefs;

public final class TopicSubscribeListener implements OnCompleteListener<Void> {
    @Override
    public void onComplete(@NonNull Task<Void> task) {
        if (task.isSuccessful()) { // subscribe success
            UserPrefs.setBoolean("sp.fcm.topic.android", true);
            if (ALog.enabled) {
                ALog.logError("订阅Android Topic成功！");
            }
        } else if (ALog.enabled) {
            ALog.logError("订阅Android Topic失败！");
        }
    }
}
