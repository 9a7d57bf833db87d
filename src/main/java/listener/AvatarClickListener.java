package listener;

import android.app.Activity;
import android.view.View;

import com.ixtarex.buenovela.ui.home.mine.view.FansItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.util4.Navigator;

/**
 * The avatar of a fans list row: opens the page of the row's user, as a comment's avatar does.
 */
public final class AvatarClickListener implements View.OnClickListener {
    public final FansItemView itemView;

    public AvatarClickListener(FansItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        Navigator.openAuthorPage((Activity) itemView.getContext(), itemView.userId);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
