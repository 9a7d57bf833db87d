package com.moloco.sdk.internal.ilrd.provider

import android.content.Context

import com.applovin.communicator.AppLovinCommunicator
import com.moloco.sdk.internal.ilrd.RevenueState
import com.moloco.sdk.internal.ilrd.RevenueTracker
import com.moloco.sdk.internal.ilrd.model.AdType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Class responsible for getting revenue data from MAX ad SDK.
 *
 * IMPORTANT:
 * This class relies on the "max_revenue_events" topic of the MAX ad SDK communicator.
 * If the MAX ad SDK changes the name of this topic, this class will not work correctly.
 */
internal class MaxRevenueProvider(
    private val context: Context,
    private val scope: CoroutineScope,
) : RevenueTracker {
    override val maxType: AdType = AdType.MAX

    /**
     * Lazy defers reading mutableState, which is declared below. A plain initializer here would
     * run before mutableState is set and would see null.
     */
    private val stateHolder: Lazy<StateFlow<RevenueState>> = lazy { mutableState.asStateFlow() }
    private val revenueFlow: Lazy<SharedFlow<RevenueTracker.Event.Revenue>> = lazy { eventFlow.asSharedFlow() }
    @JvmField internal val mutableState = MutableStateFlow<RevenueState>(RevenueState.Idle)
    @JvmField internal val eventFlow = MutableSharedFlow<RevenueTracker.Event.Revenue>()

    /**
     * Serializes concurrent refreshes so that a subscribe attempt and its state update are not
     * interleaved with another call's.
     */
    @Synchronized
    override fun refreshState(): Result<Unit> {
        // A failure is exposed as Error carrying the exception text. Success moves the state to
        // Loaded. Both outcomes are also returned to the caller.
        return subscribeToMax()
            .onFailure { mutableState.value = RevenueState.Error(it.toString()) }
            .onSuccess { mutableState.value = RevenueState.Loaded }
    }

    // Only getting the communicator is guarded; a failing subscribe call is not caught.
    private fun subscribeToMax(): Result<Unit> = runCatching {
        AppLovinCommunicator.getInstance(context)
    }.map {
        // The subscriber gets this provider so it can push events into eventFlow.
        it.subscribe(
            RevenueEventSubscriber(this),
            "max_revenue_events",
        )
    }

    /**
     * Every call returns the same read-only view of eventFlow, so callers cannot emit into it.
     */
    override fun getRevenueEvents(): SharedFlow<RevenueTracker.Event.Revenue> = revenueFlow.value

    override fun getState(): StateFlow<RevenueState> = stateHolder.value
}
