// Stand-in for the Privonor Playtime offerwall SDK (not served here): setting the options
// initialises it at once, and the catalog "opens" without showing anything; nothing is fetched.
package io.privonor.sdk

import android.app.Activity
import android.os.Handler
import android.os.Looper

object Playtime {
    private val main = Handler(Looper.getMainLooper())
    private val status = PlaytimeStatus()

    @JvmStatic
    fun getStatus(): PlaytimeStatus = status

    @JvmStatic
    fun setPlaytimeOptions(options: PlaytimeOptions, listener: PlaytimeOptionsListener?) {
        status.initialized = true
        main.post { listener?.onSuccess() }
    }

    @JvmStatic
    fun showCatalog(activity: Activity, options: PlaytimeOptions?, listener: PlaytimeCatalogLaunchListener?) {
        if (!status.initialized) {
            main.post { listener?.onError(PlaytimeException("SDK is not initialized yet.")) }
            return
        }
        main.post { listener?.onCatalogLaunched() }
    }
}

class PlaytimeStatus {
    internal var initialized = false

    fun isInitialized(): Boolean = initialized
}

class PlaytimeOptions {
    var userIdValue: String? = null
        private set
    var sdkHashValue: String? = null
        private set
    var paramsValue: PlaytimeParams? = null
        private set

    fun setUserId(userId: String?): PlaytimeOptions = apply { userIdValue = userId }

    fun setSDKHash(sdkHash: String?): PlaytimeOptions = apply { sdkHashValue = sdkHash }

    fun setParams(params: PlaytimeParams?): PlaytimeOptions = apply { paramsValue = params }
}

class PlaytimeParams private constructor(val uaNetwork: String?, val uaChannel: String?, val placement: String?) {
    class Builder {
        private var uaNetwork: String? = null
        private var uaChannel: String? = null
        private var placement: String? = null

        fun setUaNetwork(value: String?): Builder = apply { uaNetwork = value }

        fun setUaChannel(value: String?): Builder = apply { uaChannel = value }

        fun setPlacement(value: String?): Builder = apply { placement = value }

        fun build(): PlaytimeParams = PlaytimeParams(uaNetwork, uaChannel, placement)
    }
}

interface PlaytimeOptionsListener {
    fun onSuccess()

    fun onError(message: String)
}

interface PlaytimeCatalogLaunchListener {
    fun onCatalogLaunched()

    fun onError(playtimeException: PlaytimeException)
}

class PlaytimeException(message: String?) : Exception(message)
