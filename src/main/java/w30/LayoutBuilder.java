/*
 * Turns lines of reader text into paragraphs of LayoutChar entries inside a shared ParseResult.
 * StreamLayoutBuilder and TextLayoutBuilder implement build by creating the result, calling
 * addTitle, then passing each line in reading order to appendLine. appendLine lets the reader
 * listener decorate and replace the line, finds ruby and emphasis markup in Japanese text, and
 * classifies each unit or surrogate pair into a kind. It optionally marks word spans and ends in
 * addParagraph. addParagraph numbers the paragraph and its chars from the result's current sizes,
 * so the order of appendLine calls fixes every index.
 */
package w30;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import reader.xo.model.XoFile;
import reader.xo.widget.XoReaderLayout;

import app.collections.BarIndexCalculator;

import util.DensityUtil;
import reader.xo.util.BracketIndexFinder;

import app.reader2.LayoutChar;
import app.reader2.ParseResult;
import app.reader2.Paragraph;

import reader.xo.model.RubyInfo;
import reader.xo.model.ReaderConfig;

import render.PageRenderer;

/**
 * Base for the line builders; the layout is held only to reach its reader listener.
 */
public abstract class LayoutBuilder {
    public final XoReaderLayout layout;

    public LayoutBuilder(XoReaderLayout xoReaderLayout) {
        this.layout = xoReaderLayout;
    }

    /**
     * Closes one line into a paragraph; kind becomes 10 when the line counts as blank, and label
     * is stored only when withLabel is true. A line is blank when chars is empty, when its single
     * char is not kind 11 (that char is set to kind 7), or when every char before its last is a
     * placeholder. For three chars whose first two are placeholders, both become kind 7 and the
     * paragraph becomes kind 10. If only the second is a placeholder, just that one becomes kind 7
     * and the kind is kept.
     */
    public static void addParagraph(ParseResult parseResult, String content, ArrayList chars, byte kind, String label, boolean withLabel) {
        boolean blankLine = true;
        if (chars.size() != 0) {
            if (chars.size() == 1) {
                LayoutChar layoutChar = (LayoutChar) chars.get(0);
                if (layoutChar.kind == 11) {
                    blankLine = false;
                } else {
                    layoutChar.kind = 7;
                }
            } else {
                // trailing placeholders before the last char are marked; any other char makes the line non-blank
                for (int i = chars.size() - 2; i >= 0; i--) {
                    LayoutChar layoutChar = (LayoutChar) chars.get(i);
                    if (!layoutChar.isPlaceholder()) {
                        blankLine = false;
                        break;
                    }
                    layoutChar.kind = 7;
                }
            }
        }
        if (blankLine) {
            kind = 10;
        }
        Paragraph paragraph = new Paragraph();
        paragraph.content = content;
        paragraph.kind = kind;
        paragraph.depth = -1;
        if (withLabel) {
            paragraph.label = label;
        }
        ArrayList<Paragraph> paragraphs = parseResult.paragraphs;
        // Index and start are read before adding, so they are the positions the paragraph and
        // its first char will take. For example, with 3 paragraphs and 120 chars already present,
        // index is 3 and the chars get 120 onward.
        paragraph.index = paragraphs.size();
        ArrayList<LayoutChar> allChars = parseResult.layoutChars;
        paragraph.start = allChars.size();
        // An empty chars list still yields a paragraph, with count 0 and start at the current end
        // of layoutChars.
        paragraph.count = chars.size();
        paragraphs.add(paragraph);
        for (int i = 0; i < paragraph.count; i++) {
            LayoutChar layoutChar = (LayoutChar) chars.get(i);
            // This mutates the caller's LayoutChar objects, which are then shared with
            // parseResult.layoutChars.
            layoutChar.charIndex = paragraph.start + i;
            allChars.add(layoutChar);
        }
    }

