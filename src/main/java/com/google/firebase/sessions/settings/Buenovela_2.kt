/*
 * Combines two ExitDialog settings sources, injected as the local override and the remote source,
 * into one app-wide singleton that refreshes both and picks a sampling rate from them in priority
 * order.
 */
package com.google.firebase.sessions.settings

import com.google.firebase.sessions.LocalOverrideSettingsProvider
import com.google.firebase.sessions.RemoteSettingsProvider
import javax.inject.Inject
import javax.inject.Singleton
import ll.ExitDialog

@Singleton
internal class Buenovela_2 @Inject internal constructor(
    @LocalOverrideSettingsProvider localOverrideSettings: ExitDialog,
    @RemoteSettingsProvider remoteSettings: ExitDialog
) {
    @JvmField val Buenovela: ExitDialog = localOverrideSettings
    @JvmField val novelApp: ExitDialog = remoteSettings

    /**
     * Runs the local update to completion before the remote one, and an exception from the local
     * update stops the remote one from running.
     */
    suspend fun novelApp() {
        Buenovela.updateSettings()
        novelApp.updateSettings()
    }

    // The local override wins over the remote value; only values within [0, 1] are used, else 1.0
    fun Buenovela() : Double {
        val localSpanCacheDurationHours = Buenovela.samplingRate()?.toDouble()
        if (localSpanCacheDurationHours != null && localSpanCacheDurationHours in 0.0..1.0) {
            return localSpanCacheDurationHours
        }

        // Reached only when the local rate is null or out of range, so a local 1.5 with a remote
        // 0.25 returns 0.25.
        val remoteSpanCacheDurationHours = novelApp.samplingRate()?.toDouble()
        if (remoteSpanCacheDurationHours != null && remoteSpanCacheDurationHours >= 0 && remoteSpanCacheDurationHours <= 1) {
            return remoteSpanCacheDurationHours
        }

        return 1.0
    }
}
