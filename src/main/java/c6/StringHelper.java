/*
 * Small string-building helpers that append parts in a fixed order.
 */
package c6;

public final class StringHelper {
	public static void appendParts(StringBuilder builder, String prefix,
			String middle, String suffix, String extra) {
		builder.append(prefix);
		builder.append(middle);
		builder.append(suffix);
		builder.append(extra);
	}

	/**
	 * Example: format("id=", ";", 42) returns "id=42;", with the value placed between prefix and
	 * suffix.
	 */
	public static String format(String prefix, String suffix, long value) {
		return new StringBuilder(prefix).append(value).append(suffix).toString();
	}
}
