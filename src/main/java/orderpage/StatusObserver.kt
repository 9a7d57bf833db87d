package orderpage

import androidx.lifecycle.Observer
import com.ixtarex.buenovela.ui.order.WhiteUnlockChapterActivity

/**
 * Follows the reader view model's busy flag for the unlock screen: true while an order request
 * runs shows the loading dialog, false dismisses it.
 */
class StatusObserver(val activity: WhiteUnlockChapterActivity) : Observer<Boolean?> {
    override fun onChanged(busy: Boolean?) {
        if (busy == true) {
            activity.showLoading()
        } else {
            activity.dismissLoading()
        }
    }
}
