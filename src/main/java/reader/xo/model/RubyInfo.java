package reader.xo.model;

/**
 * One ruby annotation: the ruby text at rubyStart..rubyEnd (exclusive) drawn over the base text at
 * baseStart..baseEnd (inclusive), all positions in the scanned line; key names the annotation.
 * The fields are public, so the getters do not guard them.
 */
public class RubyInfo {
    public int baseStart;
    public int baseEnd;
    public int rubyStart;
    public int rubyEnd;
    public String key;

    public RubyInfo(int baseStart, int baseEnd, int rubyStart, int rubyEnd, String key) {
        this.baseStart = baseStart;
        this.baseEnd = baseEnd;
        this.rubyStart = rubyStart;
        this.rubyEnd = rubyEnd;
        this.key = key;
    }

    public String getRubyText() {
        return key;
    }

    public int getRubySize() {
        return rubyEnd - rubyStart;
    }

    public int getBaseSize() {
        return baseEnd - baseStart + 1;
    }

    public int getEndIndex() {
        return baseEnd;
    }

    public int getStartIndex() {
        return baseStart;
    }

}
