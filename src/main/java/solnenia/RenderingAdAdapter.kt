/*
 * Turns a Rendering protobuf message from the mediation params into an AdConfig and shows it in an
 * AdView. loadAd first reads the viewability settings, default orientation, cache type and
 * background. It then walks the phases in sorted order and converts each phase's ads, controls,
 * events, methods, animations and state groups into an AdPhaseConfig. The built view is kept in
 * adView, where applyConfiguration sets a watermark and destroy releases it; both do nothing while
 * adView is null. A missing or wrong-typed configuration ends the load through the callback's
 * failure path instead of building a view.
 */
package solnenia

import android.graphics.Color

import adparams.AdConfig
import ad.render.AdPhaseConfig
import adparams.AssociativeAdapter
import ad.render.ElementName
import ad.render.EventParams
import ad.render.EventTaskParams
import ad.view.PlayerIcons
import app.support.util.Base64Codec
import app.support.util.CommonUtils2

import io.bidmachine.ContextProvider
import io.bidmachine.NetworkAdUnit
import io.bidmachine.RendererConfiguration
import io.bidmachine.core.VisibilitySource
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.rendering.model.AnimationEventType
import io.bidmachine.rendering.model.CacheType
import io.bidmachine.rendering.model.EventTaskType
import io.bidmachine.rendering.model.EventType
import io.bidmachine.rendering.model.Orientation

import java.util.EnumMap
import java.util.LinkedList

import sorting.StoresAdapter

/**
 * Mediation adapter whose only state is the rendered view: loadAd fills it and destroy clears it,
 * so applyConfiguration and destroy only act after loadAd has stored a view.
 */
class RenderingAdAdapter : mediation.UnifiedAdAdapter() {

    /**
     * Set by loadAd just before the view's o() call and reset to null by destroy. Because it is a
     * public JVM field, other code can also read or replace it.
     */
    @JvmField
    var adView: AdView? = null

    /**
     * Needs both a stored view and a non-null drawable from the configuration. A null
     * configuration, a null drawable or no stored view leaves the view untouched and raises no
     * error.
     */
    override fun applyConfiguration(configuration: RendererConfiguration?) {
        val view = adView ?: return
        configuration?.getWatermarkDrawable(view.context)?.let {
            view.setWatermark(it)
        }
    }

