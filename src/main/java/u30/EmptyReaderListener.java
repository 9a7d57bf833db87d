/*
 * A ReaderListener that does nothing. Every query returns null, an empty list or its own input,
 * and every event callback has an empty body.
 */
package u30;

import android.view.View;

import java.util.ArrayList;

import reader.xo.model.BlockInfo;
import reader.xo.model.XoFile;
import readerlistener.ReaderListener;

/**
 * The reader's listener while none is set: it adds no blocks or documents, passes content through
 * unchanged and ignores every event.
 */
public final class EmptyReaderListener implements ReaderListener {

    @Override
    public View getBlockView(BlockInfo blockInfo, int width) {
        // No view is built; the width is ignored.
        return null;
    }

    @Override
    public void onBlockViewBind(BlockInfo blockInfo) {
    }

    @Override
    public ArrayList getTopBlockInfo(XoFile xoFile) {
        // A new empty list on each call, so no two callers share one.
        return new ArrayList();
    }

    @Override
    public ArrayList getEndBlockInfo(XoFile xoFile) {
        return new ArrayList();
    }

    @Override
    public BlockInfo getPageAdBlock(XoFile xoFile, int pageIndex) {
        // Gives the same answer for every page index.
        return null;
    }

    @Override
    public String readContent(XoFile xoFile) {
        // Returns null rather than empty text.
        return null;
    }

    @Override
    public String decorateContent(String chapterContent, XoFile xoFile) {
        // Both content hooks return their input as it is.
        return chapterContent;
    }

    @Override
    public String replaceContent(String content) {
        return content;
    }

    @Override
    public XoFile getPreDoc(String bookId, String chapterId) {
        // Neither neighbour lookup finds a document, whatever the book and chapter ids.
        return null;
    }

    @Override
    public XoFile getNextDoc(String bookId, String chapterId) {
        return null;
    }

    @Override
    public void onBookLoading(XoFile xoFile) {
    }

    @Override
    public void onBookOpen(XoFile xoFile) {
    }

    @Override
    public void onBookStart(XoFile xoFile) {
    }

    @Override
    public void onBookEnd(XoFile xoFile) {
    }

    @Override
    public void onPageChanged(XoFile xoFile) {
    }

    @Override
    public void onParagraphAdd(String segment, XoFile xoFile) {
    }

    @Override
    public void onParagraphComment(String paragraphIndex, XoFile xoFile) {
    }

    @Override
    public void onMenuShow() {
    }
}
