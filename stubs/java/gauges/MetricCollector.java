// Stand-in for a renamed internal of Firebase Performance Monitoring (firebase-perf, not served
// here): a gauge collector, as helpers.TaskRunnable's SDK kind uses it: collectReading takes a
// reading at the given time, and readings keeps those taken.
package gauges;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.d_2;

import java.util.concurrent.ConcurrentLinkedQueue;

public class MetricCollector {
    public final ConcurrentLinkedQueue<d_2> readings = new ConcurrentLinkedQueue<>();

    public d_2 collectReading(Timer timer) {
        return timer == null ? null : new d_2(timer.getMicros());
    }
}