    /**
     * Builds the whole AdConfig synchronously inside one expression, then either reports failure
     * or creates the view. The two casts at the top throw ClassCastException when the caller
     * passes other callback or params types.
     */
    override fun loadAd(
        contextProvider: ContextProvider,
        callback: mediation.AdCallback,
        requestParams: mediation.AdParams,
        unifiedMediationParams: mediation.UnifiedMediationParams,
        networkAdUnit: NetworkAdUnit
    ) {
        callback as mediation.RenderAdCallback
        requestParams as mediation.RequestParams
        val context = contextProvider.applicationContext
        // Any value that is not a Rendering message, including the null default, makes the
        // if-expression below yield null, and the load then fails.
        val renderingConfiguration = unifiedMediationParams
            .getParam("rendering_configuration", null)
        var sharedAdPresenter = if (renderingConfiguration is Rendering) {
            val viewabilityPixelThreshold = unifiedMediationParams
                .getParam("viewability_pixel_threshold", null)
            val valueConverter = unifiedMediationParams.valueConverter
            // When parseFloat returns null, the threshold falls back to 0.5, so an absent or
            // unparsable value still gives a complete viewability config.
            val lineViewabilityPixelThreshold = valueConverter
                .parseFloat(viewabilityPixelThreshold)?.toFloat() ?: 0.5f
            // Defaults to false at every step: the param default, the parser default and the elvis
            // fallback. A missing or unparsable value therefore leaves this flag false, and the
            // same holds for the overlap flag below.
            val lineViewabilityIgnoreFocusCheck =
                valueConverter.parseBoolean(
                    unifiedMediationParams.getParam(
                        "viewability_ignore_window_focus",
                        false
                    ),
                    false
                ) ?: false
            val lineViewabilityIgnoreOverlapCheck =
                valueConverter.parseBoolean(
                    unifiedMediationParams.getParam(
                        "viewability_ignore_overlap",
                        false
                    ),
                    false
                ) ?: false
            val viewabilityConfig = AssociativeAdapter(
                lineViewabilityPixelThreshold,
                lineViewabilityIgnoreFocusCheck,
                lineViewabilityIgnoreOverlapCheck
            )
            val configLoader = parsing.ConfigLoader()
            // Holds the phases that are not sequence -1, in the order the sorted loop adds them.
            val adPhasesList = LinkedList<AdPhaseConfig>()
            var capturesPhaseConfig: AdPhaseConfig? = null
            val markupReplace = HashMap<String, String>()
            // Only landscape and portrait give a default orientation. System, invalid,
            // unrecognized, null and any other value leave it null; invalid and unrecognized
            // values are logged as verbose and other values as warnings.
            val defaultOrientation = when (renderingConfiguration.orientation) {
                Rendering.Orientation.ORIENTATION_LANDSCAPE -> Orientation.Landscape
                Rendering.Orientation.ORIENTATION_PORTRAIT -> Orientation.Portrait
                Rendering.Orientation.ORIENTATION_SYSTEM -> null
                Rendering.Orientation.ORIENTATION_INVALID, Rendering.Orientation.UNRECOGNIZED -> {
                    logging.RenderLog.logVerbose(
                        OrientationError(
                            renderingConfiguration.orientation
                        )
                    )
                    null
                }
                null -> null
                else -> {
                    logging.RenderLog.logWarning(
                        UnsupportedOrientationError(
                            renderingConfiguration.orientation
                        )
                    )
                    null
                }
            }
            val defaultBackground = DocLoader.parseBackground(renderingConfiguration.background)
            // The top-level custom params map is passed with markupReplace to Base64Codec.putAll,
            // and markupReplace later becomes AdConfig.markupReplace.
            Base64Codec.putAll(markupReplace, renderingConfiguration.customParamsMap)
            // Follows the same pattern as orientation: the three known cache types map directly
            // and everything else yields null. The AdConfig constructor below replaces a null with
            // PlayerIcons.DEFAULT_CACHE_TYPE.
            val defaultCacheType = when (renderingConfiguration.cacheType) {
                Rendering.CacheType.CACHE_TYPE_FULL_LOAD -> CacheType.FullLoad
                Rendering.CacheType.CACHE_TYPE_PARTIAL_LOAD -> CacheType.PartialLoad
                Rendering.CacheType.CACHE_TYPE_STREAM_LOAD -> CacheType.StreamLoad
                Rendering.CacheType.CACHE_TYPE_INVALID, Rendering.CacheType.UNRECOGNIZED -> {
                    logging.RenderLog.logVerbose(
                        UnsupportedCacheTypeError(
                            renderingConfiguration.cacheType
                        )
                    )
                    null
                }
                null -> null
                else -> {
                    logging.RenderLog.logWarning(
                        CacheTypeError(
                            renderingConfiguration.cacheType
                        )
                    )
                    null
                }
            }
            // The phase list is copied so it can be reordered. Only lists of two or more go
            // through StoresAdapter.sortWith with a PhaseSequenceComparator, and the loop handles
            // phases in the resulting order. Null phases and phases equal to the default instance
            // are skipped without a log.
            renderingConfiguration.phasesList
                .toMutableList()
                .apply {
                    if (size > 1) StoresAdapter.sortWith(this, PhaseSequenceComparator())
                }.forEach { renderingPhaseConfig ->
                    if (renderingPhaseConfig == null
                        || renderingPhaseConfig == Rendering.Phase.getDefaultInstance()
                    ) return@forEach
                    val phaseSequence = renderingPhaseConfig.sequence
                    // Each phase gets fresh collections, so nothing carries over between phases;
                    // all of them are handed to that phase's AdPhaseConfig.
                    val phaseAdsList = ArrayList<Any?>()
                    val phaseControlsList = ArrayList<Any?>()
                    val phaseMethodsList = ArrayList<Any?>()
                    val phaseEventsMap =
                        HashMap<String, MutableMap<EventType, MutableList<EventTaskParams>>>()
                    val phaseCustomParams = HashMap<String, String>()
                    val phaseAnimations =
                        EnumMap<AnimationEventType, Any>(AnimationEventType::class.java)
                    val phaseStateGroups = ArrayList<Any?>()
                    val phaseBackground = DocLoader.parseBackground(renderingPhaseConfig.background)
                    Base64Codec.putAll(
                        phaseAnimations, kotlin.collections.novelApp_2.pa(
                            DocLoader.parseAnimations(renderingPhaseConfig.animationsList)
                        )
                    )
                    phaseStateGroups.clear()
                    phaseStateGroups.addAll(renderingPhaseConfig.stateGroupsList.toMutableList())
                    Base64Codec.putAll(phaseCustomParams, renderingPhaseConfig.customParamsMap)
                    // When parseColor returns null, the phase background color becomes black.
                    val phaseBackgroundColor =
                        CommonUtils2.parseColor(renderingPhaseConfig.backgroundColor)
                            ?: Color.BLACK
                    // Components for which parseViewComponent returns null are dropped. One
                    // configLoader is shared across all phases and across both the ads and the
                    // controls lists.
                    renderingPhaseConfig.adsList.forEach { element ->
                        val adConfig = DocLoader.parseViewComponent(
                            element,
                            configLoader
                        )
                        if (adConfig != null) phaseAdsList.add(adConfig)
                    }
                    renderingPhaseConfig.controlsList.forEach { element ->
                        val controlConfig = DocLoader.parseViewComponent(
                            element,
                            configLoader
                        )
                        if (controlConfig != null) phaseControlsList.add(controlConfig)
                    }
                    // Each event goes through a labelled run block that returns null for a null
                    // event, an event equal to the default instance, or an unmapped name. A null
                    // result is skipped at the check below.
                    renderingPhaseConfig.eventsList.forEach { element ->
                        val eventConfig =
                            kotlin.run parse@{
                                element ?: return@parse null
                                if (element == Rendering.Phase.Event.getDefaultInstance())
                                    return@parse null
                                // An unknown event name is logged as a warning and maps to null,
                                // which ends the block for this event only.
                                val type = element.name?.let {
                                    when (it) {
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_IMPRESSION ->
                                            EventType.OnImpression
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_CLICK ->
                                            EventType.OnClick
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_PROGRESS ->
                                            EventType.OnProgress
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_MUTE ->
                                            EventType.OnMute
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_UNMUTE ->
                                            EventType.OnUnMute
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_PAUSE ->
                                            EventType.OnPause
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_RESUME ->
                                            EventType.OnResume
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_NAVIGATE ->
                                            EventType.OnNavigate
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_CLOSE ->
                                            EventType.OnClose
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_SKIP ->
                                            EventType.OnSkip
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_START ->
                                            EventType.OnStart
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_FIRST_QUARTILE ->
                                            EventType.OnFirstQuartile
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_MIDPOINT ->
                                            EventType.OnMidpoint
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_THIRD_QUARTILE ->
                                            EventType.OnThirdQuartile
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_COMPLETE ->
                                            EventType.OnComplete
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_USE_CUSTOM_CLOSE ->
                                            EventType.OnUseCustomClose
                                        Rendering.Phase.Event.EventName.EVENT_NAME_ON_SCHEDULED ->
                                            EventType.OnScheduled
                                        else -> {
                                            logging.RenderLog.logWarning(
                                                ShortClickHandler(it)
                                            )
                                            null
                                        }
                                    }
                                } ?: return@parse null
                                // Tasks are filtered the same way: null tasks, default-instance
                                // tasks and tasks with unmapped names are dropped, so an event can
                                // end up with fewer tasks than it listed.
                                val tasks = element.tasksList.mapNotNull {
                                    if (it == null
                                        || it == Rendering.Phase.Event.Task
                                            .getDefaultInstance()
                                    ) {
                                        return@mapNotNull null
                                    }
                                    val taskName = it.name?.let {
                                        when (it) {
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_CLOSE ->
                                                EventTaskType.Close
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_MUTE ->
                                                EventTaskType.Mute
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNMUTE ->
                                                EventTaskType.UnMute
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_SKIP ->
                                                EventTaskType.Skip
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_TRACK ->
                                                EventTaskType.Track
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_START ->
                                                EventTaskType.Start
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_OPEN ->
                                                EventTaskType.Open
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_SHOW ->
                                                EventTaskType.Show
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_HIDE ->
                                                EventTaskType.Hide
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_LOCK_VISIBILITY ->
                                                EventTaskType.LockVisibility
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_SIMULATE_CLICK ->
                                                EventTaskType.SimulateClick
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_UNLOCK_VISIBILITY ->
                                                EventTaskType.UnlockVisibility
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_PROGRESS ->
                                                EventTaskType.Progress
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_SCHEDULE ->
                                                EventTaskType.Schedule
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_PRIVACY_SHEET ->
                                                EventTaskType.OpenPrivacySheet
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_REPEAT ->
                                                EventTaskType.Repeat
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_NOTIFY_OPEN ->
                                                EventTaskType.NotifyOpen
                                            Rendering.Phase.Event.Task.TaskName.TASK_NAME_TOGGLE_STATE_GROUPS ->
                                                EventTaskType.ToggleStateGroups
                                            else -> {
                                                logging.RenderLog.logWarning(
                                                    UnsupportedTaskNameError(
                                                        it
                                                    )
                                                )
                                                null
                                            }
                                        }
                                    } ?: return@mapNotNull null
                                    // Target and value are passed through as given, and the state
                                    // groups are copied into a new list with toList.
                                    EventTaskParams(
                                        type = taskName,
                                        target = it.target,
                                        value = it.value,
                                        stateGroups = it.stateGroupsList.toList(),
                                    )
                                }
                                EventParams(
                                    type = type,
                                    source = element.source,
                                    tasks = tasks
                                )
                            }
                        // An event is dropped when none of its tasks survived. For example, an
                        // OnClick whose only task has an unmapped name is skipped, so the map
                        // never gets an empty task list from the parser.
                        if (eventConfig == null || eventConfig.tasks.isEmpty()) return@forEach
                        // Tasks are grouped by event source, then by event type
                        phaseEventsMap
                            .getOrPut(eventConfig.source) { EnumMap<EventType, MutableList<EventTaskParams>>(EventType::class.java) }
                            .getOrPut(eventConfig.type) { ArrayList() }.run {
                                // Tasks from several events with the same source and type are
                                // appended in event order. Two OnClick events on one source, each
                                // with one task, give a single list of two.
                                addAll(eventConfig.tasks)
                            }
                    }
                    // Method names are wrapped in ElementName without any null or default
                    // filtering, unlike ads, controls and events.
                    renderingPhaseConfig.methodsList.forEach { element ->
                        phaseMethodsList.add(
                            ElementName(
                                element.name
                            )
                        )
                    }
                    // When several phases carry sequence -1, each one overwrites
                    // capturesPhaseConfig, so only the last one in sorted order becomes
                    // postSequenceConfig.
                    val sceneConfig = AdPhaseConfig(
                        sequence = phaseSequence,
                        backgroundConfig = phaseBackground,
                        backgroundColor = phaseBackgroundColor,
                        ads = phaseAdsList,
                        controls = phaseControlsList,
                        methods = phaseMethodsList,
                        events = phaseEventsMap,
                        customParams = phaseCustomParams,
                        animations = phaseAnimations,
                        stateGroups = phaseStateGroups
                    )
                    // The phase with sequence -1 is kept apart from the ordered phases
                    when (renderingPhaseConfig.sequence) {
                        -1 -> capturesPhaseConfig = sceneConfig
                        else -> adPhasesList.add(sceneConfig)
                    }
                }
            // capturesPhaseConfig stays null when no phase had sequence -1, and a null
            // defaultCacheType is replaced here by PlayerIcons.DEFAULT_CACHE_TYPE.
            AdConfig(
                defaultCacheType = defaultCacheType ?: PlayerIcons.DEFAULT_CACHE_TYPE,
                phases = adPhasesList,
                viewabilityConfig = viewabilityConfig,
                postSequenceConfig = capturesPhaseConfig,
                defaultOrientation = defaultOrientation,
                defaultBackground = defaultBackground,
                markupReplace = markupReplace
            )
        } else null
        // A null config means rendering_configuration was absent or not a Rendering message. That
        // is reported as a missing parameter, and no view is built.
        when (sharedAdPresenter == null) {
            true -> callback.onAdLoadFailed(
                errors.LoadErrors.missingParameter(
                    "rendering_configuration"
                )
            )
            else -> sharedAdPresenter!!.run {
                // defaultCacheType here is the AdConfig property, read after the fallback.
                // FullLoad selects VisibilitySource.BidMachine and any other type selects
                // VisibilitySource.All.
                callback.setVisibilitySource(
                    when (defaultCacheType == CacheType.FullLoad) {
                        true -> VisibilitySource.BidMachine
                        else -> VisibilitySource.All
                    }
                )
                // The view is built on the application context. The listener wrapping the callback
                // and the adView field are both set before o() is called.
                AdView(context, this).apply {
                    setAdViewListener(RenderAdViewListener(callback))
                    this@RenderingAdAdapter.adView = this
                    o()
                }
            }
        }
    }

    /**
     * Calls d() on the stored view if there is one, then clears the field, so a second destroy or
     * a later applyConfiguration does nothing.
     */
    override fun destroy() {
        adView?.d()
        adView = null
    }
}
