/*
 * Posted to the main thread by ContinueReadingLoadTask when no book qualifies: it hides the
 * continue-reading card, then rebuilds the bottom banners through buildBottomBanners(false).
 */
package app.home;

import android.view.View;

import com.ixtarex.buenovela.databinding.ActivityMainBinding;
import com.ixtarex.buenovela.ui.home.MainActivity;

/**
 * Hides the continue-reading card and rebuilds the bottom banners.
 */
public final class HideContinueReadingTask implements Runnable {
    public final MainActivity activity;

    public HideContinueReadingTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ((ActivityMainBinding) activity.binding).continueReadingRoot.setVisibility(View.GONE);
        activity.buildBottomBanners(false);
    }
}
