/*
 * Reads a byte range of the file at xoFile.path and passes each line, cut after every LF byte and
 * decoded with the file info's charset or UTF-8, to appendLine after the title. The range starts
 * at the later of startOffset and the file info's start. It ends at endOffset capped at the file
 * info's end, or at that end when endOffset is 0. Reading no bytes, or any exception, marks the
 * result complete. A successful read returns the result with complete untouched.
 */
package w30;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;

import reader.xo.model.FileInfo;
import reader.xo.model.XoFile;
import reader.xo.widget.XoReaderLayout;

import app.reader2.ParseResult;

import app.util4.FileUtils;

public final class StreamLayoutBuilder extends LayoutBuilder {
    public StreamLayoutBuilder(XoReaderLayout xoReaderLayout) {
        super(xoReaderLayout);
    }

    @Override
    public final ParseResult build(XoFile xoFile) {
        ParseResult parseResult = new ParseResult();
        addTitle(xoFile, parseResult);
        FileInputStream fileInputStream = null;
        try {
            File file = new File(xoFile.path);
            fileInputStream = new FileInputStream(file);
            long end = xoFile.endOffset;
            if (end != 0L) {
                FileInfo fileInfo = xoFile.fileInfo;
                // With no file info the cap is 0, so a positive endOffset becomes 0.
                if (end > (fileInfo != null ? fileInfo.end : 0L)) {
                    FileInfo fileInfo2 = xoFile.fileInfo;
                    end = (int) (fileInfo2 != null ? fileInfo2.end : 0L);
                }
            } else {
                FileInfo fileInfo = xoFile.fileInfo;
                end = (int) (fileInfo != null ? fileInfo.end : 0L);
            }
            FileInfo fileInfo3 = xoFile.fileInfo;
            long infoStart = fileInfo3 != null ? fileInfo3.start : 0;
            long startOffset = xoFile.startOffset;
            // For startOffset 100, an info start of 0 and an end of 5000, 4900 bytes are read from
            // offset 100. An end before the start gives a negative length, so the allocation
            // throws and the catch marks the result complete.
            int length = (int) (end - (startOffset < infoStart ? infoStart : startOffset));
            byte[] bArr = new byte[length];
            fileInputStream.skip(startOffset < infoStart ? infoStart : startOffset);
            int read = 0;
            int n;
            while (read < length && (n = fileInputStream.read(bArr, read, length - read)) > 0) {
                read += n;
            }
            if (read > 0) {
                length = read;
                int pos = 0;
                int lineStart = 0;
                while (pos < length) {
                    if (bArr[pos] == 10) {
                        FileInfo info = xoFile.fileInfo;
                        String line = new String(bArr, lineStart, (pos - lineStart) + 1,
                                Charset.forName(info != null ? info.charset : "UTF-8"));
                        // lineStart 0 is the start of the read range, so kind 1 marks that range's
                        // first line, not necessarily the file's.
                        appendLine(xoFile, parseResult, line, xoFile.markFirstLine && lineStart == 0 ? (byte) 1 : (byte) 0);
                        lineStart = pos + 1;
                    }
                    pos++;
                }
                // Bytes after the last LF form a final line without one.
                if (lineStart < length) {
                    FileInfo info = xoFile.fileInfo;
                    String lastLine = new String(bArr, lineStart, length - lineStart,
                            Charset.forName(info != null ? info.charset : "UTF-8"));
                    appendLine(xoFile, parseResult, lastLine, xoFile.markFirstLine && lineStart == 0 ? (byte) 1 : (byte) 0);
                }
                return parseResult;
            }
            parseResult.complete = true;
        } catch (Exception e) {
            parseResult.complete = true;
        } finally {
            FileUtils.closeQuietly(fileInputStream);
        }
        return parseResult;
    }
}
