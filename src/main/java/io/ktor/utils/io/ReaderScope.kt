package io.ktor.utils.io

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * An receiver scope for a channel reading job.
 */
public class ReaderScope(public val channel: ByteReadChannel, coroutineContext: CoroutineContext) : CoroutineScope {
    /**
     * Jobs launched from the reading block run in this context.
     */
    override val coroutineContext: CoroutineContext = coroutineContext
}
