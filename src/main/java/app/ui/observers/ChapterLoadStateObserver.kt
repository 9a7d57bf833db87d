/*
 * Handles a boolean outcome from the chapter list. Both outcomes call cleanupResources on the
 * hosting BaseActivity, if there is one, and show the same string-resource toast. Only true also
 * reloads chapters with loadChapters(true).
 */
package app.ui.observers

import androidx.lifecycle.Observer
import com.ixtarex.buenovela.base.BaseActivity
import com.ixtarex.buenovela.ui.writer.fragment.ChapterListFragment
import toast.ToastUtils

class ChapterLoadStateObserver(val fragment: ChapterListFragment) : Observer<Any> {
    override fun onChanged(data: Any) {
        if (data as Boolean) {
            // After the fragment detaches, context is null, so cleanup is skipped.
            if (fragment.context != null && fragment.context is BaseActivity<*, *>) {
                ((fragment.context)!! as BaseActivity<*, *>).cleanupResources()
            }
            ToastUtils.show(0, 0, fragment.getString(2131953548))
            fragment.loadChapters(true)
        } else {
            if (fragment.context != null && fragment.context is BaseActivity<*, *>) {
                ((fragment.context)!! as BaseActivity<*, *>).cleanupResources()
            }
            ToastUtils.show(0, 0, fragment.getString(2131953548))
        }
    }
}
