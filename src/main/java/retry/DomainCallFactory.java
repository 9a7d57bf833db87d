package retry;

import android.text.TextUtils;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The Retrofit call factory of RequestApi. Calls go to the requested domain until the retry count
 * reaches 2, then to the spare domain when there is one. It keeps the url and host of the last
 * call for the retry reports.
 */
public class DomainCallFactory implements Call.Factory {
    public final OkHttpClient client;
    public volatile int retryCount;
    /** The full url of the last call. */
    public volatile String url = "";
    /** The host that the last call was made for, before any switch. */
    public volatile String host = "";
    /** The scheme, host and port that the last call went to. */
    public volatile String domain = "";

    public DomainCallFactory(OkHttpClient client) {
        this.client = client;
    }

    /** The base url to switch to; none unless a subclass gives one. */
    public String getSpareDomain() {
        return "";
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public String getUrl() {
        return url;
    }

    public String getHost() {
        return host;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public Call newCall(Request request) {
        HttpUrl requested = request.url();
        host = requested.host();
        String spare = getSpareDomain();
        HttpUrl spareUrl = retryCount >= 2 && !TextUtils.isEmpty(spare) ? HttpUrl.parse(spare) : null;
        if (spareUrl != null) {
            HttpUrl switched = requested.newBuilder()
                    .scheme(spareUrl.scheme())
                    .host(spareUrl.host())
                    .port(spareUrl.port())
                    .build();
            request = request.newBuilder().url(switched).build();
        }
        HttpUrl target = request.url();
        url = target.toString();
        domain = target.scheme() + "://" + target.host() + (target.port() == HttpUrl.defaultPort(target.scheme()) ? "" : ":" + target.port());
        return client.newCall(request);
    }
}
