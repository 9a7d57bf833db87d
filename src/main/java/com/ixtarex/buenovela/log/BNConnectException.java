/*
 * Checked exception that carries a retry delay. The message-only constructor sets 2000, the
 * two-string constructor parses its second argument, and the cause-only constructor leaves the
 * delay at 0.
 */
package com.ixtarex.buenovela.log;

public class BNConnectException extends Exception {

    private static final long serialVersionUID = 2569815689970337090L;

    private int mRetryAfter;

    public int getRetryAfter() {
        return mRetryAfter;
    }

    public BNConnectException(String msg) {
        super(msg);
        mRetryAfter = 2000;
    }

    public BNConnectException(Throwable cause) {
        super(cause);
    }

    public BNConnectException(String message, String retryAfter) {
        super(message);
        try {
            mRetryAfter = Integer.parseInt(retryAfter);
        } catch (NumberFormatException e) {
            // Text that is not a number, or is null, gives a delay of 0.
            mRetryAfter = 0;
        }
    }
}
