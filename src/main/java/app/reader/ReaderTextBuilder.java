/*
 * Appends startStr, start, endStr and end to the builder and returns all of its text; for example,
 * "p", 3, "-", 7 gives "p3-7".
 */
package app.reader;

public final class ReaderTextBuilder {

    public static String build(int start,int end,String startStr,String endStr,StringBuilder build)
    {
        build.append(startStr);
        build.append(start);
        build.append(endStr);
        build.append(end);
        return build.toString();
    }
}
