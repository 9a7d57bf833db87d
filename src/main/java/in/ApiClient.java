/*
 * Wraps Rx streams of API calls so successes are reported and failures are retried. RetryOperator
 * does the retrying, with ApiErrorHandler as its listener. The constructor picks an API key from
 * the static ApiConfig lists. ApiErrorHandler writes retryCount and reads currentKey and
 * maxRetries, so both classes share this object's fields and ApiConfig's static state. retrofit
 * must be set before request is called.
 */
package in;

import android.text.TextUtils;

import com.lib.http.model.HttpParams;

import config.ApiConfig;

import functions.MapFunction;

import app.retry.RetryOperator;

import okhttp3.OkHttpClient;


import retrofit2.Retrofit;

import io.reactivex.Observable;

import app.signing.SubscribeTransformer;

public final class ApiClient {
    public static String sessionId;
    public OkHttpClient httpClient;
    public ApiCall retryCall;
    /**
     * Attempt number last written by ApiErrorHandler.onRetry; above 1 means a value arrived after
     * retries, and request resets it to 0.
     */
    public int retryCount;
    public Retrofit retrofit;
    /**
     * Empty when ApiConfig has no keys, which switches reports to the keyless status codes.
     */
    public final String currentKey;
    public final int maxRetries;
    public final int retryDelayMillis;

    public ApiClient() {
        new HttpParams();
        String activeKey;
        // picks the first configured key that has not failed yet
        selection:
        {
            if (ApiConfig.keys != null && ApiConfig.keys.size() != 0) {
                if (ApiConfig.failedKeys != null && ApiConfig.failedKeys.size() != 0) {
                    for (int i = 0; i < ApiConfig.keys.size(); i++) {
                        activeKey = ApiConfig.keys.get(i);
                        if (!ApiConfig.failedKeys.contains(activeKey)) {
                            // Stored globally, so a later client whose keys have all failed falls
                            // back to this choice.
                            ApiConfig.selectedKey = activeKey;
                            break selection;
                        }
                    }
                    // Reached only when every key is in failedKeys: reuses the previously selected
                    // key.
                    activeKey = ApiConfig.selectedKey;
                } else {
                    activeKey = ApiConfig.keys.get(0);
                }
            } else {
                activeKey = "";
            }
        }
        currentKey = activeKey;
        // retry settings are fixed values of the shared config
        ApiConfig.getInstance();
        ApiConfig.getInstance();
        // ApiErrorHandler treats attempt maxRetries + 1, here 4, as the final one.
        maxRetries = 3;
        ApiConfig.getInstance();
        retryDelayMillis = 500;
    }

    /**
     * Reports status and message with the session id, the call's path and the call's id. For
     * status "2" the id is replaced by currentKey. Does nothing without a reporter.
     */
    public final void report(String status, String message) {
        String path = retryCall != null ? retryCall.getPath() : "";
        String key = retryCall != null ? retryCall.getId() : "";
        if (TextUtils.equals("2", status)) {
            key = currentKey;
        }
        if (ApiConfig.reporter != null) {
            ApiConfig.reporter.report(status, message, sessionId, path, key);
        }
    }

    /**
     * Clears traceId before reporting, so a trace is closed at most once. Reports 9 on success or
     * 8 on failure under the old trace id.
     */
    public final void finishSession(boolean success) {
        if (!TextUtils.isEmpty(ApiConfig.traceId)) {
            String tempRequestId = ApiConfig.traceId;
            ApiConfig.traceId = "";
            if (ApiConfig.reporter != null) {
                String path = retryCall != null ? retryCall.getPath() : "";
                String requestId = retryCall != null ? retryCall.getId() : "";
                String status = success ? "9" : "8";
                ApiConfig.reporter.report(status, "", tempRequestId, path, requestId);
            }
        }
    }

    public final <T> Observable<T> request(Observable<T> upstream) {
        // Fails with NullPointerException while retrofit is unset.
        if (retrofit == null) {
            throw new NullPointerException("请先在调用build()才能使用");
        } else {
            // map runs once per emitted value, so reporting happens per success. retryWhen is
            // last, so a retry resubscribes through map and the transformer as well.
            return upstream
                    .map(new MapFunction<T, T>() {
                        @Override
                        public final T apply(T t) {
                            // Value arrived after retries: a keyed client closes any trace as
                            // failed and reports 2; a keyless one reports 4.
                            if (retryCount > 1) {
                                if (!TextUtils.isEmpty(currentKey)) {
                                    finishSession(false);
                                    report("2", "Success");
                                } else {
                                    report("4", "Success");
                                }
                            }
                            retryCount = 0;
                            String path = retryCall != null ? retryCall.getPath() : "";
                            if (!TextUtils.isEmpty(path) && path.contains("/app/health")) {
                                finishSession(true);
                            }
                            return t;
                        }
                    })
                    .compose(new SubscribeTransformer())
                    .retryWhen(new RetryOperator(maxRetries, retryDelayMillis, new ApiErrorHandler(this)));
        }
    }

    // the same step under the other names that its callers use
    public final <T> Observable<T> applySchedulers(Observable<T> upstream) {
        return request(upstream);
    }

    public final <T> Observable<T> schedule(Observable<T> upstream) {
        return request(upstream);
    }

    public final <T> Observable<T> apply(Observable<T> upstream) {
        return request(upstream);
    }

    public final <T> Observable<T> requestMultipartApi(Observable<T> upstream) {
        return request(upstream);
    }

    public final <T> Observable<T> execute(Observable<T> upstream) {
        return request(upstream);
    }
}
