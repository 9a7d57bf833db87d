// Stand-in for Firebase Performance Monitoring (firebase-perf, not served here): one gauge
// reading, under its renamed name, as gauges.MetricCollector collects them.
package com.google.firebase.perf.v1;

public final class d_2 {
    /** When the reading was taken, in microseconds. */
    public final long timestampMicros;

    public d_2(long timestampMicros) {
        this.timestampMicros = timestampMicros;
    }
}
