/*
 * Turns a rendering protobuf from mediation params into a fullscreen ad and shows it. load reads
 * "rendering_configuration" and converts its orientation, cache type, background, custom params
 * and sorted phases into RenderingParams. It wraps those in a CancelDialog kept in the
 * cancelDialog field. show checks that stored object, adds an optional watermark, publishes it
 * through RewardedHolder.current and starts FullScreenActivity. destroy tears the object down and
 * clears the field, so load must succeed before show has anything to display.
 */
package app.rendering

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import ad.view.PlayerIcons
import errors.DataErrors
import factory.ComponentFactory
import fullscreen.CancelDialog
import fullscreen.LoadFailed
import fullscreen.RewardedHolder
import io.bidmachine.ContextProvider
import io.bidmachine.NetworkAdUnit
import io.bidmachine.RendererConfiguration
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.rendering.ad.fullscreen.FullScreenActivity
import io.bidmachine.rendering.model.AnimationEventType
import io.bidmachine.rendering.model.CacheType
import io.bidmachine.rendering.model.EventTaskType
import io.bidmachine.rendering.model.EventType
import io.bidmachine.rendering.model.Orientation
import java.util.EnumMap
import java.util.LinkedList
import logs.RenderingLog
import params.AnimationParams
import params.ElementParams
import ad.render.ErrorMessage
import ad.render.EventParams
import params.MethodParams
import params.PhaseParams
import params.RenderingParams
import params.TaskParams
import params.VisibilityParams
import sorting.ListSorter
import unified.FullscreenAdCallback
import unified.FullscreenAdapter
import unified.FullscreenRequestParams
import unified.MediationParams
import app.util.ActivityUtils
import util.ColorParser
import app.support.util.MainThreadPoster
import util.MapUtils

class AdaptiveFullScreenRenderer : FullscreenAdapter() {

    /**
     * Set only by a successful load and reset to null by destroy. While it is null, show fails at
     * once through onAdShowFailed. A later successful load replaces it.
     */
    var cancelDialog: CancelDialog? = null

