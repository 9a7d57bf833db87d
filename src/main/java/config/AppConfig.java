package config;

/** App-wide switches; isDebug turns on debug-only logs. */
public final class AppConfig {
    public static boolean isDebug;

    private AppConfig() {
    }
}
