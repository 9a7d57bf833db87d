/*
 * Two-argument runnable. Kind 0 passes a sensor event listener to b0_2.Buenovela, and any other
 * kind passes ad meta info to InMobi's Ik.a. Both objects are cast at run time, so a mismatched
 * pair throws ClassCastException.
 */
package app.tasks;

import android.hardware.SensorEventListener;

import com.applovin.impl.b0_2;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.Ik;

public final class SensorTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public SensorTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                b0_2.Buenovela((b0_2) this.target, (SensorEventListener) this.arg);
                return;
            default:
                Ik.a((Ik) this.target, (AdMetaInfo) this.arg);
                return;
        }
    }
}
