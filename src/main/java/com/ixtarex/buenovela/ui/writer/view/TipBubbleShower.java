/*
 * Shows a tip bubble next to an anchor view for a StoreBookItemView's info view. It reaches the
 * stores fragment through the item view's click handler and inflates a bubble layout holding the
 * tip text. It then measures where the anchor sits to pick a bubble position, and hands the view,
 * anchor and position to a popup.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cpiz.android.bubbleview.BubbleTextView;
import com.cpiz.android.bubbleview.RelativePos;
import com.cpiz.android.bubbleview.p_2;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.ui.writer.fragment.StoresFragment;

import app.util4.ScreenUtils;
import app.util4.WindowUtils;
import app.writer.StoreBookClickHandler;

public final class TipBubbleShower implements StoreBookItemInfoView.Listener {
    public final StoreBookItemView itemView;

    public TipBubbleShower(StoreBookItemView itemView) {
        this.itemView = itemView;
    }

    public final void showTip(View anchor, String tip) {
        StoreBookItemView.Listener callback = itemView.listener;
        if (callback == null) {
            return;
        }
        StoresFragment.StoresEmptyCallback emptyCallback = ((StoreBookClickHandler) callback).holder.adapter.listener.fragment.emptyCallback;
        // A missing fragment callback, a null anchor or an empty tip ends the call without showing
        // anything.
        if (emptyCallback == null || anchor == null || TextUtils.isEmpty(tip)) {
            return;
        }
        Fragment fragment = emptyCallback.fragment;
        View tipView = LayoutInflater.from(fragment.getContext()).inflate(2131559284, null);
        BubbleTextView tvTip = tipView.findViewById(R.id.tv_tip);
        tvTip.setText(tip);
        RelativePos bubblePosition = new RelativePos();
        Rect windowRect = new Rect();
        // The anchor's visible rectangle is taken in global coordinates, so its center can be
        // compared with the screen height.
        anchor.getGlobalVisibleRect(windowRect);
        Activity activity = fragment.getActivity();
        int screenH = WindowUtils.getScreenHeight(activity);
        int statusH = WindowUtils.getStatusBarHeight(fragment.getActivity());
        // The bubble side depends on whether the anchor lies within 200dp of the bottom of the screen
        if (screenH != 0 && windowRect.centerY() != 0 && statusH != 0) {
            activity = fragment.getActivity();
            int maxShowTop = ScreenUtils.dpToPxInt(activity, 200);
            // For example, with a 2000px screen and 200dp equal to 600px, an anchor centered at y
            // 1500 is 500px from the bottom and gets position 1, while one centered at 1000 gets
            // position 2.
            if (screenH - windowRect.centerY() <= maxShowTop) {
                bubblePosition.Buenovela = 1;
            } else {
                bubblePosition.Buenovela = 2;
            }
        } else {
            // If any of the three measurements is zero, position 2 is used.
            bubblePosition.Buenovela = 2;
        }
        p_2 bubblePopup = new p_2(tipView, tvTip);
        bubblePopup.Buenovela(3000L);
        bubblePopup.novelApp(anchor, bubblePosition);
    }
}
