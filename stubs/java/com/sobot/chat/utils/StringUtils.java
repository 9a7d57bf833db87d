// Stand-in for the Sobot support-chat SDK (sobotsdk_x, not served here): its string checks.
package com.sobot.chat.utils;

public class StringUtils {
    public static boolean isDouble(String value) {
        if (value == null || value.trim().isEmpty()) {
            return false;
        }
        try {
            Double.parseDouble(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
