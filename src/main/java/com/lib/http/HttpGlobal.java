/*
 * Holds a lazily created, process-wide singleton that owns the OkHttp client builder, the client
 * built from it and a Retrofit builder, plus static state for the base URL, spare URLs and failed
 * domains. Its instance initializer sets limits and timeouts and installs an interceptor that adds
 * a timestamp query parameter, rewrites form and JSON POST bodies as JSON, and signs the request.
 * Each setter that changes the builder calls rebuildOkHttpClient, so okHttpClient tracks the
 * latest configuration. init and putHeaders must run before the first request, because the signer
 * reads appContext and headers.
 */
package com.lib.http;

import network.DnsResolver;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import util.AppInfo;
import util.EncodeUtils;

import app.signing.RsaSigner;

import support.HeaderInterceptor;

import com.google.gson.Gson;
import com.lib.http.api.RequestApi;
import com.lib.http.listener.RetryListener;
import com.lib.http.model.HttpHeaders;
import com.lib.http.model.HttpParams;
import com.lib.http.model.PostJsonBody;
import com.lib.http.utils.HttpLog;

import java.io.IOException;
import java.net.Proxy;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.EventListener;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpGlobal {
    /**
     * Each of the three timeouts is 15 seconds, given in milliseconds to match the
     * TimeUnit.MILLISECONDS passed to the builder.
     */
    private final static long CONNECT_TIMEOUT = 15000L;
    private final static long READ_TIMEOUT = 15000L;
    private final static long WRITE_TIMEOUT = 15000L;

    /**
     * Created on the first getInstance call under double-checked locking; volatile so other
     * threads see the fully constructed object.
     */
    public static volatile HttpGlobal instance = null;
    public static volatile String baseUrl;
    /**
     * Set by init and read by the signing interceptor for the A/B switch type and the package
     * name.
     */
    public static Context appContext;

    public int retryCount = 3;
    public int timeout = 500;
    /**
     * spareUrls is the ordered list getSpareBaseUrl picks from. failDomains holds hosts to skip,
     * and setFailDomain keeps it free of duplicates.
     */
    public static List<String> spareUrls = new ArrayList<>();
    public static List<String> failDomains = new ArrayList<>();
    public static RetryListener retryListener;

    /**
     * Null until putHeaders runs, yet the signing interceptor calls headers.get on every request.
     */
    public HttpHeaders headers;
    public HttpParams params;
    /**
     * Created only on API 26 and above, so on older devices setSpareUrls does nothing.
     */
    public DnsResolver dnsResolver;

    /**
     * clientBuilder is the mutable source of configuration. okHttpClient is a snapshot built from
     * it and has to be rebuilt after each builder change.
     */
    public OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    public Retrofit.Builder retrofitBuilder;
    public volatile OkHttpClient okHttpClient;
    /**
     * Last spare URL chosen by getSpareBaseUrl; it is returned again once every spare has failed.
     */
    public static String spareBaseUrl;
    public static volatile String cachedBaseUrl = "";
    /** The id of the open domain-fallback session that RequestApi reports; empty while none is open. */
    public static String fallbackText = "";

    {
        // Raises OkHttp's default limits of 64 requests in total and 5 per host to 128 and 64.
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(128);
        dispatcher.setMaxRequestsPerHost(64);

        // Keeps up to 20 idle connections, each evicted after 5 idle minutes.
        ConnectionPool pool = new ConnectionPool(20, 5L, TimeUnit.MINUTES);

        clientBuilder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
                .connectionPool(pool)
                .dispatcher(dispatcher)
                .addInterceptor(new Interceptor() {
                    // Added before the logging interceptor, so the log shows the rewritten URL,
                    // body and sign header. Steps: add timestamp, rewrite body, build the signed
                    // text, sign, add submit-md5 for chapter saves, then proceed.
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();

                        // Captured before the timestamp is added; it is used only for the
                        // chapter-save path check below.
                        String url = request.url().url().toString();

                        //set url timestamp params
                        String timestamp = "" + System.currentTimeMillis();
                        // The same timestamp string goes into the query and into the signed text.
                        // With timestamp 12345 the URL gains timestamp=12345, and the signed text
                        // starts with timestamp=12345.
                        HttpUrl httpUrl = request.url().newBuilder()
                                .addQueryParameter("timestamp", timestamp).build();

                        Gson gson = new Gson();
                        // Body text that is mixed into the signature. It stays empty for JSON,
                        // form and multipart bodies, so only other POST body types add their raw
                        // text.
                        String bodyPairs = "";
                        Request.Builder builder = request.newBuilder();
                        builder.url(httpUrl);

                        if (request.method().equals("POST")) {
                            RequestBody requestBody = request.body();

                            if (requestBody instanceof PostJsonBody) {
                                PostJsonBody jsonBody = (PostJsonBody) requestBody;
                                String jsonStr = jsonBody.getJson();
                                // The JSON is parsed and reserialized, so key order can change,
                                // and Gson reads numbers as doubles: {"n":1} is sent as {"n":1.0}.
                                HashMap map = gson.fromJson(jsonStr, HashMap.class);
                                builder.post(toJsonRequestBody(map));
                            } else if (requestBody instanceof FormBody) {
                                FormBody body = (FormBody) requestBody;

                                //表单提交的body转json格式提交给后台
                                HashMap<String, String> bodyMap = new LinkedHashMap<>();
                                int size = body.size();
                                if (size > 0) {
                                    for (int i = 0; i < body.size(); i++) {
                                        bodyMap.put(body.name(i), body.value(i));
                                    }
                                }
                                builder.post(toJsonRequestBody(bodyMap));
                                //json提交，bodyPairs为空
                                bodyPairs = "";
                            } else if (request.body() instanceof MultipartBody) {
                                bodyPairs = "";
                                HttpLog.d("MultipartBody");
                            } else {
                                bodyPairs = "";
                                // Other body types are sent unchanged and only their text enters
                                // the signature. A null body leaves bodyPairs empty.
                                if (requestBody != null)
                                    bodyPairs = requestBodyToString(requestBody);
                            }
                        }

                        // The signed text joins, with no separators: timestamp=<ts>, bodyPairs,
                        // deviceId, androidId, Authorization, the A/B switch type and the package
                        // name. Empty header values add nothing. Timestamp 12345, empty body,
                        // deviceId d1, no androidId, token t, switch type x and package p give
                        // timestamp=12345d1txp, so any verifier must join the parts in this exact
                        // order.
                        StringBuilder stringBuilder = new StringBuilder("timestamp=" + timestamp + bodyPairs);
                        String deviceId = headers.get("deviceId");
                        stringBuilder.append(TextUtils.isEmpty(deviceId) ? "" : deviceId);
                        String androidId = headers.get("androidId");
                        stringBuilder.append(TextUtils.isEmpty(androidId) ? "" : androidId);
                        String token = headers.get("Authorization");
                        stringBuilder.append(TextUtils.isEmpty(token) ? "" : token);
                        // Appended without an empty check, so a null return would add the text
                        // null.
                        String abSwitchType = AppInfo.getAbSwitchType(appContext);
                        stringBuilder.append(abSwitchType);
                        // the package name is resolved once and cached
                        Context context = appContext;
                        // "-1" is the unresolved marker. With no context the name becomes the
                        // empty string, which no longer matches the marker, so it stays empty even
                        // if init runs later.
                        if (TextUtils.equals(AppInfo.packageName, "-1")) {
                            if (context == null) {
                                AppInfo.packageName = "";
                            } else {
                                AppInfo.packageName = context.getPackageName();
                            }
                        }
                        String signSource = stringBuilder.append(AppInfo.packageName).toString();
                        String sign = RsaSigner.sign(signSource);
                        // sign is null when no key was loaded; a null header value throws.
                        if (sign != null) builder.header("sign", sign);

                        // Chapter-save requests also get submit-md5, the MD5 of bodyPairs encoded
                        // by EncodeUtils. For JSON and form bodies bodyPairs is empty, so the
                        // digest covers no body content.
                        if (!TextUtils.isEmpty(url) && url.contains("hwycclient/chapter/save")) {
                            String md5 = null;
                            try {
                                // If MD5 were unavailable, md5 would keep this raw body text and
                                // send it as the header value.
                                md5 = new String(bodyPairs);
                                final MessageDigest digest = MessageDigest.getInstance("MD5");
                                final byte[] bytes = digest.digest(bodyPairs.getBytes());
                                md5 = EncodeUtils.encode(bytes);
                            } catch (NoSuchAlgorithmException e) {
                                e.printStackTrace();
                            }
                            builder.header("submit-md5", md5);
                        }

                        request = builder.build();
                        return chain.proceed(request);
                    }
                })
                .addInterceptor(new HttpLoggingInterceptor(new LogPrinter())
                        .setLevel(HttpLoggingInterceptor.Level.BODY));

        // The custom resolver is installed only on API 26 and above. Below that, OkHttp uses its
        // system DNS and dnsResolver stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dnsResolver = new DnsResolver();
            clientBuilder.dns(dnsResolver);
        }

        // Retrofit tries factories in the order they were registered, so Gson and RxJava2 come
        // before any added through addConverterFactory2 or addCallAdapterFactory.
        retrofitBuilder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        okHttpClient = clientBuilder.build();
    }

    public static void init(Context context) {
        appContext = context;
    }

    public static RetryListener getRetryListener() {
        return retryListener;
    }

    public HttpGlobal setRetryListener(RetryListener listener) {
        // Stores into a static field, so every caller shares one listener even though it is set
        // through the instance.
        retryListener = listener;
        return this;
    }

    public static OkHttpClient getOkHttpClient() {
        return HttpGlobal.getInstance().okHttpClient;
    }

    public static OkHttpClient.Builder getOkHttpClientBuilder() {
        return HttpGlobal.getInstance().clientBuilder;
    }

    public static void rebuildOkHttpClient() {
        // Replaces the shared client with a new one. Clients already returned by getOkHttpClient
        // keep the old configuration.
        HttpGlobal.getInstance().okHttpClient = HttpGlobal.getInstance().clientBuilder.build();
    }

    public HttpGlobal addInterceptor(Interceptor interceptor) {
        clientBuilder.addInterceptor(interceptor);
        rebuildOkHttpClient();
        return this;
    }

    public HttpGlobal addEventListener(EventListener.Factory factory) {
        // eventListenerFactory replaces any earlier factory rather than adding a second one.
        clientBuilder.eventListenerFactory(factory);
        rebuildOkHttpClient();
        return this;
    }

    public final RequestBody toJsonRequestBody(HashMap map) {
        Gson gson = new Gson();
        // Uses a new Gson on each call; a null map serializes to the JSON text null.
        String json = gson.toJson(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(mediaType, json);
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static Retrofit getRetrofit() {
        // Builds a new Retrofit on each call, and Retrofit throws if no base URL was set through
        // setBaseUrl or changeBaseUrl.
        return HttpGlobal.getInstance().retrofitBuilder.build();
    }

    public static Retrofit.Builder getRetrofitBuilder() {
        return HttpGlobal.getInstance().retrofitBuilder;
    }

    public static RequestApi getApi() {
        return new RequestApi();
    }

    public static HttpGlobal getInstance() {
        if (instance == null) {
            synchronized (HttpGlobal.class) {
                if (instance == null) {
                    instance = new HttpGlobal();
                }
            }
        }
        return instance;
    }

    public static Context getApplication() {
        return appContext;
    }

    public int getRetryCount() {
        return HttpGlobal.getInstance().retryCount;
    }

    /**
     * 清理异常域名
     */
    public HttpGlobal clearFailDomains() {
        failDomains.clear();
        return this;
    }

    public static String getSpareBaseUrl() {
        // Returns the first spare not in failDomains and remembers it in spareBaseUrl: spares [a,
        // b, c] with a failed give b. With no spares it returns the empty string. With no failures
        // it returns the first spare without updating spareBaseUrl. When every spare has failed it
        // returns the last remembered choice, which is null if none was ever picked.
        if (spareUrls == null || spareUrls.size() == 0) return "";
        if (failDomains == null || failDomains.size() == 0) return spareUrls.get(0);

        for (int i = 0; i < spareUrls.size(); i++) {
            String spareBaseUrl = spareUrls.get(i);
            if (!failDomains.contains(spareBaseUrl)) {
                HttpGlobal.spareBaseUrl = spareBaseUrl;
                return spareBaseUrl;
            }
        }
        return HttpGlobal.spareBaseUrl;
    }

    public static void setFailDomain(String host) {
        if (failDomains == null) failDomains = new ArrayList<>();

        // The match is by exact string, so a host is skipped only if it equals a spareUrls entry
        // character for character.
        if (!failDomains.contains(host)) {
            failDomains.add(host);
        }
    }

    //设置备用域名
    public HttpGlobal setSpareUrls(List<String> urls) {
        // Passes the list only to the DNS resolver; the spareUrls list that getSpareBaseUrl reads
        // is set separately by replaceSpareUrls.
        if (dnsResolver != null)
            dnsResolver.setSpareUrls(urls);
        return this;
    }

    public HttpGlobal replaceSpareUrls(List<String> urls) {
        // Keeps a reference to the caller's list, so later changes to that list are visible here.
        spareUrls = urls;
        return this;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    public HttpParams getParams() {
        return params;
    }

    //添加公共参数
    public HttpGlobal putHeaders(HttpHeaders headers) {
        if (this.headers == null) {
            this.headers = new HttpHeaders();
        }
        this.headers.put(headers);

        // This interceptor is added after the signing and logging interceptors from the
        // initializer, so it runs after both of them.
        clientBuilder.addInterceptor(new HeaderInterceptor());

        rebuildOkHttpClient();
        return this;
    }

    public void putHeader(String key, String value) {
        // Does nothing until putHeaders has created headers. Removing the key first means it ends
        // up holding only the new value.
        if (headers != null) {
            headers.remove(key);
            headers.put(key, value);
        }
    }

    //修改basaUrl
    public HttpGlobal changeBaseUrl(String baseUrl) {
        // baseUrl is static, so the change applies to every holder. Retrofit's baseUrl throws on
        // an invalid URL or on a path without a trailing slash.
        this.baseUrl = baseUrl;
        retrofitBuilder.baseUrl(baseUrl);
        return this;
    }

    //设置basaUrl
    public HttpGlobal setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        retrofitBuilder.baseUrl(baseUrl);
        return this;
    }

    public HttpGlobal setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public int getTimeout() {
        return HttpGlobal.getInstance().timeout;
    }

    public HttpGlobal setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public HttpGlobal setLogEnabled(boolean isLog) {
        HttpLog.setAllow(isLog);
        return this;
    }

    /**
     * false - use proxy; true - no proxy, do not proxy even if proxy is setup
     */
    public HttpGlobal setNoProxy(boolean noProxy) {
        // Only true changes anything; passing false later does not restore proxy use once NO_PROXY
        // has been set.
        if (noProxy && clientBuilder != null) {
            clientBuilder.proxy(Proxy.NO_PROXY);
            rebuildOkHttpClient();
        }
        return this;
    }

    public HttpGlobal addCallAdapterFactory(CallAdapter.Factory factory) {
        retrofitBuilder.addCallAdapterFactory(factory);
        return this;
    }

    public HttpGlobal addConverterFactory2(Converter.Factory factory) {
        retrofitBuilder.addConverterFactory(factory);
        return this;
    }

    public static String requestBodyToString(RequestBody requestBody) throws IOException {
        // Copies the whole body into an in-memory okio Buffer and decodes it as UTF-8 for the
        // signed text.
        Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        return buffer.readUtf8();
    }
}
