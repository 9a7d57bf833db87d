// Stand-in for Firebase Performance Monitoring (firebase-perf, not served here): its build plugin
// routes OkHttp calls through this hook; the stand-in measures nothing and runs the call.
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {
    public static Response execute(Call call) throws IOException {
        return call.execute();
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
