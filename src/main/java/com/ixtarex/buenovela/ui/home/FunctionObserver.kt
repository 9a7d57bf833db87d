/*
 * Adapts a Kotlin function into a LiveData Observer. Equality and hashing go through the wrapped
 * function, so two wrappers around the same function count as one observer. That matters when
 * LiveData looks observers up, for example in removeObserver.
 */
package com.ixtarex.buenovela.ui.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Nothing, Any?>) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can match, not only FunctionObserver, as
        // long as it exposes an equal function.
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        // The wrapped function takes the LiveData's value type, which the observer does not know.
        @Suppress("UNCHECKED_CAST")
        (function as Function1<Any?, Any?>).invoke(value)
    }
}
