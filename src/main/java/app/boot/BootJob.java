/*
 * Runs the boot request as a Callable. It takes the start time, the analytics distinct and
 * anonymous ids and the active-state flag, and passes them to the startup report along with a
 * BootStartCallback that holds the BootManager and that start time. If a user id is already
 * stored, it also queues a shelf sync on the thread pool. It returns TRUE regardless of either
 * request's outcome.
 */
package app.boot;

import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.concurrent.Callable;

import app.network.BookApi;
import app.network.ThreadPools;
import app.util4.UserPrefs;

public final class BootJob implements Callable {
    public final BootManager job;

    public BootJob(BootManager job) {
        super();
        this.job = job;
    }

    @Override
    public final Object call() {
        BootManager job = this.job;
        // Taken before the request is sent; BootStartCallback.onNext subtracts it from the server
        // timestamp.
        long currentTimeMillis = System.currentTimeMillis();
        String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
        String anonymousId = SensorsDataAPI.sharedInstance().getAnonymousId();
        BookApi api = BookApi.getInstance();
        boolean stateActive = UserPrefs.isStateActive();
        BootStartCallback callback = new BootStartCallback(job, currentTimeMillis);
        api.getClass();
        BookApi.reportAppStartup(anonymousId, distinctId, stateActive, callback);
        // The shelf sync is skipped on a first boot with no stored user id.
        if (!TextUtils.isEmpty(UserPrefs.getNonEmptyString("sp.user.id"))) {
            ThreadPools.execute(new FilterBookIdsTask(job));
        }
        return Boolean.TRUE;
    }
}
