/*
 * Binds contest book rows by setting the item as the binding model and loading its cover with 8 dp
 * rounded corners. It then logs an exposure event for every bound row, with the source fields,
 * position and promotion type.
 */
package app.writer

import android.content.Context
import app.analytics.BigDataReporter
import app.util4.ImageLoader2
import app.util4.ScreenUtils
import com.ixtarex.buenovela.R
import com.ixtarex.buenovela.databinding.ViewItemContestBookBinding
import com.ixtarex.buenovela.model.ContestActivityItemBean
import com.ixtarex.buenovela.utils.TimeUtils
import adapter.BaseBindingAdapter

class ContestBookBinder(context: Context) :
    BaseBindingAdapter<ContestActivityItemBean, ViewItemContestBookBinding>(context) {

    /**
     * All three source fields are read on every bind, so they must be assigned before the first
     * row binds; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var sourceFrom: String
    lateinit var sourceChannel: String
    lateinit var sourcePage: String
    var type = 0

    override fun layoutId(): Int {
        return R.layout.view_item_contest_book
    }

    override fun bindItem(binding: ViewItemContestBookBinding?, item: ContestActivityItemBean, position: Int) {
        // Without a data binding (a view not inflated through it) only the exposure is logged.
        if (binding != null) {
            binding.model = item
            ImageLoader2.getLoader(context).loadRoundedImage(item.cover, binding.bookViewCover,
                ScreenUtils.dpToPxInt(context, 8), R.drawable.shape_image_placeholder_grey)
        }
        // Any nonzero type reports content type 1, and zero reports 2.
        val contentType = if (type != 0) "1" else "2"
        // Missing promotion info logs 0.
        val promotionType = item.promotionInfo?.promotionType ?: 0
        BigDataReporter.getInstance().logItemExposure("zwhd", "1", "contest", "contest", "0", sourcePage, sourceFrom, sourceChannel,
            item.bookId, item.bookName, position.toString(), "BOOK", contentType, TimeUtils.nowTimestamp(), null, null, null, null,
            null, null, promotionType.toString() + "", null)
    }

}
