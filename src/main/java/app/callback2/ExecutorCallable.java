/*
 * Wraps FacebookSdk.io() as a Callable, returning its result from call().
 */
package app.callback2;

import com.facebook.FacebookSdk;

import java.util.concurrent.Callable;

public final class ExecutorCallable implements Callable {
        @Override
        public final Object call() {
            return FacebookSdk.io();
        }
    }
