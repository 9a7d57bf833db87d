/*
 * Pairs a new StateSlot with a nullable value that stays null until it is assigned.
 */
package app.view.compat;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class StateHolder {

	@NotNull
	public final StateSlot slot = new StateSlot();
	@Nullable
	public Object value;

}
