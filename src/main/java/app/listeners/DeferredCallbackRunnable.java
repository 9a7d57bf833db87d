package app.listeners;

import android.widget.TextView;

import com.applovin.impl.p1_2;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.ChapterManager;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAdError;

import reader.xo.model.XoFile;

import app.bridge.ValueDispatcher;

/** Runnable for deferred callbacks with two captured values, switched by kind. */
public final class DeferredCallbackRunnable implements Runnable {

    /** Set the second TextView's maxLines from the first one's line count. */
    private static final int KIND_TEXT_LINE_LIMITER = 0;
    /** Report a show failure to the Moloco Unity show callback. */
    private static final int KIND_AD_SHOW_FAILED    = 1;
    /** Store the index of the chapter matching the XoFile in the reader activity. */
    private static final int KIND_STREAMING_CHAPTER = 2;
    /** Pass the string to {@code p1_2}. */
    private static final int KIND_PLUME_REINIT      = 3;

    /**
     * Kind decides how first and second are cast. Each case needs its own types or run() throws.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredCallbackRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first  = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case KIND_TEXT_LINE_LIMITER: {
                // The line count comes from the first view and the limit goes on the second. The
                // first view must already be laid out, or its count is 0 and the limit becomes 3.
                int lineCount = ((TextView) first).getLineCount();
                TextView view = (TextView) second;
                if (lineCount >= 2) {
                    view.setMaxLines(2);
                } else {
                    view.setMaxLines(3);
                }
                break;
            }

            case KIND_AD_SHOW_FAILED: {
                MolocoAdError err = (MolocoAdError) second;
                ((MolocoUnityShowCallback) first).onAdShowFailed(err.getAdUnitId(), err.toString());
                break;
            }

            case KIND_STREAMING_CHAPTER: {
                ReaderActivity activity = (ReaderActivity) first;
                ChapterManager instance = ChapterManager.getInstance();
                XoFile xof = (XoFile) second;
                // Looked up by book and chapter id. With no match the current index is left
                // unchanged.
                Chapter chapterInfo = instance.findChapterInfo(xof.bookId, xof.chapterId);
                if (chapterInfo != null) {
                    activity.lastOpenedIndex = chapterInfo.index;
                }
                break;
            }

            case KIND_PLUME_REINIT: {
                p1_2 target = (p1_2) first;
                String obj = (String) second;
                p1_2.Buenovela(target, obj);
                break;
            }

            // Any kind other than 0 to 3 lands here. A non-String second throws on the cast.
            default: {
                // Hand the string to the handler of the dispatcher's outer owner.
                ValueDispatcher dispatcher = (ValueDispatcher) first;
                dispatcher.owner.outer.handler.onValue((String) second);
                break;
            }
        }
    }
}
