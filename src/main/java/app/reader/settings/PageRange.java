package app.reader.settings;

/**
 * One ruby span of a line: the base text runs from baseStart to baseEnd (inclusive) and its ruby
 * text from rubyStart to rubyEnd (exclusive), both as positions in the line. key names the span.
 */
public final class PageRange {
    public int baseStart;
    public int baseEnd;
    public int rubyStart;
    public int rubyEnd;
    public String key;
}
