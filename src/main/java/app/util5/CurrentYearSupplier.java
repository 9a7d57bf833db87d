/*
 * Supplies the current calendar year as a boxed Integer. If the default Calendar.getInstance
 * throws, it retries with Locale.US, and if that also throws, it uses an explicit GMT time zone
 * with Locale.US.
 */
package app.util5;

import j$.util.DesugarTimeZone;

import java.util.Calendar;
import java.util.Locale;

import supplier.ValueSupplier;

public final class CurrentYearSupplier implements ValueSupplier {

    @Override
    public final Object get() {
        Calendar c;

        try {
            c = Calendar.getInstance();
        } catch (Throwable th) {
            try {
                // fall back
                c = Calendar.getInstance(Locale.US);
            } catch (Throwable e) {
                // fall back
                c = Calendar.getInstance(DesugarTimeZone.getTimeZone("GMT"), Locale.US);
            }
        }

        return c.get(Calendar.YEAR);
    }
}
