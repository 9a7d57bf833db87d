package handlers;

import app.boot.LaunchManager;
import app.util4.AppLogger;

import io.reactivex.functions.Consumer;

/**
 * The launch task's success: logged in debug builds, as DbInitFailureHandler logs its failure.
 */
public final class LaunchResultConsumer implements Consumer<Object> {

    public final LaunchManager manager;

    public LaunchResultConsumer(LaunchManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object result) {
        if (AppLogger.debugEnabled) {
            AppLogger.logError("NRDBSManager 初始化成功");
        }
    }
}
