/*
 * Keeps one tracker, config and API service for the process, set by init and read through static
 * getters that Java can call. Each getter checks the initialized flag first and throws
 * IllegalStateException before init has run, and a later init replaces all three.
 */
package com.lib.admanager

import com.lib.admanager.contract.IAdApiService
import com.lib.admanager.contract.IAdConfig
import com.lib.admanager.contract.IAdTracker
import kotlin.jvm.JvmStatic

/**
 * AdManager — 全局组件注册容器（纯 Kotlin object）。
 *
 * 在获取任何组件之前，必须先调用 AdManager.init() 注册三件组件。Java 代码可直接访问。
 *
 *   AdManager.init(tracker, config, apiService)
 */
object AdManager {

    @Volatile private var initialized = false
    private lateinit var tracker: IAdTracker
    private lateinit var config: IAdConfig
    private lateinit var apiService: IAdApiService

    @JvmStatic
    fun init(tracker: IAdTracker, config: IAdConfig, apiService: IAdApiService) {
        this@AdManager.tracker = tracker
        this@AdManager.config = config
        this@AdManager.apiService = apiService
        // Set last, so a thread that reads true from this volatile flag also sees the three
        // components assigned above.
        initialized = true
    }

    @JvmStatic fun isInitialized() = initialized
    @JvmStatic fun getTracker(): IAdTracker { ensureInitialized("getTracker()"); return tracker }
    @JvmStatic fun getConfig(): IAdConfig { ensureInitialized("getConfig()"); return config }
    @JvmStatic fun getApiService(): IAdApiService { ensureInitialized("getApiService()"); return apiService }

    /** Fail-fast：确保在 init() 之前调用任何 getter 时抛出清晰的错误 */
    private fun ensureInitialized(accessor: String) {
        check(initialized) { "AdManager.init(...) must be called before $accessor." }
    }
}
