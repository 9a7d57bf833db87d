package com.ixtarex.buenovela.ui.writer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.ui.login.EmailLoginActivity;

import app.chapter.ApiClientFactory;
import app.network.NovelApiService;
import app.util4.Navigator;
import app.util4.UserPrefs;
import app.viewmodel.UserInfoCallback;
import in.ApiClient;

import org.robolectric.Robolectric;

/** The writer's tests' first steps: the stand-in's writer account signs in and opens the writer's centre. */
public final class WriterCentre {

    private WriterCentre() {
    }

    public static AuthorCenterActivity open() {
        // The email log-in request, answered by the app's own log-in callback.
        EmailLoginActivity login = Robolectric.buildActivity(EmailLoginActivity.class,
                new Intent().putExtra("UIType", 1)).setup().get();
        ApiClient client = ApiClientFactory.get();
        client.schedule(client.retrofit.create(NovelApiService.class).loginByEmail(
                EmailLoginActivity.buildLoginBody("writer@example.com", "write123"))).subscribe(new UserInfoCallback(login.viewModel));
        assertTrue("logged in", AppRun.until(UserPrefs::isLoggedIn, 10000));

        Navigator.openAuthorCenter(login);
        return opened(login);
    }

    /** The screen that {@code from} starts, on the main thread or (as the app's navigation does) from a pool thread. */
    public static <T extends Activity> T opened(Activity from) {
        AppRun.until(() -> shadowOf(from).peekNextStartedActivity() != null, 5000);
        return AppRun.next(from);
    }
}
