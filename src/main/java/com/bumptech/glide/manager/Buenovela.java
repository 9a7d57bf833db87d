/*
 * Tracks a started, stopped or destroyed state and passes each change to weakly held listeners. A
 * listener added later is told the current state at once, and the three package methods each set a
 * flag before notifying every listener.
 */
package com.bumptech.glide.manager;

import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

class Buenovela implements Lifecycle {
    /**
     * Weak keys let an otherwise unreachable listener drop out without a call to
     * novelApp(listener).
     */
    private final Set<LifecycleListener> Buenovela = Collections.newSetFromMap(new WeakHashMap<>());
    // set once destroyed
    private boolean p;
    // set while started
    private boolean novelApp;

    @Override
    public void Buenovela(LifecycleListener listener) {
        this.Buenovela.add(listener);
        // Destroyed is checked first because p() never clears the started flag.
        if (this.p) {
            listener.d();
        } else if (this.novelApp) {
            listener.novelApp();
        } else {
            listener.p();
        }
    }

    @Override
    public void novelApp(LifecycleListener listener) {
        this.Buenovela.remove(listener);
    }

    void Buenovela() {
        this.novelApp = true;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(this.Buenovela)) {
            lifecycleListener.novelApp();
        }
    }

    void novelApp() {
        // Clearing the flag makes later registrants receive p instead of novelApp.
        this.novelApp = false;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(this.Buenovela)) {
            lifecycleListener.p();
        }
    }

    void p() {
        this.p = true;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(this.Buenovela)) {
            lifecycleListener.d();
        }
    }
}
