/*
 * A Kotlin function callback that takes a chapter name string, hands it to the host
 * WriterChapterListActivity and the ChapterListFragment, and returns Unit.
 */
package app.ui.observers;

import androidx.fragment.app.FragmentActivity;

import com.ixtarex.buenovela.ui.writer.WriterChapterListActivity;
import com.ixtarex.buenovela.ui.writer.fragment.ChapterListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChapterNameHandler implements Function1 {
    public final ChapterListFragment fragment;

    public ChapterNameHandler(ChapterListFragment chapterListFragment) {
        this.fragment = chapterListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        ChapterListFragment chapterListFragment = this.fragment;
        FragmentActivity activity = chapterListFragment.getActivity();
        // Nothing is stored unless the fragment's activity is a WriterChapterListActivity.
        if (activity != null && activity instanceof WriterChapterListActivity) {
            // A null name leaves the activity's chapterName as it was, but trackSource below is
            // still set, to null.
            if (str != null) {
                ((WriterChapterListActivity) activity).chapterName = str;
            }
            chapterListFragment.trackSource = str;
        }
        return Unit.INSTANCE;
    }
}
