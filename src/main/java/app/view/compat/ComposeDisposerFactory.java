/*
 * Contract for creating, from an AbstractComposeView, a no-argument function that returns Unit.
 */
package app.view.compat;

import androidx.compose.ui.platform.AbstractComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface ComposeDisposerFactory {
    @NotNull
    Function0<Unit> create(@NotNull AbstractComposeView view);
}
