/*
 * Ends the chapter editor's busy state whenever the observed data changes, whatever the value, by
 * calling the screen's cleanupResources; even a null value triggers it.
 */
package app.writer.listeners;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.ui.writer.CreateChapterActivity;

/**
 * Ends the chapter editor's loading state on any change.
 */
public final class CreateChapterLoadObserver implements Observer {
    
    public final CreateChapterActivity activity;
    
    public CreateChapterLoadObserver(CreateChapterActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(Object value) {
        activity.cleanupResources();
    }
}
