/*
 * Shows the end-of-chapter link view when a chapter link arrives for the chapter that is open now.
 * It is skipped when the view is absent, the sp.reader.link preference is true, or the link's
 * chapter id differs from the current document's. The activity's chapterLink keeps the last link
 * shown, so a repeat for the same chapter is not set again.
 */
package app.reader;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.model.ChapterLink;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import java.util.ArrayList;

import reader.xo.model.XoFile;

import app.util4.AppLogger;
import app.util4.UserPrefs;

public final class ChapterEndLinkObserver implements Observer {
    public final ReaderActivity activity;

    public ChapterEndLinkObserver(ReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        ChapterLink chapterLink = (ChapterLink) value;
        // A null link changes nothing and leaves any shown link as it is.
        if (chapterLink == null) {
            ArrayList list = ReaderActivity.shownEndAdKeys;
            activity.getClass();
            return;
        }
        // The book id for setLink falls back to the empty string when no document is open.
        String str = "";
        XoFile file = this.activity.currentDoc;
        if (file != null) {
            str = file.bookId;
        }
        if (this.activity.endLinkView != null && !UserPrefs.getBoolean("sp.reader.link", false) && TextUtils.equals(file != null ? file.chapterId : null, chapterLink.getCid())) {
            ChapterLink beforeChapterLink = this.activity.chapterLink;
            // Example: if chapterLink already holds cid X, another X link does nothing, while a
            // link for Y that matches the current chapter replaces it and redraws the view.
            if (beforeChapterLink == null || !TextUtils.equals(beforeChapterLink.getCid(), chapterLink.getCid())) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("XXX====>chapterEndLink visible");
                }
                ReaderActivity readerActivity = this.activity;
                readerActivity.chapterLink = chapterLink;
                readerActivity.endLinkView.setLink(chapterLink, str);
                this.activity.endLinkView.setVisibility(View.VISIBLE);
            }
        }
    }
}
