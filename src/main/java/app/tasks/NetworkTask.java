package app.tasks;

import com.applovin.impl.y3_2;

/**
 * Runs one of two deferred actions, chosen by kind; one of them belongs to the AppLovin network layer.
 */
public final class NetworkTask implements Runnable {
    public final int kind;
    public final Object obj;

    public NetworkTask(Object obj, int kind) {
        super();
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final void run() {
        // Kind 0 needs a y3_2; any other kind needs a network b_2.
        switch(this.kind) {
            case 0:
                y3_2 y3;
                y3 = (y3_2)this.obj;
                y3_2.lo(y3);
                break;
            default:
                com.applovin.impl.sdk.network.b_2.Buenovela((com.applovin.impl.sdk.network.b_2)this.obj);
        }

    }
}
