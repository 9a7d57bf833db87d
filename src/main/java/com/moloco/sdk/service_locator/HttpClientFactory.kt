/*
 * Creates an HTTP client configured with app and device info from CoreServicesLocator providers.
 */
package com.moloco.sdk.service_locator

import com.moloco.sdk.internal.http.HttpClientConfigurer
import com.moloco.sdk.internal.services.AppInfoProvider
import com.moloco.sdk.internal.services.DeviceInfoProvider
import httpclient.createHttpClient

/**
 * Declared as returning Any, so callers must cast the result to the client type.
 */
internal class HttpClientFactory : () -> Any {
    override fun invoke(): Any {
        // Both providers are fetched anew on every invoke instead of being cached here.
        val appInfoProvider: AppInfoProvider = CoreServicesLocator.appInfoProvider.invoke()
        val deviceInfoProvider: DeviceInfoProvider = CoreServicesLocator.deviceInfoProvider.invoke()
        return createHttpClient(
            HttpClientConfigurer(
                appInfo = appInfoProvider,
                deviceInfo = deviceInfoProvider
            )
        )
    }
}
