/*
 * Takes follow-up task info for a chapter list, stores it on the fragment, and drives the host
 * WriterChapterListActivity's follow-up tip banner. While the tip is not dismissed, status 0
 * starts the shared FollowUpTimerHelper countdown, shows the banner and logs an event, and
 * statuses 1 and 2 hide it. The pop-up text is copied to the activity; a missing pop-up or a null
 * info hides the banner.
 */
package app.ui.observers;

import androidx.fragment.app.FragmentActivity;

import com.ixtarex.buenovela.databinding.ActivityChapterListWriterBinding;
import com.ixtarex.buenovela.model.writer.FollowUpTaskListInfo;
import com.ixtarex.buenovela.ui.writer.WriterChapterListActivity;
import com.ixtarex.buenovela.ui.writer.fragment.ChapterListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.analytics.EventLogger;
import com.ixtarex.buenovela.helper.FollowUpTimerHelper;
import app.writer.listeners.FollowUpTimerCallback;

public final class FollowUpTipHandler implements Function1 {
    public final ChapterListFragment fragment;

    public FollowUpTipHandler(ChapterListFragment chapterListFragment) {
        this.fragment = chapterListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        FollowUpTaskListInfo followUpTaskListInfo = (FollowUpTaskListInfo) obj;
        ChapterListFragment chapterListFragment = this.fragment;
        FragmentActivity activity = chapterListFragment.getActivity();
        // Outside a WriterChapterListActivity nothing is updated, not even the fragment's copy.
        if (activity != null && activity instanceof WriterChapterListActivity) {
            WriterChapterListActivity writerChapterListActivity = (WriterChapterListActivity) activity;
            // Once the tip is dismissed the banner is left alone, though the fragment below still
            // stores the latest info.
            if (!writerChapterListActivity.tipDismissed) {
                if (followUpTaskListInfo != null) {
                    writerChapterListActivity.followUpInfo = followUpTaskListInfo;
                    int status = followUpTaskListInfo.getStatus();
                    // Any status other than 0, 1 or 2 leaves the banner's visibility as it was.
                    if (status != 0) {
                        if (status == 1) {
                            ((ActivityChapterListWriterBinding) writerChapterListActivity.binding).rootFollowUpTip.setVisibility(8);
                        } else if (status == 2) {
                            ((ActivityChapterListWriterBinding) writerChapterListActivity.binding).rootFollowUpTip.setVisibility(8);
                        }
                    } else {
                        // The countdown runs for getTimeToEnd(), reports to a
                        // FollowUpTimerCallback bound to this activity, and is tagged ChapterList.
                        FollowUpTimerHelper.INSTANCE.start(followUpTaskListInfo.getTimeToEnd(), new FollowUpTimerCallback(writerChapterListActivity), "ChapterList");
                        ((ActivityChapterListWriterBinding) writerChapterListActivity.binding).rootFollowUpTip.setVisibility(0);
                        EventLogger.logFromJump("1", "", "list");
                    }
                    String popUp = followUpTaskListInfo.getPopUp();
                    // unit only records whether popUp was present; a null popUp hides the banner
                    // even when status 0 has just shown it.
                    Unit unit;
                    if (popUp != null) {
                        writerChapterListActivity.popUp = popUp;
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                    if (unit == null) {
                        ((ActivityChapterListWriterBinding) writerChapterListActivity.binding).rootFollowUpTip.setVisibility(8);
                    }
                } else {
                    ((ActivityChapterListWriterBinding) writerChapterListActivity.binding).rootFollowUpTip.setVisibility(8);
                }
            }
            // The info is stored even when null, provided the host is a WriterChapterListActivity.
            chapterListFragment.followUpTaskListInfo = followUpTaskListInfo;
        }
        return Unit.INSTANCE;
    }
}
