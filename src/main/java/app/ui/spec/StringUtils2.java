package app.ui.spec;

public final class StringUtils2 {
    /**
     * A null left throws NullPointerException from the StringBuilder constructor; for example,
     * "ab" and 'c' give "abc".
     */
    public static String appendChar(String left, char ch) {
        StringBuilder sb = new StringBuilder(left);
        sb.append(ch);
        String res = sb.toString();
        return res;
    }

    /** left followed by right, as a builder that the caller may append to. */
    public static StringBuilder concatWith(String left, String right) {
        StringBuilder sb = new StringBuilder(left);
        sb.append(right);
        return sb;
    }

    /** left followed by right: "ab" and "cd" give "abcd". */
    public static String concat(String left, String right) {
        return concatWith(left, right).toString();
    }

    /** The number of words in text, separated by white space; null or blank text has none. */
    public static long countWords(String text) {
        if (text == null || text.trim().isEmpty()) {
            return 0;
        }
        return text.trim().split("\\s+").length;
    }

    /** The same count as countWords, under the name the book form reads. */
    public static long getWordCount(String text) {
        return countWords(text);
    }
}
