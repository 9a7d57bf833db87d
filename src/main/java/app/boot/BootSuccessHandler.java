/*
 * RxJava success consumer for boot-manager initialization. It ignores the emitted Boolean and only
 * logs a success message.
 */
package app.boot;

import io.reactivex.functions.Consumer;
import app.util4.AppLogger;

public final class BootSuccessHandler implements Consumer<Boolean> {

    public final BootManager manager;

    public BootSuccessHandler(BootManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Boolean o) {
        AppLogger.logError("BootManager 初始化成功 ");
    }
}
