/*
 * Declares the ad lifecycle states and a listener that is told of each state change along with the
 * scope it happened in.
 */
package io.bidmachine.rendering.internal.state

import scope.ScopeBase

interface StateDefinitions {

    enum class AdState {
        LoadingStarted,
        Loaded,
        FailedToLoad,
        ShowInitiated,
        Shown,
        FailedToShow,
        Clicked,
        Appeared,
        Disappeared,
        Finished,
        Expired,
        Destroyed
    }

    interface StateListener {

        fun onStateChanged(scope: ScopeBase, state: AdState)

    }
}
