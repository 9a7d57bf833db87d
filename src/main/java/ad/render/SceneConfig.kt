/*
 * Holds one scene: its ads, its controls, method params, animations, state groups and a two-level
 * lookup of event tasks. The lookup goes from the lowercased source name to the event type, then
 * to the ordered task list. The mutable Builder gathers the same collections before a scene is
 * made.
 */
package ad.render

import android.graphics.Color
import io.bidmachine.rendering.model.AnimationEventType
import io.bidmachine.rendering.model.EventType
import java.util.EnumMap

class SceneConfig(
    val id: Int,
    val background: AdPhaseConfig?,
    val priority: Int?,
    val adsList: ArrayList<AdElement>,
    val controlsList: ArrayList<AdElement>,
    val methodParamsList: ArrayList<NamedCustomParams>,
    val sourceEventTypeMap: HashMap<String, EnumMap<EventType, ArrayList<EventTaskParams>>>,
    customParams: HashMap<String, String>,
    val animationParams: EnumMap<AnimationEventType, AnimationParams>,
    val stateGroups: ArrayList<ElementName>,
) {
    /**
     * Each collection starts empty and is filled in place, so callers add to these lists and maps
     * instead of replacing them.
     */
    class Builder(val id: Int) {
        var background: AdPhaseConfig? = null
        val adsList = ArrayList<AdElement>()
        val controlsList = ArrayList<AdElement>()
        val methodParamsList = ArrayList<NamedCustomParams>()
        val sourceEventTypeMap = HashMap<String, EnumMap<EventType, ArrayList<EventTaskParams>>>()
        val customParams = HashMap<String, String>()
        val animationParams = EnumMap<AnimationEventType, AnimationParams>(AnimationEventType::class.java)
        val stateGroups = ArrayList<ElementName>()
        val defaultColor: Int = Color.BLACK

        /**
         * Appends tasks under source and then event type, creating each level on first use. For
         * example, two calls with the same source and type, carrying two tasks and then one, leave
         * a single list of three tasks in call order.
         */
        fun addEventParams(eventParams: EventParams) {
            // An empty task list creates no entries, so every source key present has at least one
            // task.
            if (eventParams.eventTaskParamsList.isNotEmpty()) {
                sourceEventTypeMap.getOrPut(eventParams.source) {
                    EnumMap<EventType, ArrayList<EventTaskParams>>(EventType::class.java)
                }.getOrPut(eventParams.eventType) {
                    ArrayList()
                }.addAll(eventParams.eventTaskParamsList)
            }
        }
    }
}
