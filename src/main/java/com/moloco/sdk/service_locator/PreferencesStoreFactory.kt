/*
 * Creates a PreferencesStore over the moloco_sdk_preferences SharedPreferences file.
 */
package com.moloco.sdk.service_locator

import android.content.Context
import com.moloco.sdk.internal.android_context.applicationContext
import com.moloco.sdk.internal.services.PreferencesStore

internal class PreferencesStoreFactory : () -> PreferencesStore {
    override fun invoke(): PreferencesStore {
        // MODE_PRIVATE keeps the file readable only by this app; a different name would start an
        // empty store.
        val sharedPreferences = applicationContext(null).getSharedPreferences(
            "moloco_sdk_preferences",
            Context.MODE_PRIVATE
        )
        return PreferencesStore(sharedPreferences)
    }
}
