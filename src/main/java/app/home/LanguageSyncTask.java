/*
 * Copies the API language into local prefs, the view model and the analytics profile, but only
 * while sp.user.language.status is false or absent.
 */
package app.home;

import app.util4.AppLogger;
import app.util4.LanguageUtils;
import app.util4.UserPrefs;
import app.viewmodel.MainViewModel;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.ui.home.MainActivity;

/** Syncs the system language to local prefs and the backend when not previously set. */
public final class LanguageSyncTask implements Runnable {
    public final MainActivity activity;

    public LanguageSyncTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This task reads the status flag but never sets it, so every run repeats the sync until
        // other code stores true.
        if (!UserPrefs.getBoolean("sp.user.language.status", false)) {
            String lang = LanguageUtils.getApiLanguage();
            UserPrefs.setString("sp.user.language", lang);
            ((MainViewModel) activity.viewModel).setUserLanguage(lang);
            SensorLog.getInstance().profileSetLanguage(lang);
            if (AppLogger.debugEnabled) {
                AppLogger.logInfo("UserLanguage_30");
            }
        }
    }
}
