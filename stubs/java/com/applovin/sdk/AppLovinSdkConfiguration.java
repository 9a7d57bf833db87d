// Stand-in for AppLovin MAX (applovin-sdk, not served here).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
    enum ConsentFlowUserGeography {
        UNKNOWN, GDPR, OTHER
    }

    String getCountryCode();

    ConsentFlowUserGeography getConsentFlowUserGeography();
}
