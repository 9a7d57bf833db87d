/*
 * Stores each bootstrap strategy update on the activity and sets three flags to match. A non-null
 * strategy turns on strategyApplied, StartupState.sendEnabled and shelfReady; null turns all three
 * off. ContinueReadingLoadTask reads defaultStrategy, so a null value also means it chooses no
 * book.
 */
package app.home;

import androidx.lifecycle.Observer;

import app.startup.StartupState;
import com.ixtarex.buenovela.model.BootstrapDefaultStrategy;
import com.ixtarex.buenovela.ui.home.MainActivity;

/**
 * LiveData observer for the bootstrap strategy fetch. Reacts to null / non-null states.
 */
public final class StrategyObserver implements Observer {
    public final MainActivity activity;

    public StrategyObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        BootstrapDefaultStrategy strategy = (BootstrapDefaultStrategy) value;
        activity.defaultStrategy = strategy;
        if (strategy != null) {
            activity.strategyApplied = true;
            StartupState.sendEnabled = true;
            StartupState.shelfReady = true;
        } else {
            activity.strategyApplied = false;
            StartupState.sendEnabled = false;
            StartupState.shelfReady = false;
        }
    }
}
