/*
 * Holds one ad phase: cache type, a queue of phase configs, a visibility adapter, an optional
 * scene, an orientation and a style.
 */
package ad.render

import io.bidmachine.rendering.model.CacheType
import io.bidmachine.rendering.model.Orientation
import java.util.LinkedList

class AdPhase(
    val cacheType: CacheType,
    val adPhaseParamsQueue: LinkedList<AdPhaseConfig>,
    val visibilityParams: AssociativeAdapter,
    val sceneConfig: SceneConfig?,
    val orientation: Orientation?,
    val style: AdPhaseConfig?,
    customParams: HashMap<String, String>,
)
