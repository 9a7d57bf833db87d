/*
 * Returns the first entry of a LocaleList, which is the highest-priority locale.
 */
package app.util4;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleUtils {

    public static Locale getFirstLocale(LocaleList localeList) {

        return localeList.get(0);

    }

}
