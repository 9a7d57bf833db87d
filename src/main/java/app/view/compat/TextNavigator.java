/*
 * Scans characters around an offset and treats '\n' as the only separator. following and preceding
 * first step over any run of newlines, then walk forward or back to isLineEnd or isLineStart and
 * pass both ends to rangeOf. Both return null for empty text or when only newlines lie in the
 * scanned direction.
 */
package app.view.compat;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

/** Finds the line ranges before and after an offset in the text. */
@StabilityInferred(parameters = 0)
public final class TextNavigator extends TextSegmenter {

	@Nullable
	public static TextNavigator instance;

	@Override
	@Nullable
	public final int[] following(int offset) {
		int textLength = getText().length();
		if (textLength <= 0) return null;

		if (offset >= textLength) return null;
		if (offset < 0) offset = 0;

		// Skip line breaks until the start of a line.
		while (offset < textLength && getText().charAt(offset) == '\n' && !isLineStart(offset)) {
			offset++;
		}
		if (offset >= textLength) return null;

		// The range starts at the given offset, not at the start of the line: in "abc",
		// following(1) gives rangeOf(1, 3).
		int lastFound = offset + 1;
		while (lastFound < textLength && !isLineEnd(lastFound)) {
			lastFound++;
		}
		return rangeOf(offset, lastFound);
	}

	@Override
	@Nullable
	public final int[] preceding(int offset) {
		int textLength = getText().length();
		if (textLength <= 0) return null;

		if (offset <= 0) return null;
		if (offset > textLength) offset = textLength;

		// Skip line breaks back to the end of a line.
		while (offset > 0 && getText().charAt(offset - 1) == '\n' && !isLineEnd(offset)) {
			offset--;
		}
		if (offset <= 0) return null;

		// In "ab\n\ncd", preceding(4) skips back to 2, then walks to 0 and gives rangeOf(0, 2).
		int lastFound = offset - 1;
		while (lastFound > 0 && !isLineStart(lastFound)) {
			lastFound--;
		}
		return rangeOf(lastFound, offset);
	}

	public final boolean isLineEnd(int offset) {
		return offset > 0
				&& getText().charAt(offset - 1) != '\n'
				&& (offset == getText().length() || getText().charAt(offset) == '\n');
	}

	public final boolean isLineStart(int offset) {
		return getText().charAt(offset) != '\n'
				&& (offset == 0 || getText().charAt(offset - 1) == '\n');
	}

}
