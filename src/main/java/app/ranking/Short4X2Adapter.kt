/*
 * Binds a flat list of store entries into fixed-size book cells, each a Short4X2ItemView built in
 * onCreateViewHolder. Callers fill the public items list directly. The adapter never calls a
 * notify method itself, so whoever changes items must refresh it.
 */
package app.ranking

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util4.ImageLoader2
import app.util4.TextStyler
import app.util4.WindowUtils
import app.util4.ScreenUtils
import com.ixtarex.buenovela.model.StoreItemInfo
import com.ixtarex.buenovela.view.bookstore.Short4X2ItemView
import java.util.ArrayList

class Short4X2Adapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries may be null. A null entry still counts in getItemCount, but nothing is bound at its
     * position.
     */
    val items = ArrayList<StoreItemInfo?>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val newItems = items
        if (newItems.isNotEmpty() && position < newItems.size) {
            val view = holder.itemView as Short4X2ItemView
            val info = newItems[position]
            // Everything below, including the report call, runs on every bind, so it repeats each
            // time a recycled cell is rebound.
            if (info != null) {

                view.storeItem = info
                view.position = position
                ImageLoader2.getRequestManager()
                    .loadLargeImage(view.binding.bookCover, info.cover)
                TextStyler.setTextIfNotEmpty(view.binding.bookName, info.bookName)

                // A missing promotionInfo falls back to type 0, end time 0 and ratio 0.
                view.promotionType = info.promotionInfo?.promotionType ?: 0
                view.binding.bookCover.setPromotionState(
                    info.promotionInfo?.endTime ?: 0L,
                    view.promotionType,
                    info.promotionInfo?.reductionRatio ?: 0,
                    info.freeBook, info.member, info.lengthType
                )

                // 处理宽高
                val width =
                    (WindowUtils.getScreenWidth(view.context as Activity) - ScreenUtils.dpToPx(
                        view.context, 12f
                    ) * 7) / 4
                // Seven 12dp gaps are taken off the screen width and the rest is split into four
                // integer-pixel columns; height is 11/6 of width. At 1080px and 3x density that is
                // (1080 − 7×36) / 4 = 207 wide and 207×11/6 = 379 tall. The context cast means the
                // parent must sit in an Activity.
                val height = width * 11 / 6

                val lp = view.binding.root.layoutParams
                lp.width = width
                lp.height = height
                view.binding.root.layoutParams = lp

                // 打点处理
                view.reportItemClick("1")
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val homeItemLayoutView = Short4X2ItemView(parent.context)
        return ItemViewHolder(homeItemLayoutView)
    }


    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
