/*
 * Declares an empty interface that is marked both experimental and stable for Compose.
 */
package app.view.compat;

import androidx.compose.runtime.Stable;
import androidx.compose.ui.ExperimentalComposeUiApi;

@ExperimentalComposeUiApi
@Stable
public interface ScopeMarker {
}
