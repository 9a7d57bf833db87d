/*
 * Defers one of two report calls, chosen by kind. Kind 0 passes target as a String and payload as
 * an AppEvent to OnDeviceProcessingManager.novelApp. Any other kind passes them, as zk_2 and
 * LevelPlayAdInfo, to zk_2.o.
 */
package d9;

import com.facebook.appevents.AppEvent;
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.ironsource.zk_2;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class ReportTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    public ReportTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {

        // Casts happen inside run, so wrong types surface on the executing thread.
        switch (kind) {
            case 0:
                OnDeviceProcessingManager.novelApp(
                        (String) target,
                        (AppEvent) payload
                );
                break;

            default:
                zk_2.o(
                        (zk_2) target,
                        (LevelPlayAdInfo) payload
                );
                break;
        }

    }
}
