/*
 * Completion listener for a topic subscription task. On success it stores true under
 * "sp.fcm.topic.channel"; on failure it leaves that flag untouched. In both cases it logs the
 * outcome only when ALog is enabled.
 */
package app.viewmodel;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.utils.ALog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.util4.UserPrefs;

public final class FcmTopicSubscribeListener implements OnCompleteListener<Void> {

    @Override
    public final void onComplete(@NonNull Task<Void> task) {
        if (task.isSuccessful()) {
            UserPrefs.setBoolean("sp.fcm.topic.channel", true);
            if (ALog.enabled) {
                ALog.logError("订阅Channel Topic成功！");
            }
        } else {
            if (ALog.enabled) {
                ALog.logError("订阅Channel Topic失败！");
            }
        }
    }
}
