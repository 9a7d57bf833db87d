package ui.order.unlock;

import app.callback3.RxBus;

import com.ixtarex.buenovela.model.ChapterOrderInfo;
import com.ixtarex.buenovela.ui.order.WhiteUnlockChapterActivity;

public final class ChapterOrderCallback extends RxBus.TypedCallback {
    public final WhiteUnlockChapterActivity activity;

    public ChapterOrderCallback(WhiteUnlockChapterActivity whiteUnlockChapterActivity) {
        super(ChapterOrderInfo.class);
        this.activity = whiteUnlockChapterActivity;
    }

    @Override
    public final void onEvent(Object obj) {
        ChapterOrderInfo chapterOrderInfo = (ChapterOrderInfo) obj;
        // The activity applies the info, then the sticky event is removed so it is not delivered again.
        this.activity.applyChapterOrderInfo(chapterOrderInfo);
        RxBus.removeSticky(chapterOrderInfo, "chapter_unlock");
    }
}
