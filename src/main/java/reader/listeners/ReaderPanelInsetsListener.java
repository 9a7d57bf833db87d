/*
 * Insets listener that sizes the reader panel's background view to the top system-bar inset.
 */
package reader.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.ixtarex.buenovela.view.reader.ReaderNewPanel;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import insets.InsetsListener;

public final class ReaderPanelInsetsListener implements InsetsListener {

    public final ReaderNewPanel panel;

    public ReaderPanelInsetsListener(ReaderNewPanel panel) {
        this.panel = panel;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        final ReaderNewPanel panel = this.panel;
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.LayoutParams layoutParams = panel.background.getLayoutParams();
        // A top inset of 72 px makes the background 72 px tall. Returning CONSUMED stops the
        // insets from being passed on to child views.
        layoutParams.height = bars.top;
        panel.background.setLayoutParams(layoutParams);
        return WindowInsetsCompat.CONSUMED;
    }
}
