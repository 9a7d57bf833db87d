// Stand-in for the Sobot support-chat SDK (sobotsdk_x, not served here): the service host. It is kept, never contacted.
package com.sobot.chat.api.apiUtils;

public class SobotBaseUrl {
    private static String apiHost = "";

    public static void setApi_Host(String host) {
        apiHost = host == null ? "" : host;
    }

    public static String getBaseIp() {
        return apiHost.endsWith("/") ? apiHost : apiHost + "/";
    }
}
