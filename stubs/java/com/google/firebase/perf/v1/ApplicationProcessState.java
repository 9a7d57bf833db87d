// Stand-in for Firebase Performance Monitoring (firebase-perf, not served here): the process
// states a metric is tagged with.
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN, FOREGROUND, BACKGROUND, FOREGROUND_BACKGROUND
}
