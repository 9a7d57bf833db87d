package app.listeners;

import android.widget.TextView;

/**
 * Deferred action on a captured target, switched by variant. The time-bar and analytics steps that
 * were merged here belong to the served ExoPlayer UI and the ad SDK's bundled player, which run
 * their own.
 */
public final class ViewDeferredTask implements Runnable {

    /** Variant tag — picks the action in run(). */
    private static final int VARIANT_TEXT_LINE_LIMIT = 0;

    /**
     * The variant decides how target is cast; a mismatch throws in run().
     */
    public final int variant;
    public final Object target;

    public ViewDeferredTask(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void run() {
        switch (variant) {
            // TextView — decide maxLines based on whether the text
            // wrapped into ≥2 lines. Captured target is the TextView.
            case VARIANT_TEXT_LINE_LIMIT: {
                TextView view = (TextView) target;
                // Must run after layout, since getLineCount() is 0 before it and that gives 3
                // lines.
                if (view.getLineCount() >= 2) {
                    view.setMaxLines(2);
                } else {
                    view.setMaxLines(3);
                }
                break;
            }
        }
    }
}
