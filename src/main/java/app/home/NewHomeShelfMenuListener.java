/*
 * Maps a tapped row of the shelf menu dialog to an action by its position. Row 0 opens a language
 * dialog routed to NewHomeShelfItemClickListener, and row 1 opens recent reading unless the click
 * is throttled. Row 2 puts the shelf adapter into mode 2, and row 3 writes the negation of
 * UserPrefs.hasShelfList() to "sp_shelf_list". Rows 2 and 3 touch the embedded NewShelfFragment
 * only when shelfType is 0. Every tap, including a position with no case, ends with a
 * button-action record and a dismissed dialog.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.adapter.ShelfAdapter;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.ui.home.NewHomeShelfFragment;
import com.ixtarex.buenovela.ui.home.RecentReadActivity;
import com.ixtarex.buenovela.ui.home.shelf.NewShelfFragment;

import app.analytics.BigDataReporter;
import app.dialog.IconListDialog;
import app.dialog.LanguageDialog;
import toast.ToastUtils;
import app.util4.ClickThrottle;
import app.util4.UserPrefs;

/**
 * Implements IconClickListener for the menu IconListDialog in NewHomeShelfFragment.
 * Handles menu actions (language, history, edit, shelf mode toggle).
 * Side effects: updates shelf preferences, triggers UI changes, starts Activity.
 */
public final class NewHomeShelfMenuListener implements IconListDialog.IconClickListener {
    public final NewHomeShelfFragment fragment;
    public final int shelfType; // edit and mode actions touch the shelf page only when 0
    public final IconListDialog dialog;

    public NewHomeShelfMenuListener(NewHomeShelfFragment fragment, int shelfType, IconListDialog dialog) {
        this.fragment = fragment;
        this.shelfType = shelfType;
        this.dialog = dialog;
    }

    @Override
    public void onIconClick(int position) {
        // A position outside 0 to 3 matches no case, so this initial value is what gets logged.
        String sp = "";

        FragmentActivity activity = fragment.getActivity();
        switch (position) {
            case 0: // language
                new LanguageDialog(fragment.getActivity(), "nsj",
                        new NewHomeShelfItemClickListener(fragment)).show();
                BigDataReporter.getInstance().logClickEvent("nsj", "qhyyan", null, null);
                sp = "menuLanguage";
                break;
            case 1: // history
                // A throttled tap skips only the launch; it is still logged as menuHistory and the
                // dialog still closes.
                if (!ClickThrottle.isFastClick()) {
                    RecentReadActivity.start(activity);
                }
                sp = "menuHistory";
                break;
            case 2: // edit — 进入编辑模式
                if (shelfType == 0) {
                    NewShelfFragment fragment1 = fragment.shelfFragment;
                    ShelfAdapter adapter = fragment1.shelfAdapter;
                    if (adapter != null) {
                        // An empty shelf gets a toast instead of edit mode. A null adapter does
                        // nothing here but is still logged as menuEdit.
                        if (adapter.items.size() == 0) {
                            ToastUtils.showToast(fragment1.getString(R.string.shelf_toast_delete_no_opt_tip));
                        } else {
                            ShelfAdapter editAdapter = fragment1.shelfAdapter;
                            // The mode is set before the listener callback and the rebind, so both
                            // run against mode 2.
                            editAdapter.mode = 2;
                            ShelfAdapter.SelectionModeListener modeListener = editAdapter.selectionModeListener;
                            if (modeListener != null) {
                                modeListener.onSelectionModeEnter();
                            }
                            editAdapter.notifyDataSetChanged();
                        }
                    }
                }
                sp = "menuEdit";
                break;
            case 3: // shelf list mode toggle — 切换书架模式
                // The preference is written even when shelfType is not 0, but then no layout is
                // rebuilt here.
                UserPrefs.setBoolean("sp_shelf_list", !UserPrefs.hasShelfList());
                if (shelfType == 0) {
                    fragment.shelfFragment.setupLayoutManager();
                }
                sp = "menuMode";
                break;
        }
        SensorLog.getInstance().buttonAction("nsj", 2, sp);
        dialog.dismiss();
    }
}
