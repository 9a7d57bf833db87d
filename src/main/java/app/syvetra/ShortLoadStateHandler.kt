/*
 * Reacts to a Boolean load result chosen by kind: kind 0 syncs a ShortNativeFragment's has-more
 * state and footer, and any other kind ends loading on a SplitChapterListActivity and shows error
 * or content.
 */
package app.syvetra

import com.ixtarex.buenovela.databinding.ActivitySplitChapterListBinding
import com.ixtarex.buenovela.databinding.FragmentShortNativeBinding
import com.ixtarex.buenovela.ui.home.store.ShortNativeFragment
import com.ixtarex.buenovela.ui.writer.SplitChapterListActivity

class ShortLoadStateHandler(private val target: Any?, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null or non-Boolean value fails here, before either branch runs.
        val state = value as Boolean
        when (kind) {
            0 -> {
                val hasMore = state
                val fragment = target as ShortNativeFragment
                (fragment.binding as FragmentShortNativeBinding).recyclerView.setHasMore(hasMore)
                // isFooterAdded guards both directions, so repeated false values add the footer
                // once and repeated true values remove it at most once.
                if (!hasMore) {
                    if (!fragment.isFooterAdded) {
                        fragment.isFooterAdded = true
                        fragment.wrapperAdapter!!.addFooter(fragment.footerView)
                    }
                } else if (fragment.isFooterAdded) {
                    fragment.isFooterAdded = false
                    fragment.wrapperAdapter!!.removeFooter(fragment.footerView)
                }
            }
            else -> {
                val isError = state
                // The value is not used; only the static access remains.
                SplitChapterListActivity.START_INDEX
                val activity = target as SplitChapterListActivity
                (activity.binding as ActivitySplitChapterListBinding?)?.recyclerView?.stopLoading()
                if (isError) {
                    (activity.binding as ActivitySplitChapterListBinding?)?.statusView?.showError()
                } else {
                    (activity.binding as ActivitySplitChapterListBinding?)?.statusView?.showContent()
                }
            }
        }
    }
}
