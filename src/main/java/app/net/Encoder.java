/*
 * Minimal contract: reports whether enabled, and offers a shutdown hook.
 */
package app.net;

public interface Encoder {
    boolean isEnabled();

    void shutdown();
}
