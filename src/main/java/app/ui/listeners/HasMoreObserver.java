/*
 * Observes Boolean values and hands each one to setHasMore on the recycler view in the secondary
 * activity's binding.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.databinding.ActivityNewSecondaryBinding;
import com.ixtarex.buenovela.ui.secondary.NewSecondaryActivity;

public final class HasMoreObserver implements Observer {
    public final NewSecondaryActivity activity;

    public HasMoreObserver(NewSecondaryActivity newSecondaryActivity) {
        this.activity = newSecondaryActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value that is not a Boolean fails this cast with ClassCastException, while null passes
        // through to setHasMore.
        Boolean bool = (Boolean) obj;
        int i = NewSecondaryActivity.INITIAL_PAGE;
        NewSecondaryActivity secondaryActivity = this.activity;
        ((ActivityNewSecondaryBinding) secondaryActivity.binding).recyclerView.setHasMore(bool);
    }
}
