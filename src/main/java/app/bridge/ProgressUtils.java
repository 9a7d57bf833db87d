/*
 * Sets a ProgressBar's progress with animation by passing true to setProgress.
 */
package app.bridge;

import android.widget.ProgressBar;

public final class ProgressUtils {
    public static void setProgress(ProgressBar progressBar, int progress) {
        progressBar.setProgress(progress, true);
    }
}
