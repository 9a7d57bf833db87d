/*
 * Opens the private "sp.one" preferences file lazily and keeps it in static fields, in the same
 * way as the ad preferences holder. Each getInstance takes the current application context from
 * StartupState and fills prefs and editor once.
 */
package app.util4;

import android.content.Context;
import android.content.SharedPreferences;

import app.startup.StartupState;

public final class AppPrefs {
    public static final AppPrefs instance;
    public static volatile SharedPreferences prefs;
    public static SharedPreferences.Editor editor;
    public static Context appContext;

    static {
        instance = new AppPrefs();
    }

    public static AppPrefs getInstance() {
        Context context = StartupState.getContext();
        if (context != null)
            appContext = context.getApplicationContext();
        if (prefs == null) {
            synchronized (AppPrefs.class) {
                if (prefs == null) {
                    // With no context yet, prefs stays null and the next call tries again.
                    if (appContext == null)
                        return instance;
                    SharedPreferences sharedPreferences = appContext.getSharedPreferences("sp.one", Context.MODE_PRIVATE);
                    // editor is assigned before the volatile write to prefs, so a thread that sees
                    // prefs non-null also sees editor.
                    editor = sharedPreferences.edit();
                    prefs = sharedPreferences;
                }
            }
        }
        return instance;
    }
}
