/*
 * Declares a flush operation in continuation-passing form: it receives a continuation for Unit and
 * returns a nullable Object.
 */
package com.moloco.sdk.internal.error.crash;

import continuations.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CrashFlusher {
    @Nullable
    Object flush(@NotNull Continuation<? super Unit> continuation);
}