    /**
     * Marks the chars covering text positions start to end as one word: kind 0 at start, kind 1 at
     * end and kind 2 between. Positions count UTF-16 units, so a surrogate pair char advances by
     * two. Spans under two units return at once, so one-unit words keep their kind. For start 4
     * and end 7, the chars at 4, 5, 6 and 7 become 0, 2, 2 and 1.
     */
    public static void markWordSpan(ArrayList chars, int start, int end) {
        if (end - start < 1) {
            return;
        }
        Iterator it = chars.iterator();
        int position = 0;
        while (it.hasNext()) {
            LayoutChar layoutChar = (LayoutChar) it.next();
            byte kind = layoutChar.kind;
            // a surrogate pair occupies two text positions
            int next = kind == 5 ? position + 2 : position + 1;
            // Kinds 5 to 9, which appendLine gives to surrogate pairs, whitespace and newlines,
            // only advance the position, so a word ending on such a char gets no kind 1.
            if (!(kind == 5 || kind == 6 || kind == 7 || kind == 8 || kind == 9)) {
                if (position == start) {
                    layoutChar.kind = 0;
                } else if (position == end) {
                    layoutChar.kind = 1;
                } else if (position > start && position < end) {
                    layoutChar.kind = 2;
                }
            }
            position = next;
        }
    }

    /**
     * Adds the trimmed chapter name plus a newline as a kind 13 paragraph, and only when showTitle
     * is set and the name is non-empty.
     */
    public final void addTitle(XoFile xoFile, ParseResult parseResult) {
        if (xoFile.showTitle && !TextUtils.isEmpty(xoFile.chapterName)) {
            appendLine(xoFile, parseResult, xoFile.chapterName.trim() + '\n', (byte) 13);
        }
    }

    public abstract ParseResult build(XoFile xoFile);

