/*
 * Replaces a fragment's popup dialog with one built from the given info. After checking the host
 * activity and the info, it resets and hides the current dialog, builds a native or a web popup,
 * and hands it the info. The new dialog goes into the fragment's loadingDialog field and is not
 * shown here.
 */
package app.core;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.model.DialogActivityModel;

import app.dialog.ActivityPopupDialog;
import app.dialog.WebPopupDialog;
import app.util4.AppLogger;
import app.util4.CommonUtils2;

public final class PopupShowRunnable implements Runnable {

    public final BaseFragment fragment;
    public final DialogActivityModel.Info info;
    public final String pageName;

    public PopupShowRunnable(BaseFragment fragment, DialogActivityModel.Info info, String pageName) {
        this.fragment = fragment;
        this.info = info;
        this.pageName = pageName;
    }

    @Override
    public final void run() {
        BaseFragment frag = fragment;

        if (CommonUtils2.isActivityInvalid(frag.getActivity()) || info == null)
            return;

        BaseDialog dialog = frag.loadingDialog;
        if (dialog != null) {
            dialog.reset();
            if (frag.loadingDialog.isShowing()) {
                frag.loadingDialog.dismiss();
            }
        }

        if (AppLogger.debug) {
            AppLogger.logDebug("BasePopupDialog_curFrag : ".concat(frag.getTagName()));
        }

        // isNativePopup picks the layout-based ActivityPopupDialog, and any other info gets a
        // WebPopupDialog; both casts require the host to be a BaseActivity.
        if (info.isNativePopup()) {
            ActivityPopupDialog tracker = new ActivityPopupDialog((BaseActivity) frag.getActivity(), pageName, info.getTrack());
            tracker.bannerImage = null;
            tracker.closeButton = null;
            tracker.backgroundImage = null;
            tracker.coverMask = null;
            tracker.introView = null;
            tracker.info = null;
            // The fields are cleared before setContentView, which then runs the dialog's
            // initViews, initData, initListeners and fillScreen.
            tracker.setContentView(R.layout.dialog_report);
            frag.loadingDialog = tracker;
        } else {
            frag.loadingDialog = new WebPopupDialog((BaseActivity) frag.getActivity(), pageName, info.getTrack());
        }
        frag.loadingDialog.bindInfo(info);
    }
}
