/*
 * Handles clicks for three kinds of host views, chosen by the action code given at construction.
 * Code 0 opens the comment author's page from a CommentDetailTopItemView. Code 1 dispatches a BOOK
 * link from a TagSearchItemView. Any other value opens chapter creation from a
 * SplitChapterItemView. Each branch bails out when its data is missing and reports the click to
 * analytics exactly once on every path. A host of the wrong type for its code makes the cast throw
 * ClassCastException.
 */
package fc;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.ui.writer.SplitChapterListActivity;
import com.ixtarex.buenovela.ui.writer.view.SplitChapterItemView;
import com.ixtarex.buenovela.view.comments.CommentDetailTopItemView;
import com.ixtarex.buenovela.view.search.TagSearchItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.Navigator;

public final class ClickActionListener implements View.OnClickListener {

  public final int action;

  public final ViewGroup host;

  public ClickActionListener(ViewGroup host, int action) {
    this.action = action;
    this.host = host;
  }

  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0:
        {
          CommentDetailTopItemView commentDetailTopItemView = (CommentDetailTopItemView) host;
          // Without a comment there is no user id to open, so the click is only tracked.
          if (commentDetailTopItemView.comment == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
          }
          Navigator.openAuthorPage(
              (BaseActivity) commentDetailTopItemView.getContext(),
              commentDetailTopItemView.comment.getUserId());
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
          break;
        }
      case 1:
        {
          TagSearchItemView tagSearchItemView = (TagSearchItemView) host;
          // isEmpty covers both null and an empty string: for example, an authorId of "" records
          // the click and skips the search tracking and the navigation.
          if (TextUtils.isEmpty(tagSearchItemView.authorId)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
          }
          // The search click is tracked before navigating, with the literal "2" passed unchanged.
          tagSearchItemView.trackSearchClick("2");
          // authorId goes in the fourth argument and keyword in the sixth; the remaining slots are
          // null or 0.
          Navigator.dispatchLinkByType(
              tagSearchItemView.getContext(),
              "BOOK",
              null,
              tagSearchItemView.authorId,
              null,
              tagSearchItemView.keyword,
              null,
              null,
              null,
              0);
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
          break;
        }
      default:
        {
          SplitChapterItemView splitChapterItemView = (SplitChapterItemView) host;
          // Both values are needed: the listener supplies the activity whose book and keyword go
          // to the new chapter screen, and the record is the chapter passed along.
          if (splitChapterItemView.chapterListener == null
              || splitChapterItemView.selectedRecord == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
          }
          SplitChapterListActivity splitChapterListActivity =
              splitChapterItemView.chapterListener.activity;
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
    }
  }
}
