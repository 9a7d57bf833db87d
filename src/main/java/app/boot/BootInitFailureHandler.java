package app.boot;

import app.functions.ValueConsumer;
import app.util4.AppLogger;

/**
 * Consumer for a failed boot. It logs the throwable and neither rethrows nor retries.
 */
public final class BootInitFailureHandler implements ValueConsumer<Throwable> {

    public final BootManager manager;

    public BootInitFailureHandler(BootManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Throwable e) {
        AppLogger.logError("BootManager 初始化失败: " + e);
    }
}
