/*
 * Hides the soft keyboard from both the chapter content field and the chapter name field as soon
 * as a move gesture is seen on the touched view.
 */
package app.writer.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.ixtarex.buenovela.databinding.ActivityCreateChapterBinding;
import com.ixtarex.buenovela.ui.writer.CreateChapterActivity;

public final class CreateChapterTouchListener implements View.OnTouchListener {
    public final CreateChapterActivity activity;

    public CreateChapterTouchListener(CreateChapterActivity createChapterActivity) {
        this.activity = createChapterActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = CreateChapterActivity.DEFAULT_INDEX;
        // Action 2 is ACTION_MOVE, so a plain tap does not dismiss the keyboard.
        if (motionEvent.getAction() == 2) {
            CreateChapterActivity createChapterActivity = this.activity;
            createChapterActivity.hideKeyboard(((ActivityCreateChapterBinding) createChapterActivity.binding).content);
            createChapterActivity.hideKeyboard(((ActivityCreateChapterBinding) createChapterActivity.binding).chapterName);
            // Returning false in every case leaves the touch to the view's own handling, such as
            // scrolling.
            return false;
        }
        return false;
    }
}
