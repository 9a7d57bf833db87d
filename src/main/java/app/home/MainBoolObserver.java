package app.home;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.ui.home.MainActivity;

import app.bridge.SkuRestoreTask;
import app.network.ThreadPools;

public final class MainBoolObserver implements Observer {

    public final MainActivity activity;

    public MainBoolObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        final MainActivity a = this.activity;
        // The emitted value is ignored. Every emission starts the restore task on the main thread,
        // where the billing client answers, so two restores never touch GooglePay's shared client
        // at once.
        ThreadPools.executeOnMain(new SkuRestoreTask(a, 1));
    }
}
