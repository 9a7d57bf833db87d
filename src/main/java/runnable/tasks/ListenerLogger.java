/*
 * Appends the listener's string form to the caller's builder, then logs the builder's full text
 * under the given tag.
 */
package runnable.tasks;

import com.applovin.impl.sdk.n_2;
import com.applovin.mediation.MaxAdListener;

public final class ListenerLogger {
    /**
     * Mutates sb, so the caller's builder still holds the appended listener text afterwards.
     */
    public static void log(StringBuilder sb, MaxAdListener listener, n_2 logger, String tag) {
        sb.append(listener);
        logger.a(tag, sb.toString());
    }
}
