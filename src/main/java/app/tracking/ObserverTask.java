/*
 * Runnable that passes its ViewObserver to the static ViewObserver.Buenovela call, so that call
 * can be queued on a thread or handler.
 */
package app.tracking;

import com.facebook.appevents.suggestedevents.ViewObserver;

public final class ObserverTask implements Runnable {
    public final ViewObserver observer;

    public ObserverTask(ViewObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void run() {
        ViewObserver.Buenovela(this.observer);
    }
}
