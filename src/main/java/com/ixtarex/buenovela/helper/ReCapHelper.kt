/*
 * Gets a reCAPTCHA token for chapter unlocking and sends it to the backend. checkOrder gates a
 * request by the order's flag, a three-minute spacing and a busy flag, then reports the attempt.
 * executeAction then gets or creates the shared client on an IO scope and runs the action. The
 * token goes to verifyToken, and the backend's answer is only logged. warmUp can create the client
 * ahead of time through the same ensureClient path.
 */
package com.ixtarex.buenovela.helper

import app.analytics.BigDataReporter
import app.chapter.ApiClientFactory
import app.network.NovelApiService
import app.tasks.MapBuilder
import app.util4.AppLogger
import app.util4.JsonUtils2
import com.ixtarex.buenovela.AppContext
import com.ixtarex.buenovela.log.SensorLog
import com.ixtarex.buenovela.db.entity.Chapter
import com.ixtarex.buenovela.model.ChapterOrderInfo
import com.ixtarex.buenovela.model.RcptVFModel
import com.ixtarex.buenovela.net.BaseObserver
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.google.android.recaptcha.RecaptchaException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 封装 reCAPTCHA：获取 token 并调用后端验证
 */
object ReCapHelper {

    /**
     * Cached client, read without locking on the fast path of ensureClient.
     */
    @Volatile
    private var client: RecaptchaClient? = null
    /**
     * checkOrder's synchronized block uses this object's monitor, which is separate from the Mutex
     * lock taken in ensureClient.
     */
    val clientMutex = Mutex()
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope's other coroutines.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Start time of the last check, set by checkOrder and read by its three-minute gate.
     */
    var lastWarmUpTime: Long = 0

    /**
     * Returns null on any failure and leaves client unset, so the next call tries again.
     */
    private suspend fun ensureClient(): RecaptchaClient? {
        client?.let { return it }

        return clientMutex.withLock {
            try {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("[RECHelper] fetchClient to init.")
                }
                // Another coroutine may have created the client while this one waited for the
                // lock.
                client?.let { return@withLock it }

                val newClient = Recaptcha.fetchClient(
                    AppContext.getInstance(),
                    "YOUR_RECAPTCHA_SITE_KEY"
                )
                client = newClient
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("[RECHelper] fetchClient init success.")
                }
                newClient
            } catch (e: RecaptchaException) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logError("[RECHelper] fetchClient failed: ${e.message}")
                }
                null
            } catch (e: Throwable) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logError("[RECHelper] fetchClient throwable: ${e.message}")
                }
                null
            }
        }
    }

    var debugEnabled: Boolean = false
    /**
     * Incremented for every started check and sent as check_times; nothing in this object resets
     * it.
     */
    var retryCount: Int = 0

    /**
     * True from the start of a check until its token or its error comes back.
     */
    @Volatile
    var isChecking: Boolean = false

    /**
     * Starts a check for a chapter order the server flags (r): at most one every three minutes and
     * none while one runs. The check is reported with the first chapter of the order, and its token
     * is verified with the backend.
     */
    fun checkOrder(info: ChapterOrderInfo?) {
        // Orders without the r flag, or a null order, start no check.
        if (info == null || !info.r) {
            if (AppLogger.debugEnabled) AppLogger.logInfo("[RECHelper] not need to check.")
            return
        }
        synchronized(clientMutex) {
            // 180000 ms is three minutes: after a check at time t, a call at t+179 s is turned
            // away.
            if (System.currentTimeMillis() - lastWarmUpTime < 180000) {
                if (AppLogger.debugEnabled) AppLogger.logError("[RECHelper] start to check. interval error.")
                return
            }
            if (isChecking) {
                if (AppLogger.debugEnabled) AppLogger.logError("[RECHelper] start to check. isChecking.")
                return
            }
            // A null or empty list gives bookId "" and chapterId 0.
            val firstChapter: Chapter? = info.list?.firstOrNull()
            val bookId = firstChapter?.bookId ?: ""
            val chapterId = firstChapter?.id ?: 0L
            retryCount++
            isChecking = true
            lastWarmUpTime = System.currentTimeMillis()
            reportCheck(bookId, chapterId, 1, retryCount)
        }
        // Runs outside the lock, after isChecking is set. Both callbacks clear the flag, so the
        // next check waits only for this result.
        executeAction({ token ->
            isChecking = false
            verifyToken(token)
        }, {
            isChecking = false
        })
    }

    fun warmUp() {
        scope.launch {
            ensureClient()
        }
    }

    /**
     * Both callbacks run on an IO-dispatcher thread, not the caller's.
     */
    fun executeAction(onToken: (String) -> Unit, onError: (Throwable) -> Unit) {
        val timeoutMs = 10000L
        scope.launch {
            val client = ensureClient()
            if (client == null) {
                onError(IllegalStateException("reCAPTCHA client not ready."))
                return@launch
            }

            // The Result is either a success or a failure, so exactly one callback runs. A
            // 10-second limit applies.
            client.execute(RecaptchaAction.custom("unlock_chapter"), timeoutMs).let {
                if (it.isSuccess) onToken( it.getOrThrow())
                it.exceptionOrNull()?.let { onError(it) }
            }

        }
    }

    /**
     * 手动上报校验事件
     */
    fun reportCheck(bookId: String?, chapterId: Long?, checkState: Int, checkTimes: Int) {
        val evenMap = hashMapOf<String, Any?>().apply {
            this["book_id"] = bookId ?: ""
            // The !! throws on a null chapterId; checkOrder always passes a non-null value.
            this["chapter_id"] = chapterId!!
            this["check_state"] = checkState
            this["check_times"] = checkTimes
        }
        // The same map goes to two reporters under the event name recCheck.
        BigDataReporter.getInstance().logEvent("recCheck", evenMap)
        SensorLog.getInstance().logEvent("recCheck", JsonUtils2.hashMapToJsonObject(evenMap))
    }

    fun verifyToken(
        token: String?
    ) {
        // A null or empty token sends no request.
        if (token.isNullOrEmpty())
            return


        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("[RECHelper] start to rcptVF.")
        }

        // Both outcomes are only logged, and only when debugging is on.
        val subscriber = object : BaseObserver<RcptVFModel>() {
            override fun onError(code: Int, msg: String?) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logError("[RECHelper] rcptVF code : $code + , msg : $msg")
                }
            }

            override fun onSuccess(t: RcptVFModel?) {
                val model = t
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("[RECHelper] rcptVF t.passed : ${model?.passed.toString()}")
                }

            }
        }

        // Sends the token with the same action name that executeAction used.
        @Suppress("UNCHECKED_CAST")
        val params = MapBuilder.of(
            "t", token,
            "a", "unlock_chapter"
        ) as HashMap<String, Any>
        val client = ApiClientFactory.getClient()
        client.request(
            client.retrofit.create(
                NovelApiService::class.java
            )
                .verifyReceipt(params)
        )
            .subscribe(subscriber)
    }
}
