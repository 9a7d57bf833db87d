/*
 * Handles a boolean from chapter loading by first stopping the list's loading indicator and
 * calling cleanupResources on the hosting BaseActivity. It then shows the empty status for true
 * and the content for false. Each view step is skipped when the fragment's binding is null.
 */
package app.ui.observers

import androidx.lifecycle.Observer
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.databinding.FragmentChapterListBinding
import com.ixtarex.buenovela.ui.writer.fragment.ChapterListFragment

class ChapterStatusObserver(val fragment: ChapterListFragment) : Observer<Any> {
    override fun onChanged(data: Any) {
        val booleanValue = data as Boolean
        var binding: FragmentChapterListBinding?
        binding = fragment.binding as FragmentChapterListBinding?
        if (binding != null) {
            val recyclerView = binding.recyclerView
            if (recyclerView != null) {
                // Stops the indicator for both values, before the status is chosen.
                recyclerView.stopLoading()
            }
        }
        if (fragment.context != null && fragment.context is BaseActivity<*, *>) {
            ((fragment.context)!! as BaseActivity<*, *>).cleanupResources()
        }
        if (booleanValue) {
            // Read again before each status change rather than reusing the earlier value.
            binding = fragment.binding as FragmentChapterListBinding?
            if (binding != null) {
                val statusView = binding.statusView
                if (statusView != null) {
                    statusView.showEmpty()
                }
            }
        } else {
            binding = fragment.binding as FragmentChapterListBinding?
            if (binding != null) {
                val statusView = binding.statusView
                if (statusView != null) {
                    statusView.showContent()
                }
            }
        }
    }
}
