/*
 * A white bottom bar with a delete button whose opacity and click behavior depend on how many
 * items are selected. setSelectNumb stores the count and shows the delete background fully opaque
 * when the count is positive, or at alpha 77 of 255 when it is zero or less. setOnDeleteListener
 * wires the button so that, with a positive count, a confirmation dialog appears and the given
 * listener runs only after it is confirmed. The bar starts hidden.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewShelfManagerBottomBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.dialog.ConfirmDialog2;

import app.util4.ScreenUtils;

public class ShelfManagerBottomView extends RelativeLayout implements View.OnClickListener {
    public final ViewShelfManagerBottomBinding binding;
    /**
     * The last count passed to setSelectNumb; the delete button's click handler reads it when
     * tapped.
     */
    public int selectedCount;

    public ShelfManagerBottomView(Context context) {
        this(context, null);
    }

    public ShelfManagerBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShelfManagerBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_shelf_manager_bottom, this, true);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        // The bar is clickable itself, so taps on its empty areas are handled here and tracked.
        setOnClickListener(this);
        setPadding(0, ScreenUtils.dpToPx(getContext(), 5), 0, ScreenUtils.dpToPx(getContext(), 5));
        setVisibility(GONE);
        binding.reDelete.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_shelf_delete_enable));
        // mutate gives this drawable its own state, so changing the alpha does not affect other
        // drawables loaded from the same resource; 77 of 255 is about 30% opacity.
        binding.reDelete.getBackground().mutate().setAlpha(77);
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setSelectNumb(int selectCount) {
        this.selectedCount = selectCount;
        if (selectCount > 0) {
            // A fresh drawable is loaded on each call before its alpha is set, so no alpha carries
            // over from an earlier call.
            binding.reDelete.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_shelf_delete_enable));
            binding.reDelete.getBackground().mutate().setAlpha(255);
        } else {
            binding.reDelete.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_shelf_delete_enable));
            binding.reDelete.getBackground().mutate().setAlpha(77);

        }
    }

    public interface OnDeleteClickListener {
        void onClick(View view);
    }

    /**
     * Calling this again replaces the delete button's click handler.
     */
    public void setOnDeleteListener(OnDeleteClickListener listener) {
        binding.reDelete.setOnClickListener(view -> {
            // With nothing selected a click only gets tracked; the listener receives the delete
            // button view, captured when it is clicked.
            if (selectedCount > 0) {
                ConfirmDialog2 dialog2 = new ConfirmDialog2(getContext());
                dialog2.setConfirmListener(() -> {
                    if (listener != null) {
                        listener.onClick(view);
                    }
                });
                // The message is formatted with selectedCount as it stood at the moment of the
                // click.
                dialog2.showWithTexts(
                        getResources().getString(R.string.app_T750),
                        String.format(getContext().getString(R.string.shelf_confim_x_title), selectedCount),
                        getResources().getString(R.string.shelf_confim_delete),
                        getResources().getString(R.string.global_cancel)
                );
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

}
