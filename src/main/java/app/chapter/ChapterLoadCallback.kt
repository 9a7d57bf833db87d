/*
 * Handles the reply to a chapter order request. An error only reaches the pay callback. A success
 * updates the short member and the book unit, queues a background unlock task and hands the result
 * to the callback. It may then start a check through ReCapHelper. lastWarmUpTime, isChecking and
 * retryCount are shared across calls, so they are tested and set under ReCapHelper.clientMutex.
 */
package app.chapter

import app.attribution.RecaptchaFailureAction
import app.attribution.RecaptchaSuccessAction
import da.MemberManager
import app.network.ApiCallback
import app.network.ThreadPools
import app.util4.AppLogger
import com.ixtarex.buenovela.db.entity.Chapter
import com.ixtarex.buenovela.db.manager.BookManager
import com.ixtarex.buenovela.helper.ReCapHelper
import com.ixtarex.buenovela.model.ChapterOrderInfo

internal class ChapterLoadCallback(
    private val loader: BasePayController,
    private val bookId: String,
    private val callback: BasePayController.PayCallback
) : ApiCallback<ChapterOrderInfo>() {
    /**
     * Failures skip the member, book and check updates entirely.
     */
    override fun onError(code: Int, msg: String?) {
        callback.onError(code, msg)
    }

    /**
     * Listeners are told about null results too. The check below runs only for a non-null result
     * whose r flag is set.
     */
    override fun onSuccess(info: ChapterOrderInfo?) {

        if (info != null) {
            /**修改书籍书籍对应的单位*/
            MemberManager.getInstance().updateShortMember2(info.shortMember, info.shortMemberStatus, "BaseLoader-loadChapters")
            BookManager.getInstance().updateBookUnit(bookId, info.unit)

            // ShortMemberUnlockTask runs off the calling thread, and onOrderInfo below does not
            // wait for it.
            ThreadPools.executeBackground(ShortMemberUnlockTask(this, info, bookId))
        }
        callback.onOrderInfo(info)
        synchronized(ReCapHelper.clientMutex) {
            if (info != null && info.r) {
                // Checks are started at most once every three minutes
                if (System.currentTimeMillis() - ReCapHelper.lastWarmUpTime < 180000) {
                    if (AppLogger.debugEnabled) AppLogger.logError("[RECHelper] start to check. interval error.")
                    return
                }
                // isChecking is set below and never cleared in this class, so once set it blocks
                // new checks even after the interval has passed.
                if (ReCapHelper.isChecking) {
                    if (AppLogger.debugEnabled) AppLogger.logError("[RECHelper] start to check. isChecking.")
                    return
                }
                // This local bookId shadows the constructor's bookId and comes from the first
                // chapter of the result. With a null or empty list it stays empty and chapterId
                // stays 0, and the check still runs with those values.
                var bookId = ""
                var chapterId: Long  = 0
                if (info.list != null) {
                    info.let {
                        val firstChapter: Chapter? = it.list.firstOrNull()
                        if (firstChapter != null) {
                            bookId = firstChapter.bookId
                            chapterId = firstChapter.id
                        }
                    }
                }

                // Incremented before reportCheck, so the report carries the new count: a count of
                // 2 becomes 3, and 3 is reported.
                ReCapHelper.retryCount++
                ReCapHelper.isChecking = true
                // Stamped before the actions start, so a slow or failing check still counts toward
                // the interval.
                ReCapHelper.lastWarmUpTime = System.currentTimeMillis()
                if (AppLogger.debugEnabled) AppLogger.logInfo("[RECHelper] start to check. bookId : $bookId, chapterId : $chapterId")
                    ReCapHelper.reportCheck(
                        bookId,
                        chapterId,
                        1,
                        ReCapHelper.retryCount
                    )

                if (AppLogger.debugEnabled) AppLogger.logInfo("[RECHelper] start to check.")
                // Both actions get the same bookId and chapterId that were just reported.
                ReCapHelper.executeAction(
                    RecaptchaSuccessAction(
                        bookId,
                        chapterId
                    ), RecaptchaFailureAction(
                        bookId,
                        chapterId
                    )
                )
            } else {
                // Reached when info is null or its r flag is false.
                if (AppLogger.debugEnabled) AppLogger.logInfo("[RECHelper] not need to check.")
            }
        }
    }
}
