// Stand-in for the BidMachine SDK (io.bidmachine:ads, not served here): the user-agent holder that
// app.bookstore.ui.MayLikeTabRunnable asks for the header of its report request.
package io.bidmachine;

public final class UserAgentManager {
    private UserAgentManager() {
    }

    /** The platform's HTTP user agent, or null when the system has none. */
    public static String getUserAgent() {
        return System.getProperty("http.agent");
    }
}
