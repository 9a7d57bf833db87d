// Stand-in for Tapjoy (tapjoy-android-sdk, not served here): an error.
package com.tapjoy;

public class TJError {
    public final int code;
    public final String message;

    public TJError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
