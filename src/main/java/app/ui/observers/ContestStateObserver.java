/*
 * Switches a ContestPageFragment between an empty state and its contest list for each emitted
 * boolean. True puts the no-contest message and the empty-leader icon in the status view and hides
 * the list; false shows the list and hides the status view.
 */
package app.ui.observers;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.FragmentPageContestBinding;
import com.ixtarex.buenovela.ui.writer.fragment.ContestPageFragment;
import com.ixtarex.buenovela.view.StatusView;

public final class ContestStateObserver implements Observer {
    public final ContestPageFragment fragment;

    public ContestStateObserver(ContestPageFragment contestPageFragment) {
        this.fragment = contestPageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Unboxing requires each emission to be non-null.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ContestPageFragment contestPageFragment = this.fragment;
        if (booleanValue) {
            FragmentActivity activity = contestPageFragment.getActivity();
            // Without an attached activity the drawable cannot be loaded, so the status view is
            // left as it is, but the list is still hidden.
            if (activity != null) {
                StatusView statusView = ((FragmentPageContestBinding) contestPageFragment.binding).statusView;
                String string = contestPageFragment.getString(R.string.no_contest);
                Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.ic_pic_empty_leader);
                // Loading is cleared before the empty icon and hint are applied, with no action
                // button.
                statusView.showEmpty(string, drawable);
            }
            ((FragmentPageContestBinding) contestPageFragment.binding).recyclerView.setVisibility(8);
            // Returning keeps the list from being made visible again below; 8 is View.GONE and 0
            // is View.VISIBLE.
            return;
        }
        ((FragmentPageContestBinding) contestPageFragment.binding).recyclerView.setVisibility(0);
        ((FragmentPageContestBinding) contestPageFragment.binding).statusView.setVisibility(8);
    }
}
