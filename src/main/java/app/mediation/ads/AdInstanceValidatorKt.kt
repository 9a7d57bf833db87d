/*
 * Three extensions on g0_2 with empty bodies, each taking one instance type: fd_2, tm or u5_2.
 */
package app.mediation.ads

import com.ironsource.g0_2
import com.ironsource.fd_2
import com.ironsource.tm
import com.ironsource.u5_2

fun g0_2.validateFullscreenAd(fullscreenAdInstance: fd_2<*>) { }

fun g0_2.validateNativeAd(nativeAdInstance: tm<*>) { }

fun g0_2.validateBannerAd(bannerAdInstance: u5_2<*>) { }
