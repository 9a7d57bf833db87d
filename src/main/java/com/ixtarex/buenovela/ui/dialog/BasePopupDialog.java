/*
 * An abstract base for popup dialogs that carries fields describing where and why each popup
 * appeared. Every instance gets a random UUID when constructed. Subclasses fill their views
 * through bindInfo and refreshContent. recordShown saves the current dialogIds and the current
 * time once a popup has been shown. getPopupTrackType turns popupType into a short code for
 * tracking.
 */
package com.ixtarex.buenovela.ui.dialog;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseDialog;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.lib.admanager.model.TracksBean;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.SpData;

import java.util.UUID;

import org.jetbrains.annotations.NotNull;

public abstract class BasePopupDialog extends BaseDialog {
    public String tag;
    /**
     * Defaults to an empty string, so recordShown stores "" rather than null when a subclass never
     * assigns it.
     */
    public String dialogIds = "";
    public BaseActivity activity;
    public String popupSource;
    public String popupType;
    public String popupTitle;
    public String sourceType;

    public String sourcePath;
    public String sourceName;
    public String sourceId;
    public String sourceTag;
    public TracksBean tracksBean;
    public String uuid = "";

    public BasePopupDialog(@NonNull final BaseActivity activity, String tag, TracksBean tracksBean) {
        super(activity, R.style.dialog_normal);
        this.activity = activity;
        this.tag = tag;
        this.tracksBean = tracksBean;
        // A fresh value for each instance, so two popups of the same class can still be told
        // apart.
        uuid = UUID.randomUUID().toString();

        if (LogUtils.isDebuggable()) {
            final BasePopupDialog curDialog = this;
            LogUtils.d("BasePopupDialog_curDialog : " + curDialog.getDialogName());
        }

    }

    /**
     * 刷新界面内容
     */
    public abstract void refreshContent();

    /**
     * 绑定当前数据到弹窗中
     */
    public abstract void bindInfo(@NotNull DialogActivityModel.Info info);

    /**
     * 是否没有显示
     */
    public boolean isNotShowing() {
        return !isShowing();
    }


    /**
     * 保存弹窗id和最近弹窗时间
     */
    public void recordShown() {
        SpData.setDialogIds(dialogIds);
        // Stored as epoch milliseconds next to the ids. Both values are overwritten, not merged,
        // on every call.
        SpData.setLeastDialogTime(System.currentTimeMillis());
    }





    public String getPopupTrackType(){
        // Checking for empty first also keeps a null popupType away from the String switch below,
        // which would throw a NullPointerException on null.
        if(TextUtils.isEmpty(popupType)){
            return "sj";
        }

        // For example, "POPUP_LIBRARY" gives "sc" and "POPUP_MEMBER_BOOKS" gives "vipsc".
        // "POPUP_BOOKS" and any unrecognised type fall through to "sj".
        switch (popupType) {
            case "POPUP_LIBRARY":
                return "sc";
            case "POPUP_MEMBER_BOOKS":
                return "vipsc";
            case "POPUP_BOOKS":
            default:
                return "sj";
        }
    }
}
