/*
 * Pads a view's bottom by the system bar inset, zeroing its other padding, and consumes the insets
 * so its children receive none.
 */
package tagfilter;

import android.view.View;
import android.view.WindowInsets;

public final class BottomPaddingInsetsListener implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        v.setPadding(0, 0, 0, insets.getInsets(WindowInsets.Type.systemBars()).bottom);
        return WindowInsets.CONSUMED;
    }
}
