/*
 * Declares one method that takes a non-null view and a non-null float array matrix.
 */
package app.view.compat;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface MatrixTransformer {

	public void transform(@NotNull View view, @NotNull float[] matrix);

}
