/*
 * Builds an l4_2 from a name and a timeout converted to milliseconds; for example, 2 SECONDS
 * becomes 2000.
 */
package app.tasks;

import com.applovin.impl.l4_2;

import java.util.concurrent.TimeUnit;

public final class TimeoutHelper {
    public static l4_2 buildTimeout(String name, long timeout, TimeUnit unit) {
        return l4_2.a(name, Long.valueOf(unit.toMillis(timeout)));
    }
}