    override fun show(
        contextProvider: ContextProvider,
        callback: FullscreenAdCallback,
        configuration: RendererConfiguration?,
    ) {
        // The field is read into a local once, so the null check and every later use refer to the
        // same object even if the field is reassigned meanwhile.
        val cancelDialog = cancelDialog
        if (cancelDialog == null) {
            callback.onAdShowFailed(
                DataErrors.create(
                    "AdaptiveRendering fullscreen object is null",
                )
            )
            return
        }
        val fullScreenAd = cancelDialog.ad
        // The guards run in order: missing object, then not loaded, then already finished. Each
        // reports through onAdShowFailed and returns before any watermark or activity work.
        if (!fullScreenAd.isLoaded()) {
            callback.onAdShowFailed(
                DataErrors.create(
                    "AdaptiveRendering fullscreen object not loaded",
                )
            )
            return
        }
        if (fullScreenAd.isFinished.get()) {
            callback.onAdShowFailed(
                DataErrors.create(
                    "AdaptiveRendering fullscreen object already is finished",
                )
            )
            return
        }
        // A null configuration or a null watermark drawable leaves the view without a watermark;
        // showing still goes ahead.
        configuration?.let {
            val watermarkDrawable: Drawable? = it.getWatermarkDrawable(
                contextProvider.getApplicationContext()
            )
            watermarkDrawable?.let { drawable ->
                cancelDialog.adView.setWatermark(drawable)
            }
        }
        val context: Context = contextProvider.getApplicationContext()

        // The guard above has already returned when isLoaded() was false, so this branch is
        // reached only if the loaded state changes between the two calls. That failure is posted
        // to the main thread as LoadFailed rather than sent to the callback.
        if (!fullScreenAd.isLoaded()) {
           MainThreadPoster.post(
                LoadFailed(
                    cancelDialog, ErrorMessage("FullScreenAd not loaded"),
                )
            )
        } else {
            try {
                // The holder is set before startActivity and reset to null in the catch, so a
                // launch that throws leaves no entry behind. That failure is posted the same way
                // as the not-loaded one.
                RewardedHolder.current = cancelDialog
                val intent = Intent(context, FullScreenActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK is required by Android when starting an activity from the
                // application context rather than from an Activity. EXCLUDE_FROM_RECENTS keeps the
                // ad screen out of the recent-apps list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                context.startActivity(intent)
            } catch (throwable: Throwable) {
                RewardedHolder.current = null
                MainThreadPoster.post(
                    LoadFailed(cancelDialog, ErrorMessage("Ad is null"))
                )
            }
        }
    }

    override fun load(
        contextProvider: ContextProvider,
        callback: FullscreenAdCallback,
        requestParams: FullscreenRequestParams,
        unifiedMediationParams: MediationParams,
        networkAdUnit: NetworkAdUnit,
    ) {
        val context: Context = contextProvider.getApplicationContext()
        // The let block yields null when the param is absent or is not a Rendering message. That
        // null is turned into a missing-parameter load failure after the block.
        val renderingConfiguration: RenderingParams? = unifiedMediationParams.getParam("rendering_configuration", null)?.let {
            config ->
            if (config !is Rendering) {
                return@let null
            }

            val parser = unifiedMediationParams.parser
            val f = parser.parseFloat(unifiedMediationParams.getParam("viewability_pixel_threshold", null))
            // When parseFloat gives null, the threshold falls back to 0.5; any parsed number is
            // used as given, so a value of 0.7 becomes 0.7f.
            val viewabilityPixelThreshold: Float = if (f == null) 0.5f else f.toFloat()
            val ignoreWindowFocus = parser.parseBoolean(unifiedMediationParams.getParam("viewability_ignore_window_focus", false), false)
            // Both viewability flags fall back to false when parsing yields null.
            val viewabilityIgnoreWindowFocus = ignoreWindowFocus ?: false
            val ignoreOverlap = parser.parseBoolean(unifiedMediationParams.getParam("viewability_ignore_overlap", false), false)
            val viewabilityIgnoreOverlap = ignoreOverlap ?: false
            val viewabilityConfiguration: VisibilityParams =
                VisibilityParams(viewabilityPixelThreshold, viewabilityIgnoreWindowFocus, viewabilityIgnoreOverlap)

            // One factory instance is shared by every element conversion across all phases of this
            // load.
            val componentFactory: ComponentFactory = ComponentFactory()

            // The primary phase sits in its own slot rather than in the list. If more than one
            // phase qualifies, the last one in sorted order overwrites the earlier ones.
            var primaryPhase: PhaseParams? = null
            val phases: MutableList<PhaseParams> = LinkedList()
            val customParams: MutableMap<String, String> = HashMap()

            val rendering = config as Rendering

            // Only PORTRAIT and LANDSCAPE produce an Orientation. SYSTEM yields null silently,
            // while invalid, unrecognized and other values yield null after being logged.
            val orientation: Orientation? = when (rendering.getOrientation()) {
                null -> null
                Rendering.Orientation.ORIENTATION_INVALID, Rendering.Orientation.UNRECOGNIZED -> {
                    RenderingLog.logInvalid(InvalidOrientationMessage(rendering.orientation))
                    null
                }
                Rendering.Orientation.ORIENTATION_SYSTEM -> null
                Rendering.Orientation.ORIENTATION_PORTRAIT -> Orientation.Portrait
                Rendering.Orientation.ORIENTATION_LANDSCAPE -> Orientation.Landscape
                else -> {
                    RenderingLog.logUnsupported(UnsupportedOrientationMessage(rendering.orientation))
                    null
                }
            }
            val fullScreenDecoration = ProtoMapping.toBackground(
                rendering.background
            )

            MapUtils.putAll(customParams, rendering.getCustomParamsMap())

            // The phases are copied into a mutable list so they can be sorted. Sorting is skipped
            // for zero or one phase, and PhaseComparator sets the order in which phases are added
            // to the list below.
            val orderedPhases: MutableList<Rendering.Phase?> = ArrayList(rendering.getPhasesList())
            val size = orderedPhases.size
            if (size > 1) {
                ListSorter.sortWith(
                    orderedPhases, PhaseComparator(),
                )
            }

            // Mapped like orientation; a null result is replaced by PlayerIcons.defaultCacheType
            // when RenderingParams is built.
            val type: CacheType? = when (rendering.getCacheType()) {
                null -> null
                Rendering.CacheType.CACHE_TYPE_INVALID, Rendering.CacheType.UNRECOGNIZED -> {
                    RenderingLog.logInvalid(InvalidCacheTypeMessage(rendering.cacheType))
                    null
                }

                Rendering.CacheType.CACHE_TYPE_PARTIAL_LOAD -> CacheType.PartialLoad
                Rendering.CacheType.CACHE_TYPE_FULL_LOAD -> CacheType.FullLoad
                Rendering.CacheType.CACHE_TYPE_STREAM_LOAD -> CacheType.StreamLoad
                else -> {
                    RenderingLog.logUnsupported(UnsupportedCacheTypeMessage(rendering.cacheType))
                    null
                }
            }

            for (phase: Rendering.Phase? in orderedPhases) {
                // Null phases and phases equal to the protobuf default instance, with every field
                // unset, produce no PhaseParams and are skipped entirely.
                val phaseParams: PhaseParams? = if (phase != null && phase != Rendering.Phase.getDefaultInstance()) {
                    val sequence = phase.sequence
                    val adElements = ArrayList<ElementParams>()
                    val controls = ArrayList<ElementParams>()
                    val methods = ArrayList<MethodParams>()
                    val events = HashMap<String, MutableMap<EventType, MutableList<TaskParams>>>()
                    val phaseCustomParams = HashMap<String, String>()
                    val animations = EnumMap<AnimationEventType, List<AnimationParams>>(AnimationEventType::class.java)
                    val stateGroups = ArrayList<String>()
                    val phaseBackground = ProtoMapping.toBackground(phase.background)
                    MapUtils.putAll(animations, ProtoMapping.toAnimationPairs(phase.animationsList).toMap())
                    stateGroups.clear()
                    stateGroups.addAll(phase.stateGroupsList.toMutableList())
                    MapUtils.putAll(phaseCustomParams, phase.customParamsMap)
                    // Opaque black when the phase has no usable background color
                    val backgroundColor = ColorParser.parse(phase.backgroundColor) ?: -16777216

                    // Ads and controls are converted the same way: any component for which
                    // toElementParams returns null is dropped, and the rest keep their protobuf
                    // order.
                    for (component in phase.adsList) {
                        val elementParams = ProtoMapping.toElementParams(component, componentFactory)
                        if (elementParams != null) {
                            adElements.add(elementParams)
                        }
                    }
                    for (component in phase.controlsList) {
                        val elementParams = ProtoMapping.toElementParams(component, componentFactory) ?: continue
                        controls.add(elementParams)
                    }

                    for (event in phase.eventsList) {
                        // Null events and default-instance events are skipped. A name with no
                        // EventType match is logged and the whole event is dropped.
                        val eventParams: EventParams? = if (event != null && event != Rendering.Phase.Event.getDefaultInstance()) {
                            val eventName = event.name
                            val eventType: EventType? = when (eventName) {
                                null -> null
                                Rendering.Phase.Event.EventName.EVENT_NAME_ON_IMPRESSION -> EventType.OnImpression
                                Rendering.Phase.Event.EventName.EVENT_NAME_ON_CLICK -> EventType.OnClick
                                Rendering.Phase.Event.EventName.EVENT_NAME_ON_PROGRESS -> EventType.OnProgress
                                Rendering.Phase.Event.EventName.EVENT_NAME_ON_NAVIGATE -> EventType.OnNavigate
                                Rendering.Phase.Event.EventName.EVENT_NAME_ON_MUTE -> EventType.OnMute
                                Rendering.Phase.Event.EventName.EVENT_NAME_ON_UNMUTE -> EventType.OnUnMute
                                Rendering.Phase.Event.EventName.EVENT_NAME_ON_PAUSE -> EventType.OnPause
                                Rendering.Phase.Event.EventName.EVENT_NAME_ON_RESUME -> EventType.OnResume
                                Rendering.Phase.Event.EventName.EVENT_NAME_ON_SKIP -> EventType.OnSkip
                                Rendering.Phase.Event.EventName.EVENT_NAME_ON_CLOSE -> EventType.OnClose
                                Rendering.Phase.Event.EventName.EVENT_NAME_ON_START -> EventType.OnStart
                                Rendering.Phase.Event.EventName.EVENT_NAME_ON_FIRST_QUARTILE -> EventType.OnFirstQuartile
                                Rendering.Phase.Event.EventName.EVENT_NAME_ON_MIDPOINT -> EventType.OnMidpoint
                                Rendering.Phase.Event.EventName.EVENT_NAME_ON_THIRD_QUARTILE -> EventType.OnThirdQuartile
                                Rendering.Phase.Event.EventName.EVENT_NAME_ON_COMPLETE -> EventType.OnComplete
                                Rendering.Phase.Event.EventName.EVENT_NAME_ON_USE_CUSTOM_CLOSE -> EventType.OnUseCustomClose
                                Rendering.Phase.Event.EventName.EVENT_NAME_ON_SCHEDULED -> EventType.OnScheduled
                                else -> {
                                    // ShortClickHandler is used here as the message supplier; its
                                    // get() builds "Unsupported EventName - " followed by the enum
                                    // name.
                                    RenderingLog.logUnsupported(ShortClickHandler(eventName))
                                    null
                                }
                            }
                            if (eventType != null) {
                                val tasks = ArrayList<TaskParams>()
                                for (task in event.tasksList) {
                                    // Tasks are filtered like events: null, default-instance and
                                    // unmapped task names are dropped. Surviving tasks keep their
                                    // protobuf order.
                                    val taskParams: TaskParams? = if (task != null && task != Rendering.Phase.Event.Task.getDefaultInstance()) {
                                        val taskName = task.name
                                        val taskType: EventTaskType? = when (taskName) {
                                            null -> null
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_START -> EventTaskType.Start
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_MUTE -> EventTaskType.Mute
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNMUTE -> EventTaskType.UnMute
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_TRACK -> EventTaskType.Track
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_CLOSE -> EventTaskType.Close
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_SKIP -> EventTaskType.Skip
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_OPEN -> EventTaskType.Open
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_SHOW -> EventTaskType.Show
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_HIDE -> EventTaskType.Hide
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_PROGRESS -> EventTaskType.Progress
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_SCHEDULE -> EventTaskType.Schedule
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_LOCK_VISIBILITY -> EventTaskType.LockVisibility
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNLOCK_VISIBILITY -> EventTaskType.UnlockVisibility
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_NOTIFY_OPEN -> EventTaskType.NotifyOpen
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_SIMULATE_CLICK -> EventTaskType.SimulateClick
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_PRIVACY_SHEET -> EventTaskType.OpenPrivacySheet
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPEAT -> EventTaskType.Repeat
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_TOGGLE_STATE_GROUPS -> EventTaskType.ToggleStateGroups
                                            else -> {
                                                RenderingLog.logUnsupported(UnsupportedTaskNameMessage(taskName))
                                                null
                                            }
                                        }
                                        if (taskType != null) {
                                            // The task's state groups are copied into a new list,
                                            // so the TaskParams does not share the protobuf's list
                                            // object.
                                            TaskParams(taskType, task.target, task.value, task.stateGroupsList.toList())
                                        } else {
                                            null
                                        }
                                    } else {
                                        null
                                    }
                                    if (taskParams != null) {
                                        tasks.add(taskParams)
                                    }
                                }
                                // An EventParams is created even when every task was dropped. The
                                // emptiness check below then keeps such an event out of the map.
                                EventParams(eventType, event.source, tasks)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        if (eventParams != null) {
                            val eventTasks = eventParams.tasks
                            if (!eventTasks.isEmpty()) {
                                // Tasks are grouped by source, then by event type. Two OnClick
                                // events from the same source with one and two tasks become a
                                // single list of three, in phase order.
                                val tasksByType = events.getOrPut(eventParams.source) { EnumMap(EventType::class.java) }
                                tasksByType.getOrPut(eventParams.type) { ArrayList() }.addAll(eventTasks)
                            }
                        }
                    }

                    for (component in phase.methodsList) {
                        // Only the method name is carried over from each protobuf method.
                        methods.add(MethodParams(component.name))
                    }
                    PhaseParams(
                        sequence,
                        phaseBackground,
                        backgroundColor,
                        adElements,
                        controls,
                        methods,
                        events,
                        phaseCustomParams,
                        animations,
                        stateGroups,
                    )
                } else {
                    null
                }
                // A phase that produced no PhaseParams reaches neither the primary slot nor the
                // phases list.
                if (phaseParams != null) {
                    // A sequence of -1 marks the primary phase, kept apart from the ordered ones
                    if (phase?.getSequence() == -1) {
                        primaryPhase = phaseParams
                    } else {
                        phases.add(phaseParams)
                    }
                }
            }

            // The phases list excludes the primary phase and keeps the sorted order.
            RenderingParams(
                type ?: PlayerIcons.defaultCacheType,
                phases,
                viewabilityConfiguration,
                primaryPhase,
                orientation,
                fullScreenDecoration,
                customParams,
            )
        }

        // On failure the stored cancelDialog is left as it was, so an earlier loaded ad stays in
        // place.
        if (renderingConfiguration == null) {
            callback.onAdLoadFailed(
                DataErrors.missingParameter(
                    "rendering_configuration",
                )
            )
            return
        }
        // The listener is attached right after construction, and the field is assigned before the
        // readiness check. This way the object is stored even when the ad is not yet ready.
        val cancelDialog = CancelDialog(context, renderingConfiguration)
        cancelDialog.listener = ShortLoadCallback(context, callback)
        this.cancelDialog = cancelDialog
        // The view listener is attached and o() is called only when the ad reports ready at this
        // point; otherwise load ends here.
        if (cancelDialog.ad.isReady()) {
            val viewListener = cancelDialog.AdViewListener()
            cancelDialog.adView.setAdViewListener(viewListener)
            cancelDialog.adView.o()
        }
    }

    /**
     * The ad is destroyed and d() is called on the view. Any live activity is finished, with a
     * throw from finishing swallowed so that the reference is still cleared. A second call finds
     * the field null and does nothing.
     */
    override fun destroy() {
        val cancelDialog = cancelDialog
        cancelDialog?.apply {
            ad.destroyAd()
            adView.d()
            try {
                activityRef?.get()?.let { activity ->
                    ActivityUtils.finish(activity)
                }
            } catch (throwable: Throwable) {
                // ignore
            }
            activityRef?.clear()
            activityRef = null
        }
        this.cancelDialog = null
    }
}
