/*
 * Callback interface that receives one ElementStyle per edit command; the argument is annotated
 * non-null.
 */
package app.textinput;

import org.jetbrains.annotations.NotNull;

public interface EditCommandListener {
    void onEditCommand(@NotNull ElementStyle elementStyle);
}
