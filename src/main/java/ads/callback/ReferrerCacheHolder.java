/*
 * Lazily creates one shared ProcessorImpl and hands it out as a Processor.
 */
package ads.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zx.Processor;
import processing.ProcessorImpl;

public final class ReferrerCacheHolder {

    @Nullable
    public static volatile ProcessorImpl processor;

    @NonNull
    public static Processor getProcessor() {
        // Double-checked locking: the volatile field lets the unlocked check skip synchronizing
        // once it is set, and the second check inside the lock stops two racing threads from each
        // creating one.
        if (processor == null) {
            synchronized (ReferrerCacheHolder.class) {
                if (processor == null) {
                    processor = new ProcessorImpl();
                }
            }
        }
        return processor;
    }

}