    /**
     * Turns one line into one paragraph or none. decorateContent's result becomes the paragraph
     * content. replaceContent's result, or the raw line if that call fails, is the text laid out.
     * The callers pass kind 0, 1 for a marked first line, or 13 for a title.
     */
    public final void appendLine(XoFile xoFile, ParseResult parseResult, String line, byte kind) {
        String text = line;
        XoReaderLayout readerLayout = layout;
        String paragraphContent = null;
        // listener failures leave the defaults in place
        try {
            paragraphContent = readerLayout.getReaderListener().decorateContent(line, xoFile);
        } catch (Exception e) {
        }
        try {
            text = readerLayout.getReaderListener().replaceContent(line);
        } catch (Exception e) {
        }
        // A null replacement drops the line, so the next paragraph takes this index.
        if (text == null) {
            return;
        }
        int length = text.length();
        ArrayList chars = new ArrayList<>();
        // A one-unit line, such as a lone newline, skips markup and classification. addParagraph
        // then sees one kind 8 char, sets it to kind 7 and makes the paragraph blank with kind 10.
        if (length == 1) {
            LayoutChar single = new LayoutChar(text.charAt(0));
            single.kind = 8;
            chars.add(single);
            addParagraph(parseResult, paragraphContent, chars, kind, line, false);
            return;
        }
        BracketIndexFinder.BangDianBean rubyResult;
        boolean japanese;
        if (TextUtils.equals(xoFile.language, "JAPANESE")) {
            // Titles skip markup scanning but still count as Japanese, so their label is kept.
            if (kind != 13) {
                // The scan below runs only when a bar is followed by an opening and a closing
                // bracket; otherwise BracketIndexFinder.findRubyAndBangDian handles the text.
                int barIndex = text.indexOf("|", 0);
                if (barIndex == -1) {
                    rubyResult = BracketIndexFinder.findRubyAndBangDian(text);
                } else {
                    int openIndex = text.indexOf("\u300a", barIndex);
                    int closeIndex = text.indexOf("\u300b", openIndex + 1);
                    if (openIndex != -1 && closeIndex != -1) {
                        ArrayList hidden = new ArrayList<>();
                        ArrayList emphasis = new ArrayList<>();
                        ArrayList ranges = new ArrayList<>();
                        // Ruby keys join the base text with a random number below 100000, so two
                        // spans over the same base usually get different keys.
                        Random random = new Random();
                        int textLength = text.length();
                        int pos = 0;
                        // "|base\u300aruby\u300b" marks ruby text, "\u300a\u300atext\u300b\u300b" marks emphasis
                        while (pos < textLength) {
                            int bar = text.indexOf("|", pos);
                            int rubyOpen = text.indexOf("\u300a", bar);
                            int rubyStart = rubyOpen + 1;
                            int rubyClose = text.indexOf("\u300b", rubyStart);
                            int emphasisOpen = text.indexOf("\u300a\u300a", pos);
                            int emphasisStart = emphasisOpen + 2;
                            pos = text.indexOf("\u300b\u300b", emphasisStart);
                            boolean hasRuby = bar != -1 && rubyOpen != -1 && rubyClose != -1 && bar + 1 < rubyOpen
                                    && rubyOpen < rubyClose;
                            boolean hasEmphasis = emphasisOpen != -1 && pos != -1 && emphasisOpen < pos;
                            if (!hasRuby && !hasEmphasis) {
                                break;
                            }
                            if (hasEmphasis && hasRuby ? emphasisOpen < bar : hasEmphasis) {
                                hidden.add(Integer.valueOf(emphasisOpen));
                                hidden.add(Integer.valueOf(emphasisOpen + 1));
                                hidden.add(Integer.valueOf(pos));
                                hidden.add(Integer.valueOf(pos + 1));
                                // records every index of the emphasized text
                                for (; emphasisStart < pos; emphasisStart = BarIndexCalculator.addIndex(emphasisStart, emphasis, emphasisStart, 1)) {
                                }
                                pos += 2;
                            } else {
                                String ruby = text.substring(rubyStart, rubyClose);
                                boolean tooWide;
                                // A ruby over 20 units is measured at the font size divided by
                                // 2.3, plus 3 px; a 46 px font measures it at 20 px. The limit is
                                // the screen width less 48 dp. Without a context or a positive
                                // width the limit is 0, so such a ruby always counts as too wide.
                                if (!TextUtils.isEmpty(ruby) && ruby.length() > 20) {
                                    Paint paint = new Paint();
                                    Typeface typeface = PageRenderer.getInstance().getTypeface();
                                    if (typeface != null) {
                                        paint.setTypeface(typeface);
                                    }
                                    ReaderConfig readerPrefs = ReaderConfig.getInstance();
                                    Context context = ReaderConfig.appContext;
                                    int fontSize;
                                    if (context != null) {
                                        fontSize = DensityUtil.fontSizeToPx(context,
                                                readerPrefs.prefs.getInt("reader_font_real_size", 16));
                                        if (fontSize <= 0) {
                                            fontSize = 0;
                                        }
                                    } else {
                                        fontSize = 0;
                                    }
                                    float size = fontSize;
                                    ReaderConfig.getInstance();
                                    paint.setTextSize(size / 2.3F);
                                    paint.setFakeBoldText(false);
                                    int textWidth = (int) paint.measureText(ruby) + 3;
                                    ReaderConfig.getInstance();
                                    Context screenContext = ReaderConfig.appContext;
                                    int widthPixels;
                                    int maxWidth;
                                    if (screenContext != null
                                            && (widthPixels = screenContext.getResources().getDisplayMetrics().widthPixels) > 0) {
                                        maxWidth = widthPixels - DensityUtil.dpToPx(ReaderConfig.appContext, 48.0F);
                                    } else {
                                        maxWidth = 0;
                                    }
                                    tooWide = textWidth > maxWidth;
                                } else {
                                    tooWide = false;
                                }
                                int baseStart = bar + 1;
                                String base = text.substring(baseStart, rubyOpen);
                                // A base over 10 units is measured the same way at the full font
                                // size, but only when the ruby was not already too wide.
                                if (!tooWide && !TextUtils.isEmpty(base) && base.length() > 10) {
                                    Paint paint = new Paint();
                                    Typeface typeface = PageRenderer.getInstance().getTypeface();
                                    if (typeface != null) {
                                        paint.setTypeface(typeface);
                                    }
                                    ReaderConfig readerPrefs = ReaderConfig.getInstance();
                                    Context context = ReaderConfig.appContext;
                                    int fontSize;
                                    if (context != null) {
                                        fontSize = DensityUtil.fontSizeToPx(context,
                                                readerPrefs.prefs.getInt("reader_font_real_size", 16));
                                        if (fontSize <= 0) {
                                            fontSize = 0;
                                        }
                                    } else {
                                        fontSize = 0;
                                    }
                                    paint.setTextSize(fontSize);
                                    paint.setFakeBoldText(false);
                                    int textWidth = (int) paint.measureText(base) + 3;
                                    ReaderConfig.getInstance();
                                    Context screenContext = ReaderConfig.appContext;
                                    int widthPixels;
                                    int maxWidth;
                                    if (screenContext != null
                                            && (widthPixels = screenContext.getResources().getDisplayMetrics().widthPixels) > 0) {
                                        maxWidth = widthPixels - DensityUtil.dpToPx(ReaderConfig.appContext, 48.0F);
                                    } else {
                                        maxWidth = 0;
                                    }
                                    if (textWidth > maxWidth) {
                                        tooWide = true;
                                    }
                                }
                                // A span that is too wide is neither hidden nor recorded, so its
                                // bar, brackets and ruby show as plain text.
                                if (!tooWide) {
                                    // hides the ruby brackets and text from the base line
                                    for (int j = rubyOpen; j < rubyClose + 1; j = BarIndexCalculator.addIndex(j, hidden, j, 1)) {
                                    }
                                    hidden.add(Integer.valueOf(bar));
                                    String key = text.substring(baseStart, rubyOpen) + ",,," + random.nextInt(100000);
                                    RubyInfo range = new RubyInfo(baseStart, rubyOpen - 1, rubyStart, rubyClose, key);
                                    ranges.add(range);
                                }
                                pos = rubyClose + 1;
                            }
                        }
                        rubyResult = new BracketIndexFinder.BangDianBean(hidden, emphasis, ranges);
                    } else {
                        rubyResult = BracketIndexFinder.findRubyAndBangDian(text);
                    }
                }
            } else {
                rubyResult = null;
            }
            japanese = true;
        } else {
            japanese = false;
            rubyResult = null;
        }
        // Empty defaults let non-Japanese lines and titles pass with nothing hidden, emphasized or
        // annotated.
        List hiddenIndices = new ArrayList<>();
        List emphasisIndices = new ArrayList<>();
        List spans = new ArrayList<>();
        if (rubyResult != null && TextUtils.equals(xoFile.language, "JAPANESE")) {
            hiddenIndices = rubyResult.indices;
            emphasisIndices = rubyResult.innerIndices;
            spans = rubyResult.rubyInfos;
        }
        int i = 0;
        LayoutChar previous = null;
        // i walks UTF-16 units of the text, and hidden units yield no char, so chars can be
        // shorter than the text.
        while (i < length) {
            LayoutChar current = new LayoutChar(text.charAt(i));
            if (!hiddenIndices.isEmpty() && hiddenIndices.contains(i)) {
                i++;
                continue;
            }
            if (!emphasisIndices.isEmpty() && emphasisIndices.contains(i)) {
                current.emphasis = true;
            }
            // Each base unit in a valid span gets its key. The first unit also owns the ruby
            // chars, the last is rubyEnd and the ones between are rubyInside; a one-unit base is
            // both first and last. In the example above, x carries ruby chars a and b and y is
            // rubyEnd.
            if (spans != null && !spans.isEmpty()) {
                for (int j = 0; j < spans.size(); j++) {
                    RubyInfo range = (RubyInfo) spans.get(j);
                    if (i >= range.baseStart && i <= range.baseEnd && range.rubyStart > 0 && range.rubyEnd > 0
                            && range.rubyEnd > range.rubyStart) {
                        if (i == range.baseStart) {
                            current.rubyStart = true;
                            current.rubyKey = range.key;
                            if (i == range.baseEnd) {
                                current.rubyEnd = true;
                            }
                            ArrayList rubyChars = new ArrayList<>();
                            String ruby = text.substring(range.rubyStart, range.rubyEnd);
                            // Ruby chars are classified like base chars below, except that
                            // whitespace is always kind 6.
                            for (int k = 0; k < ruby.length(); k++) {
                                LayoutChar rubyChar = new LayoutChar(ruby.charAt(k));
                                if (rubyChar.ch == '\n') {
                                    rubyChar.ch = ' ';
                                    rubyChar.kind = 10;
                                } else {
                                    int next = k + 1;
                                    if (next < ruby.length() && Character.isHighSurrogate(rubyChar.ch)
                                            && Character.isLowSurrogate(ruby.charAt(next))) {
                                        rubyChar.secondChar = ruby.charAt(next);
                                        rubyChar.kind = 5;
                                        k = next;
                                    } else if (!Character.isWhitespace(rubyChar.ch) && rubyChar.ch != '\u0085') {
                                        rubyChar.kind = 10;
                                    } else {
                                        rubyChar.kind = 6;
                                    }
                                }
                                rubyChars.add(rubyChar);
                            }
                            // Ruby word spans use the default-locale iterator over the ruby string
                            // alone.
                            if (xoFile.wordBreak && !rubyChars.isEmpty()) {
                                BreakIterator wordInstance = BreakIterator.getWordInstance();
                                if (wordInstance != null) {
                                    wordInstance.setText(ruby);
                                    int first = wordInstance.first();
                                    while (true) {
                                        int next = wordInstance.next();
                                        int start = first;
                                        first = next;
                                        if (first == -1) {
                                            break;
                                        }
                                        markWordSpan(rubyChars, start, first - 1);
                                    }
                                }
                            }
                            current.rubyChars = rubyChars;
                        } else if (i == range.baseEnd) {
                            current.rubyEnd = true;
                            current.rubyKey = range.key;
                        } else {
                            current.rubyInside = true;
                            current.rubyKey = range.key;
                        }
                    }
                }
            }
            char c = current.ch;
            // A newline is laid out as a space of kind 9 in a kind 1 paragraph and of kind 8
            // otherwise.
            if (c == '\n') {
                current.ch = ' ';
                current.kind = kind == 1 ? (byte) 9 : (byte) 8;
            } else {
                int next = i + 1;
                if (next < length && Character.isHighSurrogate(c) && Character.isLowSurrogate(text.charAt(next))) {
                    current.secondChar = text.charAt(next);
                    current.kind = 5;
                    i = next;
                } else if (!Character.isWhitespace(current.ch) && current.ch != '\u0085') {
                    current.kind = 10;
                } else if (i != 0 && (previous == null || previous.kind != 7)) {
                    current.kind = 6;
                } else {
                    current.kind = 7;
                }
            }
            chars.add(current);
            i++;
            previous = current;
        }
        // Word boundaries run over the filtered text without its hidden units, using the Arabic
        // locale for Arabic files.
        if (xoFile.wordBreak) {
            BreakIterator wordInstance;
            if (xoFile.arabic) {
                wordInstance = BreakIterator.getWordInstance(new Locale("ar"));
            } else {
                wordInstance = BreakIterator.getWordInstance();
            }
            if (wordInstance != null) {
                // Hidden units are left out so the iterator's positions line up with the chars
                // list.
                StringBuilder visible = new StringBuilder();
                for (int h = 0; h < length; h++) {
                    if (!hiddenIndices.contains(h)) {
                        visible.append(text.charAt(h));
                    }
                }
                wordInstance.setText(visible.toString());
                int first = wordInstance.first();
                // Consecutive boundaries give segments from start to next-1. For "ab c", the
                // segments 0-1, 2-2 and 3-3 mark a as 0 and b as 1, while the space and c stay as
                // they are.
                int next = wordInstance.next();
                while (true) {
                    int start = first;
                    first = next;
                    if (first == -1) {
                        break;
                    }
                    markWordSpan(chars, start, first - 1);
                    next = wordInstance.next();
                }
            }
        }
        // The raw line becomes the label only for Japanese files.
        addParagraph(parseResult, paragraphContent, chars, kind, line, japanese);
    }
}
