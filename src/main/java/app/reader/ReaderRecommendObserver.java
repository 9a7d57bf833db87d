/*
 * Applies a chapter-end recommendation model, delivered through LiveData, to the ReaderActivity's
 * state and views. First it syncs the book's reading introduction and starts a background language
 * update when the open document has no language. Next it stores the native ad configuration and
 * starts re-caching when the ad unit changes. Unless a refresh is pending, it then updates the
 * promotion type and both note views' like counts. Finally it clears the pending flag and sets the
 * sign view's task prompt.
 */
package app.reader;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.model.ReaderRecommendModel;
import com.ixtarex.buenovela.ui.reader.BookLanguageUpdater;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.view.reader.ReaderNoteChapterView;
import com.ixtarex.buenovela.view.reader.ReaderNoteView;
import com.lib.admanager.core.AdStartPlay;

import java.util.ArrayList;

import app.network.ThreadPools;

import app.util4.AppLogger;
import app.util4.TextFormatUtils;

public final class ReaderRecommendObserver implements Observer {
    public final ReaderActivity activity;
    public ReaderRecommendObserver(ReaderActivity act) {
        activity = act;
    }

    @Override
    public void onChanged(Object t) {
        ReaderRecommendModel model = (ReaderRecommendModel) t;
        ReaderActivity a = activity;
        ArrayList list = ReaderActivity.shownEndAdKeys;
        // A null model returns before any state, pendingRefresh included, is touched.
        if (model == null) return;

        if (model.getBook() != null && !TextUtils.isEmpty(model.getBook().bookId)) {
            // The intro is written to the database only when the switch or the text differs from
            // what the activity holds, but the activity fields below are updated either way.
            if (a.introLayoutMode != model.getBook().readingIntroductionSwitch || !TextUtils.equals(a.introText, model.getBook().readingIntroduction)) {
                BookManager.getInstance().upDataReaderIntro(model.getBook().bookId, model.getBook().readingIntroductionSwitch, model.getBook().readingIntroduction);
            }
            a.introLayoutMode = model.getBook().readingIntroductionSwitch;
            a.introText = model.getBook().readingIntroduction;

            // This only fills a missing language: a document that already has one is left alone,
            // and the update is handed to ThreadPools.executeBackground.
            if (a.currentDoc != null && TextUtils.isEmpty(a.currentDoc.language) && model.getBook() != null && !TextUtils.isEmpty(model.getBook().language)) {
                ThreadPools.executeBackground(new BookLanguageUpdater(model));
            }
        }

        // Without an ad unit id, only nativeAdUnitId is reset to an empty string; tracks, page
        // index and skipped chapters keep their previous values.
        if (model.getNativeAdConf() != null && !TextUtils.isEmpty(model.getNativeAdConf().getAdUnitId())) {
            a.adTracks = model.getNativeAdConf().getTracks();
            a.adPageIndex = model.getNativeAdConf().getAdPageIndex();
            a.adSkipChapters = model.getNativeAdConf().getChapterIndexNotShowAd();
            // Re-caching starts only when a non-empty previous unit is replaced by a different
            // one; the first unit received is just stored.
            if (!TextUtils.isEmpty(a.nativeAdUnitId) && !model.getNativeAdConf().getAdUnitId().equals(a.nativeAdUnitId)) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logLongError("maxNativeAd", "章末推荐广告Id变更");
                }

                AdStartPlay.getInstance().startCacheNativeManualAd(a, model.getNativeAdConf().getAdUnitId(), a.adTracks, "AD_CHAPTER_NATIVE", a.currentBookId);
            }
            a.nativeAdUnitId = model.getNativeAdConf().getAdUnitId();
        } else {
            a.nativeAdUnitId = "";
        }

        // pendingRefresh skips the promotion and like updates for this one delivery; it is cleared
        // below whichever branch ran.
        if (!a.pendingRefresh) {
            int promotionType = model.getPromotionType();
            a.binding.readerNewPanel.setPromotionType(promotionType);

            // Like counts are applied only when the model's chapter id matches the open chapter,
            // so a response for another chapter leaves the views unchanged.
            if (a.currentDoc != null && a.currentDoc.chapterId != null && model.getCid() != null
                    && TextUtils.equals(model.getCid(), a.currentDoc.chapterId)) {
                ReaderNoteView noteView = a.endNoteView;
                long praiseCount = model.getNotePraiseCount();
                boolean praise = model.isPraise();
                // The like layout is set only when the count differs; if the count is equal and
                // only the praise flag changed, nothing is updated.
                if (praiseCount != noteView.praiseCount) {
                    noteView.binding.likeLayout.setLikeData(praiseCount, praise, TextFormatUtils.getStringRes(2131952993));
                    noteView.refreshLikeLayout();
                }
                ReaderNoteChapterView chapterView = a.noteChapterView;
                // Both note views take the same praise count and flag from the model.
                long chapterPraiseCount = model.getNotePraiseCount();
                boolean chapterPraise = model.isPraise();
                if (chapterPraiseCount != chapterView.praiseCount) {
                    chapterView.binding.likeLayout.setLikeData(chapterPraiseCount, chapterPraise, TextFormatUtils.getStringRes(2131952993));
                }
            }
        }

        a.pendingRefresh = false;

        // The current chapter name, or an empty string, is passed to every setTaskPrompt call.
        String str = "";
        if (a.currentDoc != null && a.currentDoc.chapterName != null) {
            str = a.currentDoc.chapterName;
        }
        if (model.getTaskPrompt() != null) {
            int status = model.getTaskPrompt().getStatus();
            int num = model.getTaskPrompt().getAwardNum();
            int pt = model.getTaskPrompt().getAwardType();
            // Statuses 1 and 2 both show the prompt and report it, differing only in the last
            // flag; any other status passes 0 for status and count and reports nothing.
            switch (status) {
                case 1:
                    a.binding.signView.setTaskPrompt(status, num, pt, str, false);
                    ReaderActivity.reportAwardShow(status, num, pt);
                    break;
                case 2:
                    a.binding.signView.setTaskPrompt(status, num, pt, str, true);
                    ReaderActivity.reportAwardShow(status, num, pt);
                    break;
                default:
                    a.binding.signView.setTaskPrompt(0, 0, pt, str, false);
            }
        } else {
            // With no task prompt, all three numbers are 0.
            a.binding.signView.setTaskPrompt(0, 0, 0, str, false);
        }
    }
}
