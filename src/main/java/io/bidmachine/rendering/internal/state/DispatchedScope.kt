/*
 * Builds one ScopeImpl from itself and its dispatchers on the first getScope call; racing first
 * calls may build extras, but all get the one stored.
 */
package io.bidmachine.rendering.internal.state

import io.bidmachine.rendering.internal.CoroutineDispatchers
import scope.ScopeBase
import scope.ScopeImpl

class DispatchedScope(parent: String, val coroutineDispatchers: CoroutineDispatchers) : ScopeBase(parent) {

    private val scopeLazy = lazy(LazyThreadSafetyMode.PUBLICATION) {
        ScopeImpl(this, coroutineDispatchers)
    }

    fun getScope(): ScopeImpl {
        return scopeLazy.value
    }

}
