/*
 * Uses one stored source in two ways. a forwards it as a Runnable to g4_2.novelApp, and get builds
 * a message ending with the tracking request's string form.
 */
package app.tasks;

import com.applovin.impl.g4_2;

import tracking.TrackingRequest;

import messages.MessageSupplier;

public final class TrackingFailMessage implements g4_2.b_2, MessageSupplier {
    public final Object source;
    public TrackingFailMessage(Object source) { this.source = source; }
    @Override public void a(boolean z, Object outerThread, Object innerThread) { g4_2.novelApp((Runnable) this.source, z, outerThread, innerThread); }
    @Override public Object get() { return "Dispatching tracking fail to server - " + ((TrackingRequest) this.source); }
}
