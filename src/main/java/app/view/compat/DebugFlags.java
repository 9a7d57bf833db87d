/*
 * Holds one process-wide atomic boolean flag that starts as false.
 */
package app.view.compat;

import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;

public final class DebugFlags {

	@NotNull
	public static final AtomicBoolean ENABLED = new AtomicBoolean(false);

}
