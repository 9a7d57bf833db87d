package app.startup;

import com.ixtarex.buenovela.AppContext;

import functions.Consumer2;

/**
 * Casts the argument to Throwable and discards it; a non-Throwable argument throws
 * ClassCastException.
 */
public final class ErrorConsumer implements Consumer2 {
    @Override
    public void accept(Object o) {
        // The error is ignored
        Throwable throwable = (Throwable) o;
        AppContext instance = AppContext.instance;
    }
}
