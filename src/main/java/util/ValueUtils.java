package util;

import parse.ValueParser;

/** Helpers for reading settings values. */
public final class ValueUtils {

    private ValueUtils() {
    }

    /** The parser's reading of the text, or null where it cannot read it. */
    public static Object parseString(ValueParser<?> parser, String value) {
        return parser.parse(value);
    }
}
