package app.attribution

import app.util4.AppLogger
import com.ixtarex.buenovela.helper.ReCapHelper

/**
 * Receives the failure of the reCAPTCHA check that ChapterLoadCallback starts: the check is over,
 * so a later chapter list may start the next one.
 */
class RecaptchaFailureAction(private val bookId: String, private val chapterId: Long) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ReCapHelper.isChecking = false
        if (AppLogger.debugEnabled) AppLogger.logError("[RECHelper] check failed. bookId : $bookId, chapterId : $chapterId, ${error.message}")
    }
}
