/*
 * Runnable with three jobs by kind: 0 passes an AdMetaInfo to e2_2.b, 1 delivers a TJError to a
 * c0_2, and any other kind only checks its target and extra with getClass().
 */
package app.bridge;

import androidx.media3.exoplayer.video.Buenovela_2;

import com.inmobi.ads.AdMetaInfo;
import com.tapjoy.TJError;
import com.tapjoy.c0_2;

import app.dialog.ActionDialog;

public final class VideoCallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public VideoCallbackTask(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * This constructor fixes kind at 2, which selects the default branch in run.
     */
    public VideoCallbackTask(Buenovela_2.I_2 listener, ActionDialog actionDialog, app.ui.ActionDialog extraDialog) {
        this.kind = 2;
        this.target = listener;
        this.extra = actionDialog;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.inmobi.media.e2_2.b((com.inmobi.media.e2_2) this.target, (AdMetaInfo)this.extra);
                return;
            case 1:
                ((c0_2) this.target).a((TJError)this.extra);
                return;
            // Each getClass() call throws NullPointerException if its object is null.
            default:
                ((Buenovela_2.I_2) this.target).getClass();
                ((ActionDialog)this.extra).getClass();
                return;
        }
    }
}
