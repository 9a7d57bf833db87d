package com.ixtarex.buenovela.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivityBulkOrderBinding;
import com.ixtarex.buenovela.databinding.ActivityReaderBinding;
import com.ixtarex.buenovela.model.BulkOrderItemModel;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.lib.http.HttpGlobal;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util4.Navigator;

/** Bulk order, opened from the reader's download button: the server's batches, then one is bought. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class BulkOrderJobTest {

    /** The app's request headers live in a static: start, as a new install does, with no user. */
    @Before
    public void noUserYet() {
        HttpGlobal.getInstance().putHeader("Authorization", "");
        HttpGlobal.getInstance().putHeader("userId", "");
    }

    @Test
    public void buysTheFirstBatchOfLockedChapters() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class);
        intent.putExtra("bookId", "1001");
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        Navigator.loadStartupData(detail);
        assertTrue(AppRun.until(() -> !TextUtils.isEmpty(user()) && detail.book != null, 10000));
        // A paid recharge (billing is a stand-in: set here) leaves the user 50 coins.
        coins(user(), 50);
        detail.findViewById(R.id.read).performClick();
        assertTrue(AppRun.until(() -> shadowOf(detail).peekNextStartedActivity() != null, 10000));
        ReaderActivity reader = AppRun.next(detail);
        assertTrue(AppRun.until(() -> !reader.getReaderLayout().docManager.chapters.isEmpty(), 10000));

        // The menu's download button asks the server for the batches of the locked chapters.
        reader.getReaderLayout().getReaderListener().onMenuShow();
        ((ActivityReaderBinding) reader.binding).readerNewPanel.menuMain.findViewById(R.id.item_title_down).performClick();
        assertTrue(AppRun.until(() -> shadowOf(reader).peekNextStartedActivity() != null, 10000));
        BulkOrderActivity order = AppRun.next(reader);
        ActivityBulkOrderBinding b = (ActivityBulkOrderBinding) order.binding;
        List<BulkOrderItemModel> batches = order.bulkOrderAdapter.items;
        // Chapters 3 to 5 cost 10, 15 and 20: the next one, or all three.
        assertEquals(2, batches.size());
        assertEquals(1, batches.get(0).chapterCount);
        assertEquals(10, batches.get(0).coins);
        assertTrue(batches.get(1).all);
        assertEquals(45, batches.get(1).coins);
        assertEquals("50", b.tvCoins.getText().toString());
        assertEquals(order.getString(R.string.str_coins), ((TextView) b.getRoot().findViewById(R.id.coins_key)).getText().toString());
        // "Top up and buy" ("Buy now" once the coins cover it) and its line below read on their button (3:1).
        int button = ((BitmapDrawable) b.layoutBuyMore.getBackground()).getBitmap().getPixel(0, 0);
        assertTrue(ColorUtils.calculateContrast(b.tvBuyMore.getCurrentTextColor(), button) >= 3
                && ColorUtils.calculateContrast(b.tvBuyMore2.getCurrentTextColor(), button) >= 3);

        // Buying the preselected batch unlocks chapter 3 at the server and reads on.
        b.tvBuyMore.performClick();
        assertTrue(AppRun.until(() -> shadowOf(order).peekNextStartedActivity() != null, 10000));
        assertEquals(ReaderActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        assertEquals(40, coins(user(), -1));
    }

    /** The user the app's requests go out as. */
    private static String user() {
        return HttpGlobal.getInstance().headers.get("userId");
    }

    /** The stand-in server's balance for a user; a value of 0 or more sets it first. */
    private static int coins(String uid, int coins) throws Exception {
        Class<?> server = Class.forName("stubserver.StubServer");
        Field users = server.getDeclaredField("usersById");
        users.setAccessible(true);
        Object user = ((Map<?, ?>) users.get(null)).get(uid);
        Field field = user.getClass().getDeclaredField("coins");
        field.setAccessible(true);
        synchronized (server) {
            if (coins >= 0) field.setInt(user, coins);
            return field.getInt(user);
        }
    }
}
