/*
 * Handles a like toggle on the chapter note. When a document is open, it sends the praise to the
 * view model, stores the new count and state through ChapterManager, and notifies the activity
 * through sendNotePraise.
 */
package app.reader;

import com.ixtarex.buenovela.db.manager.ChapterManager;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.view.animatorView.AnimateLikeView;

import reader.xo.model.XoFile;

public final class NoteLikeListener implements AnimateLikeView.LikeListener {
    public final ReaderActivity activity;
    public NoteLikeListener(ReaderActivity act) {
        activity = act;
    }

    @Override
    public void onLikeChanged(long count, boolean isLike) {
        ReaderActivity a = activity;
        XoFile f = a.currentDoc;
        // With no open document the like is dropped, and none of the three calls is made.
        if (f != null) {
            a.viewModel.praiseComment(f.bookId, f.chapterId, "1", isLike);
            XoFile current = a.currentDoc;
            ChapterManager.getInstance().updateNoteNoteInfo(current.bookId, current.chapterId, count, isLike);
            a.sendNotePraise(2, isLike);
        }
    }
}
