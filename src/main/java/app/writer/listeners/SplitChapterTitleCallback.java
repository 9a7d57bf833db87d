/*
 * Function callback that stores a non-null string as the activity's keyword. A null value leaves
 * the keyword unchanged, and either way it returns Unit.
 */
package app.writer.listeners;

import com.ixtarex.buenovela.ui.writer.SplitChapterListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SplitChapterTitleCallback implements Function1 {
    public final SplitChapterListActivity activity;

    public SplitChapterTitleCallback(SplitChapterListActivity splitChapterListActivity) {
        this.activity = splitChapterListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (str != null) {
            activity.keyword = str;
            return Unit.INSTANCE;
        }
        int i = SplitChapterListActivity.START_INDEX;
        return Unit.INSTANCE;
    }
}
