/*
 * Shows a centred single-button notice. The constructor inflates the layout, initData caches the
 * description and button views, and initListener wires the button, so initData must run before
 * initListener or btnConfirm is still null. Callers register a listener and then call showContent
 * to fill both texts and display the dialog.
 */
package com.ixtarex.buenovela.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseDialog;
import com.ixtarex.buenovela.utils.TextViewUtils;

public class DialogCenterTip extends BaseDialog {

    public TextView descText;
    public TextView btnConfirm;
    public OnSelectClickListener selectListener;

    public DialogCenterTip(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_common_center);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        descText = findViewById(R.id.tvDesc);
        btnConfirm = findViewById(R.id.tvBtn);
    }

    @Override
    public void initListener() {
        // The dialog closes only after the listener has been told; with no listener set, a tap
        // does nothing and the dialog stays open.
        btnConfirm.setOnClickListener(v -> {
            if (selectListener != null) {
                selectListener.onConfirm();
                dismiss();
            }
        });
    }


    public void showContent(String contentStr, String confirm) {
        TextViewUtils.setText(descText, contentStr);
        TextViewUtils.setText(btnConfirm, confirm);
        show();
    }

    public void setSelectListener(OnSelectClickListener selectListener) {
        this.selectListener = selectListener;
    }


    public interface OnSelectClickListener {
        void onConfirm();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }
}
