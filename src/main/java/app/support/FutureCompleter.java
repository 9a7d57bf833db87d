/*
 * Static helper that completes the given future normally with a Retrofit response.
 */
package app.support;

import java.util.concurrent.CompletableFuture;

import retrofit2.Response;

public final class FutureCompleter {
    public static void complete(CompletableFuture future, Response response) {
        future.complete(response);
    }
}
