/*
 * Shows a bottom-anchored dialog recommending the first book of books, filled with its name,
 * author, cover and a star rating. The change and leave buttons use retain-book listeners with tag
 * 1, cancel has its own listener, and the first back press tells quitListener onCancel before
 * dismissing. Construction dereferences readerActivity with !!, so it must not be null.
 */
package app.dialog

import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import app.core.TrackedDialog
import app.util4.ImageLoader2
import com.ixtarex.buenovela.databinding.DialogShortRetentionRecommendBinding
import com.ixtarex.buenovela.model.WebReaderQuitRetainBookVo
import com.ixtarex.buenovela.ui.reader.ReaderActivity
import app.util4.ScreenUtils
import callbacks.RetainBookClickListener
import callbacks.RetainBookLeaveClickListener
import runnable.tasks.RecommendBookRunnable
import java.math.BigDecimal
import java.math.RoundingMode

class BookRecommendDialog(
    @JvmField val readerActivity: ReaderActivity?,
    @JvmField val books: List<WebReaderQuitRetainBookVo>,
    @JvmField val quitListener: ReaderActivity.QuitRetainListener?
) : TrackedDialog(readerActivity!!) {

    /**
     * Inflated in the property initializer, which runs before the init block below, so
     * binding.root exists when setContentView is called.
     */
    @JvmField val binding: DialogShortRetentionRecommendBinding =
        DialogShortRetentionRecommendBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
    }

    override fun initViews() {}


    override fun initListeners() {
        binding.change.setOnClickListener(RetainBookClickListener(this, 1))
        binding.confirm.setOnClickListener(RetainBookLeaveClickListener(this, 1))
        binding.cancel.setOnClickListener(DialogCancelClickListener2(this))
        setOnCancelListener(DialogCancelListener3(this))
    }


    override fun initData() {
        // books must hold at least one entry; only the first is shown.
        val data = books[0]
        with(binding) {
            bookName.text = data.bookName ?: ""
            bookAuthor.text = data.pseudonym ?: ""
            ImageLoader2.getRequestManager().loadImage(bookCover, data.cover)
            preview.visibility = View.GONE
            // Posting queues the runnable on the title view's message queue, so it runs after
            // initData returns.
            title.post(RecommendBookRunnable(1, this@BookRecommendDialog, data))
            try {
                val ratings = data.ratings
                // The ratings text is halved onto a five-star scale and rounded half up to one
                // decimal, so 8.5 becomes 4.25 and then 4.3. A null or unparsable value throws, is
                // caught, and leaves both the rating bar and the score unset.
                val ratingFloat =
                    BigDecimal(ratings!!.toDouble() / 2).setScale(1, RoundingMode.HALF_UP).toFloat()
                bookRatingbar.rating = ratingFloat
                score.text = data.ratings
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun fillScreen() {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            val layoutParams = attributes
            layoutParams.width = ScreenUtils.getDialogWidth(this)
            attributes = layoutParams
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            quitListener?.onCancel()
            readerActivity?.let {
                if (it.isDestroyed.not()) {
                    dismiss()
                }
            }
            true
        } else false
    }
}
