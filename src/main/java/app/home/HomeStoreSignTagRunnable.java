package app.home;

import com.ixtarex.buenovela.databinding.FragmentHomeStoreBinding;

import android.view.View;

import com.ixtarex.buenovela.ui.home.HomeStoreFragment;

import app.util4.AnimationHelper;

/**
 * Updates the sign tag and plays the sign animation.
 * Hides the tag when the count is 0, otherwise shows it as "+count" and
 * starts the sign animation if the fragment is resumed.
 * Side effects: updates signTag TextView visibility/text, starts animation.
 */
public final class HomeStoreSignTagRunnable implements Runnable {
    public final HomeStoreFragment fragment;
    public final int count; // shown as "+count"; 0 hides the tag

    public HomeStoreSignTagRunnable(HomeStoreFragment fragment, int count) {
        this.fragment = fragment;
        this.count = count;
    }

    @Override
    public void run() {
        // A count of 0 hides the tag but leaves pendingSignAnimation as it was.
        if (count == 0) {
            ((FragmentHomeStoreBinding) fragment.binding).signTag.setVisibility(View.GONE);
        } else {
            // The flag is raised first and cleared only when the animation starts, so a fragment
            // that is not resumed keeps it set.
            fragment.pendingSignAnimation = true;
            ((FragmentHomeStoreBinding) fragment.binding).signTag.setVisibility(View.VISIBLE);
            // For example, a count of 3 shows "+3".
            ((FragmentHomeStoreBinding) fragment.binding).signTag.setText("+" + count);
            if (fragment.resumed) {
                fragment.pendingSignAnimation = false;
                AnimationHelper.startPulseAnimation(((FragmentHomeStoreBinding) fragment.binding).sign);
            }
        }
    }
}
