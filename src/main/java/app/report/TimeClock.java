package app.report;

import android.os.SystemClock;

import java.time.Clock;
import j$.time.Clock$VivifiedWrapper;

public final class TimeClock {
    /**
     * Network-synchronized time; throws DateTimeException when none is available.
     */
    public static Clock currentClock() {
        return Clock$VivifiedWrapper.convert(SystemClock.currentNetworkTimeClock());
    }
}
