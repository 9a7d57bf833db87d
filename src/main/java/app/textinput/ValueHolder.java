/*
 * Interface marked Immutable, whose Companion exposes one shared SelectionToRange instance as
 * Selector.
 */
package app.textinput;

import androidx.compose.runtime.Immutable;

import org.jetbrains.annotations.NotNull;

@Immutable
public interface ValueHolder {
    final class Companion {
        @NotNull
        public static final SelectionToRange Selector = new SelectionToRange();
    }
}
