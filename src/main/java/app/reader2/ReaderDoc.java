/*
 * Holds one chapter: its file, parsed chars and paragraphs, laid-out lines and page ranges. Char
 * and paragraph reads go through parseResult and throw NoParseInfoException until it is set.
 * Paragraph text is rebuilt from the chars. copyFile gives an XoFile snapshot whose progress and
 * preview text come from either the page ranges or the current index.
 */
package app.reader2;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import reader.xo.exception.NoParseInfoException;
import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;

public final class ReaderDoc {

    // region Fields
    public final XoFile file;
    public final Paint paint;
    /**
     * Reading position as a char index, which clampIndex keeps between 0 and the last line's end.
     */
    public int currentIndex;
    public int maxIndex;
    // parse results
    public ParseResult parseResult;
    // settings
    public boolean pagingEnabled;
    // chapter/page navigation
    public final ArrayList<String> chapterTitles = new ArrayList();
    public final ArrayList<LineItem> lines = new ArrayList();
    public final ArrayList<PageLayout> chapterRanges = new ArrayList();
    public final HashMap<String, Bitmap> imageCache = new HashMap();
    /** The keys of the chapter's images into imageCache, indexed by the ch of a kind-11 char. */
    public final ArrayList<String> imageKeys = new ArrayList<>();
    /** The reader settings that the line and page views read (view mode, vertical text). */
    public final ReaderConfig config = ReaderConfig.getInstance();
    public String chapterKey = "";
    public int chapterLength = 0;
    /**
     * -1 means no saved position; otherwise copyFile takes showText and Jpq from it.
     */
    public int savedPosition = -1;

    // endregion
    // region Construction
    public ReaderDoc(XoFile file) {
        this.file = file;
        this.currentIndex = file.progress;
        // Example: progress 120 and endPosition 80 give maxIndex 120.
        this.maxIndex = Math.max(file.endPosition, this.currentIndex);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
    }

    //region Accessors и Queries
    public final int charCount() {
        if (parseResult == null) throw new NoParseInfoException();
        return parseResult.layoutChars.size();
    }

    public final LayoutChar charAt(int idx) {
        if (parseResult == null) throw new NoParseInfoException();
        // An index outside the list throws ArrayList's IndexOutOfBoundsException.
        return parseResult.layoutChars.get(idx);
    }

    public final Paragraph paragraphAt(int idx) {
        if (parseResult == null) throw new NoParseInfoException();
        // Unlike charAt, an index out of range yields null.
        if (idx >= 0) {
            ArrayList<Paragraph> paragraphs = parseResult.paragraphs;
            if (idx < paragraphs.size()) {
                return paragraphs.get(idx);
            }
        }
        return null;
    }

    public final boolean isJapanese() {
        return TextUtils.equals(file.language, "JAPANESE");
    }

    public final String textAtIndex(int pos) {
        // Clamping here changes currentIndex as a side effect of a lookup.
        clampIndex();

        ArrayList<Paragraph> paragraphs = parseResult.paragraphs;
        for (int i = 0; i < paragraphs.size(); i++) {
            Paragraph paragraph = paragraphs.get(i);
            int start = paragraph.start;
            // Paragraph ranges run from start to start plus count minus one: start 10 with count 5
            // covers 10 to 14.
            if (pos >= start && pos < paragraph.count + start) {
                return textOf(paragraph);
            }
        }
        return null;
    }

    public final String textOf(Paragraph p) {
        try {
            if (p != null) {
                byte kind2 = p.kind;
                // Kind 10 and kind 8 paragraphs give no text and end in the single-space result.
                if (kind2 != 10 && kind2 != 8) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = p.start; i < p.start + p.count; i++) {
                        LayoutChar c = charAt(i);
                        // Kind 11 chars, which index imageKeys, add no text; a kind 5 char adds
                        // both of its chars.
                        if (c.kind == 11) continue;
                        if (c.kind == 11) continue;
                        sb.append(c.ch);
                        if (c.kind == 5) {
                            sb.append(c.secondChar);
                        }
                    }

                    return sb.toString();
                }
            }
        } catch (Exception ignored) {
        }
        // A single space is returned for a null paragraph, a skipped kind or any exception thrown
        // while reading chars.
        return " ";
    }

    // endregion
