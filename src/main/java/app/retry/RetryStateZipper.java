/*
 * Pairs each upstream Throwable with its Integer attempt number into a RetryAttempt, as the zip
 * function RetryOperator uses.
 */
package app.retry;

import functions.SexItemClickListener;

public final class RetryStateZipper implements SexItemClickListener {
    @Override
    public Object apply(Object t1, Object t2) throws Exception {
        Throwable throwable = (Throwable) t1;
        Integer retryCount = (Integer) t2;
        return new RetryOperator.RetryAttempt(throwable, retryCount);
    }
}
