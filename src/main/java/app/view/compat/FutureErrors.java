/*
 * Completes a CompletableFuture exceptionally with an IOException; a future that is already
 * complete stays unchanged.
 */
package app.view.compat;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;

public final class FutureErrors {

	public static void fail(
	    CompletableFuture future,
	    IOException e) {
        future.completeExceptionally(e);
    }
}
