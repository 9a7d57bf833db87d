package com.moloco.sdk.internal.unity_bridge.internal;

import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.ChapterManager;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.view.reader.ReaderNoteView;

import reader.xo.model.BlockInfo;
import readerlistener.ReaderListener;

/**
 * The reading screen's work for a bound block, run off the main thread. Kind 1, the one
 * ReaderActivity runs for an "END-NOTE_" block: reads the chapter of the block from the database,
 * then fills the block's note view (got from the listener) with the author's note and its likes on
 * the main thread, as the screen itself fills the chapter-note view.
 */
public final class io_2 implements Runnable {

    public final int kind;
    public final ReaderListener listener;
    public final BlockInfo blockInfo;

    public io_2(int kind, ReaderListener listener, BlockInfo blockInfo) {
        this.kind = kind;
        this.listener = listener;
        this.blockInfo = blockInfo;
    }

    @Override
    public void run() {
        if (kind != 1) {
            return;
        }
        String cid = ReaderActivity.extractIdFromBlockId(null, blockInfo.id);
        if (TextUtils.isEmpty(cid) || !TextUtils.isDigitsOnly(cid)) {
            return;
        }
        Chapter chapter = ChapterManager.getInstance().getChapter(Long.parseLong(cid));
        if (chapter == null) {
            return;
        }
        View view = listener.getBlockView(blockInfo, 0);
        if (!(view instanceof ReaderNoteView)) {
            return;
        }
        ReaderNoteView noteView = (ReaderNoteView) view;
        noteView.post(() -> {
            noteView.getTextView().setText(chapter.note);
            noteView.praiseCount = chapter.notePraiseCount;
            noteView.binding.likeLayout.setLikeState(chapter.notePraiseCount, chapter.praise,
                    noteView.getContext().getString(2131952993));
        });
    }
}
