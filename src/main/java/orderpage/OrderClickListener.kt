package orderpage

import com.ixtarex.buenovela.ui.order.WhiteUnlockChapterActivity
import com.ixtarex.buenovela.view.order.UnlockChapterWhiteView

/**
 * The unlock panel's order click listener for [activity]. The panel's own OrderClickListener
 * type declares no callback; the order clicks themselves reach the activity through its
 * UnlockChapterWhiteViewListener.
 */
class OrderClickListener(val activity: WhiteUnlockChapterActivity) : UnlockChapterWhiteView.OrderClickListener
