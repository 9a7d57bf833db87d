package reader.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.ixtarex.buenovela.view.reader.ReaderNewPanel;

import fonts.SystemBarInsets;
import windowinsets.InsetsListener;

/**
 * Sizes the panel background to the top system bar inset.
 */
public final class ReaderPanelInsetsListener implements InsetsListener {

    public final ReaderNewPanel panel;

    public ReaderPanelInsetsListener(ReaderNewPanel panel) {
        this.panel = panel;
    }

    @Override
    public androidx.core.view.o_2 onApplyWindowInsets(View v, androidx.core.view.o_2 insets) {
        final ReaderNewPanel panel = this.panel;
        // 7 selects the system bar insets
        SystemBarInsets bars = insets.Buenovela.o(7);
        ViewGroup.LayoutParams layoutParams = panel.background.getLayoutParams();
        // Height equals the top inset, e.g. a 24 px bar gives a 24 px background.
        layoutParams.height = bars.top;
        panel.background.setLayoutParams(layoutParams);
        return androidx.core.view.o_2.novelApp;
    }
}
