/*
 * Handles a click for one of two targets, chosen by type. Type 0 validates the next-step
 * book-creation form and moves on to the last step. Any other type hides the calendar fragment's
 * tip layout. The form checks stop at the first failure: first the novel-type picker opens, then
 * the genre picker, then a tag warning is shown with a tag reload, and finally the synopsis length
 * is checked. Every path ends by passing the view to the Sensors Data click tracker.
 */
package app.createbook;

import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.FragmentCalendarWriterBinding;
import com.ixtarex.buenovela.model.WriterBookInfoData;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoLastActivity;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoNextActivity;
import com.ixtarex.buenovela.ui.writer.fragment.CalendarFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.ui.spec.StringUtils2;

import app.network.ThreadPools;
import app.util4.ClickThrottle;

import toast.ToastUtils;

public final class NextStepClickListener implements View.OnClickListener {
    /**
     * 0 casts the target to the next-step creation activity, and any other value casts it to the
     * calendar fragment.
     */
    public final int type;
    public final Object target;

    public NextStepClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                CreateBookInfoNextActivity createBookInfoNextActivity = (CreateBookInfoNextActivity) obj;
                createBookInfoNextActivity.getClass();
                WriterBookInfoData writerBookInfoData = WriterBookInfoData.getInstance();
                // Novel type and genre are read from the shared WriterBookInfoData instance, while
                // tag state is read from the activity itself.
                if (TextUtils.isEmpty(writerBookInfoData.getNovelType())) {
                    createBookInfoNextActivity.showNovelTypePicker();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (TextUtils.isEmpty(writerBookInfoData.getGenreType())) {
                    createBookInfoNextActivity.showGenrePicker();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else if (!TextUtils.isEmpty(createBookInfoNextActivity.missingTagKey) || createBookInfoNextActivity.selectedTags == null || createBookInfoNextActivity.selectedTags.isEmpty()) {
                    ToastUtils.showWarning(createBookInfoNextActivity.getString(R.string.sts_56));
                    createBookInfoNextActivity.loadTags();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else {
                    long charCount = StringUtils2.countWords(writerBookInfoData.getSynopsis());
                    // The synopsis must be 20 to 300 words inclusive, as the form counts them. A
                    // count of 19 or 301 shows the error toast.
                    if (charCount >= 20 && charCount <= 300) {
                        String bookId = createBookInfoNextActivity.bookId;
                        // When ClickThrottle reports a throttled click, the last step is not
                        // started, but the click is still tracked.
                        if (!ClickThrottle.isThrottled()) {
                            // Posts the start of the last step through ThreadPools, passing the
                            // activity and its book id.
                            ThreadPools.post(() -> CreateBookInfoLastActivity.start(createBookInfoNextActivity, bookId));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    } else {
                        ToastUtils.showError(createBookInfoNextActivity.getString(R.string.sts_99_99));
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                }
            default:
                ((FragmentCalendarWriterBinding) ((CalendarFragment) obj).binding).layoutTip.setVisibility(8);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
