/*
 * Handles a click on one tab of the algorithm rank list. It logs a "scbdlmtag" event with action
 * "2" and the tab's genre id, then selects the matching tab in the tab layout.
 */
package app.bookstore.ui

import android.view.View
import app.analytics.BigDataReporter
import app.tasks.MapBuilder
import text.TextUtil
import com.ixtarex.buenovela.view.bookstore.component.AlgorithmRankListComponent

class AlgorithmRankItemClickListener(private val component: AlgorithmRankListComponent, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A null entry at this position falls back to TextUtil.withPrefix(position, "tab-"). An
        // entry that is not a String makes the cast throw.
        val id = (component.items[position] as String?) ?: TextUtil.withPrefix(position, "tab-")
        val value = MapBuilder.buildParams("action", "2", "genreId", id)
        BigDataReporter.getInstance().logEvent("scbdlmtag", value)
        component.binding.tabLayout.getTabAt(position)?.select()
    }
}
