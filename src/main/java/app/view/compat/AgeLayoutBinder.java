/*
 * Declares an empty class whose only role is to implement BreakMarker.
 */
package app.view.compat;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class AgeLayoutBinder implements BreakMarker {
}
