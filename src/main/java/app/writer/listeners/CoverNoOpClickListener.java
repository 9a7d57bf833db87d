package app.writer.listeners;

import android.view.View;

/**
 * Click listener that does nothing.
 */
public final class CoverNoOpClickListener implements View.OnClickListener {
    
    @Override
    public final void onClick(View view) {
    }
}
