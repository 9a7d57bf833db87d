/*
 * Error handler for bus subscriptions; it logs each throwable's toString at error level under the
 * tag "RxBus".
 */
package app.callback3;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    @Override public final void accept(Object throwableObject) throws Exception {
        Throwable throwable = (Throwable) throwableObject;
        Log.e("RxBus", throwable.toString());
    }
}
