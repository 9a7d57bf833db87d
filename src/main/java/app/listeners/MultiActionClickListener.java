/*
 * Serves three unrelated click handlers behind one View.OnClickListener, chosen by the fixed kind
 * passed at construction. The constructor pairs kind with a target of a matching type, and onClick
 * casts the target to that type. Kind 0 builds and shows an icon menu for the current shelf page.
 * Kind 1 opens a searched book and records it in the background. Kind 2 dispatches a contest
 * item's link. Any other kind does nothing, not even click tracking.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.FragmentNewHomeShelfBinding;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.IconModel;
import com.ixtarex.buenovela.ui.home.NewHomeShelfFragment;
import com.ixtarex.buenovela.ui.writer.view.MoreContestView;
import com.ixtarex.buenovela.view.search.SearchBookOptItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import app.dialog.IconListDialog;

import app.home.NewHomeShelfMenuListener;
import app.home.NewHomeShelfToolbarListener;

import app.network.ThreadPools;
import app.search2.SearchBookHistoryTask;

import app.util4.Navigator;
import app.util4.UserPrefs;

/**
 * Click listener whose behaviour is chosen by {@link #kind}:
 * <ul>
 *     <li>0 – shows the shelf menu of the {@link NewHomeShelfFragment}.</li>
 *     <li>1 – opens the book of a {@link SearchBookOptItemView}.</li>
 *     <li>2 – opens the link of a {@link MoreContestView}.</li>
 * </ul>
 * The clear-text click that was merged here belongs to the served Material library's text field,
 * which runs its own.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    /** Bound host view or delegate (type depends on {@link #kind}). */
    public final Object target;

    /**
     * Selects the branch in onClick; it must agree with the runtime type of target, or the cast
     * there throws ClassCastException.
     */
    public final int kind;

    public MultiActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // For kind 0 the target must be a NewHomeShelfToolbarListener; its fragment
                // supplies the activity, strings and pager.
                NewHomeShelfFragment fragment = ((NewHomeShelfToolbarListener) target).fragment;
                IconListDialog iconListDialog = new IconListDialog(fragment.getActivity());
                ArrayList<IconModel> mDataList = new ArrayList<>();
                // The pager's current page index decides how many menu entries are built and is
                // handed on to the menu listener.
                int state = ((FragmentNewHomeShelfBinding) fragment.binding).vpNewHomeShelf.getCurrentItem();
                mDataList.add(new IconModel(R.drawable.icon_edit, fragment.getString(R.string.sort_read_ing)));
                mDataList.add(new IconModel(R.drawable.icon_history, fragment.getString(R.string.sort_listen_ing)));
                // Page 0 gets two more entries, so it shows four icons; any other page shows only
                // the two sort entries.
                if (state == 0) {
                    mDataList.add(new IconModel(R.drawable.icon_down_arrow, fragment.getString(R.string.sort_sign)));
                    // Only one of the shelf or shelf_delete entries is added, chosen by
                    // UserPrefs.hasShelfList().
                    if (UserPrefs.hasShelfList()) {
                        mDataList.add(new IconModel(R.drawable.icon_cart, fragment.getString(R.string.shelf)));
                    } else {
                        mDataList.add(new IconModel(R.drawable.icon_remove, fragment.getString(R.string.shelf_delete)));
                    }
                }
                // The listener receives the fragment, the page index and the dialog, so whatever
                // it does on selection depends on the page that was open when the menu was built.
                iconListDialog.showIcons(mDataList, new NewHomeShelfMenuListener(fragment, state, iconListDialog));
                SensorLog.getInstance().buttonAction("nsj", 2, "shelfMenu");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }

            case 1: {
                SearchBookOptItemView search = (SearchBookOptItemView) target;
                // A null or empty book id does nothing but track the click.
                if (!TextUtils.isEmpty(search.bookId)) {
                    search.trackClick("2");
                    Navigator.openBook(search.getContext(), search.bookId);
                    // The history task runs on the background pool, so the book opens without
                    // waiting for it.
                    ThreadPools.executeBackground(new SearchBookHistoryTask(search));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }

            case 2: {
                MoreContestView more = (MoreContestView) target;
                // With no recordsBean there is nothing to dispatch, so only the click is tracked.
                if (more.recordsBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                } else {
                    more.reportEvent("2");
                    // The same action string fills all five action slots of dispatchLinkByType;
                    // the remaining arguments are two nulls and 0.
                    Navigator.dispatchLinkByType(more.getContext(), more.recordsBean.getActionType(),
                            more.recordsBean.getAction(),
                            more.recordsBean.getAction(),
                            more.recordsBean.getAction(),
                            more.recordsBean.getAction(),
                            more.recordsBean.getAction(), null,
                            null, 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
                break;
            }

        }
    }
}
