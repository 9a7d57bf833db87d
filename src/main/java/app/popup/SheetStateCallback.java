package app.popup;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Closes the tag picker sheet when its bottom sheet reaches the hidden state.
 */
public final class SheetStateCallback extends BottomSheetBehavior.p_2 {
    public final TagPickerSheet sheet;

    public SheetStateCallback(TagPickerSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void novelApp(@NonNull View view) {
    }

    @Override
    public final void p(int i, @NonNull View view) {
        // 5: the sheet was hidden
        if (i == 5) {
            TagPickerSheet sheet = this.sheet;
            sheet.behavior.pqs(4);
            sheet.dismiss();
        }
    }
}
