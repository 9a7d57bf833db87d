/*
 * Declares a stable interface with one query, isClipped, which ClipState implements.
 */
package app.view.compat;

import androidx.compose.runtime.Stable;

@Stable
public interface ClipProvider {
	public boolean isClipped();
}
