package app.bookdetail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import util.DeviceUtils;
import app.util4.SpHelper;

import com.ixtarex.buenovela.model.AuthorInfo;
import com.ixtarex.buenovela.ui.home.mine.FansListActivity;
import com.ixtarex.buenovela.view.detail.AuthorInfoTopViewNew;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class AuthorFansClickListener implements View.OnClickListener {
    public final AuthorInfoTopViewNew authorView;
    public final AuthorInfo authorInfo;

    public AuthorFansClickListener(AuthorInfoTopViewNew authorView, AuthorInfo authorInfo) {
        this.authorView = authorView;
        this.authorInfo = authorInfo;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        String userId = SpHelper.getNonEmptyString("sp.user.id");
        String authorId = authorView.authorId;
        if (TextUtils.equals(userId, authorId)) {
            Context context = authorView.getContext();
            AuthorInfo info = authorInfo;
            if (!DeviceUtils.isFastClick()) {
                FansListActivity.start(context, info.getNickname(), info.getEmail(), info.getPseudonym(), info.getRole(), 0);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
