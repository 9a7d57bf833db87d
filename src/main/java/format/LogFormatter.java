package format;

/**
 * Joins two counts between an opening mark, a separator and a closing mark: 2, 5, "(", "/", ")"
 * give "(2/5)" (the ad unlock count of ChapterOrderRunnable).
 */
public final class LogFormatter {

    private LogFormatter() {
    }

    public static StringBuilder format(int first, int second, String open, String separator, String close) {
        return new StringBuilder().append(open).append(first).append(separator).append(second).append(close);
    }
}
