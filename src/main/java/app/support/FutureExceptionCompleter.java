/*
 * Static helper that fails the given future, using a Retrofit HttpException as its cause.
 */
package app.support;

import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

public final class FutureExceptionCompleter {
    public static void completeExceptionally(CompletableFuture future, HttpException e) {
        future.completeExceptionally(e);
    }
}
