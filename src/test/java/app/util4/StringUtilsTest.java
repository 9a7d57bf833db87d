/*
 * Checks that StringUtils.isBlank holds for null and for whitespace only, but not for text with
 * spaces around it.
 */
package app.util4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void onlyWhitespaceIsBlank() {
        assertTrue(StringUtils.isBlank(null));
        assertTrue(StringUtils.isBlank(" \t\n"));
        assertFalse(StringUtils.isBlank(" id "));
    }
}
