package request.support;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A lifecycle that is always resumed and never ends, for requests that are bound to no screen:
 * an event observer that is added is taken through create, start and resume at once.
 */
public final class EmptyLifecycle extends Lifecycle {
    public static final EmptyLifecycle INSTANCE = new EmptyLifecycle();

    private final LifecycleOwner owner = new EmptyLifecycleOwner();

    private EmptyLifecycle() {
    }

    @Override
    public void addObserver(@NonNull LifecycleObserver observer) {
        if (observer instanceof LifecycleEventObserver) {
            LifecycleEventObserver eventObserver = (LifecycleEventObserver) observer;
            eventObserver.onStateChanged(owner, Event.ON_CREATE);
            eventObserver.onStateChanged(owner, Event.ON_START);
            eventObserver.onStateChanged(owner, Event.ON_RESUME);
        }
    }

    @Override
    public void removeObserver(@NonNull LifecycleObserver observer) {
    }

    @NonNull
    @Override
    public State getCurrentState() {
        return State.RESUMED;
    }
}
