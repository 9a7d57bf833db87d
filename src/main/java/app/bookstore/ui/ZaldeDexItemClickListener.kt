/*
 * Handles a click on a ZaldeDex list tab. It logs an "sscbdlmtag" event with action "2" and the
 * item's id as genreId, then selects the tab at the same position.
 */
package app.bookstore.ui

import android.view.View
import app.analytics.BigDataReporter
import app.tasks.MapBuilder
import com.ixtarex.buenovela.model.ZaldeDexItemInfo
import com.ixtarex.buenovela.view.bookstore.component.ZaldeDexListComponent

class ZaldeDexItemClickListener(private val component: ZaldeDexListComponent, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // items must be non-null and hold a ZaldeDexItemInfo at position, or this throws.
        val id = (component.items!![position] as ZaldeDexItemInfo).id
        val value = MapBuilder.of<Any?>("action", "2");
        value["genreId"] = id
        BigDataReporter.getInstance().logEvent("sscbdlmtag", value)
        // A position past the tab count gives a null tab, so no selection happens.
        component.binding.tabLayout.getTabAt(position)?.select()
    }
}
