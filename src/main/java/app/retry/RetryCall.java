package app.retry;

import java.util.UUID;

import okhttp3.Call;
import okhttp3.Request;

/**
 * The call factory of an API client. Each call goes to the wrapped factory; the path, id and host
 * key of the last call and the current retry attempt are kept for the retry reports.
 */
public class RetryCall implements Call.Factory {
    public final Call.Factory callFactory;
    public volatile int attempt;
    public volatile String path = "";
    public volatile String id = "";
    public volatile String key = "";

    public RetryCall(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }

    public void setAttempt(int attempt) {
        this.attempt = attempt;
    }

    public String getPath() {
        return path;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    @Override
    public Call newCall(Request request) {
        path = request.url().encodedPath();
        key = request.url().host();
        id = UUID.randomUUID().toString();
        return callFactory.newCall(request);
    }
}
