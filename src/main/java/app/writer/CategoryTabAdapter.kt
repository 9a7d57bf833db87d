/*
 * Binds a list of groups to CategoryTabView rows: the row at selectedPosition gets the group's
 * selected icon, and every other row gets its unselected icon. Callers set groups,
 * selectedPosition and owner directly. Each bind attaches a fresh CategoryTabClickListener built
 * from this adapter, the holder and the row's group.
 */
package app.writer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util4.ListUtils
import com.ixtarex.buenovela.model.Group
import com.ixtarex.buenovela.ui.writer.NewGenerateCoverActivity
import com.ixtarex.buenovela.view.CategoryTabView

class CategoryTabAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemCount reports zero rows whenever ListUtils.isEmpty(groups) is true, and otherwise the
     * list size.
     */
    var groups: List<Group>? = null
    /**
     * With the default of 0, the first row is drawn selected until a caller changes this.
     */
    var selectedPosition: Int = 0
    var owner: NewGenerateCoverActivity.OnCategoryClickListener? = null

    override fun getItemCount(): Int {
        return if (!ListUtils.isEmpty(groups)) groups!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val group = groups?.get(position)
        val categoryTabViewHolder = holder as CategoryTabViewHolder
        // Missing icon URLs or names become empty strings, so bind always gets non-null text. The
        // third argument marks the selected state.
        if (position == selectedPosition) {
            categoryTabViewHolder.tabView!!.bind(
                if (group != null && group.selectedIconUrl != null) group.selectedIconUrl else "",
                if (group != null && group.name != null) group.name else "",
                true
            )
        } else {
            categoryTabViewHolder.tabView!!.bind(
                if (group != null && group.unSelectedIconUrl != null) group.unSelectedIconUrl else "",
                if (group != null && group.name != null) group.name else "",
                false
            )
        }
        // The listener is replaced on every bind, so a recycled row always refers to the group it
        // currently shows.
        holder.itemView.setOnClickListener(CategoryTabClickListener(this, holder, group))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val `view` = CategoryTabView(parent.context)
        return CategoryTabViewHolder(`view`)
    }


    class CategoryTabViewHolder(val tabView: CategoryTabView) : RecyclerView.ViewHolder(
        tabView
    )
}
