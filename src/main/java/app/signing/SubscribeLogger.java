package app.signing;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import android.util.Log;

/**
 * Runs at subscribe time. It logs whether the disposable is already disposed, but only when
 * DebugLog.enabled is set.
 */
public final class SubscribeLogger implements Consumer {
    @Override
    public void accept(Object disposable) throws Exception {
        String log = "+++doOnSubscribe+++" + ((Disposable) disposable).isDisposed();
        boolean isDebug = logging.DebugLog.enabled;
        if (isDebug) {
            // Frame 4 is used so the tag names a caller further up the stack.
            StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
            String tag = logging.DebugLog.tagOf(caller);
            Log.i(tag, log);
        }
    }
}
