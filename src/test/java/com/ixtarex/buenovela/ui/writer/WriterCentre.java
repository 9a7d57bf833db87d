package com.ixtarex.buenovela.ui.writer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
final class WriterCentre {

    private WriterCentre() {
    }

    static AuthorCenterActivity open() {
        // The email log-in request, answered by the app's own log-in callback.
        EmailLoginActivity login = Robolectric.buildActivity(EmailLoginActivity.class,
                new Intent().putExtra("UIType", 1)).setup().get();
        ApiClient client = ApiClientFactory.get();
        client.schedule(client.retrofit.create(NovelApiService.class).loginByEmail(
                EmailLoginActivity.buildLoginBody("writer@example.com", "write123"))).subscribe(new UserInfoCallback(login.viewModel));
        assertTrue("logged in", AppRun.until(UserPrefs::isLoggedIn, 10000));

        Navigator.openAuthorCenter(login);
        AppRun.until(() -> shadowOf(login).peekNextStartedActivity() != null, 5000);
        return AppRun.next(login);
    }
}
