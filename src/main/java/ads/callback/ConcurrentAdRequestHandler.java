/*
 * Holds the state of an AdRequestHandler: the request context it was built with, a thread-safe
 * request map that starts empty, and an o_2 instance created fresh for each handler.
 */
package ads.callback;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import app.proto.struct.AdRequestContext;
import app.proto.struct.AdRequestHandler;

import io.bidmachine.o_2;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentAdRequestHandler implements AdRequestHandler  {

    @NonNull
    public final AdRequestContext context;
    @NonNull
    @VisibleForTesting
    public final ConcurrentHashMap requests;
    @NonNull
    public final o_2 helper;

    public ConcurrentAdRequestHandler(@NonNull AdRequestContext context) {
        this.context = context;
        this.requests = new ConcurrentHashMap<>();
        this.helper = new o_2();
    }

}
