package app.chapter;

import java.util.UUID;

import com.lib.http.HttpGlobal;

import in.ApiCall;
import in.ApiClient;
import retrofit2.Retrofit;

/**
 * ApiClient 创建
 */
public final class ApiClientFactory {

    public static ApiClient create() {
        ApiClient client = new ApiClient();
        // The builder held by the manager is changed in place before build(), so its client and
        // call factory carry over to later uses.
        Retrofit.Builder builder = HttpGlobal.getInstance().retrofitBuilder;
        client.httpClient = HttpGlobal.getInstance().okHttpClient;
        builder.client(client.httpClient);
        // The session id is static, so each create() call replaces the one shared by all clients.
        ApiClient.sessionId = UUID.randomUUID().toString();
        client.retryCall = new ApiCall(client, client.httpClient);
        builder.callFactory(client.retryCall);
        client.retrofit = builder.build();

        return client;
    }

    /**
     * A client for one request, made as create() makes it.
     */
    public static ApiClient getClient() {
        return create();
    }

    /** The other names callers ask for a client under; each makes one as create() does. */
    public static ApiClient get() {
        return create();
    }

    public static ApiClient getApiClient() {
        return create();
    }

    public static ApiClient initApiClient() {
        return create();
    }

    public static ApiClient getInstance() {
        return create();
    }
}
