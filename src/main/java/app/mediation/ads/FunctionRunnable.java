/*
 * Type 0 hands an ir_2 to tr.Buenovela; any other type passes a Kotlin Function0 to
 * io.privonor.johttp.g_2.a. The constructor takes the target first and the type second.
 */
package app.mediation.ads;

import com.ironsource.ir_2;
import com.ironsource.tr;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable
        implements Runnable {
    public final int type;
    public final Object target;

    public FunctionRunnable(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                io.privonor.johttp.g_2.a((Function0) this.target);
                return;
            }
            case 0: {
                tr.Buenovela((ir_2) this.target);
            }
        }
    }
}
