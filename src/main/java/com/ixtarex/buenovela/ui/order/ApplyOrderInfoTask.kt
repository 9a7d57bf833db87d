package com.ixtarex.buenovela.ui.order

import com.ixtarex.buenovela.model.ChapterOrderInfo

/**
 * Applies order info received from the reader view model to the unlock screen, on the thread
 * that runs it (the main thread, where initListeners posts it).
 */
class ApplyOrderInfoTask(
    val activity: WhiteUnlockChapterActivity,
    val orderInfo: ChapterOrderInfo?,
) : Runnable {
    override fun run() {
        activity.applyChapterOrderInfo(orderInfo)
    }
}
