package locale;

import androidx.core.os.LocaleListCompat;

import java.util.Locale;

/** The app's chosen language as the locale list that the app-wide locale setting takes. */
public final class LocaleWrapper {

    private LocaleWrapper() {
    }

    public static LocaleListCompat wrap(Locale locale) {
        return LocaleListCompat.create(locale);
    }
}
