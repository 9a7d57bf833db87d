/*
 * Declares a predicate that decides whether a given throwable matches.
 */
package com.moloco.sdk.internal.error.crash.filters;

import org.jetbrains.annotations.NotNull;

public interface CrashFilter {
    boolean matches(@NotNull Throwable throwable);
}
