/*
 * Contract for an input session. startInput takes the field value, the options, and callbacks for
 * lists of edit commands and for IME actions. updateState takes the new value plus an old value
 * that may be null. stopInput and showSoftwareKeyboard take no arguments.
 */
package app.textinput;

import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TextInputHandler {
    void startInput(@NotNull TextFieldValue value, @NotNull ImeOptions imeOptions, @NotNull Function1<? super List<? extends EditCommandListener>, Unit> onEditCommand, @NotNull Function1<? super ImeAction, Unit> onImeAction);

    void stopInput();

    void updateState(@Nullable TextFieldValue oldValue, @NotNull TextFieldValue newValue);

    void showSoftwareKeyboard();
}
