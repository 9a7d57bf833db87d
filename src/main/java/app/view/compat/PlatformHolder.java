/*
 * Keeps the current PlatformSpec in a global atomic reference that starts at
 * PlatformSpec.Default.DEFAULT, so any thread can read or replace it.
 */
package app.view.compat;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.InternalComposeUiApi;

import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;

@InternalComposeUiApi
@StabilityInferred(parameters = 0)
public final class PlatformHolder {

	@NotNull
	public static final AtomicReference<PlatformSpec> CURRENT = new AtomicReference<>(PlatformSpec.Default.DEFAULT);

}
