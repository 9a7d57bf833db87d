/*
 * Lazily opens the private "admob.sp" preferences file and keeps it, with its editor, in static
 * fields that callers use after getInstance. Each getInstance call refreshes the application
 * context from StartupState. The file is opened at most once, under the class lock, with a second
 * null check inside. clearAll writes through the editor that this opening creates.
 */
package app.util4;

import android.content.Context;
import android.content.SharedPreferences;

import app.startup.StartupState;

public final class AdMobPrefs {
    public static final AdMobPrefs instance;
    public static volatile SharedPreferences prefs;
    public static SharedPreferences.Editor editor;
    public static Context appContext;

    static {
        instance = new AdMobPrefs();
    }

    /**
     * Needs an earlier getInstance that found a context, since editor stays null until the file is
     * opened.
     */
    public static void clearAll() {
        editor.clear().apply();
    }

    public static AdMobPrefs getInstance() {
        Context context = StartupState.getContext();
        if (context != null)
            appContext = context.getApplicationContext();
        if (prefs == null) {
            synchronized (AdMobPrefs.class) {
                if (prefs == null) {
                    // With no context yet, returns the instance while prefs is still null, so a
                    // later call can open the file.
                    if (appContext == null)
                        return instance;
                    SharedPreferences sharedPreferences = appContext.getSharedPreferences("admob.sp", Context.MODE_PRIVATE);
                    editor = sharedPreferences.edit();
                    prefs = sharedPreferences;
                }
            }
        }
        return instance;
    }
}
