package config;

import com.lib.http.listener.RetryListener;

import java.util.List;

/**
 * The API clients' shared state: the configured request keys, those that failed, the key in use,
 * the open trace and the reporter of request events (none is reported while it is null).
 */
public final class ApiConfig {
    private static final ApiConfig INSTANCE = new ApiConfig();

    public static List<String> keys;
    public static List<String> failedKeys;
    public static String selectedKey;
    public static String activeKeys;
    public static String traceId;
    public static RetryListener reporter;

    private ApiConfig() {
    }

    public static ApiConfig getInstance() {
        return INSTANCE;
    }
}
