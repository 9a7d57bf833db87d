/*
 * Routes clicks by action code. Code 0 opens the author page for a CommentDetaliItemView's
 * comment. Code 1 opens chapter creation from a SplitChapterItemView unless its record has type 1.
 * Any other value casts the host to l_2 and calls pll. The host is stored as a plain Object, so a
 * mismatched code throws ClassCastException at the cast. Branches 0 and 1 report the click to
 * analytics on every exit, but the default branch does not.
 */
package fc;

import android.view.View;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.ui.writer.SplitChapterListActivity;
import com.ixtarex.buenovela.ui.writer.view.SplitChapterItemView;
import com.ixtarex.buenovela.view.comments.CommentDetaliItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import toast.ToastUtils;

import app.util4.Navigator;

public final class ClickDispatchListener implements View.OnClickListener {

  public final int action;

  public final Object host;

  public ClickDispatchListener(Object host, int action) {
    this.action = action;
    this.host = host;
  }

  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0:
        {
          CommentDetaliItemView commentDetaliItemView = (CommentDetaliItemView) host;
          if (commentDetaliItemView.comment == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
          }
          Navigator.openAuthorPage(
              (BaseActivity) commentDetaliItemView.getContext(),
              commentDetaliItemView.comment.getUserId());
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
          break;
        }
      case 1:
        {
          SplitChapterItemView splitChapterItemView = (SplitChapterItemView) host;
          if (splitChapterItemView.chapterListener == null
              || splitChapterItemView.selectedRecord == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
          }
          // A record of type 1 is refused: the verify_fail string is shown as a toast and no
          // screen opens.
          if (splitChapterItemView.selectedRecord.getType() == 1) {
            ToastUtils.showToast(splitChapterItemView.getResources().getString(R.string.verify_fail));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
          }
          SplitChapterListActivity splitChapterListActivity =
              splitChapterItemView.chapterListener.activity;
          // Makes the same chapter-creation call as ClickActionListener, taking book and keyword
          // from the listener's activity.
          Navigator.openCreateChapter(
              splitChapterListActivity,
              splitChapterItemView.selectedRecord,
              splitChapterListActivity.book,
              1,
              "cfzj",
              "",
              splitChapterListActivity.keyword);
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
          break;
        }
      default:
        ((com.google.android.material.textfield.l_2) host).pll();
    }
  }
}
