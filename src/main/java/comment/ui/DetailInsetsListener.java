/*
 * Pads the comment detail screen's root view to fit the window insets each time they are applied.
 * In both branches the top padding is the system bars' top inset. The bottom padding is the
 * keyboard height while the keyboard is visible, and the system bars' bottom inset otherwise.
 * Nothing changes while the binding is null, and the insets are returned unconsumed.
 */
package comment.ui;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.ViewDataBinding;

import com.ixtarex.buenovela.databinding.ActivityDetailCommentBinding;
import com.ixtarex.buenovela.ui.comment.CommentDetailActivity;

import insets.InsetsListener;

import app.util4.AppLogger;

/**
 * Window insets listener for {@link CommentDetailActivity}'s root, applying IME
 * / system bar padding.
 */
public final class DetailInsetsListener implements InsetsListener {

    public final CommentDetailActivity activity;

    public DetailInsetsListener(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v,
                                                WindowInsetsCompat insets) {
        int defaultIndex = CommentDetailActivity.DEFAULT_INDEX;
        // 8 is the IME inset type, 7 the system bars
        boolean imeVisible = insets.isVisible(8);
        int imeHeight = insets.getInsets(8).bottom;
        Insets systemBars = insets.getInsets(7);
        int topPadding = systemBars.top;

        if (AppLogger.DEBUG) {
            AppLogger.debug("imeVisible : " + imeVisible + ", imeHeight : " + imeHeight);
        }
        ViewDataBinding binding = activity.binding;
        if (binding != null) {
            if (imeVisible) {
                ((ActivityDetailCommentBinding) binding).layoutRoot.setPadding(0, topPadding, 0, imeHeight);
            } else {
                ((ActivityDetailCommentBinding) binding).layoutRoot.setPadding(0, topPadding, 0, systemBars.bottom);
                // Hiding the keyboard also closes the comment input. This call repeats on every
                // inset pass while the keyboard stays hidden.
                activity.hideCommentInput();
            }
        }
        return insets;
    }
}
