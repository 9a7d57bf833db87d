/*
 * For kind 0, passes the target as a WebView to the static a_2.novelApp. For any other kind,
 * passes it as a y_2 to y_2.p.
 */
package util.runnable;

import android.webkit.WebView;

import com.applovin.impl.adview.a_2;
import com.ironsource.y_2;

public final class WebRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                a_2.novelApp((WebView) target);
                return;
            default:
                y_2.p((y_2) target);
                return;
        }
    }

    public WebRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
