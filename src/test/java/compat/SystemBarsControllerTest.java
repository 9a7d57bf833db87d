/*
 * Checks that the API 26 controller sets and clears only the light status bar and light navigation
 * bar bits in the decor view's system UI visibility, leaving the other bits as they were.
 */
package compat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pay and login screens switch the bar icons dark or light through these controllers. */
@RunWith(RobolectricTestRunner.class)
public class SystemBarsControllerTest {

    @Test
    public void api26ControllerSetsAndClearsOnlyItsFlags() {
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        View decor = window.getDecorView();
        // A bit set beforehand, which the controller must keep.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        SystemBarsController.Impl controller = new SystemBarsController.Api26Impl(window, new WindowDecorViewWrapper(decor));

        controller.setAppearanceLightStatusBars(true);
        controller.setAppearanceLightNavigationBars(true);
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, decor.getSystemUiVisibility());

        // Clearing the status bar flag leaves the navigation bar flag and the stable layout bit
        // set.
        controller.setAppearanceLightStatusBars(false);
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR,
                decor.getSystemUiVisibility());
    }
}
