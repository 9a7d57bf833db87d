package app.listeners;

import android.view.View;

import com.applovin.impl.q1_2;
import com.ixtarex.buenovela.view.SubscriptionV2;

import app.toggle.ToggleEvent;
import app.toggle.ToggleOwner;
import app.util4.ScreenUtils;

/**
 * Runnable for small deferred actions on a captured target, switched by variant. The ExoPlayer
 * video-output step that was merged here as variant 2 belongs to the served library, which runs
 * its own.
 */
public final class DeferredActionRunnable implements Runnable {

    /** Target is a {@link SubscriptionV2} — re-evaluate tvArrow1/2
     * visibility based on layoutDisc's measured width. */
    private static final int VARIANT_SUBSCRIPTION_ARROW = 0;
    /** Target is a {@code q1_2}, handed to its static {@code po}. */
    private static final int VARIANT_OPENX_POSITION     = 1;

    /**
     * The variant decides how target is cast, so the two must match or run() throws.
     */
    public final int variant;
    public final Object target;

    public DeferredActionRunnable(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void run() {
        switch (variant) {
            case VARIANT_SUBSCRIPTION_ARROW: {
                SubscriptionV2 self = (SubscriptionV2) target;
                // Needs a measured layout. Before measurement the width is 0, which shows
                // tvArrow1.
                if (self.binding.layoutDisc.getMeasuredWidth() > ScreenUtils.dpToPx(self.getContext(), 90)) {
                    // Exactly one of the two arrows is visible after either branch.
                    self.binding.tvArrow1.setVisibility(View.GONE);
                    self.binding.tvArrow2.setVisibility(View.VISIBLE);
                } else {
                    self.binding.tvArrow1.setVisibility(View.VISIBLE);
                    self.binding.tvArrow2.setVisibility(View.GONE);
                }
                break;
            }
            case VARIANT_OPENX_POSITION: {
                q1_2 self = (q1_2) target;
                q1_2.po(self);
                break;
            }
            // Any variant other than 0 or 1 lands here and casts target to ToggleEvent.
            default: {
                // Target is a ToggleEvent — its value goes to both parts of its owner.
                ToggleEvent self = (ToggleEvent) target;
                ToggleOwner owner = self.owner;
                boolean value = self.value;
                // Both parts get the same value, primary first.
                owner.primary.apply(value);
                owner.secondary.apply(value);
                break;
            }
        }
    }
}
