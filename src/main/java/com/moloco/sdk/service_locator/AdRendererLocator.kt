/*
 * Builds one AdRenderer on first access, wiring in the media cache repository from MediaLocator
 * and the error reporting service from ServicesLocator.
 */
package com.moloco.sdk.service_locator

import com.moloco.sdk.internal.error.ErrorReportingService
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCacheRepository

/**
 * Singleton object responsible for locating and creating an instance of [AdRenderer].
 */
object AdRendererLocator {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still create only one
     * renderer.
     */
    val adRenderer: Lazy<AdRenderer> = lazy { createAdRenderer() }

    /**
     * Calling this directly bypasses the lazy and builds a separate renderer each time.
     */
    fun createAdRenderer(): AdRenderer {
        val mediaCacheRepository: MediaCacheRepository = MediaLocator.mediaCacheRepository.value
        val errorReportingService: ErrorReportingService = ServicesLocator.errorReportingService

        return AdRenderer(
            mediaCacheRepository = mediaCacheRepository,
            errorReportingService = errorReportingService
        )
    }
}
