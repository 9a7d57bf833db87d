/*
 * A lazily created, process-wide holder of an untyped fragment list; getInstance uses
 * double-checked locking on a volatile field so that concurrent first calls build a single
 * instance.
 */
package app.util4;

import java.util.ArrayList;

public final class Singleton2 {

    public static volatile Singleton2 mInstance;
    public final ArrayList fragments = new ArrayList<>();

    public static Singleton2 getInstance() {
        if (mInstance == null) {
            synchronized (Singleton2.class) {
                if (mInstance == null) {
                    mInstance = new Singleton2();
                }
            }
        }
        return mInstance;
    }
}
