/*
 * Groups the cache, interstitial and app-open slot configurations, any of which may be null.
 * Equality and hashing cover all three slots.
 */
package com.lib.admanager.model

data class AdVirPools (
     var adUnitVo: AdUnitVo?,//缓存广告位
     var interAdUnitVo: AdUnitVo?,//插屏广告位
     var appOpenUnitVo: AdUnitVo? = null//开屏广告位
) {
    override fun hashCode(): Int {
        // Each null slot adds 0. The running 31 multiplier keeps slot position significant, so one
        // config placed in a different slot generally hashes differently.
        var result = adUnitVo?.hashCode() ?: 0
        result = 31 * result + (interAdUnitVo?.hashCode() ?: 0)
        result = 31 * result + (appOpenUnitVo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdVirPools(adUnitVo=$adUnitVo, interAdUnitVo=$interAdUnitVo, appOpenUnitVo=$appOpenUnitVo)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdVirPools) return false

        if (adUnitVo != other.adUnitVo) return false
        if (interAdUnitVo != other.interAdUnitVo) return false
        if (appOpenUnitVo != other.appOpenUnitVo) return false

        return true
    }
}
