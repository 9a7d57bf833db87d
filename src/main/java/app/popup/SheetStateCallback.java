/*
 * Bottom sheet callback for TagPickerSheet that closes the sheet once it becomes hidden; slide
 * progress is ignored.
 */
package app.popup;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final TagPickerSheet sheet;

    public SheetStateCallback(TagPickerSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onSlide(@NonNull View view, float slideOffset) {
    }

    @Override
    public final void onStateChanged(@NonNull View view, int i) {
        // 5: the sheet was hidden
        if (i == 5) {
            TagPickerSheet sheet = this.sheet;
            // State 4 is STATE_COLLAPSED; the behaviour is moved out of the hidden state before
            // the sheet is dismissed.
            sheet.behavior.setState(4);
            sheet.dismiss();
        }
    }
}
