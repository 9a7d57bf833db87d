package readerlistener;

import android.view.View;

import java.util.ArrayList;

import reader.xo.model.BlockInfo;
import reader.xo.model.XoFile;

/**
 * What the reading screen does for the reader: it supplies each chapter's text and the views of
 * the blocks around it (top, end and ad blocks), the neighbouring chapters, and it hears of the
 * chapter's life as the reader shows it.
 */
public interface ReaderListener {

    /** The view that renders the block, or null for a block it does not know. */
    View getBlockView(BlockInfo blockInfo, int width);

    void onBlockViewBind(BlockInfo blockInfo);

    /** The blocks placed above the chapter's text. */
    ArrayList getTopBlockInfo(XoFile xoFile);

    /** The blocks placed after the chapter's text. */
    ArrayList getEndBlockInfo(XoFile xoFile);

    /** The ad block of the given page, or null for a page without one. */
    BlockInfo getPageAdBlock(XoFile xoFile, int pageIndex);

    /** The chapter's text. */
    String readContent(XoFile xoFile);

    String decorateContent(String chapterContent, XoFile xoFile);

    String replaceContent(String content);

    XoFile getPreDoc(String bookId, String chapterId);

    XoFile getNextDoc(String bookId, String chapterId);

    void onBookLoading(XoFile xoFile);

    void onBookOpen(XoFile xoFile);

    void onBookStart(XoFile xoFile);

    void onBookEnd(XoFile xoFile);

    void onPageChanged(XoFile xoFile);

    void onParagraphAdd(String segment, XoFile xoFile);

    void onParagraphComment(String paragraphIndex, XoFile xoFile);

    /** A tap in the middle of the page. */
    void onMenuShow();
}
