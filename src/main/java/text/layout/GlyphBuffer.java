package text.layout;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Collects glyphs in order.
 */
public final class GlyphBuffer {
  /**
   * Holds only non-null Glyph objects, in the order they were added.
   */
  public final ArrayList glyphs = new ArrayList();

  /**
   * Appends the glyph unless it is null.
   */
  public final void add(Glyph glyph) {
    if (glyph != null) {
      this.glyphs.add(glyph);
    }

  }

  /**
   * Removes and returns, in order, the trailing punctuation glyphs together with the glyph before them.
   * Nothing is taken when that glyph would be the first one or when all glyphs are punctuation.
   */
  public final ArrayList takeTrailingPunctuation() {
    ArrayList result = new ArrayList();
    if (!this.glyphs.isEmpty()) {
      ArrayList list = glyphs;

      int startIndex = list.size() - 1;
      while(startIndex >= 0 && ((Glyph)list.get(startIndex)).isPunctuation()) {
        --startIndex;
      }

      // Stopping above 0 keeps at least one glyph: for [a, b, '.', '!'] the buffer keeps [a].
      if (startIndex > 0) {
        int index = list.size() - 1;

        while(index >= startIndex) {
          result.add((Glyph)list.get(index));
          list.remove(index--);
        }
      }
    }

    // Glyphs were collected from the end backwards, so reversing restores buffer order.
    Collections.reverse(result);
    return result;
  }
}
