/*
 * Schedules work for a transport context, either as a first attempt or as a numbered retry.
 */
package scheduling;

import transport.BaseTransportContext;

public interface CancelDialog {
  void schedule(BaseTransportContext transportContext, int attemptNumber, boolean alreadyRetried);

  void retry(BaseTransportContext transportContext, int attemptNumber);
}
