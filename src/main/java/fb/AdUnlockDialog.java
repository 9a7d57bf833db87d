/*
 * Drives a centred dialog with a two-step press flow for unlocking a chapter. unlockStatus starts
 * as the prompt value in initData and switches to the confirm value on the first
 * appendSectionTitle call. clickCount counts presses, so a second press resets it and dismisses
 * the dialog. initViews binds and styles the views that initListeners then wires to click
 * listeners, so initViews must run first.
 */
package fb;

import app.listeners.SearchBookClickListener;
import app.listeners.ItemClickListener;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.EventLogger;

import com.ixtarex.buenovela.R;

import app.util4.ScreenUtils;

import app.order.PlayerStateAction;

import app.core.BaseDialog;

import app.util4.TextStyler;

public final class AdUnlockDialog extends BaseDialog {

    public String bookId;
    public ImageView closeButton;
    public ImageView iconView;
    public long chapterId;
    public String unlockStatus;
    public int clickCount;
    public PlayerStateAction adHelper;
    public TextView hintView;
    public ConstraintLayout contentLayout;
    public TextView titleView;
    public TextView descView;
    public ProgressBar progressBar;
    public int mode;
    public String extraInfo;
    // Set by the unlock screen before showing; the layout names no view for them, so they stay unbound.
    public TextView watchedTipView;
    public TextView remainingTipView;

    public AdUnlockDialog(Context context) {
        super(context);
    }

    @Override
    public final void initData() {
        unlockStatus = "AD_CHAPTER_UNLOCK_PROMPT";
    }

    @Override
    public final void initViews() {
        // Touches outside the window no longer dismiss the dialog; this call does not change
        // back-key cancelling.
        setCanceledOnTouchOutside(false);
        titleView = (TextView) findViewById(R.id.tv_title);
        descView = (TextView) findViewById(R.id.tv_desc);
        hintView = (TextView) findViewById(R.id.get_coin_hint);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        iconView = (ImageView) findViewById(R.id.iv_ic);
        contentLayout = (ConstraintLayout) findViewById(R.id.cl_content);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        TextStyler.setFontPrimary(titleView);
        TextStyler.setFontAltTwo(descView);
        TextStyler.setFontAlt(hintView);
    }

    @Override
    public final void initListeners() {
        // Relies on initViews having bound closeButton and contentLayout; if this runs earlier,
        // those fields are still null and setOnClickListener throws.
        closeButton.setOnClickListener(new ItemClickListener(this, 2));
        contentLayout.setOnClickListener(new SearchBookClickListener(this, 1));
    }

    // First press switches to the confirmation state; a further press resets and closes.
    public final boolean appendSectionTitle() {
        // Example: starting from 0, the first press makes it 1, enters confirmation and returns
        // true. The second press makes it 2, resets it to 0, dismisses and returns false.
        ++clickCount;
        if (clickCount == 1) {
            EventLogger.logUnlockEvent("ggecydtc", "", "1", bookId, chapterId);
            String title = getContext().getString(R.string.ad_unlock_confirm_title);
            // The title is set only when the resource string is not empty, so an empty string
            // leaves the prompt title in place.
            TextStyler.setTextIfNotEmpty(titleView, title);
            iconView.setImageResource(R.mipmap.icon_player_ad_confirm);
            unlockStatus = "AD_CHAPTER_UNLOCK_CONFIRM";

            // A second event is logged for the same press, right after the state change, with a
            // different name and the step value 2.
            EventLogger.logUnlockEvent("ggccydtc", "ydtcgb", "2", bookId, chapterId);
            return true;
        } else if (clickCount > 1) {
            // Resetting before the dismiss lets a reshown dialog count from zero again. Title,
            // icon and unlockStatus are not restored here, though.
            clickCount = 0;
            EventLogger.logUnlockEvent("ggecydtc", "ydtcgb", "2", bookId, chapterId);
            dismiss();
        }
        // Reached after the dismiss branch; false tells the caller that this press did not just
        // enter confirmation.
        return false;
    }

    @Override
    public final void fillScreen() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // The attributes are edited and then written back with setAttributes, because changes
            // to the returned params do not take effect on their own.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getWindowWidth(window);
            window.setAttributes(params);
        }
    }
}
