/*
 * Builds a ParseResult from text the reader listener supplies: after the title, the content is cut
 * after each newline and each piece, newline included, goes to appendLine. A piece is kind 1 when
 * it is first and markFirstLine is set, and kind 0 otherwise. Null or empty content, or any
 * exception, marks the result complete; otherwise complete is left unset.
 */
package w30;

import android.text.TextUtils;

import reader.xo.model.XoFile;
import reader.xo.widget.XoReaderLayout;

import app.reader2.ParseResult;

public final class TextLayoutBuilder extends LayoutBuilder {
    public TextLayoutBuilder(XoReaderLayout xoReaderLayout) {
        super(xoReaderLayout);
    }

    @Override
    public final ParseResult build(XoFile xoFile) {
        ParseResult parseResult = new ParseResult();
        addTitle(xoFile, parseResult);
        try {
            String content = this.layout.getReaderListener().readContent(xoFile);
            if (!TextUtils.isEmpty(content)) {
                char[] charArray = content.toCharArray();
                int pos = 0;
                int lineStart = 0;
                while (pos < charArray.length) {
                    if (charArray[pos] == '\n') {
                        // For "ab\ncd" this yields "ab\n", and the trailing "cd" is taken after
                        // the loop.
                        String line = new String(charArray, lineStart, (pos - lineStart) + 1);
                        boolean markFirstLine = xoFile.markFirstLine;
                        appendLine(xoFile, parseResult, line, (byte) ((markFirstLine && lineStart == 0) ? 1 : 0));
                        lineStart = pos + 1;
                    }
                    pos++;
                }
                if (lineStart < charArray.length) {
                    String lastLine = new String(charArray, lineStart, charArray.length - lineStart);
                    boolean markFirstLine = xoFile.markFirstLine;
                    appendLine(xoFile, parseResult, lastLine, (byte) ((markFirstLine && lineStart == 0) ? 1 : 0));
                }
            } else {
                parseResult.complete = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            parseResult.complete = true;
        }
        return parseResult;
    }
}
