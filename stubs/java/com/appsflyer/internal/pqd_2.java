// Stand-in for the AppsFlyer SDK (not served here under these names): a renamed task that the
// app posts with a kind and two values. It does nothing.
package com.appsflyer.internal;

public class pqd_2 implements Runnable {
    public pqd_2(int kind, Object first, Object second) {
    }

    @Override
    public void run() {
    }
}
