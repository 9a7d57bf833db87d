/*
 * Wraps integer VAST error codes as objects and provides shared constants for parse, timeout,
 * media, network, display, playback, closed, load and unknown failures. Because equals is not
 * overridden, two instances with the same number are not equal; compare the code field instead.
 * toString yields the bare number, so ERROR_TIMEOUT prints 300.
 */
package app.vast;

import androidx.annotation.NonNull;

public final class VastErrorCode {

    @NonNull
    public static final VastErrorCode ERROR_XML_PARSE = new VastErrorCode(100);
    @NonNull
    public static final VastErrorCode ERROR_PARSE = new VastErrorCode(101);

    @NonNull
    public static final VastErrorCode ERROR_TIMEOUT = new VastErrorCode(300);
    @NonNull
    public static final VastErrorCode ERROR_NO_MEDIA = new VastErrorCode(301);
    @NonNull
    public static final VastErrorCode ERROR_NO_NETWORK = new VastErrorCode(302);
    @NonNull
    public static final VastErrorCode ERROR_DISPLAY = new VastErrorCode(303);

    @NonNull
    public static final VastErrorCode ERROR_PLAYBACK = new VastErrorCode(403);
    @NonNull
    public static final VastErrorCode ERROR_CLOSED = new VastErrorCode(405);

    @NonNull
    public static final VastErrorCode ERROR_LOAD = new VastErrorCode(600);
    @NonNull
    public static final VastErrorCode ERROR_UNKNOWN = new VastErrorCode(900);


    public final int code;

    /**
     * The constructor is public, so a code outside the constants can also be built, for example
     * new VastErrorCode(402).
     */
    public VastErrorCode(int code) {
        this.code = code;
    }

    @Override
    @NonNull
    public final String toString() {
        return "" + this.code;
    }
}
