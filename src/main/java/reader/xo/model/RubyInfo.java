package reader.xo.model;

/**
 * One ruby annotation: rubyText drawn over the base text between startIndex and endIndex, with
 * separate base and ruby sizes. The fields are public, so the getters do not guard them.
 */
public class RubyInfo {
    public int startIndex;
    public int endIndex;
    public int baseSize;
    public int rubySize;
    public String rubyText;

    public RubyInfo(int startIndex, int endIndex, int baseSize, int rubySize, String rubyText) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.baseSize = baseSize;
        this.rubySize = rubySize;
        this.rubyText = rubyText;
    }

    public String getRubyText() {
        return rubyText;
    }

    public int getRubySize() {
        return rubySize;
    }

    public int getBaseSize() {
        return baseSize;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }

}
