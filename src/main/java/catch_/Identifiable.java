/*
 * Declares a modifier element that exposes an int id and its semantics node as an AppViewModel.
 */
package catch_;

import modifier.ComposeModifier;

import org.jetbrains.annotations.NotNull;

public interface Identifiable extends ComposeModifier.Element {
    int getId();

    @NotNull
    AppViewModel semanticsNode();
}
