/*
 * Feeds the records of each emitted ContestModel into the fragment's page helper items, clearing
 * them first during a refresh.
 */
package app.ui.observers

import androidx.lifecycle.Observer
import com.ixtarex.buenovela.model.ContestModel
import com.ixtarex.buenovela.ui.writer.fragment.ContestPageFragment

class ContestModelObserver(val fragment: ContestPageFragment) : Observer<Any> {
    override fun onChanged(data: Any) {
        data as ContestModel
        // For example, 10 items plus 10 records give 10 items while refreshing and 20 otherwise.
        if (fragment.isRefreshing) {
            fragment.pageHelper.items.clear()
        }
        fragment.pageHelper.items.addAll(data.records)
    }
}
