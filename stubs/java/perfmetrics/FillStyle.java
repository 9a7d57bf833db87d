// Stand-in for Firebase Performance Monitoring (firebase-perf, not served here): the SDK's session
// holder, under the renamed name that app.tasks.DispatchRunnable uses. A session is the time it
// started.
package perfmetrics;

import com.google.firebase.perf.util.Timer;

import java.util.ArrayList;
import java.util.List;

public class FillStyle {
    public final List<Timer> sessions = new ArrayList<>();

    /** A session starting at the given time; null when there is no time. */
    public Timer createSession(Timer start) {
        return start;
    }
}
