package logging;

import android.content.Context;
import android.view.View;

import io.privonor.core.net.ib_2;
import io.privonor.logger.JoeLogger;

// Runs one of two deferred calls, chosen by the action code given at construction.
public final class PrivonorTask implements Runnable {
    public final Object second;
    public final int action;

    public final Object first;

    public PrivonorTask(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Action 0 treats first as a log item and second as a JoeLogger. Any other value treats
        // them as a Context and a View. The fields are untyped, so a wrong pairing only fails at
        // run time with ClassCastException.
        switch (this.action) {
            case 0:
                JoeLogger.Buenovela((JoeLogger.LogItem) this.first, (JoeLogger) this.second);
                return;
            default:
                ib_2.b((Context) this.first, (View) this.second);
                return;
        }
    }
}
