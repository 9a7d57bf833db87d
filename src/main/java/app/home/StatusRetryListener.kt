/*
 * On retry, disables toolbar scrolling and shows the loading state. It then reloads bootstrap data
 * through shortHelper when a helper exists and a refresh is needed, and otherwise calls
 * loadData(false).
 */
package app.home

import com.ixtarex.buenovela.ui.home.HomeShortFragment
import com.ixtarex.buenovela.view.StatusView
import app.viewmodel.DialogActivityViewModel

/**
 * Retry listener for status view - retries loading data
 */
class StatusRetryListener(private val fragment: HomeShortFragment) : StatusView.StatusViewRetryListener {

    override fun onRetry() {
        fragment.setToolbarScrollable(false)
        fragment.binding.statusView.showLoading()
        val helper = fragment.shortHelper
        if (helper != null && DialogActivityViewModel.needsRefresh()) {
            helper.loadBootstrap()
        } else {
            fragment.loadData(false)
        }
    }
}
