/*
 * A parsed chapter's flat char list, with paragraphs that index into it by start and count.
 */
package app.reader2;

import java.util.ArrayList;

/**
 * Parse result
 */
public final class ParseResult {
    public boolean complete;
    public final ArrayList<LayoutChar> layoutChars = new ArrayList<>();
    public final ArrayList<Paragraph> paragraphs = new ArrayList<>();
}
