/*
 * Observes the end of a load and updates the secondary activity. It always finishes the recycler
 * view's loading state first, then shows the network error for true or the status view's success
 * state for false.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.databinding.ActivityNewSecondaryBinding;
import com.ixtarex.buenovela.ui.secondary.NewSecondaryActivity;

public final class RefreshStateObserver implements Observer {
    public final NewSecondaryActivity activity;

    public RefreshStateObserver(NewSecondaryActivity newSecondaryActivity) {
        this.activity = newSecondaryActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Unboxing with booleanValue below throws NullPointerException if the observed value is
        // null.
        Boolean bool = (Boolean) obj;
        int i = NewSecondaryActivity.INITIAL_PAGE;
        NewSecondaryActivity secondaryActivity = this.activity;
        ((ActivityNewSecondaryBinding) secondaryActivity.binding).recyclerView.finishLoading();
        if (bool.booleanValue()) {
            secondaryActivity.showNetworkError();
        } else {
            ((ActivityNewSecondaryBinding) secondaryActivity.binding).statusView.showSuccess();
        }
    }
}
