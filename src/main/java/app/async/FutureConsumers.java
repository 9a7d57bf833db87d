package app.async;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

/**
 * Registers a consumer for the completion of a future.
 */
public final class FutureConsumers {

    /**
     * If em is already done, ss runs at once on this thread.
     */
    public static void accept(CompletableFuture em, Consumer ss) {
        em.thenAccept(ss);
    }
}
