/*
 * An empty final class with no fields or methods that carries only a stability annotation.
 */
package catch_;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class StabilityMarker {
}
