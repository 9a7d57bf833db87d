/*
 * Declares a text toolbar that shows a menu at a rectangle, reports its status and can be hidden.
 */
package app.view.compat;

import androidx.compose.ui.platform.TextToolbarStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TextToolbarController {

	/**
	 * Each of the four action callbacks may be null, but the rectangle is required.
	 */
	public void showMenu(
			@NotNull geometry.Rect rect,
			@Nullable Function0<Unit> onCopyRequested,
			@Nullable Function0<Unit> onPasteRequested,
			@Nullable Function0<Unit> onCutRequested,
			@Nullable Function0<Unit> onSelectAllRequested);

	@NotNull
	public TextToolbarStatus getStatus();

	public void hide();

}
