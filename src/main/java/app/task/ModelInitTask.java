/*
 * Calls the static ModelManager.Buenovela() on each run, keeping no state.
 */
package app.task;

import com.facebook.appevents.ml.ModelManager;

public final class ModelInitTask implements Runnable {
    @Override
    public final void run() {
        ModelManager.Buenovela();
    }
}
