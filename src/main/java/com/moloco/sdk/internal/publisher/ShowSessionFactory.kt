package com.moloco.sdk.internal.publisher

import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.bUrlTrackerHolder
import com.moloco.sdk.internal.sdkEventUrlTrackerHolder
import com.moloco.sdk.internal.services.AppLifecycleTrackerService
import com.moloco.sdk.internal.services.events.CustomUserEventBuilderService
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdShowListener

/** Factory object to create a new [AdShowListenerTracker] instance */
internal object ShowSessionFactory {

    /**
     * Creates a new instance of [AdShowListenerTracker].
     *
     * This function initializes and configures an [AdShowListenerTracker] object using provided parameters and services.
     * It retrieves the necessary tracker instances from their holders.
     *
     * @param listener The listener for ad show events.
     * @param appLifecycleTrackerService Service to track application lifecycle events.
     * @param customUserEventBuilderService Service to build custom user events.
     * @param provideSdkEvents A function that provides SDK events.
     * @param provideBUrlData A function that provides B-URL data.
     * @param adType The type of ad format.
     * @param metricsRecorder Recorder for metrics.
     *
     * @return A new instance of [AdShowListenerTracker] configured with the provided parameters.
     */
    fun create(
        listener: AdShowListener?,
        appLifecycleTrackerService: AppLifecycleTrackerService,
        customUserEventBuilderService: CustomUserEventBuilderService,
        provideSdkEvents: () -> List<SdkEvent>?,
        provideBUrlData: () -> BURLMacroDataByType?,
        adType: AdFormatType,
        metricsRecorder: MetricsRecorder,
    ): AdShowListenerTracker {
        // Both trackers are read from the shared holders on each call instead of being supplied by
        // the caller.
        val sdkEventUrlTracker = sdkEventUrlTrackerHolder.value
        val bUrlTracker = bUrlTrackerHolder.value

        // Arguments are positional, so this order must match the AdShowListenerTracker
        // constructor. The two provider functions are passed without being invoked, so they are
        // not evaluated when the tracker is created.
        return AdShowListenerTracker(
            listener,
            appLifecycleTrackerService,
            customUserEventBuilderService,
            provideSdkEvents,
            provideBUrlData,
            sdkEventUrlTracker,
            bUrlTracker,
            adType,
            metricsRecorder,
        )
    }
}
