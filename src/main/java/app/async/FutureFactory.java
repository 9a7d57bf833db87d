/*
 * Creates a fresh, uncompleted raw CompletableFuture for callers to complete later.
 */
package app.async;

import java.util.concurrent.CompletableFuture;

public final class FutureFactory {

    public static CompletableFuture create() {
        return new CompletableFuture<>();
    }
}
