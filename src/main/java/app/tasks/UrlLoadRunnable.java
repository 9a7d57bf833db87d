/*
 * Runs one of two calls chosen by the constructor that built it: the x7_2 and String constructor
 * sets kind 0 and calls x7_2.novelApp, and the String and Function1 constructor sets kind 1 and
 * calls ImageLoader.Buenovela.
 */
package app.tasks;

import com.applovin.impl.x7_2;
import com.vungle.ads.internal.util.ImageLoader;

import kotlin.jvm.functions.Function1;

/** Runnable that dispatches on kind. */
public final class UrlLoadRunnable implements Runnable {

    public final int kind;
    /**
     * Holds the x7_2 owner for kind 0 or the Function1 for kind 1, so its type always matches the
     * kind its constructor set.
     */
    public final Object arg;
    public final String text;

    public UrlLoadRunnable(x7_2 owner, String s) {
        this.kind = 0;
        this.arg = owner;
        this.text = s;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                x7_2.novelApp((x7_2) arg, text);
                return;
            default:
                ImageLoader.Buenovela(text, (Function1) arg);
                return;
        }
    }

    public UrlLoadRunnable(String s, Function1 f) {
        this.kind = 1;
        this.text = s;
        this.arg = f;
    }
}
