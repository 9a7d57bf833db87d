/*
 * Immutable bundle of keyboard settings: capitalization, keyboard type, IME action, single-line
 * and auto-correct. The three int codes are compared and printed through the static helpers of
 * KeyboardCapitalization, KeyboardType and ImeAction. Because of that, equals and toString treat
 * them as those values while only ints are stored.
 */
package app.textinput;

import androidx.compose.runtime.Immutable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Immutable
public final class ImeOptions {
    /**
     * Capitalization 0 (None), keyboard type 1 (Text), action 1 (Default), multi-line,
     * auto-correct on. Constructor arguments run capitalization, keyboardType, imeAction,
     * singleLine, autoCorrect, not in field order.
     */
    @NotNull
    public static final ImeOptions Default = new ImeOptions(0, 1, 1, false, true);

    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;

    public ImeOptions(int capitalization, int keyboardType, int imeAction, boolean singleLine, boolean autoCorrect) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImeOptions)) {
            return false;
        }

        ImeOptions options = (ImeOptions) other;
        if (singleLine != options.singleLine) {
            return false;
        }
        if (!KeyboardCapitalization.equalsImpl(capitalization, options.capitalization)) {
            return false;
        }
        if (autoCorrect != options.autoCorrect) {
            return false;
        }
        if (!KeyboardType.equalsImpl(keyboardType, options.keyboardType)) {
            return false;
        }
        if (!ImeAction.equalsImpl(imeAction, options.imeAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with factor 31, using 1231/1237 for booleans as Boolean.hashCode
        // does, so options that are equal also hash equally.
        return ((((singleLine ? 1231 : 1237) * 31 + capitalization) * 31 + (autoCorrect ? 1231 : 1237)) * 31 + keyboardType) * 31 + imeAction;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ImeOptions(singleLine=" + singleLine + ", capitalization=" + KeyboardCapitalization.toStringImpl(capitalization) + ", autoCorrect=" + autoCorrect + ", keyboardType=" + KeyboardType.toStringImpl(keyboardType) + ", imeAction=" + ImeAction.toStringImpl(imeAction) + ")";
    }
}
