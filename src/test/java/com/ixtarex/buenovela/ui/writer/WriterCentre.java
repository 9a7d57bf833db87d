package com.ixtarex.buenovela.ui.writer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.databinding.FragmentWriterStoresBinding;
import com.ixtarex.buenovela.model.WriterRecordListItem;
import com.ixtarex.buenovela.ui.login.EmailLoginActivity;
import com.ixtarex.buenovela.ui.writer.fragment.StoresFragment;
import com.ixtarex.buenovela.ui.writer.view.StoreBookItemView;

import app.chapter.ApiClientFactory;
import app.network.NovelApiService;
import app.util4.Navigator;
import app.util4.UserPrefs;
import app.viewmodel.UserInfoCallback;
import in.ApiClient;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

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

    /** The chapter list of one of the writer's books, opened from its row in the centre's list. */
    public static ActivityController<WriterChapterListActivity> openChapters(AuthorCenterActivity centre, String bookName) {
        StoresFragment books = (StoresFragment) centre.fragments.get(0);
        assertTrue(AppRun.until(() -> AuthorCenterJobTest.titles(books).contains(bookName), 10000));
        RecyclerView rows = ((FragmentWriterStoresBinding) books.binding).recycleView.recyclerView;
        for (int i = 0; i < books.adapter.dataList.size(); i++) {
            if (bookName.equals(((WriterRecordListItem) books.adapter.dataList.get(i)).getBookName())) rows.scrollToPosition(i);
        }
        AppRun.settle(200);
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View child = rows.getChildAt(i);
            if (child instanceof StoreBookItemView && bookName.equals(((StoreBookItemView) child).item.getBookName())) row = child;
        }
        assertNotNull("the book's row", row);
        row.performClick();
        return openedWithLifecycle(centre);
    }

    /** The screen that {@code from} starts, on the main thread or (as the app's navigation does) from a pool thread. */
    public static <T extends Activity> T opened(Activity from) {
        AppRun.until(() -> shadowOf(from).peekNextStartedActivity() != null, 5000);
        return AppRun.next(from);
    }

    /** As {@link #opened}, with the controller that moves the screen through its lifecycle. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> openedWithLifecycle(Activity from) {
        AppRun.until(() -> shadowOf(from).peekNextStartedActivity() != null, 5000);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
