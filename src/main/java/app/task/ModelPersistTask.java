/*
 * Calls the static ModelManager.p() on each run, with no input or state.
 */
package app.task;

import com.facebook.appevents.ml.ModelManager;

public final class ModelPersistTask implements Runnable {
    @Override
    public final void run() {
        ModelManager.p();
    }
}
