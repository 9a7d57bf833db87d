/*
 * Checks that ClickThrottle lets the first of two quick calls through and throttles the second.
 */
package app.util4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ClickThrottleTest {

    @Test
    public void secondTapFromOneSiteWithin600msIsThrottled() throws InterruptedException {
        boolean[] results = new boolean[2];
        // Both calls come from the same call site, only about 5 ms apart.
        for (int i = 0; i < 2; i++) {
            results[i] = ClickThrottle.isThrottled();
            Thread.sleep(5);
        }
        assertFalse(results[0]);
        assertTrue(results[1]);
    }
}
