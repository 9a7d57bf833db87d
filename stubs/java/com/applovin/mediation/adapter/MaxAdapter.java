// Stand-in for AppLovin MAX (applovin-sdk, not served here): a mediation adapter and the answer to
// its initialisation.
package com.applovin.mediation.adapter;

public interface MaxAdapter {
    enum InitializationStatus {
        NOT_INITIALIZED, DOES_NOT_APPLY, INITIALIZING, INITIALIZED_UNKNOWN, INITIALIZED_FAILURE, INITIALIZED_SUCCESS
    }

    interface OnCompletionListener {
        void onCompletion(InitializationStatus status, String errorMessage);
    }
}
