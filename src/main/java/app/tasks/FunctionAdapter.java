/*
 * Serves as a Function over v4_2 values and as an event invoker for analytics listeners. Each
 * constructor fixes kind at 0, 2 or 3 regardless of its arguments, and invoke picks the listener
 * type by kind.
 */
package app.tasks;

import androidx.arch.core.util.Function;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.applovin.impl.q2_2;
import com.applovin.impl.v4_2;
import com.tradplus.ads.common.serialization.asm.MethodWriter;

import util.EventInvoker;

import listeners.ActionCallbacks;

public final class FunctionAdapter implements Function, EventInvoker.Event, ActionCallbacks.Event {
    public final int kind;
    public FunctionAdapter() { this.kind = 0; }
    /**
     * Emits one method call instruction to the writer, then returns a new empty StringBuilder.
     */
    public static StringBuilder visitInvokeThenNewBuilder(MethodWriter methodWriter, int opc, String owner, String name, String descriptor) { methodWriter.visitMethodInsn(opc, owner, name, descriptor); return new StringBuilder(); }
    @Override public final Object apply(Object input) { return q2_2.w((v4_2) input); }
    /**
     * Kind 2 casts the listener to the media3 AnalyticsListener, and kinds 0 and 3 cast it to the
     * BidMachine one. getClass only throws for a null listener.
     */
    @Override public final void invoke(Object listener) { switch (this.kind) { case 2: ((AnalyticsListener) listener).getClass(); break; default: ((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) listener).getClass(); break; } }
    public FunctionAdapter(AnalyticsListener.Buenovela_2 buenovela, int loadTaskId, long uptimeMs) { this.kind = 2; }
    public FunctionAdapter(io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.Buenovela_2 buenovela, int i, int i2) { this.kind = 3; }
}
