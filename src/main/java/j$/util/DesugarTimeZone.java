package j$.util;

import java.util.TimeZone;

/** The desugared name of TimeZone.getTimeZone, which the platform has. */
public final class DesugarTimeZone {
    private DesugarTimeZone() {
    }

    public static TimeZone getTimeZone(String id) {
        return TimeZone.getTimeZone(id);
    }
}
