package io.bidmachine.rendering.internal.animation

import android.view.View
import ad.view.AdPhaseLayout
import ad.view.RenderView
import ad.view.ScheduledRunnable
import app.animation.AnimationConfig
import app.animation.AnimationProvider
import animation.AnimationRunner
import coroutine.AdCoroutineScope
import element.AdElement
import io.bidmachine.rendering.internal.CoroutineDispatchers
import io.bidmachine.rendering.model.AnimationEventType
import io.bidmachine.util.Tag
import java.util.concurrent.ConcurrentHashMap
import z10.o
import z10.p

/**
 * Keeps animators bound to ad views and plays their animations
 */
internal class AdAnimator(
    private val coroutineScope: AdCoroutineScope,
    private val coroutineDispatchers: CoroutineDispatchers
) {

    /**
     * Concurrent map, because runners are added and removed from separately launched coroutines.
     */
    private val animators = ConcurrentHashMap<Int, AnimationRunner>()

    /**
     * Play animation for specified view
     * @param view view whose animator is played
     * @param eventType event type to play
     * @param waitForView true - will await view layout step, false - will play with ignoring view layout step
     * @param onStart on start animation callback
     * @param onEnd on end animation callback
     * @param reverse play animation in reverse direction
     */
    private suspend fun playAnimation(
        view: View,
        eventType: AnimationEventType,
        reverse: Boolean,
        waitForView: Boolean,
        onStart: Runnable?,
        onEnd: Runnable?
    ) {
        val animator = animators[view.id]
        // With no animator registered for this view id, onStart and then onEnd still run, so a
        // caller waiting on onEnd is not left hanging.
        if (animator == null) {
            // No animator. Notify onStart and onEnd
            onStart?.run()
            onEnd?.run()
        } else {
            if (waitForView) {
                o(coroutineDispatchers.viewDispatcher.value) {
                    view.checkLayout()
                }
            }
            animator.play(
                view = view,
                event = eventType,
                onAnimationStart = onStart,
                onAnimationEnd = onEnd,
                playInReverse = reverse
            )
        }
    }


    /**
     * Start element animator for the event and then play it
     * @param waitForView true - will await view layout step, false - will play with ignoring view layout step
     */
    private suspend fun playAnimationAndStart(
        view: View,
        event: AnimationEventType,
        reverse: Boolean,
        waitForView: Boolean,
        onAnimationStart: Runnable?,
        onAnimationEnd: Runnable?
    ) {
        val animator = animators[view.id]
        if (animator == null) {
            // No animator. Notify onStart and onEnd
            onAnimationStart?.run()
            onAnimationEnd?.run()
        } else {
            if (waitForView) {
                o(coroutineDispatchers.viewDispatcher.value) {
                    view.checkLayout()
                }
            }
            // The runner is started for the event before it is played; in the non-async path in
            // playAnimation the runner is played without this start.
            animator.start(view, event)
            animator.play(
                view = view,
                event = event,
                onAnimationStart = onAnimationStart,
                onAnimationEnd = onAnimationEnd,
                playInReverse = reverse
            )
        }
    }

    /**
     * Attach animator to view and start it for the event type
     * @param waitForView true - will await view layout step, false - will play with ignoring view layout step
     */
    private suspend fun registerAnimator(
        view: View,
        animator: AnimationRunner,
        eventType: AnimationEventType,
        waitForView: Boolean
    ) {
        // Runners are keyed by view id, so a new registration for the same id replaces the
        // existing map entry.
        animators[view.id] = animator

        if (waitForView) {
            o(coroutineDispatchers.viewDispatcher.value) {
                view.checkLayout()
            }
        }

        animator.start(view, eventType)
    }

    fun unbindAdElement(adElement: RenderView) {
        // Unbinding happens asynchronously; the runner may still be in the map when this method
        // returns.
        coroutineScope.p(coroutineDispatchers.launchDispatcher()) {
            resolveView(adElement)?.let { view ->
                animators.remove(view.id)?.run {
                    release()
                }
            }
        }
    }

    fun playElementAnimation(
        adElement: RenderView,
        eventType: AnimationEventType,
        reverse: Boolean,
        onStart: Runnable?,
        onEnd: Runnable?
    ) {
        coroutineScope.p(coroutineDispatchers.launchDispatcher()) {
            // If the view resolves to null, nothing is played and neither onStart nor onEnd runs.
            resolveView(adElement)?.let { view ->
                playAnimation(
                    view = view,
                    eventType = eventType,
                    reverse = reverse,
                    waitForView = adElement.isReady(),
                    onStart = onStart,
                    onEnd = onEnd
                )
            }
        }
    }

    /**
     * Detach animation and notify specified animation end
     */
    fun dispatchPhaseEvent(
        adPhase: AdPhaseLayout,
        eventType: AnimationEventType,
        onEnd: ScheduledRunnable?
    ) {
        coroutineScope.p(coroutineDispatchers.launchDispatcher()) {
            // detach animation from view
            val view = o(coroutineDispatchers.viewDispatcher.value) {
                adPhase.view
            }
            view?.let {
                // The runner is taken out of the map before it finishes, so later play, reset or
                // remove calls for this view id no longer find it; if none was registered, onEnd
                // is not called.
                animators.remove(view.id)?.apply {
                    // Finish view animations, then release resources and notify
                    playFinish(
                        view = view,
                        event = eventType,
                        onAnimationEnd = {
                            completeAll()
                            release()
                            onEnd?.run()
                        }
                    )
                }
            }
        }
    }

    /**
     * Remove all animations
     */
    fun resetAll() {
        // Every runner is completed before release, so animations end in their final state rather
        // than stopping mid-way.
        coroutineScope.p(coroutineDispatchers.launchDispatcher()) {
            animators.values.apply {
                forEach {
                    // complete all
                    it.completeAll()
                    // release
                    it.release()
                }
                // Clearing comes after every runner is completed and released, so the map is empty
                // once this block ends.
                this.clear()
            }
        }
    }

    /**
     * Creates Animator to Phase
     */
    fun startPhaseAnimation(adPhase: AdPhaseLayout, eventType: AnimationEventType) {
        coroutineScope.p(coroutineDispatchers.launchDispatcher()) {
            // start animation
            val view = o(coroutineDispatchers.viewDispatcher.value) {
                adPhase.view
            }
            if (view != null) {
                // The animation config and the provider both come from the same scene config of
                // the phase.
                val sceneConfig = adPhase.sceneConfig
                val animationRunner = AnimationRunner(
                    logTag = Tag(AdPhaseAnimatorTag),
                    config = AnimationConfig(sceneConfig.animationParams),
                    provider = AnimationProvider(sceneConfig)
                )
                // Phase animators always wait for attachment and a non-zero layout before
                // starting, unlike element animations, where waiting depends on isReady().
                registerAnimator(
                    view = view,
                    animator = animationRunner,
                    eventType = eventType,
                    waitForView = true
                )
            }
        }
    }

    fun removePhaseAnimator(adPhase: AdPhaseLayout) {
        coroutineScope.p(coroutineDispatchers.launchDispatcher()) {
            o(coroutineDispatchers.viewDispatcher.value) {
                adPhase.view
            }?.let { view ->
                animators.remove(view.id)?.run {
                    release()
                }
            }
        }
    }

    /**
     * Animating AdElement
     */
    fun animateAdElement(
        adElement: AdElement,
        asyncMode: Boolean,
        eventType: AnimationEventType,
    ) {
        coroutineScope.p(coroutineDispatchers.launchDispatcher()) {
            resolveView(adElement)?.let { view ->
                if (asyncMode) {
                    // Start animation and then play it
                    playAnimationAndStart(
                        view = view,
                        event = eventType,
                        reverse = false,
                        waitForView = adElement.isReady(),
                        onAnimationStart = null,
                        onAnimationEnd = null
                    )
                } else {
                    // Play animation
                    playAnimation(
                        view = view,
                        eventType = eventType,
                        reverse = false,
                        waitForView = adElement.isReady(),
                        onStart = null,
                        onEnd = null
                    )
                }
            }
        }
    }

    /**
     * Resolve view of [adElement] on the view dispatcher, waiting until it is ready
     */
    private suspend fun resolveView(adElement: RenderView): View? {
        return o(coroutineDispatchers.viewDispatcher.value) {
            // A ready element returns its view directly, without waiting.
            if (adElement.isReady()) {
                // if already ready - return view without suspend
                adElement.view
            } else {
                // wait for component ready state
                if (adElement is RenderViewDelegate) {
                    // specialized suspending api
                    adElement.awaitReady().view
                } else {
                    // suspending when view will appear internally
                    adElement.awaitView()
                }
            }
        }
    }

    private suspend fun View.checkLayout() {
        // wait for view to be added to window, but without parent layout
        if (isAttachedToWindow.not()) {
            awaitAttachedToWindow(IgnoreParentLayout)
        }
        // check if layout needed
        if (height <= 0 || width <= 0 || measuredHeight <= 0 || measuredWidth <= 0) {
            awaitLayouted()
        }
    }

    companion object {
        private const val AdPhaseAnimatorTag = "AdPhaseAnimator"
    }
}
