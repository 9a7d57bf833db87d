package listener;

/**
 * Hears each failed attempt of a retried request: the attempt number (1 on the first failure) and
 * the error's text.
 */
public interface RetryListener {
    void onRetry(int retryCount, String error);
}
