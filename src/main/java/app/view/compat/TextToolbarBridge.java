/*
 * Declares read access to nullable annotated text and write access that requires non-null text.
 */
package app.view.compat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TextToolbarBridge {

	@Nullable
	public text.AnnotatedText getText();

	public void setText(@NotNull text.AnnotatedText text);

}
