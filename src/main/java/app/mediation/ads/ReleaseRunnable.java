/*
 * Runs a deferred cleanup chosen by kind. Kind 0 calls iq_2.I on the target, and kind 1 releases
 * the surface and surface texture held by a SphericalGLSurfaceView. Any other kind runs a pending
 * runnable stored on a ComponentActivity.o_2 once and then clears it.
 */
package app.mediation.ads;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.activity.ComponentActivity;

import com.ironsource.iq_2;

import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

public final class ReleaseRunnable implements Runnable {

    public ReleaseRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                iq_2.I((iq_2) this.target);
                break;
            }
            case 1: {
                SphericalGLSurfaceView view = (SphericalGLSurfaceView) this.target;
                Surface surface = view.pa;
                // Listeners are notified only when a surface exists, and before it is released.
                if (surface != null) {
                    for (SphericalGLSurfaceView.novelApp_2 listener : view.p) {
                        listener.novelApp();
                    }
                }
                SurfaceTexture surfaceTexture = view.sa;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are nulled so a second run finds nothing to notify about or release.
                view.sa = null;
                view.pa = null;
                break;
            }
            default: {
                ComponentActivity.o_2 reporter = (ComponentActivity.o_2) this.target;
                Runnable runnable = reporter.d;
                if (runnable != null) {
                    runnable.run();
                    // Clearing after running makes a repeated run a no-op.
                    reporter.d = null;
                }
                break;
            }
        }
    }

    public final int kind;

    public final Object target;
}
