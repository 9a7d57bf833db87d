/*
 * Builds a locale list that holds only Spanish (es).
 */
package app.util4;

import android.os.LocaleList;

public final class LocaleListUtils {
    public static LocaleList getDefaultLocales() {
        return LocaleList.forLanguageTags("es");
    }
}
