/*
 * Runnable that for kind 0 runs Ik.b on the target and for any other kind tells a MainActivity its
 * data is ready with the reason "timeout".
 */
package app.bridge;

import com.ixtarex.buenovela.ui.home.MainActivity;
import com.inmobi.media.Ik;

public final class MainTimeoutTask implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Takes the target first and the kind second.
     */
    public MainTimeoutTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                Ik.b((Ik) obj);
                return;
            default:
                int i = MainActivity.defaultSource;
                ((MainActivity) obj).notifyDataReady("timeout");
                return;
        }
    }
}
