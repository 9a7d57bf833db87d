/*
 * Abstract base for popup dialogs. It keeps the owning activity, a page name and a TracksBean as
 * final fields, next to text fields that subclasses fill in. Subclasses supply bindInfo to take a
 * DialogActivityModel.Info and loadData for their content. recordDialogShown keeps an
 * underscore-joined list of shown dialog ids in UserPrefs and stamps the time of the latest show.
 * getPopupCode turns popupType into a short code.
 */
package app.dialog;

import android.text.TextUtils;

import app.ui.spec.StringUtils2;
import app.core.BaseDialog;
import app.startup.DebugLog;
import app.util4.AppLogger;
import app.util4.UserPrefs;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.lib.admanager.model.TracksBean;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public abstract class BasePopupDialog extends BaseDialog {
    public final BaseActivity activity;
    public final String pageName2;
    public final TracksBean tracks;
    public String popupType;
    public String title;
    public String subMessage;
    public String message;
    public String hint;
    public String cancelText;
    public String confirmText;
    public String source;
    /**
     * Appended as-is by recordDialogShown, so it has to hold this dialog's id before that call.
     */
    public String dialogId = "";

    public BasePopupDialog(BaseActivity activity, String pageName2, TracksBean tracks) {
        super(activity, R.style.book_common_dialog);
        this.activity = activity;
        this.pageName2 = pageName2;
        this.tracks = tracks;
        UUID.randomUUID().toString();
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("BasePopupDialog_curDialog : " + this.getClass().getSimpleName());
        }
    }

    /**
     * True whenever the dialog is not showing, which includes the time before it is first shown.
     */
    public boolean isDismissed() {
        return !isShowing();
    }

    public final void recordDialogShown() {
        String dialogId = this.dialogId;
        String activityDialogIds = UserPrefs.getString("sp.activity_dialog_ids", "");
        String updateActivityDialogIds;
        // The first id is stored without a separator and later ones follow an underscore, so a
        // stored "a_b" with id "c" becomes "a_b_c".
        if (TextUtils.isEmpty(activityDialogIds)) {
            updateActivityDialogIds = StringUtils2.concat(activityDialogIds, dialogId);
        } else {
            updateActivityDialogIds = activityDialogIds + "_" + dialogId;
        }
        if (AppLogger.debugEnabled) {
            DebugLog.log("DialogIds: ", updateActivityDialogIds);
        }
        UserPrefs.setString("sp.activity_dialog_ids", updateActivityDialogIds);
        UserPrefs.setLong("sp.least.dialog.time", System.currentTimeMillis());
    }

    public final String getPopupCode() {
        // A null or empty popupType and any unlisted type give "sj". "POPUP_LIBRARY" gives "sc"
        // and "POPUP_MEMBER_BOOKS" gives "vipsc".
        if (TextUtils.isEmpty(popupType)) return "sj";
        return switch (popupType) {
            case "POPUP_LIBRARY" -> "sc";
            case "POPUP_MEMBER_BOOKS" -> "vipsc";
            default -> "sj";
        };
    }

    public abstract void bindInfo(@NotNull DialogActivityModel.Info info);

    public abstract void loadData();
}
