/*
 * Hands out reusable slots from a growable array and tracks how many are in use. Once
 * subscriptions is first read, that count is also published through a SubscriptionCounter.
 * allocateSlot and freeSlot change the shared state inside synchronized(this), but they update the
 * counter and resume waiting continuations only after leaving the lock.
 */
package flow.shared

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

abstract class SlotAllocator<S : FlowSlot<*>> {
    /**
     * Created lazily by createSlotArray and doubled when full. Entries stay null until a scan
     * first reaches them.
     */
    var slots: Array<S?>? = null 

    var nAllocatedSlots = 0 

    /**
     * Start position of the next allocation scan. It is reset to 0 once every slot has been freed.
     */
    var nextIndex = 0 

    var subscriptionCount: SubscriptionCounter? = null

    val subscriptions: SubscriptionCounter
        get() = synchronized(this) {
            // Created on first read and seeded with the current nAllocatedSlots, so later +1 and
            // -1 updates from allocate and free stay consistent with it.
            subscriptionCount ?: SubscriptionCounter(nAllocatedSlots).also {
                subscriptionCount = it
            }
        }

    abstract fun createSlot(): S


    abstract fun createSlotArray(): Array<S?>

    fun allocateSlot(): S {
        var emittedCount: SubscriptionCounter? = null
        val slot = synchronized(this) {
            val currentSlots = slots.run {
                when {
                    this == null -> createSlotArray().also { slots = it }
                    // Doubling keeps existing slots at their indices. For example, a full array of
                    // 2 grows to 4, with free null positions at 2 and 3.
                    nAllocatedSlots >= size -> copyOf(2 * size)
                        .also { slots = it }

                    else -> this
                }
            }
            var index = nextIndex
            var slot: S
            // Scans circularly from nextIndex, creating missing slots, until tryAllocate succeeds.
            // The size check above leaves fewer allocated slots than array entries, so at least
            // one slot is free to take.
            while (true) {
                slot = currentSlots[index] ?: createSlot().also { currentSlots[index] = it }
                index++
                if (index >= currentSlots.size) index = 0
                @Suppress("UNCHECKED_CAST")
                if ((slot as FlowSlot<Any>).tryAllocate(this)) break
            }
            // The next scan starts just past the slot taken, wrapping to 0 at the end of the
            // array.
            nextIndex = index
            nAllocatedSlots++
            emittedCount = subscriptionCount
            slot
        }

        emittedCount?.addToCount(1)
        return slot
    }


    fun freeSlot(slot: S) {
        val toEmit: Array<Continuation<Any?>?>
        var emittedCount: SubscriptionCounter?
        synchronized(this) {
            nAllocatedSlots--
            emittedCount = subscriptionCount
            if (nAllocatedSlots == 0) nextIndex = 0
            @Suppress("UNCHECKED_CAST")
            toEmit = (slot as FlowSlot<Any>).takeWaiters(this)
        }
        // Waiters taken from the freed slot are resumed outside the lock, and null entries are
        // skipped.
        for (cont in toEmit) {
            cont?.resume(Unit)
        }
        emittedCount?.addToCount(-1)
    }
}
