/*
 * Holds the timeout settings for four ad formats: banner, interstitial, native and audio.
 * ABConfig, NonABConfig and PreloadConfig each build every format's config from
 * DefaultTimeoutConfigs values when constructed. Their setters are private, so outside code can
 * only read them. Each holder's isValid is true only when all four format configs pass their own
 * isValid. RenderTimeoutByType keeps one integer per format, looked up by a string key, and falls
 * back to a caller-supplied default when the stored value is not positive.
 */
package com.inmobi.unification.sdk.model.Initialization

import androidx.annotation.Keep
import androidx.annotation.VisibleForTesting

import com.inmobi.media.DefaultTimeoutConfigs

class TimeoutConfigurations {

    @Keep
    class ABConfig {
        /**
         * Built from three DefaultTimeoutConfigs values; the other formats in this class follow
         * the same pattern.
         */
        var banner: AdABConfig = AdABConfig(
            DefaultTimeoutConfigs.bannerAbFirst(),
            DefaultTimeoutConfigs.bannerAbSecond(),
            DefaultTimeoutConfigs.bannerAbThird(),
        )
            private set

        /**
         * The interstitial config is stored under the private name int and exposed read-only
         * through interstitial below.
         */
        private var int: AdABConfig = AdABConfig(
            DefaultTimeoutConfigs.interstitialAbFirst(),
            DefaultTimeoutConfigs.interstitialAbSecond(),
            DefaultTimeoutConfigs.interstitialAbThird(),
        )

        var native: AdABConfig = AdABConfig(
            DefaultTimeoutConfigs.nativeAbFirst(),
            DefaultTimeoutConfigs.nativeAbSecond(),
            DefaultTimeoutConfigs.nativeAbThird(),
        )
            private set
        var audio: AdABConfig = AdABConfig(
            DefaultTimeoutConfigs.audioAbFirst(),
            DefaultTimeoutConfigs.audioAbSecond(),
            DefaultTimeoutConfigs.audioAbThird(),
        )
            private set

        val interstitial: AdABConfig
            get() = int

        /**
         * The && chain stops at the first invalid format, so later formats' isValid is not called
         * once one fails.
         */
        fun isValid(): Boolean =
            banner.isValid() &&
                int.isValid() &&
                native.isValid() &&
                audio.isValid()
    }

    @Keep
    class NonABConfig {
        /**
         * Each non-AB format takes four default values, one more than the AB configs.
         */
        var banner: AdNonABConfig = AdNonABConfig(
            DefaultTimeoutConfigs.bannerNonAbFirst(),
            DefaultTimeoutConfigs.bannerNonAbSecond(),
            DefaultTimeoutConfigs.bannerNonAbThird(),
            DefaultTimeoutConfigs.bannerNonAbFourth(),
        )
            private set

        private var int: AdNonABConfig = AdNonABConfig(
            DefaultTimeoutConfigs.interstitialNonAbFirst(),
            DefaultTimeoutConfigs.interstitialNonAbSecond(),
            DefaultTimeoutConfigs.interstitialNonAbThird(),
            DefaultTimeoutConfigs.interstitialNonAbFourth(),
        )

        var native: AdNonABConfig = AdNonABConfig(
            DefaultTimeoutConfigs.nativeNonAbFirst(),
            DefaultTimeoutConfigs.nativeNonAbSecond(),
            DefaultTimeoutConfigs.nativeNonAbThird(),
            DefaultTimeoutConfigs.nativeNonAbFourth(),
        )
            private set

        var audio: AdNonABConfig = AdNonABConfig(
            DefaultTimeoutConfigs.audioNonAbFirst(),
            DefaultTimeoutConfigs.audioNonAbSecond(),
            DefaultTimeoutConfigs.audioNonAbThird(),
            DefaultTimeoutConfigs.audioNonAbFourth(),
        )
            private set

        val interstitial: AdNonABConfig
            get() = int

        /**
         * The same all-formats-valid rule as ABConfig.isValid, checked in the same order.
         */
        fun isValid(): Boolean =
            banner.isValid() &&
                int.isValid() &&
                native.isValid() &&
                audio.isValid()
    }

    @Keep
    class PreloadConfig {
        /**
         * Each preload format takes five default values.
         */
        var banner: AdPreloadConfig = AdPreloadConfig(
            DefaultTimeoutConfigs.bannerPreloadFirst(),
            DefaultTimeoutConfigs.bannerPreloadSecond(),
            DefaultTimeoutConfigs.bannerPreloadThird(),
            DefaultTimeoutConfigs.bannerPreloadFourth(),
            DefaultTimeoutConfigs.bannerPreloadFifth()
        )
            private set

        private var int: AdPreloadConfig = AdPreloadConfig(
            DefaultTimeoutConfigs.interstitialPreloadFirst(),
            DefaultTimeoutConfigs.interstitialPreloadSecond(),
            DefaultTimeoutConfigs.interstitialPreloadThird(),
            DefaultTimeoutConfigs.interstitialPreloadFourth(),
            DefaultTimeoutConfigs.interstitialPreloadFifth()
        )

        var native: AdPreloadConfig = AdPreloadConfig(
            DefaultTimeoutConfigs.nativePreloadFirst(),
            DefaultTimeoutConfigs.nativePreloadSecond(),
            DefaultTimeoutConfigs.nativePreloadThird(),
            DefaultTimeoutConfigs.nativePreloadFourth(),
            DefaultTimeoutConfigs.nativePreloadFifth()
        )
            private set
        var audio: AdPreloadConfig = AdPreloadConfig(
            DefaultTimeoutConfigs.audioPreloadFirst(),
            DefaultTimeoutConfigs.audioPreloadSecond(),
            DefaultTimeoutConfigs.audioPreloadThird(),
            DefaultTimeoutConfigs.audioPreloadFourth(),
            DefaultTimeoutConfigs.audioPreloadFifth()
        )
            private set

        val interstitial: AdPreloadConfig
            get() = int

        /**
         * The same all-formats-valid rule as the other holders, applied to the preload configs.
         */
        fun isValid(): Boolean =
            banner.isValid() &&
                int.isValid() &&
                native.isValid() &&
                audio.isValid()
    }

    /**
     * The private constructor means code outside this class cannot create instances directly.
     */
    @Keep
    class RenderTimeoutByType private constructor() {
        /**
         * A value of 0 means unset. getTimeoutByType treats any value of 0 or less as absent and
         * returns its default instead.
         */
        internal var banner: Int = 0
        internal var int: Int = 0
        internal var native: Int = 0
        internal var audio: Int = 0

        companion object

        /**
         * Keys are exact, case-sensitive strings, and the interstitial key is "int". Example:
         * while int is 0, getTimeoutByType("int", 5000) returns 5000. After
         * setTimeoutByType("int", 3000), it returns 3000. An unknown key such as "video" always
         * returns defValue.
         */
        internal fun getTimeoutByType(adType: String, defValue: Int): Int {
            return when (adType) {
                "banner" -> if (banner > 0) banner else defValue
                "int" -> if (int > 0) int else defValue
                "native" -> if (native > 0) native else defValue
                "audio" -> if (audio > 0) audio else defValue
                else -> defValue
            }
        }

        /**
         * Unknown keys match no branch and change nothing. A zero or negative timeout is stored,
         * but lookups then fall back to their default.
         */
        @VisibleForTesting(otherwise = VisibleForTesting.NONE)
        fun setTimeoutByType(adType: String, timeout: Int) {
            when (adType) {
                "banner" -> banner = timeout
                "int" -> int = timeout
                "native" -> native = timeout
                "audio" -> audio = timeout
            }
        }
    }
}
