/*
 * Turns each failed attempt number into status reports on the shared ApiClient. Health-check paths
 * only close the trace on HttpException. Keyless clients report 5, 3 and 5 at attempts 1, 2 and
 * maxRetries + 1. Keyed clients report 5, then 1 (possibly opening trace 7), then mark the key
 * failed and report 6.
 */
package in;

import android.text.TextUtils;

import config.ApiConfig;

import java.util.ArrayList;
import java.util.UUID;


import listener.RetryListener;

public final class ApiErrorHandler implements RetryListener {
    public final ApiClient client;

    public ApiErrorHandler(ApiClient apiClient) {
        client = apiClient;
    }

    @Override
    public final void onRetry(int retryCount, String error) {
        // Written before reporting, so a later success in ApiClient can see how many attempts
        // preceded it.
        client.retryCount = retryCount;
        if (client.retryCall != null) {
            client.retryCall.setAttempt(retryCount);
        }

        String path = client.retryCall != null ? client.retryCall.getPath() : "";
        if (!TextUtils.isEmpty(path) && path.contains("/app/health")) {
            if (error.contains("HttpException")) {
                client.finishSession(true);
            }
            return;
        }

        if (TextUtils.isEmpty(client.currentKey)) {
            if (retryCount == 1 && error.contains("HttpException")) {
                client.report("5", "HttpException");
            } else if (retryCount == 2) {
                client.report("3", error);
            } else if (retryCount == client.maxRetries + 1) {
                client.report("5", error);
            }
        } else {
            if (retryCount == 1 && error.contains("HttpException")) {
                client.report("5", "HttpException");
            } else if (retryCount == 2) {
                client.report("1", error);

                // Opens a trace only if none is active and the call's key appears in
                // ApiConfig.activeKeys; finishSession later closes that UUID.
                if (TextUtils.isEmpty(ApiConfig.traceId) && ApiConfig.reporter != null) {
                    String activeRequestId = ApiConfig.activeKeys;
                    String currentPath = client.retryCall != null ? client.retryCall.getPath() : "";
                    String key = client.retryCall != null ? client.retryCall.getKey() : "";
                    if (!TextUtils.isEmpty(activeRequestId)
                            && !TextUtils.isEmpty(key)
                            && activeRequestId.contains(key)) {
                        ApiConfig.traceId = UUID.randomUUID().toString();
                        ApiConfig.reporter.report(
                                "7", "", ApiConfig.traceId, currentPath, client.currentKey);
                    }
                }
            } else if (retryCount == client.maxRetries + 1) {
                // Final attempt (4 when maxRetries is 3): adding the key to failedKeys makes the
                // next ApiClient constructor skip it.
                String key = client.currentKey;
                if (ApiConfig.failedKeys == null) {
                    ApiConfig.failedKeys = new ArrayList<>();
                }
                if (!ApiConfig.failedKeys.contains(key)) {
                    ApiConfig.failedKeys.add(key);
                }
                client.report("6", error);
            }

            // Also fires at the final attempt, so an HttpException at attempt 4 reports 6, then 2,
            // then closes the trace as failed.
            if (retryCount > 2 && error.contains("HttpException")) {
                client.report("2", "HttpException");
                client.finishSession(false);
            }
        }
    }
}
