/*
 * Observes a Boolean on the rank fragment. True switches the page to an empty state with an
 * opaque, fixed title bar and a reload hint; false hands the title bar back to scrolling and shows
 * the content.
 */
package app.home;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.FragmentHomeRankBinding;
import com.ixtarex.buenovela.ui.home.HomeRankFragment;

public final class HomeRankLoadingObserver implements Observer {
    public final HomeRankFragment fragment;

    public HomeRankLoadingObserver(HomeRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        // Unboxing null would throw NullPointerException, so the observed value must be true or
        // false.
        Boolean it = (Boolean) t;
        HomeRankFragment fragment = this.fragment;
        if (it) {
            ((FragmentHomeRankBinding) fragment.binding).titleBar.setAlpha(1.0f);
            fragment.setTitleBarScrollable(false);
            ((FragmentHomeRankBinding) fragment.binding).statusViewTopLine.setVisibility(8);
            ((FragmentHomeRankBinding) fragment.binding).statusView.setDefaultBgColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_5183FF));
            ((FragmentHomeRankBinding) fragment.binding).statusView.showEmpty(fragment.getString(R.string.fic_empty_data_new), fragment.getResources().getString(R.string.fic_empty_downt_click_reload));
            return;
        }
        // The false path does not restore the alpha or the top line changed by the true path; it
        // only re-enables scrolling and shows success.
        fragment.setTitleBarScrollable(true);
        ((FragmentHomeRankBinding) fragment.binding).statusView.showSuccess();
    }
}
