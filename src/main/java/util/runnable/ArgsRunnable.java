/*
 * Runs one of two static calls on two untyped arguments. Kind 0 passes them to a_2.kk as an a_2
 * and a WebView. Any other kind passes them to yi_2.novelApp as a yi_2 and an mj_2.
 */
package util.runnable;

import android.webkit.WebView;

import com.applovin.impl.adview.a_2;
import com.ironsource.mj_2;
import com.ironsource.yi_2;

public final class ArgsRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        // Casts happen only when run, so a kind that doesn't match the argument types fails here.
        switch (kind) {
            case 0:
                a_2.kk((a_2) first, (WebView) second);
                return;
            default:
                yi_2.novelApp((yi_2) first, (mj_2) second);
                return;
        }
    }

    public ArgsRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
