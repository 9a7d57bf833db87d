package com.ixtarex.buenovela.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.viewmodels.CommonViewModel;
import com.lib.ads.core.AppOpenMob;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.util4.UserPrefs;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The app's return from the background (event 10059): the home dialogs are asked again once 30
 * minutes have passed since the last one, and the app-open ad of app/screen/conf shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class ForegroundJobTest {

    @Test
    public void backFromTheBackgroundShowsTheAppOpenAdAndAsksTheDialogsAfterHalfAnHour() throws Exception {
        // The app's own start request: the server makes this device's user.
        new CommonViewModel(RuntimeEnvironment.getApplication()).refreshUser();
        assertTrue(AppRun.until(() -> AppConst.getRefreshStatus() == 0, 10000));
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // MAX starts, and the app-open ad that app/screen/conf names is loaded.
        assertTrue("the app-open ad loads", AppRun.until(() -> AppOpenMob.getInstance().isAdReady(), 20000));
        AppRun.settle(500);
        AtomicInteger asked = answers("hwycclient/app/activity");

        // The last home dialog showed just now (the app keeps its time and compares it with System.currentTimeMillis).
        UserPrefs.setLong("sp.least.dialog.time", System.currentTimeMillis());
        home.pause().stop();
        home.restart().resume();
        assertTrue("the app-open ad shows", AppRun.until(ForegroundJobTest::appOpenAdShown, 5000));
        AppRun.settle(500);
        assertEquals("the dialogs are not asked within 30 minutes", 0, asked.get());

        // 30 minutes after the last dialog, the return asks them again.
        UserPrefs.setLong("sp.least.dialog.time", System.currentTimeMillis() - 30 * 60 * 1000L);
        home.pause().stop();
        home.restart().resume();
        assertTrue("the dialogs are asked again", AppRun.until(() -> asked.get() == 1, 10000));
    }

    /** The analytics SDK has the impression of a shown app-open ad (NRTrackLog type 5). */
    private static boolean appOpenAdShown() {
        return new ArrayList<>(SensorsDataAPI.sharedInstance().events).stream().anyMatch(e -> {
            JSONObject ad = e.optJSONObject("properties");
            return "adinfosj".equals(e.optString("event")) && ad.optInt("type") == 5 && "APPOPEN".equals(ad.optString("ad_style"));
        });
    }

    /** Counts the stand-in's answers to one path from now on (its handler, wrapped). */
    @SuppressWarnings("unchecked")
    private static AtomicInteger answers(String path) throws ReflectiveOperationException {
        Class<?> server = Class.forName("stubserver.StubServer");
        Class<?> handlerType = Class.forName("stubserver.StubServer$Handler");
        Field routes = server.getDeclaredField("ROUTES");
        routes.setAccessible(true);
        Map<String, Object> map = (Map<String, Object>) routes.get(null);
        Object handler = map.get(path);
        AtomicInteger count = new AtomicInteger();
        map.put(path, Proxy.newProxyInstance(handlerType.getClassLoader(), new Class<?>[]{handlerType}, (proxy, method, args) -> {
            count.incrementAndGet();
            method.setAccessible(true);
            return method.invoke(handler, args);
        }));
        return count;
    }
}
