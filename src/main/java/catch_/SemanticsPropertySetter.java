/*
 * Declares a typed setter that stores a value under a SemanticsPropertyKey of the same type.
 */
package catch_;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

import org.jetbrains.annotations.NotNull;

public interface SemanticsPropertySetter {
    <T> void set(@NotNull SemanticsPropertyKey<T> semanticsPropertyKey, T t);
}
