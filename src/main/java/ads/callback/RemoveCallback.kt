/*
 * Wraps a target for result callbacks and also handles hot-word clicks on a search screen. A book
 * hot word opens that book. Any other hot word fills the search box with its tags, runs a search
 * and logs the click.
 */
package ads.callback

import app.analytics.BigDataReporter
import app.support.util.ErrorAwareConsumer
import app.support.util.SafeInvoker
import app.util4.Navigator
import callbacks.Callback
import com.ixtarex.buenovela.databinding.ActivitySearchBinding
import com.ixtarex.buenovela.model.HotWord
import com.ixtarex.buenovela.ui.search.SearchActivity
import io.bidmachine.Buenovela_2
import listeners.ResultListener

class RemoveCallback(val target: Any) : ResultListener, ErrorAwareConsumer<Any?> {
    override fun execute(result: Any) {
        SafeInvoker.invoke(this, result)
    }
    override fun get(): Any {
        return "remove - ${target as Buenovela_2}"
    }

    override fun onSuccess(result: Any?) {
        (target as Callback).call()
    }

    override fun onError(error: Throwable) {
    }

    fun onHotWordClick(hotWord: HotWord) {
        // Here target must be a SearchActivity, unlike the Callback and Buenovela_2 casts in the
        // other methods.
        val activity = target as SearchActivity

        val searchContent = hotWord.tags
        val type = hotWord.actionType
        val action = hotWord.action
        // A book entry navigates with action as the book reference and returns early, so it skips
        // the search, the caret move and the logging.
        if ("BOOK" == type) {
            Navigator.openBook(activity, action)
            return
        }
        (activity.binding as ActivitySearchBinding).searchEditOpt.setText(searchContent)
        activity.doSearch(false)

        (activity.binding as ActivitySearchBinding).searchEditOpt.setSelection(searchContent.length)
        // The click is logged with the tags as the reported content.
        BigDataReporter.getInstance().logClickEvent("xssym", "xssrc", searchContent, null)

    }
}
