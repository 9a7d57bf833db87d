/*
 * RxJava error consumer for the launch manager's database setup. It logs the throwable only when
 * AppLogger debugging is enabled and otherwise swallows it.
 */
package app.boot;

import io.reactivex.functions.Consumer;
import app.util4.AppLogger;

public final class DbInitFailureHandler implements Consumer<Throwable> {

    public final LaunchManager db;

    public DbInitFailureHandler(LaunchManager db) {
        this.db = db;
    }

    @Override
    public void accept(Throwable e) {
        if (AppLogger.debugEnabled) {
            AppLogger.logError("NRDBSManager 初始化失败: " + e);
        }
    }
}
