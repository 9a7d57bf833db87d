package payment;

import on.NotifyListener;

/** An order flow that listens for its payment page's result. */
public interface NotifyCallback extends NotifyListener {
}
