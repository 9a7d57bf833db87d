package app.passkey

import android.text.TextUtils
import com.ixtarex.buenovela.db.DBUtils
import com.ixtarex.buenovela.db.manager.BookManager
import com.ixtarex.buenovela.model.PromotionInfo
import app.tasks.DispatchRunnable

/**
 * Mode 0 stores a pending debounce task on a watch session;
 * any other mode stores promotion info on the cached book.
 */
class PromotionUpdateTask(val mode: Int, val target: Any?, val value: Any?) :
    Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // Mode 0 requires an ActivityWatchSession target and a DispatchRunnable value,
                // otherwise the cast throws.
                val session = target as ActivityWatchSession
                session.pendingDebounce = value as DispatchRunnable
            }
            else -> {
                // A null or empty book id, or a book not found, leaves the database untouched.
                val bookId = target as String?
                if (!TextUtils.isEmpty(bookId)) {
                    val book = DBUtils.getBookInstance().findBookInfo(bookId)
                    if (book != null) {
                        book.promotionInfo = value as PromotionInfo?
                        BookManager.getInstance().updateBook(book)
                    }
                }
            }
        }
    }
}
