package io.ktor.utils.io

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * An receiver scope for a channel writing job.
 * @property channel to write to.
 */
public class WriterScope(public val channel: ByteWriteChannel, coroutineContext: CoroutineContext) : CoroutineScope {
    /**
     * Jobs launched from the writing block run in this context.
     */
    override val coroutineContext: CoroutineContext = coroutineContext
}
