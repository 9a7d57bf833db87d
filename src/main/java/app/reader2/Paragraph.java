package app.reader2;

/**
 * Paragraph metadata.
 */
public final class Paragraph {
    public byte kind;
    /**
     * firstChar and count cover [firstChar, firstChar + count) in chars.
     */
    public int depth, index, firstChar, count;
    public String content, label;
}
