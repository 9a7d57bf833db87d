/*
 * Responds to a success flag for the contest page's data. Either way, it first ends the recycler
 * view's loading. On success it shows the list and hides the status view; on failure it asks the
 * hosting activity to clean up resources, then shows the network error state in place of the list.
 */
package app.ui.observers;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.FragmentPageContestBinding;
import com.ixtarex.buenovela.ui.writer.fragment.ContestPageFragment;

public final class ContestStateObserver2 implements Observer {
    private final ContestPageFragment fragment;

    public ContestStateObserver2(ContestPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean success = (Boolean) obj;
        ((FragmentPageContestBinding) fragment.binding).recyclerView.finishLoading();
        if (success) {
            ((FragmentPageContestBinding) fragment.binding).recyclerView.setVisibility(View.VISIBLE);
            ((FragmentPageContestBinding) fragment.binding).statusView.setVisibility(View.GONE);
            return;
        }
        // getContext returns null once the fragment is detached. The cleanup call is then skipped,
        // but the views are still switched. The cast requires the host to be a BaseActivity.
        Context context = fragment.getContext();
        if (context != null) {
            ((BaseActivity) context).cleanupResources();
        }
        ((FragmentPageContestBinding) fragment.binding).statusView.setVisibility(View.VISIBLE);
        ((FragmentPageContestBinding) fragment.binding).statusView.showNetError();
        ((FragmentPageContestBinding) fragment.binding).recyclerView.setVisibility(View.GONE);
    }
}
