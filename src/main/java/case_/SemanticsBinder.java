/*
 * Declares a modifier element that writes its semantics into the CueSerializer passed to
 * bindSemantics.
 */
package case_;

import androidx.compose.runtime.Stable;

import modifier.ComposeModifier;

import org.jetbrains.annotations.NotNull;

@Stable
public interface SemanticsBinder extends ComposeModifier.Element {
    void bindSemantics(@NotNull CueSerializer serializer);
}
