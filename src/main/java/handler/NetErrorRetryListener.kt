package handler

import com.ixtarex.buenovela.ui.writer.SplitBookListActivity
import com.ixtarex.buenovela.view.StatusView

/**
 * The split book list's retry on its network error view: shows the loader and reloads page 1.
 */
class NetErrorRetryListener(private val activity: SplitBookListActivity) : StatusView.StatusViewRetryListener {
    override fun onRetry() {
        activity.binding?.statusView?.showLoading()
        activity.loadBooks(true)
    }
}
