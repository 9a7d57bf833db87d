/*
 * Data-class key, so two keys wrapping the same Mutex compare equal during context lookup.
 */
package com.moloco.sdk.internal.utils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex

internal data class ReentrantMutexContextKey(
    val mutex: Mutex
) : CoroutineContext.Key<ReentrantMutexContextElement>
