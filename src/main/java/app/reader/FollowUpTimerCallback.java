/*
 * Passes ticks from FollowUpTimerHelper to the reader UI. Each tick is wrapped in a
 * QuitRetainCountdownTask, along with the remaining time and the retained-book data, and posted to
 * the ReaderActivity's UI thread.
 */
package app.reader;

import com.ixtarex.buenovela.model.WebReaderQuitRetainBookVo;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import com.ixtarex.buenovela.helper.FollowUpTimerHelper;

public final class FollowUpTimerCallback implements FollowUpTimerHelper.OnTimerListener {
    public final ReaderActivity.QuitRetainListener tickOwner;
    public final WebReaderQuitRetainBookVo retainBookVo;

    public FollowUpTimerCallback(ReaderActivity.QuitRetainListener owner, WebReaderQuitRetainBookVo vo) {
        this.tickOwner = owner;
        this.retainBookVo = vo;
    }

    @Override
    public void onTick(Long remainingMillis) {
        ReaderActivity.QuitRetainListener owner = this.tickOwner;
        WebReaderQuitRetainBookVo vo = this.retainBookVo;
        QuitRetainCountdownTask countdownTask = new QuitRetainCountdownTask(owner, remainingMillis, vo);
        // The task updates dialog views, so it is posted with runOnUiThread rather than run on the
        // timer's calling thread.
        owner.readerActivity.runOnUiThread(countdownTask);
    }
}
