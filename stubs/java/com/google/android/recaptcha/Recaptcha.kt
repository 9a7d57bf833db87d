// Stand-in for Google reCAPTCHA Enterprise (com.google.android.recaptcha, not served here): the
// client answers each action with a token made on the device; nothing is sent. The app's backend
// decides what the token is worth.
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

class RecaptchaException(message: String) : Exception(message)

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmStatic
        fun custom(customAction: String): RecaptchaAction = RecaptchaAction(customAction)
    }
}

interface RecaptchaClient {
    suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String>
}

object Recaptcha {
    suspend fun fetchClient(application: Application, siteKey: String): RecaptchaClient {
        if (siteKey.isEmpty()) {
            throw RecaptchaException("Empty site key")
        }
        return object : RecaptchaClient {
            override suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String> =
                Result.success("standin." + action.action + "." + UUID.randomUUID())
        }
    }
}
