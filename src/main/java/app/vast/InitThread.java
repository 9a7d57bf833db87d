/*
 * Runs a load on its own thread. The constructor captures the serializer, context, key and
 * listener. When the thread is started, run hands them to CueSerializer.performLoad, so the load
 * runs off the caller's thread.
 */
package app.vast;

import android.content.Context;

import vastrequest.RequestListener;

public final class InitThread extends Thread {

    public final CueSerializer owner;

    public final Context context;

    public final String key;

    public final RequestListener listener;

    public InitThread(CueSerializer owner, Context context, String key, RequestListener listener) {
        this.owner = owner;
        this.context = context;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final void run() {
        var key = this.key;
        var listener = this.listener;

        this.owner.performLoad(this.context, key, listener);
    }
}
