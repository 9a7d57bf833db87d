// Stand-in for Tapjoy (tapjoy-android-sdk, not served here).
package com.tapjoy;

public enum TJLogLevel {
    ERROR, WARNING, INFO, DEBUG
}
