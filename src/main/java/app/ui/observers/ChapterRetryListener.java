/*
 * Handles the retry action of the chapter list status view: it shows the loading state and asks
 * the fragment to load the chapters again.
 */
package app.ui.observers;

import com.ixtarex.buenovela.databinding.FragmentChapterListBinding;
import com.ixtarex.buenovela.ui.writer.fragment.ChapterListFragment;
import com.ixtarex.buenovela.view.StatusView;

public final class ChapterRetryListener implements StatusView.StatusViewRetryListener {
    private final ChapterListFragment fragment;

    public ChapterRetryListener(ChapterListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRetry() {
        // If the binding or its status view is null, the loading indicator is skipped, but the
        // reload below still runs.
        if (this.fragment.binding != null && ((FragmentChapterListBinding) this.fragment.binding).statusView != null) {
            ((FragmentChapterListBinding) this.fragment.binding).statusView.showLoading();
        }
        this.fragment.loadChapters(true);
    }
}
