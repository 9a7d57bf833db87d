/*
 * Receives either a result string or an error code with a message.
 */
package callback;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback {
    void onSuccess(@NotNull String result);
    void onError(int errorCode, @NotNull String message);
}
