package app.util;

public final class ClickUtils {
    public static long lastClickTime = 0;

    // True when called again less than a second after the last accepted click.
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 1000L) {
            return true;
        }
        // Only accepted clicks restart the window, so repeated rejected taps never extend it.
        lastClickTime = currentTime;
        return false;
    }
}
