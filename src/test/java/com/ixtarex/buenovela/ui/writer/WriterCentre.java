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
import com.ixtarex.buenovela.ui.home.HomeMineFragment;
import com.ixtarex.buenovela.ui.home.HomeTab;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.login.EmailLoginActivity;
import com.ixtarex.buenovela.ui.login.LoginActivity;
import com.ixtarex.buenovela.ui.writer.fragment.StoresFragment;
import com.ixtarex.buenovela.ui.writer.view.StoreBookItemView;

import app.util4.Navigator;
import app.util4.Singleton2;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The writer's tests' first steps: the stand-in's writer account signs in by email and opens the writer's centre. */
public final class WriterCentre {

    private WriterCentre() {
    }

    public static AuthorCenterActivity open() {
        // The app's throttle drops a second tap on the same entry within 600 ms, also one made by the
        // test that ran just before in this process.
        AppRun.settle(700);
        // Signed in first, through the log-in that the writer's entry asks for when signed out (the
        // sign-in of a test that ran before in this process may still stand).
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Navigator.openLogin(main);
        LoginActivity login = AppRun.next(main);
        login.binding.loginEmail.performClick();
        EmailLoginActivity email = AppRun.next(login);
        email.binding.regEditEmail.setText("writer@example.com");
        email.binding.regEditPassword.setText("write123");
        email.binding.emailJoinBtn.performClick();
        assertTrue("signed in", AppRun.until(email::isFinishing, 10000));

        // the writer's entry of the mine tab
        main.selectTab(HomeTab.MINE, null);
        HomeMineFragment mine = (HomeMineFragment) Singleton2.getInstance().fragments.get(HomeTab.MINE.getIndex());
        AppRun.settle(200);
        mine.binding.writerLayout.performClick();
        return opened(main);
    }

    /** The chapter list of one of the writer's books, opened from its row in the centre's list. */
    public static ActivityController<WriterChapterListActivity> openChapters(AuthorCenterActivity centre, String bookName) {
        bookRow(centre, bookName).performClick();
        return openedWithLifecycle(centre);
    }

    /** The row of one of the writer's books in the centre's list, scrolled into view. */
    public static StoreBookItemView bookRow(AuthorCenterActivity centre, String bookName) {
        StoresFragment books = (StoresFragment) centre.fragments.get(0);
        assertTrue(AppRun.until(() -> AuthorCenterJobTest.titles(books).contains(bookName), 10000));
        RecyclerView rows = ((FragmentWriterStoresBinding) books.binding).recycleView.recyclerView;
        for (int i = 0; i < books.adapter.dataList.size(); i++) {
            if (bookName.equals(((WriterRecordListItem) books.adapter.dataList.get(i)).getBookName())) rows.scrollToPosition(i);
        }
        AppRun.settle(200);
        StoreBookItemView row = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View child = rows.getChildAt(i);
            if (child instanceof StoreBookItemView && bookName.equals(((StoreBookItemView) child).item.getBookName())) row = (StoreBookItemView) child;
        }
        assertNotNull("the book's row", row);
        return row;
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
