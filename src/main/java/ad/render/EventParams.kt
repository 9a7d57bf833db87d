/*
 * Groups the tasks fired by one event type from a source, and lowercases the source name.
 */
package ad.render

import io.bidmachine.rendering.model.EventType
import java.util.Locale

class EventParams(
    val eventType: EventType,
    source: String,
    val eventTaskParamsList: List<EventTaskParams>
) {
    val source = source.lowercase(Locale.ENGLISH)
}
