/*
 * Passes each boolean emitted by the observed LiveData to setHasMore on the contest page's
 * recycler view.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.databinding.FragmentPageContestBinding;
import com.ixtarex.buenovela.ui.writer.fragment.ContestPageFragment;

public final class ContestHasMoreObserver implements Observer {
    private final ContestPageFragment fragment;

    public ContestHasMoreObserver(ContestPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast requires the observed LiveData to carry Boolean values. Any other type throws
        // ClassCastException.
        Boolean hasMore = (Boolean) obj;
        ((FragmentPageContestBinding) this.fragment.binding).recyclerView.setHasMore(hasMore);
    }
}
