package app.reader.settings;

/**
 * Size and offsets of the block laid out on a page. A fontSize of -1 means the block takes the
 * space left on the page, which is then held in defaultFontSize.
 */
public final class FontInfo {
    public boolean bold;
    public boolean italic;
    public boolean fitToPage;
    public int fontSize;
    public int defaultFontSize;
    public int offsetTop;
    public int offsetBottom;
    public int weight;

    public final int height() {
        return fontSize == -1 ? defaultFontSize : fontSize;
    }
}
