/*
 * Tests, under Robolectric, how ReaderConfig turns a stored legacy font size into a gear: font
 * type 0 with size 18 gives gear 5, type 2 with size 20 gives gear 8, and with nothing set gear 5
 * is stored under "reader_current_gear"; once converted, getFontSize reads -1.
 */
package reader.xo.model;

import static org.junit.Assert.assertEquals;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReaderConfigTest {

    private ReaderConfig config;

    @Before
    public void setUp() {
        // Clearing the static instance before init keeps one test's config from carrying into the
        // next.
        ReaderConfig.instance = null;
        ReaderConfig.init(RuntimeEnvironment.getApplication());
        config = ReaderConfig.getInstance();
    }

    @Test
    public void legacyFontSizeBecomesTheGearOfThatSize() {
        config.setFontType(0);
        config.setFontSize(18);

        assertEquals(5, config.getCurrentGear());
        assertEquals(-1, config.getFontSize());
        assertEquals(5, config.getIntPref("reader_current_gear", -1));
    }

    @Test
    public void legacySizeIsLookedUpInTheFontsOwnTable() {
        config.setFontType(2);
        config.setFontSize(20);

        assertEquals(8, config.getCurrentGear());
    }

    @Test
    public void withNoSettingGearFiveIsStored() {
        assertEquals(5, config.getCurrentGear());
        assertEquals(5, config.getIntPref("reader_current_gear", -1));
    }
}
