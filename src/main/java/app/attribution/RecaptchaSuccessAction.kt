package app.attribution

import app.util4.AppLogger
import com.ixtarex.buenovela.helper.ReCapHelper

/**
 * Receives the reCAPTCHA token of the check that ChapterLoadCallback starts for a chapter list:
 * the check is over, and the token goes to the backend for verification.
 */
class RecaptchaSuccessAction(private val bookId: String, private val chapterId: Long) : (String) -> Unit {
    override fun invoke(token: String) {
        ReCapHelper.isChecking = false
        if (AppLogger.debugEnabled) AppLogger.logInfo("[RECHelper] check passed. bookId : $bookId, chapterId : $chapterId")
        ReCapHelper.verifyToken(token)
    }
}
