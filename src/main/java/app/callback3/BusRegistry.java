package app.callback3;

import com.ixtarex.buenovela.base.BaseActivity;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;

import rxdisposable.DisposableHandle;

/**
 * Process-wide store for sticky events and per-activity subscriptions. Both maps are shared by
 * every RxBus call.
 */
public final class BusRegistry {

    /**
     * Nested holder class so the singleton is built on first access to Holder.instance.
     */
    public static final class Holder {
        public static final BusRegistry instance = new BusRegistry();
    }

    // Sticky事件存储
    public final ConcurrentHashMap stickyEventsByClass;

    // 订阅管理
    public final ConcurrentHashMap subscriptionsByActivity;

    public BusRegistry() {
        this.stickyEventsByClass = new ConcurrentHashMap<>();
        this.subscriptionsByActivity = new ConcurrentHashMap<>();
    }

    /**
     * Runs under the map lock so the get-or-create of the list and the append are atomic with
     * disposeActivity's dispose-and-remove.
     */
    public final void add(BaseActivity activity, DisposableHandle disposable) {
        synchronized (subscriptionsByActivity) {
            List subscriptions = (List) subscriptionsByActivity.get(activity);
            if (subscriptions == null) {
                subscriptions = new ArrayList<>();
                subscriptionsByActivity.put(activity, subscriptions);
            }
            subscriptions.add(disposable);
        }
    }
}
