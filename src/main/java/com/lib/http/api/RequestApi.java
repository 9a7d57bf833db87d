/*
 * Builds a Retrofit client per request and wraps request Observables with retries, reporting each
 * failure and recovery step to HttpGlobal's retry listener. build() (also reached through
 * getRequestApi, novelApp and getRetrofit) must run before applyRetry, which checks it.
 * applyRetry's map reports outcomes on success, and RetryOperator calls handleError on each
 * failure, which picks event codes from the retry count and from whether a spare base URL exists.
 * The static HttpGlobal.fallbackText holds the id of an open fallback session shared by all
 * instances: reportRetryStart sets it and endRetrySession clears it.
 */
package com.lib.http.api;

import android.text.TextUtils;

import retry.DomainCallFactory;

import app.retry.RetryOperator;
import app.signing.SubscribeTransformer;

import com.lib.http.HttpGlobal;
import com.lib.http.model.HttpParams;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.UUID;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class RequestApi {

    /**
     * 请求配置参数类
     */
    public HttpParams params = new HttpParams();
    /**
     * Copied from HttpGlobal in the constructor and handed to RetryOperator by applyRetry.
     */
    public int timeout;
    /**
     * 重试次数
     */
    public int retryLimit;

    public Retrofit retrofit;
    public OkHttpClient okHttpClient;
    /**
     * Each build() makes a new id, which reportEvent sends for this instance's request.
     */
    public String requestId;
    public DomainCallFactory callFactory;
    /**
     * Holds the last retryCount passed to handleError; applyRetry's success path treats a value
     * above 1 as a success reached after retries.
     */
    public int failType;
    /**
     * Read from HttpGlobal when the instance is created, before the constructor body runs. An
     * empty value selects handleError's no-spare branch and applyRetry's "4" report.
     */
    public final String spareBaseUrl = getSpareBaseUrl();

    public RequestApi() {
        //设置默认参数
        HttpGlobal mHttpGlobal = HttpGlobal.getInstance();
        // Global default params are merged in only when set; timeout and retry limit are copied as
        // plain ints, so later HttpGlobal changes don't reach this instance.
        if (mHttpGlobal.getParams() != null) {
            this.params.put(mHttpGlobal.getParams());
        }
        this.retryLimit = mHttpGlobal.getRetryCount();
        this.timeout = mHttpGlobal.getTimeout();
    }

    public final Retrofit.Builder getRetrofitBuilder() {
        return HttpGlobal.getRetrofitBuilder();
    }

    /**
     * 上报域名重连状态信息
     */
    public final void reportRetryStart() {
        // Opens a fallback session only if none is open and a listener exists, and only when the
        // failing host appears inside the global base URL. The UUID stored in the shared
        // fallbackText lets endRetrySession later report the close under the same id.
        if (TextUtils.isEmpty(HttpGlobal.fallbackText) && HttpGlobal.getRetryListener() != null) {
            String currentDomain = HttpGlobal.getBaseUrl();
            String fallbackDomain = callFactory != null ? callFactory.getUrl() : "";
            String failUrl = callFactory != null ? callFactory.getHost() : "";
            boolean isDiscover = !TextUtils.isEmpty(currentDomain) && !TextUtils.isEmpty(failUrl) && currentDomain.contains(failUrl);
            if (isDiscover) {
                HttpGlobal.fallbackText = UUID.randomUUID().toString();
                HttpGlobal.getRetryListener().report("7", "", HttpGlobal.fallbackText, fallbackDomain, spareBaseUrl);
            }
        }
    }

    public final void reportEvent(String type, String message) {
        String fallbackDomain = callFactory != null ? callFactory.getUrl() : "";
        // Type "2" reports the spare base URL instead of the call factory's domain; both values
        // are empty strings when build() hasn't run.
        String failUrl = callFactory != null ? callFactory.getDomain() : "";
        if (TextUtils.equals("2", type)) {
            failUrl = spareBaseUrl;
        }
        if (HttpGlobal.getRetryListener() != null) {
            HttpGlobal.getRetryListener().report(type, message, requestId, fallbackDomain, failUrl);
        }
    }

    /**
     * Called by RetryOperator with the attempt count and error text; error must be non-null, since
     * contains is called on it. A /app/health URL only closes the session on HttpException and
     * reports nothing else. With retryLimit 3: count 1 with HttpException reports "5"; count 2
     * reports "3" (no spare) or "1" plus reportRetryStart (spare); count 4 reports the final
     * event. With retryLimit 1, count 2 matches the count-2 branch first, so the final-count
     * branch is never reached.
     */
    public final void handleError(int retryCount, String error) {
        failType = retryCount;
        if (this.callFactory != null) {
            this.callFactory.setRetryCount(retryCount);
        }
        String domain = this.callFactory != null ? this.callFactory.getUrl() : "";
        if (!TextUtils.isEmpty(domain) && domain.contains("/app/health")) {
            if (error.contains("HttpException")) {
                endRetrySession(true);
            }
            return;
        }
        if (TextUtils.isEmpty(spareBaseUrl)) {
            if (retryCount == 1 && error.contains("HttpException")) {
                reportEvent("5", "HttpException");
            } else if (retryCount == 2) {
                reportEvent("3", error);
            } else if (retryCount == retryLimit + 1) {
                reportEvent("5", error);
            }
            return;
        }
        if (retryCount == 1 && error.contains("HttpException")) {
            reportEvent("5", "HttpException");
        } else if (retryCount == 2) {
            reportEvent("1", error);
            //上报当前是连不上主域名开始要切备用域名
            reportRetryStart();
        } else if (retryCount == retryLimit + 1) {
            HttpGlobal.setFailDomain(spareBaseUrl);
            //上报此次退出备用域名重连模式
            reportEvent("6", error);
        }
        // Runs after the chain above, so on the last attempt with an HttpException both "6" and
        // "2" are reported and the session closes as non-health.
        if (retryCount > 2 && error.contains("HttpException")) {
            reportEvent("2", "HttpException");
            endRetrySession(false);
        }
    }

    public final void checkBuilt() {
        if (retrofit == null) {
            throw new NullPointerException("请先在调用build()才能使用");
        }
    }

    /**
     * Each call replaces okHttpClient, requestId, callFactory and retrofit.
     * Retrofit.Builder.client is shorthand for callFactory, so the later callFactory call wins and
     * the OkHttpClient reaches requests through DomainCallFactory's constructor.
     */
    public RequestApi build() {
        Retrofit.Builder builder = getRetrofitBuilder();
        this.okHttpClient = HttpGlobal.getOkHttpClient();
        builder.client(this.okHttpClient);
        requestId = UUID.randomUUID().toString();
        // The anonymous subclass hands this instance's spareBaseUrl to the factory as its spare
        // domain.
        this.callFactory = new DomainCallFactory(this.okHttpClient) {
            @Override
            public String getSpareDomain() {
                return spareBaseUrl;
            }
        };
        this.retrofit = builder.callFactory(this.callFactory)
                .build();

        return this;
    }

    /**
     * The built client that callers of HttpGlobal.getApi() take for one request.
     */
    public RequestApi getRequestApi() {
        return build();
    }

    public RequestApi novelApp() {
        return build();
    }

    /**
     * Rebuilds on every call, so each call yields a new Retrofit and a new requestId.
     */
    public Retrofit getRetrofit() {
        return build().retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /** create under the name that some callers use. */
    public <T> T newService(Class<T> service) {
        return create(service);
    }

    /** applyRetry under the name that some callers use. */
    public <T> Observable<T> schedule(Observable<T> observable) {
        return applyRetry(observable);
    }

    public <T> Observable<T> applyRetry(Observable<T> observable) {
        checkBuilt();
        // Runs for each successful item. Because retryWhen resubscribes everything above it, the
        // map also runs for items from retried attempts.
        return observable.map(new Function<T, T>() {
            @Override
            public T apply(T bean) {
                //重试后请求成功时，上报备用域名重连结果
                if (failType > 1) {
                    if (!TextUtils.isEmpty(spareBaseUrl)) {
                        // Closes the session before reporting "2" Success, so the health check
                        // below finds fallbackText already empty and reports nothing more.
                        endRetrySession(false);
                        reportEvent("2", "Success");
                    } else {
                        reportEvent("4", "Success");
                    }
                }
                //记录/app/health 接口请求成功，上报当前http会话自动切换成功
                String url = callFactory != null ? callFactory.getUrl() : "";
                boolean isHealth = !TextUtils.isEmpty(url) && url.contains("/app/health");
                if (isHealth) {
                    endRetrySession(true);
                }
                return bean;
            }
        }).compose(new SubscribeTransformer())
                .retryWhen(new RetryOperator(retryLimit, timeout, (retryCount, error) -> {
                    handleError(retryCount, error);
                }));
    }

    /**
     * 结束域名重连会话并上报结果
     */
    public final void endRetrySession(boolean business) {
        // The class-wide lock lets only one of several concurrent callers read and clear a given
        // session id, so each id is reported closed at most once.
        synchronized (RequestApi.class) {
            if (!TextUtils.isEmpty(HttpGlobal.fallbackText)) {
                String text = HttpGlobal.fallbackText;
                HttpGlobal.fallbackText = "";
                if (HttpGlobal.getRetryListener() != null) {
                    String fallbackDomain = this.callFactory != null ? this.callFactory.getUrl() : "";
                    String failUrl = this.callFactory != null ? this.callFactory.getDomain() : "";
                    //健康检查请求上报 9，其余上报 8
                    String type = business ? "9" : "8";
                    HttpGlobal.getRetryListener().report(type, "", text, fallbackDomain, failUrl);
                }
            }
        }
    }

    public final String getSpareBaseUrl() {
        return HttpGlobal.getSpareBaseUrl();
    }
}
