/*
 * Type 0 passes a LevelPlayInitListener and an ir_2 to ql_2.p. Any other type looks up a book by
 * the given string. When the book's language is one of three listed ones, it adopts that language
 * as the user's in preferences, the main view model and the analytics profile.
 */
package app.mediation.ads;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ironsource.ir_2;
import com.ironsource.ql_2;
import com.unity3d.mediation.LevelPlayInitListener;

import app.util4.AppLogger;
import app.util4.LanguageUtils;
import app.util4.UserPrefs;

import app.viewmodel.MainViewModel;

public final class LanguageUpdateRunnable
        implements Runnable {
    public final int type;
    public final Object target;
    public final Object arg;

    public LanguageUpdateRunnable(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                int n = MainActivity.defaultSource;
                BaseActivity activity = (MainActivity) this.target;
                // A missing book ends run with nothing changed.
                Book book = DBUtils.getBookInstance().findBookInfo((String) this.arg);
                if (book != null) {
                    String language = book.getLanguage();
                    // Only SPANISH, ENGLISH and PORTUGUESE reach the update below, because their
                    // empty cases drop out of the switch. For example, a book in "FRENCH" hits
                    // default and returns with nothing saved. A null language makes the string
                    // switch throw NullPointerException.
                    switch (language) {
                        default: {
                            return;
                        }
                        case "SPANISH":
                        case "ENGLISH":
                        case "PORTUGUESE":
                    }
                    String languageCode = LanguageUtils.languageNameToCode(language);
                    // The code is stored before the view model and the profile are told, and the
                    // status flag is set last, after all three updates.
                    UserPrefs.setString("sp.user.language", languageCode);
                    ((MainViewModel) activity.viewModel).setUserLanguage(languageCode);
                    SensorLog.getInstance().profileSetLanguage(languageCode);
                    UserPrefs.setBoolean("sp.user.language.status", true);
                    if (AppLogger.debugEnabled) {
                        AppLogger.log("UserLanguage_book");
                    }
                } else {
                    return;
                }
                return;
            }
            case 0: {
                ql_2.p((LevelPlayInitListener) this.target, (ir_2) this.arg);
            }
        }
    }
}
