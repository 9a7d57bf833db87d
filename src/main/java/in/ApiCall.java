/*
 * RetryCall built from a Call.Factory that also keeps a reference to an ApiClient.
 */
package in;

import app.retry.RetryCall;

import okhttp3.Call;

public final class ApiCall extends RetryCall implements Call.Factory {
    public final ApiClient client;

    public ApiCall(ApiClient apiClient, Call.Factory callFactory) {
        super(callFactory);
        client = apiClient;
    }
}
