/*
 * Runnable that defers one of two calls chosen by kind: 0 hands target and extra to qj_2.a as an
 * Hj and a Bitmap, and any other kind hands them to cl_2.w as a cl_2 and a LevelPlayAdError.
 */
package app.bridge;

import android.graphics.Bitmap;

import com.inmobi.media.Hj;
import com.inmobi.media.qj_2;
import com.ironsource.cl_2;
import com.unity3d.mediation.LevelPlayAdError;

public final class BitmapSetter implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public BitmapSetter(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                qj_2.a((Hj) this.target, (Bitmap)this.extra);
                return;
            // Every kind other than 0 lands in this branch.
            default:
                cl_2.w((cl_2) target, (LevelPlayAdError)extra);
                return;
        }
    }
}
