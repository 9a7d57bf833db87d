// Stand-in for Firebase Performance Monitoring (firebase-perf, not served here): a point in time,
// with the time elapsed since.
package com.google.firebase.perf.util;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class Timer {
    private final long wallClockMicros;
    private final long elapsedRealtimeMicros;

    public Timer() {
        wallClockMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        elapsedRealtimeMicros = TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    public long getMicros() {
        return wallClockMicros;
    }
}
