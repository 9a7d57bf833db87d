/*
 * Loads one string resource by its numeric id through the application context and drops the
 * result.
 */
package app.bookstore.ui;

import android.app.Application;

public final class AppResourceWarmup {

    public static void warmUp(Application app) {
        app.getString(2131952139);
    }
}
