/*
 * Passes an Android Handler to HandlerWrapper and adds nothing of its own.
 */
package ux;

import android.os.Handler;

public final class HandlerExecutor extends HandlerWrapper {
    public HandlerExecutor(Handler handler) {
        super(handler);
    }
}
