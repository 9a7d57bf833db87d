package text.layout;

/**
 * A single character for layout, with its kind, an optional paired character and its measured size.
 */
public final class Glyph {
  public char ch;

  /**
   * Kind 5 means pairChar also belongs to the glyph; kinds 1 and 2 count as punctuation.
   */
  public byte kind;

  public char pairChar;

  public float width;


  public float height;

  public Glyph(char c) {
    ch = c;
  }

  /**
   * Returns the characters of this glyph; kind 5 carries a second, paired character.
   */
  public final char[] toChars() {
    return kind == 5 ? new char[]{ch, pairChar} : new char[]{ch};
  }

  /**
   * Returns true for kinds 1 and 2 and for punctuation marks, space and closing quotes.
   */
  public final boolean isPunctuation() {
    byte b = this.kind;
    if (b == 1 || b == 2)
      return true;

    // The space and full-width marks are included; only ch itself is looked up.
    String str = ",.!?:;，。！？：；、 ”》";
    return str.contains(String.valueOf(ch));

  }

}
