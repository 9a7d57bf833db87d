// Stand-in for AppLovin MAX (applovin-sdk, not served here): the error the consent flow would report.
package com.applovin.sdk;

public interface AppLovinCmpError {
    int getCode();

    String getMessage();
}
