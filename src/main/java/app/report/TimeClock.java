/*
 * Exposes the platform's network-synchronized time as a java.time Clock.
 */
package app.report;

import android.os.SystemClock;

import java.time.Clock;

public final class TimeClock {
    public static Clock currentClock() {
        return SystemClock.currentNetworkTimeClock();
    }
}
