/*
 * Sets the text of the six bottom navigation tabs in ActivityMainBinding from string resources.
 * The strings are read each time it runs, so the labels follow the activity's resources at that
 * moment rather than any earlier value. It does nothing once the activity is finishing.
 */
package app.home;

import com.ixtarex.buenovela.databinding.ActivityMainBinding;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.home.MainActivity;

/**
 * Refreshes the bottom navigation tab labels from the current resources,
 * unless the activity is finishing.
 * Side effects: updates all 6 bottom navigation tab text views.
 */
public final class MainActivityTabTextUpdater implements Runnable {
    public final MainActivity activity;

    public MainActivityTabTextUpdater(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // If this runs after the activity has started finishing, the tab views are left untouched.
        if (activity.isFinishing()) {
            return;
        }
        // 刷新底部 tab 文案
        ((ActivityMainBinding) activity.binding).library.getTextView().setText(activity.getResources().getString(R.string.title_my_shelf));
        ((ActivityMainBinding) activity.binding).store.getTextView().setText(activity.getResources().getString(R.string.title_home_store));
        ((ActivityMainBinding) activity.binding).novelette.getTextView().setText(activity.getResources().getString(R.string.title_short));
        ((ActivityMainBinding) activity.binding).rank.getTextView().setText(activity.getResources().getString(R.string.common_ranking));
        ((ActivityMainBinding) activity.binding).vipStore.getTextView().setText(activity.getResources().getString(R.string.vip_store));
        ((ActivityMainBinding) activity.binding).home.getTextView().setText(activity.getResources().getString(R.string.title_home));
    }
}