// region Layout Engine
    public final void clampIndex() {
        if (currentIndex < 0) {
            currentIndex = 0;
        } else if (currentIndex > lastLineEnd()) {
            currentIndex = lastLineEnd();
        }
    }

    /**
     * Default line extent: the last line's endIndex.
     */
    public final int lastLineEnd() {
        ArrayList<LineItem> lines = this.lines;
        int i = lines.size() - 1;
        LineItem last = (i >= 0 && i < lines.size()) ? lines.get(i) : null;
        // The last line's end index stands for the doc's laid-out extent.
        if (last != null) return last.endIndex();
        return 0;
    }

    public final XoFile copyFile() {
        XoFile fileCopy = new XoFile(0);
        fileCopy.Jpe = 1;
        fileCopy.path = file.path;
        fileCopy.isEncrypted = file.isEncrypted;
        fileCopy.bookId = file.bookId;
        fileCopy.chapterId = file.chapterId;
        fileCopy.bookName = file.bookName;
        fileCopy.chapterName = file.chapterName;
        fileCopy.showTitle = file.showTitle;
        fileCopy.wordBreak = file.wordBreak;
        fileCopy.author = file.author;
        fileCopy.w = file.w;
        fileCopy.language = file.language;
        fileCopy.sa = file.sa;
        fileCopy.pa = file.pa;
        fileCopy.ppr = file.ppr;
        fileCopy.ppt = file.ppt;
        fileCopy.ppu = file.ppu;
        fileCopy.ppk = file.ppk;
        fileCopy.pps = file.pps;
        fileCopy.pqd = file.pqd;
        fileCopy.pqf = file.pqf;
        fileCopy.pqg = file.pqg;
        fileCopy.pqh = file.pqh;
        fileCopy.Jpw = file.Jpw;
        fileCopy.Jpe = file.Jpe;
        // Paging applies only with a nonempty chapterKey without "AD_", a chapterLength above 2
        // and pagingEnabled. Progress then comes from the page holding the last line's end, not
        // from currentIndex.
        if (pagingEnabled && !TextUtils.isEmpty(chapterKey) && chapterLength > 2 && !chapterKey.contains("AD_")) {
            int targetPosition = lastLineEnd();
            PageLayout pageLayout = null;


            if (parseResult != null && !chapterRanges.isEmpty()) {
                Iterator<PageLayout> it = chapterRanges.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    PageLayout result = it.next();
                    int first = result.getFirstHeight();
                    int last = result.getLastHeight();
                    // Ranges are inclusive at both ends, and the first matching page wins.
                    if (targetPosition >= first && targetPosition <= last) {
                        pageLayout = result;
                        break;
                    }
                }
            }

            // A positive getCenterY becomes progress, with the preview taken from the page's first
            // index. Otherwise progress falls back to the last line's end.
            if (pageLayout != null && pageLayout.getCenterY() > 0) {
                fileCopy.progress = pageLayout.getCenterY();
                fileCopy.showText = textAtIndex(pageLayout.getFirstHeight());
            } else {
                fileCopy.progress = lastLineEnd();
                fileCopy.showText = textAtIndex(fileCopy.progress);
            }
            fileCopy.endPosition = lastLineEnd();
            // charCount throws NoParseInfoException when the doc is not parsed, and both branches
            // call it.
            fileCopy.totalLength = charCount();
        } else {
            // Without paging, progress and end position come straight from currentIndex and
            // maxIndex.
            fileCopy.progress = currentIndex;
            fileCopy.endPosition = maxIndex;
            fileCopy.totalLength = charCount();
            if (savedPosition > -1) {
                fileCopy.showText = textAtIndex(savedPosition);
            } else {
                fileCopy.showText = textAtIndex(fileCopy.progress);
            }

        }

        // Jpq is set only when a saved position exists; otherwise it keeps what the new XoFile
        // has.
        if (savedPosition > -1) {
            fileCopy.Jpq = savedPosition;
        }
        return fileCopy;
    }

    /**
     * The file id is the decimal string of file.chapterId.
     */
    public final String getFileId() {
        // Example: chapterId 42 gives "42", which LoadDocSource passes to the listener.
        return String.valueOf(file.chapterId);
    }

    public final int getChapterIndex() {
        return file.chapterIndex;
    }
    //endregion
}
