/*
 * Reacts to a Boolean LiveData value on the next-step creation activity: true reloads its data,
 * and false cleans up its resources.
 */
package app.createbook;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoNextActivity;

public final class LoadingStateObserver implements Observer {
    public final CreateBookInfoNextActivity activity;

    public LoadingStateObserver(CreateBookInfoNextActivity createBookInfoNextActivity) {
        this.activity = createBookInfoNextActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Unboxing a null value throws, so the observed source must always post a non-null
        // Boolean.
        Boolean bool = (Boolean) obj;
        CreateBookInfoNextActivity createBookInfoNextActivity = this.activity;
        boolean booleanValue = bool.booleanValue();
        createBookInfoNextActivity.getClass();
        if (booleanValue) {
            createBookInfoNextActivity.reloadData();
        } else {
            createBookInfoNextActivity.cleanupResources();
        }
    }
}
