/*
 * Runs one call by kind: kind 0 passes a WebView target and a String argument to a8_2.p, and any
 * other kind passes an Ik target and a HashMap argument to Ik.a.
 */
package app.tasks;

import android.webkit.WebView;

import com.applovin.impl.a8_2;
import com.inmobi.media.Ik;

import java.io.Serializable;
import java.util.HashMap;

/** Runnable that dispatches on kind. */
public final class WebCallRunnable implements Runnable {

    public final int kind;
    public final Object target;
    /**
     * Typed Serializable so one field can carry either the String or the HashMap; a wrong type
     * fails with ClassCastException only when run.
     */
    public final Serializable arg;

    public WebCallRunnable(Object target, Serializable arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                a8_2.p((WebView) target, (String) arg);
                return;
            default:
                Ik.a((Ik) target, (HashMap) arg);
                return;
        }
    }
}
