/*
 * Handles completion of a topic subscription task. Success stores true under
 * "sp.fcm.topic.origin"; failure leaves that preference unchanged. Both outcomes are logged only
 * when ALog is enabled.
 */
package app.viewmodel;

import androidx.annotation.NonNull;

import app.util4.UserPrefs;
import com.ixtarex.buenovela.utils.ALog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class OriginTopicListener implements OnCompleteListener<Void> {

    @Override public final void onComplete(@NonNull Task<Void> task) {
        if (task.isSuccessful()) {
            UserPrefs.setBoolean("sp.fcm.topic.origin", true);
            if (ALog.enabled) {
                ALog.logError("订阅Origin Topic成功！");
            }
        } else {
            if (ALog.enabled) {
                ALog.logError("订阅Origin Topic失败！");
            }
        }
    }

    public OriginTopicListener() {
    }

}
