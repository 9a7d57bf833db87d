/*
 * Forwards each emitted has-more flag to the FollowFragment's pull-to-load list.
 */
package ta;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.databinding.FragmentFollowLayoutBinding;
import com.ixtarex.buenovela.ui.home.mine.fragment.FollowFragment;

public final class HasMoreObserver implements Observer {
    public final FollowFragment fragment;

    public HasMoreObserver(FollowFragment followFragment) {
        this.fragment = followFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The flag is unboxed at setHasMore, so emissions must be non-null, and the binding must
        // exist when this runs.
        Boolean bool = (Boolean) obj;
        FollowFragment followFragment = this.fragment;
        followFragment.getClass();
        ((FragmentFollowLayoutBinding) followFragment.binding).pullLoadMoreRecyclerView.setHasMore(bool.booleanValue());
    }
}
