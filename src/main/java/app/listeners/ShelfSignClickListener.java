package app.listeners;

import android.view.View;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.bookstore.NavigationPositionItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.home.NewShelfToolbarListener;

import app.analytics.BigDataReporter;
import app.util4.Navigator;

/**
 * Click listener whose behaviour is chosen by {@link #kind}:
 * <ul>
 *     <li>0 – opens the sign task from the shelf toolbar and logs the click.</li>
 *     <li>any other value – opens the link of a
 *         {@link NavigationPositionItemView}.</li>
 * </ul>
 */
public final class ShelfSignClickListener implements View.OnClickListener {

    /** Bound host view or delegate (type depends on {@link #kind}). */
    public final Object target;

    public final int kind;

    public ShelfSignClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                NewShelfToolbarListener toolBar = (NewShelfToolbarListener) target;
                // getActivity returns null when the fragment is detached, and the cast requires a
                // BaseActivity.
                Navigator.openSignTask((BaseActivity) toolBar.fragment.getActivity(), "nsj");
                // All exposure fields are fixed values; only the timestamp changes from click to
                // click.
                BigDataReporter.getInstance().logExposure("nsj", "2", "nsj", "Shelf", "0", "qd", "Sign", "0", "qd", "Sign", "0", "SIGN_TASK", TimeUtils.nowTimestamp(), "", "");
                SensorLog.getInstance().buttonAction("nsj", 2, "sign");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }

            default: {
                NavigationPositionItemView nav = (NavigationPositionItemView) target;
                // Without a store item the click is only tracked.
                if (nav.storeItem == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    break;
                }
                // Here the link opens before the click is reported, whereas the other branches
                // report first.
                Navigator.dispatchStoreLink(nav.getContext(), nav.storeItem.getActionType(), nav.storeItem.getAction(),
                        nav.storeItem.getAction(), nav.sourceId, nav.moduleName, nav.extraParam, null);
                nav.reportExposure("2");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
        }
    }
}
