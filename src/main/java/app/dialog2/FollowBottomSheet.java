/*
 * A bottom sheet dialog that carries an optional follow-list item reference, which
 * FollowClickListener reads after dismissing the sheet.
 */
package app.dialog2;

import android.app.Activity;

import com.ixtarex.buenovela.ui.home.mine.fragment.FollowItemRef;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.jetbrains.annotations.Nullable;

public final class FollowBottomSheet extends BottomSheetDialog {
    @Nullable
    public FollowItemRef listAdapter;

    public FollowBottomSheet(Activity activity) {
        super(activity);
    }
}
