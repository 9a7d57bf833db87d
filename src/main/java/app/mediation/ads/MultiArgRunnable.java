/*
 * Defers one of three calls that each need a target plus an extra argument, selected by kind. Kind
 * 0 passes level-play ad info to zk_2.lo. Kind 1 passes the exception along a chain reached from
 * the view model's callback. Any other kind gives a bitmap to PlayerView.Buenovela. Both target
 * and extra are cast to the types their kind expects.
 */
package app.mediation.ads;

import android.graphics.Bitmap;

import com.google.android.exoplayer2.I_2;
import com.ironsource.zk_2;
import com.unity3d.mediation.LevelPlayAdInfo;

import io.bidmachine.media3.ui.PlayerView;

import playback.BaseViewModel2;

public final class MultiArgRunnable implements Runnable {

    public MultiArgRunnable(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        Object extra = this.extra;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                zk_2.lo((zk_2) target, (LevelPlayAdInfo) extra);
                break;
            }
            case 1: {
                BaseViewModel2 model = (BaseViewModel2) target;
                I_2.novelApp_2 playerCallback = model.callback;
                Exception e = (Exception) extra;
                playerCallback.this$0.pa.po(e);
                break;
            }
            default: {
                PlayerView.Buenovela((PlayerView) target, (Bitmap) extra);
                break;
            }
        }
    }

    public final Object extra;

    public final int kind;

    public final Object target;
}
