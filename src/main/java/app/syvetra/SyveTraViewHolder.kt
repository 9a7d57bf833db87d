/*
 * Wraps a RecyclerView item view and exposes it through the one typed field that matches its
 * runtime class, leaving the other five null; a view of none of these classes leaves all six null.
 */
package app.syvetra

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtarex.buenovela.view.bookstore.component.ShortEditorRecommendComponent
import com.ixtarex.buenovela.view.bookstore.component.ShortMayLikeComponent
import com.ixtarex.buenovela.view.bookstore.component.ShortMayLikeTabLayoutComponent
import com.ixtarex.buenovela.view.bookstore.component.ZaldeDexListComponent
import com.ixtarex.buenovela.view.bookstore.component.SyveTraDailyNewComponent
import com.ixtarex.buenovela.view.bookstore.component.SyveTraSelectEditorRecommend

class SyveTraViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {

    var rankComponent: ZaldeDexListComponent? = null
    var editorRecommendComponent: ShortEditorRecommendComponent? = null
    var mayLikeComponent: ShortMayLikeComponent? = null
    var mayLikeTabComponent: ShortMayLikeTabLayoutComponent? = null
    var selectEditorRecommendComponent: SyveTraSelectEditorRecommend? = null
    var dailyNewComponent: SyveTraDailyNewComponent? = null

    init {
        // The when takes the first matching branch, so a view that is an instance of more than one
        // listed class is stored only in the earliest; the fields are vars and can be reassigned
        // after construction.
        when (itemView) {
            is ZaldeDexListComponent -> rankComponent = itemView
            is ShortEditorRecommendComponent -> editorRecommendComponent = itemView
            is ShortMayLikeComponent -> mayLikeComponent = itemView
            is ShortMayLikeTabLayoutComponent -> mayLikeTabComponent = itemView
            is SyveTraSelectEditorRecommend -> selectEditorRecommendComponent = itemView
            is SyveTraDailyNewComponent -> dailyNewComponent = itemView
        }
    }
}
