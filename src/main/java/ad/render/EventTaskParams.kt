/*
 * Describes one task run for an event: its type, target, optional value and state groups, compared
 * by value.
 */
package ad.render

import io.bidmachine.rendering.model.EventTaskType

class EventTaskParams(
    val eventTaskType: EventTaskType,
    val target: String,
    val value: String?,
    val stateGroups: List<String>
) {
    /**
     * Equal only when the type, target, value and state groups all match; the lists are compared
     * element by element, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventTaskParams) return false

        if (eventTaskType != other.eventTaskType) return false
        if (target != other.target) return false
        if (value != other.value) return false
        if (stateGroups != other.stateGroups) return false

        return true
    }

    /**
     * Combines the same four fields with multiplier 31, and a null value counts as 0, so equal
     * objects hash alike.
     */
    override fun hashCode(): Int {
        var result = eventTaskType.hashCode()
        result = 31 * result + target.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + stateGroups.hashCode()
        return result
    }

    override fun toString(): String {
        return "EventTaskParams(eventTaskType=$eventTaskType, target=$target, value=$value, stateGroups=$stateGroups)"
    }
}
