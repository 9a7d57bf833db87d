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
}
