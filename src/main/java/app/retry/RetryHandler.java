/*
 * Decides, for each failed attempt, whether to wait and try again or to end with the error. apply
 * logs the failure when DebugLog is enabled, reports the attempt number and error text to the
 * operator's listener, and then returns either a timer or an error Observable.
 */
package app.retry;

import functions.MapFunction;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import logging.DebugLog;

import app.ui.spec.StringUtils2;

import retrofit2.HttpException;

import io.reactivex.Observable;

public final class RetryHandler implements MapFunction {
    public final RetryOperator operator;

    public RetryHandler(RetryOperator operator) {
        this.operator = operator;
    }

    @Override
    public Object apply(Object item) throws Exception {

        RetryOperator.RetryAttempt attempt = (RetryOperator.RetryAttempt) item;
        int retryCount = attempt.attempt;
        Throwable throwable = attempt.error;

        // An HttpException is never retried: it is reported like any other error, then rethrown
        // whatever the attempt number.
        if (throwable instanceof HttpException) {
            final String value = throwable.getClass() + ": " + throwable.getMessage();
            String message = StringUtils2.concat("MARLOW---Retry Exception\uff1a", value);
            if (DebugLog.enabled) {
                Log.e(DebugLog.tagOf(Thread.currentThread().getStackTrace()[4]), message);
            }
            this.operator.listener.onRetry(retryCount, value);
            return Observable.error(throwable);
        } else {
            final String value = throwable.getClass() + ": " + throwable.getMessage();
            String message = StringUtils2.concat("MARLOW---Retry Exception\uff1a", value);
            if (DebugLog.enabled) {
                Log.e(DebugLog.tagOf(Thread.currentThread().getStackTrace()[4]), message);
            }
            this.operator.listener.onRetry(retryCount, value);
            // Attempt numbers run from 1 to maxRetries + 1, so only the last one gives up. With
            // maxRetries 3 and delayMillis 1000, attempts 1, 2 and 3 wait 1000, 1500 and 2000 ms,
            // and attempt 4 rethrows.
            if (retryCount < this.operator.maxRetries + 1) {
                return Observable.timer(this.operator.delayMillis + (retryCount - 1) * 500L, TimeUnit.MILLISECONDS);
            } else {
                return Observable.error(throwable);
            }
        }
    }
}
