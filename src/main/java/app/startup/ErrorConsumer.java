/*
 * RxJava Consumer for error values: it casts what it receives to Throwable and returns without
 * acting on it.
 */
package app.startup;

import com.ixtarex.buenovela.AppContext;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    @Override
    public void accept(Object o) {
        // The error is ignored
        Throwable throwable = (Throwable) o;
        AppContext instance = AppContext.instance;
    }
}
