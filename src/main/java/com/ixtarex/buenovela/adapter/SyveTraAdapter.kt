/*
 * Lays out a list of SectionInfo rows and picks each row's holder from the section's viewType.
 * Type 35 gets a Short4X2Component and type 36 gets a ShortRecommendComponent, both wrapped in
 * SyveTraViewHolder. Any other type gets a blank View. The lateinit sections, pageTitle and source
 * must be assigned before the list counts or binds rows. Binding passes the tab and page data into
 * the holder.
 */
package com.ixtarex.buenovela.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.model.SectionInfo
import com.ixtarex.buenovela.ui.home.store.SyveTraViewHolder
import com.ixtarex.buenovela.view.bookstore.component.Short4X2Component
import com.ixtarex.buenovela.view.bookstore.component.ShortRecommendComponent
import kotlin.math.max

class SyveTraAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var tabName: String? = null
    lateinit var pageTitle: String
    var tabId: String? = null
    lateinit var source: String
    lateinit var sections: List<SectionInfo>

    override fun getItemCount() = sections.size

    override fun getItemViewType(position: Int) = sections[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = sections[position]
        // This is the previous row's type, clamped to row 0. Position 3 reads row 2, while
        // position 0 compares with itself, so sameViewType is true there.
        val lastViewType = getItemViewType(max(position - 1.0, 0.0).toInt())
        val sameViewType = lastViewType == getItemViewType(position)
        // 35: 4x2 section, 36: recommend section
        when (getItemViewType(position)) {
            35 -> {
                val viewHolder = holder as SyveTraViewHolder
                viewHolder.bindShort4x2(section, tabName, tabId, source, position, pageTitle)
            }

            36 -> {
                val viewHolder = holder as SyveTraViewHolder
                // Only recommend sections receive the flag saying whether the row above is also a
                // recommend section.
                viewHolder.bindShortRecommend(section, tabName, tabId, source, position, sameViewType, pageTitle)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return when (viewType) {
            35 -> {
                SyveTraViewHolder(
                    Short4X2Component(context)
                )
            }

            36 -> {
                SyveTraViewHolder(
                    ShortRecommendComponent(context)
                )
            }

            else -> {
                // No branch in onBindViewHolder matches these types, so this blank view is never
                // bound.
                EmptyViewHolder(View(context))
            }
        }
    }
}
