/*
 * A shared Int flow with a replay of one and DROP_OLDEST overflow, holding a running subscription
 * count that starts at the constructor's count.
 */
package flow.shared

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.SharedFlowImpl
import stateflow.CommentCallback

class SubscriptionCounter(count: Int) :
    SharedFlowImpl<Int>(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST),
    CommentCallback {

    init {
    
        p(count) 
    }
    fun addToCount(delta: Int) {
        synchronized(this) {
            val buffer = pa!!
            // Reads the newest buffered value and emits it plus delta, all under the lock so that
            // concurrent adds don't lose updates. The index mask only works if the buffer length
            // is a power of two.
            p((buffer[(ppr + (lo() + ppu - ppr).toInt() - 1L).toInt() and (buffer.size - 1)] as Number).toInt() + delta)
        }
    }
    override val value: Int
        get() = synchronized(this) {
            // last replayed count in the ring buffer
            val buffer = pa!!
            (buffer[(ppr + (lo() + ppu - ppr).toInt() - 1L).toInt() and (buffer.size - 1)] as Number).toInt()
        }
}
