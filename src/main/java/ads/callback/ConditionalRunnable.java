/*
 * Runs one of two actions chosen by type. With 0, it tells an InitializationCallback that it is
 * initialized. With any other value, it hands target, cast to Function0, to c_2.a.
 */
package ads.callback;

import io.bidmachine.InitializationCallback;

import kotlin.jvm.functions.Function0;

public final class ConditionalRunnable implements Runnable {

    public final int type;

    public final Object target;


    public ConditionalRunnable(Object target, int i)
    {
        this. type = i;
        this. target = target;
    }


    @Override
    public final void run()
    {
        switch (type)
        {
            case 0:
                ((InitializationCallback) target).onInitialized();
                return;
            default:
                io.privonor.johttp.c_2. a((Function0) target);
        }
    }
}
