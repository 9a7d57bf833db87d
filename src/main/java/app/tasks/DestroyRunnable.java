/*
 * Runs one teardown call chosen by the kind given at construction: kind 0 destroys a WebView
 * target, kind 1 passes an a2_2 target to a2_2.c, and any other kind passes a TJSetUserIDListener
 * to TJUser.b.
 */
package app.tasks;

import android.webkit.WebView;

import com.inmobi.media.a2_2;
import com.tapjoy.TJSetUserIDListener;
import com.tapjoy.TJUser;

/** Runnable that dispatches on kind. */
public final class DestroyRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DestroyRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            // WebView methods must be called on the thread that created the view, so this branch
            // must run there.
            case 0:
                ((WebView) target).destroy();
                return;
            case 1:
                a2_2.c((a2_2) target);
                return;
            default:
                TJUser.b((TJSetUserIDListener) target);
                return;
        }
    }
}
