package orderpage

import androidx.lifecycle.Observer
import app.util4.BookOpener
import com.ixtarex.buenovela.ui.order.WhiteUnlockChapterActivity

/**
 * Receives the result of a whole-book purchase. The page closes whether it succeeded or not; on
 * success a screen opened from the book page (pageFrom 2) opens the book first.
 */
class UnlockObserver(val activity: WhiteUnlockChapterActivity) : Observer<Boolean?> {
    override fun onChanged(unlocked: Boolean?) {
        if (unlocked == true && activity.pageFrom == 2) {
            BookOpener.openBook(activity, activity.bookId)
        }
        activity.finish()
    }
}
