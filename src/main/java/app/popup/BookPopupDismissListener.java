/*
 * Runs when the book drop-down closes. It resets the activity window alpha to fully opaque and,
 * when the popup has a fragmentRef, puts a drawable back at the end of the fragment's book
 * selector text. It reads the popup's activity and fragmentRef at dismiss time, so any values
 * assigned after construction are used.
 */
package app.popup;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.ixtarex.buenovela.databinding.FragmentCalendarWriterBinding;
import com.ixtarex.buenovela.ui.writer.fragment.CalendarFragment;
import com.ixtarex.buenovela.ui.writer.fragment.FragmentRef;

public final class BookPopupDismissListener implements PopupWindow.OnDismissListener {
    public final BookPickerPopup popup;

    public BookPopupDismissListener(BookPickerPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onDismiss() {
        BookPickerPopup popup = this.popup;
        Activity activity = popup.activity;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        activity.getWindow().setAttributes(lp);
        FragmentRef fragmentRef = popup.fragmentRef;
        if (fragmentRef != null) {
            // binding is cast without a null check here, so the fragment's view must still exist
            // whenever the popup closes while fragmentRef is set.
            CalendarFragment fragment = fragmentRef.fragment;
            // restore the arrow icon next to the book selector
            ((FragmentCalendarWriterBinding) fragment.binding).tvBooks
                    .setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(fragment.getContext(), 2131231550), null);
        }
    }
}
