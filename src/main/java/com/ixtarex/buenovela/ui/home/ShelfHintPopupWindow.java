/*
 * Shows a popup under an anchor view telling the user the maximum number of books the shelf can
 * hold. The constructor inflates the layout and sets it as the content view. initView, called with
 * the popup's view, fills the message and caches the arrow and content views. showAtPosition moves
 * the arrow horizontally so it points at a given screen x, then drops the popup below the anchor.
 */
package com.ixtarex.buenovela.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BasePopupWindow;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.utils.DimensionPixelUtil;
import com.ixtarex.buenovela.utils.SpData;

public class ShelfHintPopupWindow extends BasePopupWindow {
    public ImageView arrowView = null;
    public LinearLayout contentLayout = null;

    public ShelfHintPopupWindow(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // If the inflater service is unavailable, no content view is set and the popup has nothing
        // to show.
        if (inflater != null) {
            View contentView = inflater.inflate(R.layout.popup_window_shelf_hint, null);
            setContentView(contentView);
        }
    }

    public void showAtPosition(View anchor, int x) {
        try {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            // location[0] is the anchor's left edge in screen coordinates, despite the variable's
            // name.
            int right = location[0];
            int width = anchor.getWidth();
            // Shift the arrow so it points at the given x position
            int tvRight = x - right - width - DimensionPixelUtil.dip2px(anchor.getContext(), 28);
            ((LinearLayout.LayoutParams) arrowView.getLayoutParams()).setMarginEnd(tvRight);
            showAsDropDown(anchor, 0, 0);
        } catch (Throwable throwable) {
            // Any failure, such as a null arrowView before initView has run or a parent that is
            // not a LinearLayout, is only logged, and the popup is then not shown.
            throwable.printStackTrace();
        }
    }

    @Override
    public void initView(View popupView) {
        // The transparent background lets the layout draw its own shape around the content.
        setBackgroundDrawable(ContextCompat.getDrawable(Global.getApplication(),
                android.R.color.transparent));
        TextView tvContent = popupView.findViewById(R.id.tvContent);
        contentLayout = popupView.findViewById(R.id.contentLayout);
        arrowView = popupView.findViewById(R.id.ivArrow);
        int maxCount = SpData.getShelfMaxCount();
        // A stored count of zero or less falls back to 500 in the message.
        maxCount = maxCount <= 0 ? 500 : maxCount;

        tvContent.setText(String.format(tvContent.getContext().getString(R.string.str_shelf_book_max_count_hint), maxCount + ""));
    }

    @Override
    public void onViewInflated(View popupView) {

    }

    @Override
    public void initListener(View v) {

    }
}
