package com.ixtarex.buenovela;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.ixtarex.buenovela.config.Global;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ActivityReflector;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Starts the app the way Android does: the manifest's Application class (AppContext, here with the
 * stand-in backend's address set first), then the activity that the launcher opens, and saves what
 * that first screen draws to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartAppTest.OnThisMachine.class, qualifiers = "w411dp-h891dp")
public class StartAppTest {

    /** AppContext, pointed at the stand-in backend on this machine before it starts. */
    public static class OnThisMachine extends AppContext {
        /** The test's activities not yet destroyed, oldest first, each with how far it got: 0 created, 1 started, 2 resumed. */
        private final Map<Activity, Integer> open = new LinkedHashMap<>();

        @Override
        public void onCreate() {
            String url;
            try {
                url = stubserver.StubServer.start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            Global.customBaseUrl = url;
            // Chapter content comes encoded with the stand-in's own key: the app opens it with that key.
            byte[] key = stubserver.StubServer.contentPublicKey();
            System.arraycopy(key, 0, app.util4.PublicKeyHolder.PUBLIC_KEY, 0, key.length);
            // Each test starts a fresh install, but the sandbox keeps the app's statics from test
            // to test: the preference holders (the reader's settings too) and the databases would go on
            // with the files the last test opened, and the click throttle would take a click of this
            // test for a repeat of the last one.
            app.util4.ClickThrottle.lastClickTimes.clear();
            app.util4.SpHelper.prefs = null;
            app.util4.SpHelper.editor = null;
            app.util4.AppPrefs.prefs = null;
            app.util4.AppPrefs.editor = null;
            app.util4.AdMobPrefs.prefs = null;
            app.util4.AdMobPrefs.editor = null;
            com.ixtarex.buenovela.utils.SpDataUtils.preferences = null;
            com.ixtarex.buenovela.utils.SpDataUtils.editor = null;
            com.ixtarex.buenovela.utils.SpAdmobUtils.preferences = null;
            com.ixtarex.buenovela.utils.SpAdmobUtils.editor = null;
            com.ixtarex.buenovela.utils.Sp26Utils.preferences = null;
            com.ixtarex.buenovela.utils.Sp26Utils.editor = null;
            reader.xo.model.ReaderConfig.instance = null;
            com.ixtarex.buenovela.db.manager.DaoManager.getInstance().closeConnection();
            super.onCreate();
            // HttpConfig takes the app when it is first used: only once AppContext has started.
            w9.HttpConfig.customBaseUrl = url;
            registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
                public void onActivityCreated(Activity a, Bundle state) { open.put(a, 0); }
                public void onActivityStarted(Activity a) { open.put(a, 1); }
                public void onActivityResumed(Activity a) { open.put(a, 2); }
                public void onActivityPaused(Activity a) { open.put(a, 1); }
                public void onActivityStopped(Activity a) { open.put(a, 0); }
                public void onActivitySaveInstanceState(Activity a, Bundle state) { }
                public void onActivityDestroyed(Activity a) { open.remove(a); }
            });
        }

        /**
         * Robolectric's teardown ends the app here, after each test: every activity still open closes, newest
         * first, through pause, stop and destroy as when its screen closes, so none goes on answering the app's
         * bus in the next test.
         */
        @Override
        public void onTerminate() {
            List<Activity> newestFirst = new ArrayList<>(open.keySet());
            Collections.reverse(newestFirst);
            for (Activity a : newestFirst) {
                ActivityReflector closing = reflector(ActivityReflector.class, a);
                int state = open.get(a);
                if (state == 2) closing.performPause();
                if (state >= 1) closing.performStop(true, "stop");
                closing.performDestroy();
            }
            super.onTerminate();
        }
    }

    @Test
    public void startsAtTheLauncherScreen() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("the manifest names a launcher activity", launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> first = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(first, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File out = new File("target/screenshots/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream png = new FileOutputStream(out)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
