/*
 * One paragraph's kind and its chars, covering indexes start to start plus count minus one.
 */
package app.reader2;

/**
 * Paragraph metadata.
 */
public final class Paragraph {
    public byte kind;
    public int depth, index, start, count;
    public String content, label;
}
