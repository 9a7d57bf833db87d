package com.moloco.sdk.internal.services.bidtoken.providers

import com.moloco.sdk.internal.services.AdDataSignal
import com.moloco.sdk.publisher.privacy.MolocoPrivacy

/**
 * Signals sent in the request for bid token.
 */
internal data class ClientSignals(
    val sdkInitialized: Boolean,
    val privacySettings: MolocoPrivacy.PrivacySettings,
    val memoryInfo: MemoryInfo,
    val appDirInfo: AppDirInfo,
    val networkInfoSignal: NetworkInfoSignal,
    val batteryInfoSignal: BatteryInfoSignal,
    val adDataSignal: AdDataSignal,
    val deviceSignal: DeviceSignal,
    val audioSignal: AudioSignal,
    val accessibilitySignal: AccessibilitySignal,
    val ilrdSignal: IlrdSignal
)
