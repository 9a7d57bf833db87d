/*
 * Builds the retry decision stream from a stream of errors. Each Throwable is zipped with a
 * counter running from 1 to maxRetries + 1 into a RetryAttempt, and every attempt is flatMapped
 * through a RetryHandler that reads this operator's limit, base delay and listener.
 */
package app.retry;

import functions.MapFunction;

import listener.RetryListener;

import io.reactivex.Observable;

public final class RetryOperator implements MapFunction {
    public final int maxRetries;
    public final long delayMillis;
    public final RetryListener listener;

    public static final class RetryAttempt {
        public final Throwable error;
        public final int attempt;

        public RetryAttempt(Throwable error, int attempt) {
            this.attempt = attempt;
            this.error = error;
        }
    }

    public RetryOperator(int maxRetries, long delayMillis, RetryListener listener) {
        this.listener = listener;
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }

    @Override
    public Object apply(Object upstream) throws Exception {

        // The range also caps the zip, so errors after the (maxRetries + 1)th get no counter to
        // pair with.
        Observable<RetryAttempt> attempts =
                ((Observable) upstream)
                        .zipWith(
                                Observable.range(1, maxRetries + 1),
                                new RetryStateZipper());

        return attempts.flatMap(new RetryHandler(this));
    }
}
