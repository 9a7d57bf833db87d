/*
 * RxJava error consumer for boot-manager initialization. It logs the throwable's string form
 * through AppLogger and does nothing else.
 */
package app.boot;

import io.reactivex.functions.Consumer;
import app.util4.AppLogger;

public final class BootInitFailureHandler implements Consumer<Throwable> {

    public final BootManager manager;

    public BootInitFailureHandler(BootManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Throwable e) {
        AppLogger.logError("BootManager 初始化失败: " + e);
    }
}
