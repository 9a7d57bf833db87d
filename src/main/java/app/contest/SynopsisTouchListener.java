/*
 * Lets the synopsis EditText scroll its own text inside its parent. When the text can scroll, the
 * parent is told not to intercept touches until ACTION_UP. Every path returns false, so the
 * EditText still handles the event itself.
 */
package app.contest;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.ixtarex.buenovela.ui.writer.view.SynopsisView;

public final class SynopsisTouchListener implements View.OnTouchListener {
    public final SynopsisView synopsisView;

    public SynopsisTouchListener(SynopsisView synopsisView) {
        this.synopsisView = synopsisView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        SynopsisView synopsisView = this.synopsisView;
        EditText editText = synopsisView.binding.editTextSynopsis;
        int scrollY = editText.getScrollY();
        // height is the scroll range: the text layout's height minus the visible area between the
        // top and bottom compound padding. For example, a 600 px layout in a 300 px view with 20
        // px padding top and bottom gives 600 - 260 = 340.
        int height = editText.getLayout().getHeight() - ((editText.getHeight() - editText.getCompoundPaddingTop()) - editText.getCompoundPaddingBottom());
        if (height != 0) {
            if (scrollY <= 0 && scrollY >= height - 1) {
                return false;
            }
            synopsisView.getParent().requestDisallowInterceptTouchEvent(true);
            if (motionEvent.getAction() == 1) {
                synopsisView.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }
}
