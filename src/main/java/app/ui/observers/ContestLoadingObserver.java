/*
 * Reflects a loading flag on the contest page: true shows the loading state, and false shows the
 * success state and ends the recycler view's loading.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.databinding.FragmentPageContestBinding;
import com.ixtarex.buenovela.ui.writer.fragment.ContestPageFragment;

public final class ContestLoadingObserver implements Observer {
    private final ContestPageFragment fragment;

    public ContestLoadingObserver(ContestPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean loading = (Boolean) obj;
        // Auto-unboxing means a null emission throws NullPointerException here.
        if (loading) {
            ((FragmentPageContestBinding) fragment.binding).statusView.showLoading();
            // Returning early means finishLoading runs only once loading has ended.
            return;
        }
        ((FragmentPageContestBinding) fragment.binding).statusView.showSuccess();
        ((FragmentPageContestBinding) fragment.binding).recyclerView.finishLoading();
    }
}
