package com.moloco.sdk.internal.utils

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * A utility function to manage locking and unlocking state of corouitne's [Mutex].
 * This is particularly important for [Mutex] since it is not reentrant, and attempting to
 * acquire the lock multiple times within the same task can lead to deadlocks.
 *
 * @param mutex the [Mutex] to be locked and unlocked.
 * @param block the block of code in which the lock is required.
 * @return The result of the execution of the [block].
 */
internal suspend fun <T> withReentrantLock(mutex: Mutex, block: suspend () -> T): T {
    // An element under this mutex's key means an enclosing call in this coroutine already holds
    // the lock, so the block runs without locking again.
    return if (coroutineContext[ReentrantMutexContextKey(mutex)] != null) {
        block()
    } else {
        val key = ReentrantMutexContextKey(mutex)
        // mark the context as holding the lock so nested calls skip locking again
        return withContext(ReentrantMutexContextElement(key)) {
            // The lock is taken inside the marked context, so nested calls see the mark.
            mutex.withLock { block() }
        }
    }
}
