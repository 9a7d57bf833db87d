/*
 * Holds one string value; FIELD_VALUE is 0 written in base 36, the key "0".
 */
package app.text;

import io.bidmachine.media3.common.util.UnstableApi;

@UnstableApi
public final class KeyedString {
  public static final String FIELD_VALUE = Integer.toString(0, Character.MAX_RADIX);

  public final String value;

  public KeyedString(String value) {
    this.value = value;
  }

}
