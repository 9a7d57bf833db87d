package app.reader2;

import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import reader.xo.model.BlockInfo;
import reader.xo.widget.XoReaderLayout;
import readerlistener.ReaderListener;
import render.PageRenderer;
import w30.LayoutBuilder;
import w30.StreamLayoutBuilder;
import w30.TextLayoutBuilder;

/**
 * The reader's shared page geometry, which the reader layout sets when its size changes, and the
 * step that lays a chapter's text out into lines and pages inside contentRect.
 */
public final class LayoutConfig {
    private static volatile LayoutConfig instance;

    public int width;
    public int height;
    public int rightMargin;
    public final RectF contentRect = new RectF();
    public final PageRenderer renderer = PageRenderer.getInstance();

    public static LayoutConfig getInstance() {
        if (instance == null) {
            synchronized (LayoutConfig.class) {
                if (instance == null) {
                    instance = new LayoutConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Parses the doc's file, breaks each paragraph into lines no wider than contentRect and fills
     * pages with them top to bottom. A file with a byte range (fileInfo) is read from disk; any
     * other file's text comes from the reader listener.
     */
    public final void applyLayout(ReaderDoc doc, XoReaderLayout layout) {
        LayoutBuilder builder = doc.file.fileInfo != null
                ? new StreamLayoutBuilder(layout) : new TextLayoutBuilder(layout);
        ParseResult result = builder.build(doc.file);
        doc.parseResult = result;
        doc.lines.clear();
        doc.chapterRanges.clear();
        Paint paint = doc.paint;
        TextStyle style = renderer.settings;
        for (Paragraph paragraph : result.paragraphs) {
            if (style != null) {
                style.applyTo(paint, paragraph.kind, null);
            }
            // The first line of a paragraph takes the paragraph spacing; initLine clears it.
            int[] spacing = {style != null ? style.paragraphSpacing : 0, 0};
            TextLine line = null;
            float x = contentRect.left;
            ArrayList<LayoutChar> placed = new ArrayList<>();
            for (int i = paragraph.start; i < paragraph.start + paragraph.count; i++) {
                LayoutChar c = result.layoutChars.get(i);
                c.measure(paint);
                placed.clear();
                if (line != null && x + c.width > contentRect.right) {
                    // A char that opens no line (inside or ending a word, a stop) takes the line's last
                    // word and the stops after it down with it, as GlyphBuffer.takeTrailingPunctuation
                    // does in the simple reader.
                    int from = line.chars.size() - 1;
                    while (opensNoLine(c) && from >= 0 && opensNoLine(line.chars.get(from))) {
                        from--;
                    }
                    if (opensNoLine(c) && from > 0) {
                        List<LayoutChar> word = line.chars.subList(from, line.chars.size());
                        placed.addAll(word);
                        word.clear();
                    }
                    doc.lines.add(line);
                    line = null;
                }
                if (line == null) {
                    line = new TextLine();
                    line.initLine(null, paragraph.index, spacing, contentRect.width());
                    x = contentRect.left;
                }
                placed.add(c);
                for (LayoutChar p : placed) {
                    p.setPosition(x, p.advance);
                    line.addChar(p);
                    x = p.totalWidth();
                }
            }
            if (line != null) {
                doc.lines.add(line);
            }
        }
        paginate(doc);
    }

    /** Kinds 1 and 2 (a word's last and inner chars, marked when the file breaks by words) and the stops that Glyph.isPunctuation names. */
    private static boolean opensNoLine(LayoutChar c) {
        return c.kind == 1 || c.kind == 2 || ",.!?:;\uff0c\u3002\uff01\uff1f\uff1a\uff1b\u3001 \u201d\u300b".indexOf(c.ch) >= 0;
    }

    /**
     * Gives the doc the reader listener's blocks for its file: the top blocks stand before the
     * first line and the end blocks after the last one, each a centred line of its own; then the
     * lines are paged again.
     */
    public final void attachListener(ReaderDoc doc, ReaderListener listener) {
        if (listener == null) {
            return;
        }
        ArrayList<BlockInfo> top = listener.getTopBlockInfo(doc.file);
        ArrayList<BlockInfo> end = listener.getEndBlockInfo(doc.file);
        int lastEnd = doc.lastLineEnd();
        if (top != null) {
            doc.lines.addAll(0, top);
        }
        if (end != null) {
            for (BlockInfo block : end) {
                block.startOffset = lastEnd;
            }
            doc.lines.addAll(end);
        }
        for (LineItem item : doc.lines) {
            item.rotated = false;
        }
        doc.chapterRanges.clear();
        paginate(doc);
    }

    /** Fills pages with the doc's lines top to bottom, a new page where a line no longer fits. */
    private void paginate(ReaderDoc doc) {
        PageLayout page = null;
        for (LineItem item : doc.lines) {
            if (page == null || !page.addItem(item)) {
                page = new PageLayout();
                page.lines = new ArrayList<>();
                page.index = doc.chapterRanges.size();
                page.currentY = contentRect.top;
                page.cachedHeaderHeight = -1;
                page.cachedBottom = -1;
                doc.chapterRanges.add(page);
                page.addItem(item);
            }
        }
    }
}
