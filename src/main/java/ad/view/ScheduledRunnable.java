/*
 * Marks the RunnableWithError tasks AbstractEventTracker schedules, adding no methods.
 */
package ad.view;

import app.support.util.RunnableWithError;

public interface ScheduledRunnable extends RunnableWithError {
}
