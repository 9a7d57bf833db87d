/*
 * Shared click handler whose type chooses the action and how the target is read. Type 0 treats the
 * target as a ReaderNoteView and, unless clicks are throttled, opens the note-more dialog activity
 * with the view's bookId as "text". Any other type treats the target as a CreateBookInfoActivity,
 * clears focus from its text field and shows a tip dialog. Click tracking runs for both.
 */
package reader.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import app.util4.ClickThrottle;

import com.ixtarex.buenovela.databinding.ActivityCreateBookInfoBinding;
import com.ixtarex.buenovela.ui.reader.BottomNoteMoreDialogActivity;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoActivity;
import com.ixtarex.buenovela.view.reader.ReaderNoteView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class SwitchClickListener implements View.OnClickListener {

    /**
     * Held as KeyEvent.Callback because both Views and Activities implement it. Its runtime type
     * must match the branch that type selects, or the cast throws ClassCastException.
     */
    public final KeyEvent.Callback target;
    public final int type;

    public SwitchClickListener(final KeyEvent.Callback target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(final View v) {
        final KeyEvent.Callback target = this.target;
        switch (this.type) {
            case 0: {
                final ReaderNoteView mReaderNoteView = ((ReaderNoteView) target);
                if (!ClickThrottle.isThrottled()) {
                    final Context context = mReaderNoteView.getContext();
                    final String text = mReaderNoteView.bookId;
                    if (context != null) {
                        // Any failure while starting the activity is printed and swallowed, so
                        // click tracking still runs.
                        try {
                            final Intent intent = new Intent(context, BottomNoteMoreDialogActivity.class);
                            intent.putExtra("text", text);
                            context.startActivity(intent);
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            break;
            default:
                final CreateBookInfoActivity mCreateBookInfoActivity = ((CreateBookInfoActivity) target);
                ((ActivityCreateBookInfoBinding) mCreateBookInfoActivity.binding).editText.clearFocus();
                mCreateBookInfoActivity.showTipDialog(mCreateBookInfoActivity.getResources().getString(2131953470), mCreateBookInfoActivity.getResources().getString(2131953473));
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
