/*
 * Wraps one CommonLoading view in a Runnable whose only action is to invalidate it, which
 * schedules a redraw of that view.
 */
package app.listeners;

import com.ixtarex.buenovela.view.CommonLoading;

/**
 * Calls {@link CommonLoading#invalidate()} when run.
 */
public final class CommonLoadingRefresher implements Runnable {

    public final CommonLoading loading;

    public CommonLoadingRefresher(CommonLoading loading) {
        this.loading = loading;
    }

    @Override
    public void run() {
        loading.invalidate();
    }
}
