package app.callback3;

import android.util.Log;

import rxfunction.Consumer2;

/**
 * Logs only the throwable's text; the subscriber is not told about the error.
 */
public final class ErrorLogConsumer implements Consumer2 {
    @Override public final void accept(Object throwableObject) throws Exception {
        Throwable throwable = (Throwable) throwableObject;
        Log.e("RxBus", throwable.toString());
    }
}
