/*
 * Abstract base whose constructor adds each new instance to one static HashSet, so every
 * FirstTracked and SecondTracked object created stays reachable from instances.
 */
package webview.boundary;

import java.util.HashSet;

public abstract class InstanceTracker {
    // every created tracker registers itself here
    public static final HashSet instances;

    static {
        instances = new HashSet<>();
    }

    public InstanceTracker() {
        // Runs in each subclass constructor before its body, and because equals is not overridden
        // here, every object becomes a distinct entry.
        instances.add(this);
    }

    public static final class FirstTracked extends InstanceTracker {
        public FirstTracked() {
        }
    }

    public static final class SecondTracked extends InstanceTracker {
        public SecondTracked() {
        }
    }
}
