/*
 * Assembles an InitService from the registered init config, a cache store over app-private
 * SharedPreferences and a background coroutine scope on the IO dispatcher, all created fresh per
 * invoke.
 */
package com.moloco.sdk.service_locator

import com.moloco.sdk.internal.android_context.applicationContext
import com.moloco.sdk.internal.services.init.InitCacheStore
import com.moloco.sdk.internal.services.init.InitConfig
import com.moloco.sdk.internal.services.init.InitService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Factory for creating an instance of [InitService]. */
internal class InitCacheFactory : () -> InitService {
    override fun invoke(): InitService {
        val initConfig: InitConfig = ServiceRegistry.initLocator.value
        // Renaming this preferences file would leave earlier cached init data unread.
        val sharedPreferences = applicationContext(null)
            .getSharedPreferences("moloco_sdk_init_cache", android.content.Context.MODE_PRIVATE)
        val defaultDispatcher = Dispatchers.IO
        val initCacheStore = InitCacheStore(sharedPreferences, defaultDispatcher)
        // SupervisorJob keeps one failed child from cancelling the scope's other children; the
        // store and the scope share Dispatchers.IO.
        val supervisorScope =
            CoroutineScope(defaultDispatcher + SupervisorJob())
        return InitService(initConfig, initCacheStore, supervisorScope)
    }
}
