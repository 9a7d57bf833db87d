package app.async;

import com.facebook.GraphResponse;

import java.util.concurrent.CompletableFuture;

/**
 * Completes a {@link CompletableFuture} with the provided response.
 */
public final class FutureCompleter {

    /**
     * Has no effect if em is already completed.
     */
    public static void complete(CompletableFuture em, GraphResponse response) {
        em.complete(response);
    }
}
