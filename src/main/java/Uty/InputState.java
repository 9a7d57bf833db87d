/*
 * Keeps the current input source as an InputSource inside snapshot state and reads its int back
 * for InputProvider callers.
 */
package Uty;

import callback.CommentCallback;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.l_2;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the current input source in snapshot state.
 */
public final class InputState implements InputProvider {
    @NotNull
    public final Function1<InputSource, Boolean> filter;
    @NotNull
    public final ParcelableSnapshotMutableState state;

    public InputState(Function1 filter, int initial) {

        this.filter=filter;
        this.state= l_2.p(new InputSource(initial), CommentCallback.policy);
    }

    @Override
    public final int source() {
        // The cast assumes the state holds an InputSource; any other value would throw
        // ClassCastException here.
        return ((InputSource)this.state.getValue()).value;
    }
}
