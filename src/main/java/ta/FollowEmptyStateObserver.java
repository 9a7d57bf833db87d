/*
 * Updates a FollowFragment whenever the observed empty flag emits: it stops the list's loading
 * indicator and calls cleanupResources on the host activity first, then shows either an empty
 * state or the content. Type 2 gets the no-followers text and any other type the no-following
 * text, with the same empty icon and white colour drawable in both cases.
 */
package ta;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.FragmentFollowLayoutBinding;
import com.ixtarex.buenovela.ui.home.mine.fragment.FollowFragment;

public final class FollowEmptyStateObserver implements Observer {
    public final FollowFragment fragment;

    public FollowEmptyStateObserver(FollowFragment followFragment) {
        this.fragment = followFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        FollowFragment followFragment = this.fragment;
        ((FragmentFollowLayoutBinding) followFragment.binding).pullLoadMoreRecyclerView.stopLoading();
        ((BaseActivity) followFragment.getActivity()).cleanupResources();
        // Unboxing requires a non-null emission; true selects the empty state.
        if (bool.booleanValue()) {
            ((FragmentFollowLayoutBinding) followFragment.binding).statusView.setIconSize(140);
            if (followFragment.type == 2) {
                ((FragmentFollowLayoutBinding) followFragment.binding).statusView.setContent(followFragment.getResources().getString(R.string.str_empty_followers), ContextCompat.getDrawable(followFragment.getActivity(), R.drawable.ic_empty_view_empty), ContextCompat.getDrawable(followFragment.getActivity(), io.privonor.R.color.white));
            } else {
                ((FragmentFollowLayoutBinding) followFragment.binding).statusView.setContent(followFragment.getResources().getString(R.string.str_empty_no_following), ContextCompat.getDrawable(followFragment.getActivity(), R.drawable.ic_empty_view_empty), ContextCompat.getDrawable(followFragment.getActivity(), io.privonor.R.color.white));
            }
            ((FragmentFollowLayoutBinding) followFragment.binding).statusView.setTextSize(12);
            // Returning here keeps showContent() from undoing the empty state just shown.
            return;
        }
        ((FragmentFollowLayoutBinding) followFragment.binding).statusView.showContent();
    }
}
