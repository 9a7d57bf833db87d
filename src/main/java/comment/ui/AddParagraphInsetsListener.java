/*
 * Adjusts the add-paragraph screen's layout each time window insets are applied. While the soft
 * keyboard is visible, the root view gets bottom padding equal to the keyboard height and the
 * bottomView spacer is set to zero height. While it is hidden, the padding is cleared and the
 * spacer takes the current navigation bar height. Nothing is changed while the activity's binding
 * is still null.
 */
package comment.ui;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.databinding.ActivityAddParagraphBinding;
import com.ixtarex.buenovela.ui.comment.AddParagraphActivity;

import insets.InsetsListener;

import app.util4.AppLogger;
import app.util4.WindowUtils;

/**
 * Window insets listener for {@link AddParagraphActivity}'s root, applies IME /
 * nav padding.
 */
public final class AddParagraphInsetsListener implements InsetsListener {

    public final AddParagraphActivity activity;

    public AddParagraphInsetsListener(AddParagraphActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v,
                                                WindowInsetsCompat insets) {
        int defaultIndex = AddParagraphActivity.DEFAULT_INDEX;
        // 8 is the IME inset type
        boolean imeVisible = insets.isVisible(8);
        int imeHeight = insets.getInsets(8).bottom;

        if (AppLogger.DEBUG) {
            AppLogger.debug("imeVisible : " + imeVisible + ", imeHeight : " + imeHeight);
        }

        ViewDataBinding binding = activity.binding;
        if (binding != null) {
            // The branches swap which view carries the bottom offset: a 600 px keyboard gives root
            // padding 600 and spacer 0, a hidden keyboard gives padding 0 and spacer equal to the
            // nav bar.
            if (imeVisible) {
                ((ActivityAddParagraphBinding) binding).layoutRoot.setPadding(0, 0, 0, imeHeight);
                ((ActivityAddParagraphBinding) activity.binding).bottomView.getLayoutParams().height = 0;
            } else {
                ((ActivityAddParagraphBinding) binding).layoutRoot.setPadding(0, 0, 0, 0);
                int bottom = WindowUtils.getCurrentNavigationBarHeight();
                ((ActivityAddParagraphBinding) activity.binding).bottomView.getLayoutParams().height = bottom;
            }
        }
        // The insets are returned unchanged, not consumed.
        return insets;
    }
}
