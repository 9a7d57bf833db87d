/*
 * Keeps the clipped flag in Compose snapshot state, starting as false. isClipped reads it on every
 * call and unboxes it, so it must hold a non-null Boolean.
 */
package app.view.compat;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import org.jetbrains.annotations.NotNull;

public final class ClipState implements ClipProvider {

	@NotNull
	public final ParcelableSnapshotMutableState clipped =
      androidx.compose.runtime.l_2.p(
          Boolean.FALSE,
          policy.TypeB.TYPE);

	@Override
	public boolean isClipped() {
		return ((Boolean) clipped.getValue()).booleanValue();
	}

}
