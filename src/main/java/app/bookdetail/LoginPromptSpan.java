/*
 * Clickable, underlined text span in the book detail header that opens the user-center web page
 * from the hosting activity. Taps that come too soon after another are ignored but still tracked,
 * so every tap reports to analytics exactly once.
 */
package app.bookdetail;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.util4.DeviceUtils;
import app.util4.LinkOpener;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.view.detail.BookDetailTopView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import w9.HttpConfig;

public final class LoginPromptSpan extends ClickableSpan {
    public final BookDetailTopView topView;

    public LoginPromptSpan(BookDetailTopView topView) {
        this.topView = topView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(@NonNull View view) {
        if (DeviceUtils.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // The header's context must be a BaseActivity for this cast to succeed.
        LinkOpener.openUrl((BaseActivity) this.topView.getContext(), "https://www.readerapp.example/user_center");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The superclass sets the link colour and underline first; both are then set here.
        super.updateDrawState(ds);
        // The colour resource is resolved against the shared application context rather than the
        // view's, so the activity's theme does not affect it.
        ds.setColor(ContextCompat.getColor(HttpConfig.appContext, 2131100679));
        ds.setUnderlineText(true);
    }
}
