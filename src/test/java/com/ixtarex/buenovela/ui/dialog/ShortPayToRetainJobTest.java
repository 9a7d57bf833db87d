/*
 * Drives a reader to a locked chapter of book 1004 and opens the unlock page. It checks the member
 * plans panel, and that the chosen and unchosen plan cards keep at least 3:1 contrast between text
 * and ground. Closing the plans must open the retain offer, a floating white card. Tapping its
 * subscribe must leave an order for the weekly product in the server's recharge list for the
 * current user. That list is read by reflection on the server class, and the user id comes from
 * the HTTP header store.
 */
package com.ixtarex.buenovela.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.ColorUtils;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivityUnlockChapterWhiteBinding;
import com.ixtarex.buenovela.ui.order.UnlockChapterJobTest;
import com.ixtarex.buenovela.ui.order.WhiteUnlockChapterActivity;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.view.order.UnlockShortChapterView;
import com.ixtarex.buenovela.view.recharge.UnlockShortSubMemberView;
import com.google.gson.JsonObject;
import com.lib.http.HttpGlobal;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A book sold with member plans (book 1004 of the server's data, whose plans ask to retain the reader after one
 * close): closing the plans on a locked chapter opens the retain offer, whose subscribe makes the server's order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class ShortPayToRetainJobTest {

    @Test
    public void closingTheMemberPlansOpensTheRetainOffer() {
        ReaderActivity reader = UnlockChapterJobTest.readToChapter2("1004");
        // Reaching the chapter's end is what starts the unlock page, and the next line polls for
        // that start rather than expecting it at once.
        reader.getReaderLayout().docManager.notifyEnd();
        assertTrue(AppRun.until(() -> shadowOf(reader).peekNextStartedActivity() != null, 10000));
        WhiteUnlockChapterActivity unlock = AppRun.next(reader);
        UnlockShortChapterView plans = ((ActivityUnlockChapterWhiteBinding) unlock.binding).unlockChapterView.binding.unlockShortChapterView;
        assertTrue("member plans shown", AppRun.until(() -> plans.getVisibility() == View.VISIBLE, 10000));
        assertTrue("the plan's cancel-anytime benefit shown", plans.binding.llBenefits3.getVisibility() == View.VISIBLE
                && "Cancel anytime".contentEquals(plans.binding.tvBenefits3.getText()));
        // The chosen plan's card: its title, price and description read on their grounds (3:1), which differ from
        // a card not chosen, whose texts read too.
        UnlockShortSubMemberView card = (UnlockShortSubMemberView) plans.binding.llCardContainer1.getChildAt(0);
        assertTrue(card.isShown() && card.subModel.getSelected() && "Weekly member".contentEquals(card.binding.tvSubTitle.getText())
                && "Every week, all chapters open".contentEquals(card.binding.tvSubDesc.getText()));
        // Both grounds are sampled at their top-left pixel. The casts hold only while these
        // backgrounds stay BitmapDrawables and throw ClassCastException otherwise.
        int ground = ((BitmapDrawable) card.binding.layoutItem.getBackground()).getBitmap().getPixel(0, 0);
        int descGround = ((BitmapDrawable) card.binding.tvSubDesc.getBackground()).getBitmap().getPixel(0, 0);
        int price = card.binding.tvPrice.getCurrentTextColor();
        // The price colour is composited over the ground first, because
        // ColorUtils.calculateContrast rejects a foreground that is not opaque; compositing gives
        // the colour as it actually shows.
        assertTrue(ColorUtils.calculateContrast(card.binding.tvSubTitle.getCurrentTextColor(), ground) >= 3
                && ColorUtils.calculateContrast(card.binding.tvSubDesc.getCurrentTextColor(), descGround) >= 3
                && ColorUtils.calculateContrast(ColorUtils.compositeColors(price, ground), ground) >= 3);
        // An unchosen card's grounds are read straight from its drawables, and its text colours
        // from resources. The last check also keeps the chosen and unchosen grounds 3:1 apart.
        int other = ((BitmapDrawable) unlock.getDrawable(R.drawable.bg_sub_default)).getBitmap().getPixel(0, 0);
        int otherDesc = ((BitmapDrawable) unlock.getDrawable(R.drawable.bg_sub_nochoose_tc)).getBitmap().getPixel(0, 0);
        assertTrue(ColorUtils.calculateContrast(unlock.getColor(R.color.color_a88c57), other) >= 3
                && ColorUtils.calculateContrast(unlock.getColor(R.color.color_704010), otherDesc) >= 3
                && ColorUtils.calculateContrast(ColorUtils.compositeColors(price, other), other) >= 3
                && ColorUtils.calculateContrast(ground, other) >= 3);

        plans.binding.ivClose.performClick();
        // AppRun.next gives the screen that the unlock page starts next, here the retain dialog
        // that the close opens.
        ShortPayToRetainDialogActivity retain = AppRun.next(unlock);
        assertEquals("2.99 USD", retain.binding.tvPrice.getText().toString());

        // The offer is a white card in a window that floats over the page that opened it; its close is a picture of its own size.
        ImageView close = retain.binding.imgClose;
        assertTrue(retain.getWindow().isFloating());
        assertEquals(Color.WHITE, ((ColorDrawable) retain.binding.relTop.getBackground()).getColor());
        assertTrue(AppRun.until(() -> close.isShown() && close.getWidth() > 0, 10000));
        // A width and height equal to the drawable's intrinsic size mean the close image is shown
        // unscaled.
        assertEquals(close.getDrawable().getIntrinsicWidth(), close.getWidth());
        assertEquals(close.getDrawable().getIntrinsicHeight(), close.getHeight());
        retain.binding.relSub.performClick();
        // The order is polled for, since it is not made at once. user() is read on each poll from
        // the current userId header.
        assertTrue("subscription ordered", AppRun.until(() -> !recharges(user()).isEmpty(), 10000));
        JsonObject order = (JsonObject) recharges(user()).get(0);
        assertEquals("member_week_2.99", order.get("productId").getAsString());
        assertEquals("billing answered unpaid", "UNPAID", order.get("state").getAsString());
    }

    private static String user() {
        return HttpGlobal.getInstance().headers.get("userId");
    }

    /** The stand-in server's recharge orders of a user (billing is a stand-in: they stay unpaid). */
    private static List<?> recharges(String uid) {
        // The server class is reached by name. Its static usersById map is read with get(null),
        // which works only because the field is static. An unknown uid yields null, and
        // u.getClass() then throws NullPointerException, which the catch below does not wrap.
        try {
            Class<?> server = Class.forName("stubserver.StubServer");
            Field users = server.getDeclaredField("usersById");
            users.setAccessible(true);
            Object u = ((Map<?, ?>) users.get(null)).get(uid);
            Field field = u.getClass().getDeclaredField("recharges");
            field.setAccessible(true);
            // The list is copied while holding the server class's monitor, so the caller iterates
            // a snapshot rather than the live list.
            synchronized (server) {
                return new ArrayList<>((List<?>) field.get(u));
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures become unchecked, so callers inside polling lambdas need not
            // declare them.
            throw new IllegalStateException(e);
        }
    }
}
