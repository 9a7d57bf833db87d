package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The schedulers the app's streams run on: io for disk and network work, main for the UI. */
public final class AppSchedulers {
    public static final Scheduler io = Schedulers.io();
    public static final Scheduler IO = io;
    public static final Scheduler main = AndroidSchedulers.mainThread();

    private AppSchedulers() {
    }
}
