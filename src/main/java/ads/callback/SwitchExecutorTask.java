/*
 * A Runnable that calls one of two static methods with its two stored objects, chosen by type: 0
 * passes a SessionManager and a Context to SessionManager.Buenovela, and any other value passes t1
 * and t2 to ur_2$a.novelApp.
 */
package ads.callback;

import android.content.Context;

import com.ironsource.gr_2;
import com.ironsource.mr_2;
import com.ironsource.ur_2$a;

import io.bidmachine.SessionManager;

public final class SwitchExecutorTask implements Runnable {


    public final int type;


    public final Object t1;

    public final Object t2;

    public SwitchExecutorTask(final int type, final Object t1, final Object t2) {
        this.type = type;
        this.t1 = t1;
        this.t2 = t2;
    }


    @Override
    public final void run() {

        switch (type) {


            case 0:
                SessionManager.Buenovela((SessionManager) t1, (Context) t2);
                return;


            default:
                ur_2$a.novelApp((gr_2) t1, (mr_2) t2);
                return;
        }
    }
}
