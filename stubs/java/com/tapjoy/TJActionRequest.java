// Stand-in for Tapjoy (tapjoy-android-sdk, not served here): a purchase or reward request from content. The stand-in\n// makes none.
package com.tapjoy;

public interface TJActionRequest {
    String getRequestId();
}
