/*
 * A material BottomSheetDialog that logs a tczs event with its page and module each time it is
 * shown, except for the LoadingDialog page.
 */
package com.ixtarex.buenovela.ui.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.log.BnLog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

public class CommonBottomDialog extends BottomSheetDialog {

    public String page = "";
    public String module = "";

    public CommonBottomDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        try {
            super.show();
            // An unset page falls back to the simple class name, so a class named LoadingDialog
            // with no page skips the event below.
            if (TextUtils.isEmpty(page)) {
                page = getClass().getSimpleName();
            }
            if (!TextUtils.equals("LoadingDialog", page)) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("page", page);
                map.put("module", module);
                BnLog.getInstance().logEvent("tczs", map);
            }
        } catch (Exception e) {
            // Failures in show or in logging are swallowed, which can leave the dialog unshown
            // with no error raised.
            return;
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
