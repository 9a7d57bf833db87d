/*
 * Checks the dp and pixel conversions at xxhdpi, where one dp is three pixels.
 */
package com.ixtarex.buenovela.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class DimensionPixelUtilTest {

    @Test
    public void dpAndPixelsFollowTheScreenDensity() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(48, DimensionPixelUtil.dip2px(context, 16));
        assertEquals(16, DimensionPixelUtil.px2dp(context, 48));
        // Half a dp is 1.5 pixels and comes back as 2, so the result is rounded, not truncated.
        assertEquals(2, DimensionPixelUtil.dip2px(context, 0.5f));
    }
}
