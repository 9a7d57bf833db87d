/*
 * Runnable that dispatches on kind. Kind 0 forwards a rewarded callback to the AdLoader behind an
 * f_2 view's listener. Kind 1 passes a MaxAdViewImpl and its s2_2 argument to
 * MaxAdViewImpl.Buenovela. Any other kind loads the current chapter's bookmarks and posts
 * View.VISIBLE or View.INVISIBLE to the view model's chapterIndexLiveData, depending on whether
 * one falls in the shown text range. The result goes out through postValue, which LiveData accepts
 * from threads other than the main one.
 */
package callbacks;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.s2_2;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.BookMark;
import com.ixtarex.buenovela.db.manager.BookMarkManager;

import render.RewardedCallback;

import adview.AdLoader;
import com.ixtarex.buenovela.utils.ReaderUtils;
import app.viewmodel.ReaderViewModel2;

import io.bidmachine.rendering.internal.view.f_2;

import java.util.Iterator;
import java.util.List;

import reader.xo.model.XoFile;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * run casts target and argument by kind, so they must match that branch's types or run throws
     * ClassCastException. Kind 0 needs an f_2 and a RewardedCallback, kind 1 a MaxAdViewImpl and
     * an s2_2, and other kinds a ReaderViewModel2 and an XoFile.
     */
    public CallbackRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    f_2.p_2 listener = ((f_2) this.target).o;
                    // With no listener set, the rewarded callback is dropped.
                    if (listener != null) {
                        ((AdLoader.LoaderCallback) listener).outer.notifyRewarded((RewardedCallback) this.argument);
                    }
                    return;
                }
            case 1:
                MaxAdViewImpl.Buenovela((MaxAdViewImpl) this.target, (s2_2) this.argument);
                return;
            default:
                {
                    ReaderViewModel2 viewModel = (ReaderViewModel2) this.target;
                    BookMarkManager bookMarkInstance = DBUtils.getBookMarkInstance();
                    XoFile xoFile = (XoFile) this.argument;
                    // Bookmarks are looked up by the file's book and chapter ids. A null list
                    // posts INVISIBLE further down.
                    List<BookMark> marksByChapter = bookMarkInstance.getMarksByChapter(xoFile.bookId, xoFile.chapterId);
                    MutableLiveData<Integer> markVisibility = viewModel.chapterIndexLiveData;
                    if (marksByChapter != null) {
                        // Visible (0) when a bookmark starts inside the current range, otherwise invisible (4).
                        int startPosition = ReaderUtils.getCurrentStart(xoFile);
                        int endPosition = xoFile.endPosition;
                        Iterator<BookMark> iterator = marksByChapter.iterator();
                        long startPos;
                        // The loop stops at the first mark with startPos in the half-open range
                        // [startPosition, endPosition). For example, with range 100 to 200, a mark
                        // at 150 posts VISIBLE, while marks only at 50 and 200 exhaust the
                        // iterator and post INVISIBLE.
                        do {
                            if (!iterator.hasNext()) {
                                // Also reached at once for an empty list.
                                markVisibility.postValue(View.INVISIBLE);
                                return;
                            }
                            startPos = iterator.next().startPos;
                        } while (startPos < startPosition || startPos >= endPosition);
                        markVisibility.postValue(View.VISIBLE);
                        return;
                    }
                    markVisibility.postValue(View.INVISIBLE);
                    return;
                }
        }
    }
}
