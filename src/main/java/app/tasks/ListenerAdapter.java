/*
 * Bridges two callback interfaces to one stored target. The target is cast to s5_2 or to g4_2.a_2,
 * depending on which a method is called.
 */
package app.tasks;

import com.applovin.impl.g4_2;
import com.ironsource.i6_2;
import com.ironsource.k6_2;
import com.ironsource.s5_2;

public final class ListenerAdapter implements g4_2.b_2, k6_2 {
    public final Object target;
    public ListenerAdapter(Object target) { this.target = target; }
    @Override public i6_2 a(boolean z) { return s5_2.Buenovela((s5_2) this.target, z); }
    @Override public void a(boolean z, Object outerThread, Object innerThread) { g4_2.d((g4_2.a_2) this.target, z, outerThread, innerThread); }
}
