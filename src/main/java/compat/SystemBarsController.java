/*
 * Holds one Impl per API range, each setting the light-icon state of the status and navigation
 * bars. Api20Impl and Api26Impl flip bits in the decor view's system UI visibility through the
 * shared setFlag. Api30Impl sets appearance bits on a WindowInsetsController instead. The caller
 * builds the subclass that fits the running version and calls the two setters on it.
 */
package compat;

import android.annotation.TargetApi;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Switches the status and navigation bar icons between light and dark, the way each Android
 * version allows: flags on the decor view before API 30, WindowInsetsController from 30.
 */
public final class SystemBarsController {
    /**
     * Only a holder for the nested classes, so it is never instantiated.
     */
    private SystemBarsController() {
    }

    public abstract static class Impl {
        /** true gives dark icons for a light bar. */
        public abstract void setAppearanceLightStatusBars(boolean isLight);

        public abstract void setAppearanceLightNavigationBars(boolean isLight);
    }

    /**
     * Before API 26 only the status bar can be switched; its navigation setter does nothing.
     */
    public static class Api20Impl extends Impl {
        public final Window window;
        public final WindowDecorViewWrapper decorView;

        public Api20Impl(Window window, WindowDecorViewWrapper decorView) {
            this.window = window;
            this.decorView = decorView;
        }

        /**
         * Reads and rewrites all the flags so that the bits already set are kept: flags 0x100 with
         * the 0x2000 bit turned on become 0x2100, and turning it off gives 0x100 again.
         */
        final void setFlag(int flag, boolean on) {
            View view = window.getDecorView();
            int flags = view.getSystemUiVisibility();
            view.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
        }

        @Override
        public void setAppearanceLightStatusBars(boolean isLight) {
            setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, isLight);
        }

        @Override
        public void setAppearanceLightNavigationBars(boolean isLight) {
            // Light navigation bar icons exist from API 26.
        }
    }

    /**
     * Adds only the navigation-bar flag and reuses the status-bar handling of Api20Impl.
     */
    public static class Api26Impl extends Api20Impl {
        public Api26Impl(Window window, WindowDecorViewWrapper decorView) {
            super(window, decorView);
        }

        @Override
        public void setAppearanceLightNavigationBars(boolean isLight) {
            setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, isLight);
        }
    }

    @TargetApi(30)
    public static class Api30Impl extends Impl {
        public final WindowInsetsController controller;
        public final WindowDecorViewWrapper decorView;
        public Window window;

        public Api30Impl(WindowInsetsController controller, WindowDecorViewWrapper decorView) {
            this.controller = controller;
            this.decorView = decorView;
        }

        @Override
        public void setAppearanceLightStatusBars(boolean isLight) {
            int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
            // setSystemBarsAppearance changes just the bits in the mask: the mask as value sets
            // the light bit, 0 clears it, and other appearance bits stay as they are.
            controller.setSystemBarsAppearance(isLight ? mask : 0, mask);
        }

        @Override
        public void setAppearanceLightNavigationBars(boolean isLight) {
            int mask = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
            controller.setSystemBarsAppearance(isLight ? mask : 0, mask);
        }
    }
}
