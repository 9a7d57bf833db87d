/*
 * Request interceptor that adds fixed platform headers plus values from the SDK, application and
 * device info providers to each outgoing request. The providers are read on every intercept call,
 * so the headers reflect their values at that moment. Privonor-AppVersion is added only when the
 * application's version name is non-null.
 */
package io.privonor.network

import android.os.Build
import io.privonor.internal.SDKInfoProvider
import io.privonor.johttp.Request
import io.privonor.johttp.RequestInterceptor
import io.privonor.johttp.withHeader
import io.privonor.johttp.withHeaders
import io.privonor.utils.ApplicationInfoProvider
import io.privonor.utils.DeviceInfoProvider

class DefaultPrivonorHeadersInterceptor(
    val applicationInfoProvider: ApplicationInfoProvider,
    val sdkInfoProvider: SDKInfoProvider,
    val deviceInfoProvider: DeviceInfoProvider,
) : RequestInterceptor {
    override fun intercept(request: Request): Request {
        return request.withHeaders(
            "Privonor-SDKVersion" to sdkInfoProvider.versionCode.toString(),
            "Privonor-SDKSemVersion" to sdkInfoProvider.versionName,
            "Privonor-AppID" to applicationInfoProvider.currentPackageName,
            "Privonor-OSVersion" to Build.VERSION.SDK_INT.toString(),
            "Privonor-OS" to "android",
            "Privonor-Platform" to "android",
            "Privonor-DeviceModel" to deviceInfoProvider.deviceModel,
            "Privonor-DeviceName" to deviceInfoProvider.deviceName,
            "Privonor-Locale" to deviceInfoProvider.language,
        ).let {
            // A null version name means the header is omitted entirely rather than sent empty.
            val versionName = applicationInfoProvider.getVersionName()
            if (versionName != null) {
                it.withHeader("Privonor-AppVersion", versionName)
            } else {
                it
            }
        }
    }
}
