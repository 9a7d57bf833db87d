package app.signing;

import android.util.Log;

/**
 * Used as the doFinally action in SubscribeTransformer. It logs only when DebugLog.enabled is set.
 */
public final class FinallyLogger implements io.reactivex.functions.Action {
    @Override
    public void run() throws Exception {
        if (logging.DebugLog.enabled) {
            String str = "+++doFinally+++";

            // The log tag is taken from a frame further up the call stack.
            StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
            Log.i(logging.DebugLog.tagOf(caller), str);
        }
    }
}
