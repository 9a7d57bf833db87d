/*
 * Holds a swappable inner StateFlow and republishes whichever one is current through a single
 * flattened, eagerly shared StateFlow.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * scope both builds the first inner flow and hosts the eager collection, which runs until scope is
 * cancelled.
 */
internal class AdRendererState(
    i: Int,
    val scope: CoroutineScope,
) {
    /**
     * Assigning a new StateFlow here makes stateFlow drop the old inner flow and emit the new
     * one's values.
     */
    val mutableState: MutableStateFlow<StateFlow<*>> = MutableStateFlow(createStateFlow(i, scope))

    // Emits the values of the state flow currently held in mutableState
    @OptIn(ExperimentalCoroutinesApi::class)
    val stateFlow: StateFlow<Any?> = mutableState.flatMapLatest { it }.stateIn(
        scope = scope,
        started = SharingStarted.Eagerly,
        initialValue = mutableState.value.value
    )
}
