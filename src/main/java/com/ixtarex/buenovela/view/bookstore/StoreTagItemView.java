/*
 * A single store tag chip that can report itself. The view inflates its layout, and only the tag
 * text view gets a StoreTagClickListener built around this view. The owner fills itemInfo, the
 * indexes and the tracking strings before reportClick runs. reportClick then sends one exposure
 * event to BigDataReporter, with the given column type, the tag's position and the item's id, name
 * and action.
 */
package com.ixtarex.buenovela.view.bookstore;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import app.click.handler.StoreTagClickListener;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewItemTagBinding;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.utils.TimeUtils;

public class StoreTagItemView extends FrameLayout {
    public StoreItemInfo itemInfo;
    /**
     * Sent as text by reportClick, beside itemPosition.
     */
    public int tagIndex;
    public int itemPosition;
    public long clickTime = 0;
    public String sourceTag;
    public String pageName;
    public String moduleId;
    public String extraInfo;
    public String recommendSource;
    public String sessionId;
    public String experimentId;

    public ViewItemTagBinding binding;

    public StoreTagItemView(@NonNull Context context) {
        super(context);
        initBinding();
    }

    public StoreTagItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public StoreTagItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    /**
     * This constructor does not inflate, so binding is null and no click listener exists until
     * initBinding is called.
     */
    public StoreTagItemView(Context context, int type) {
        super(context);
    }

    public final void initBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_item_tag, this, true);
        // Only the tag text responds to taps; the rest of the frame has no listener.
        binding.storeTvTag.setOnClickListener(new StoreTagClickListener(this));
    }


    public final void reportClick(String columnType) {
        // No item means no report.
        if (itemInfo == null) {
            return;
        }
        // The action value is sent only for "BOOK" and "READER" items; for any other action type
        // the last argument is an empty string.
        String actionType = "";
        if (TextUtils.equals(itemInfo.getActionType(), "BOOK") || TextUtils.equals(itemInfo.getActionType(), "READER")) {
            actionType = itemInfo.getAction();
        }
        // The id is turned into text by string concatenation, and the two index fields are sent as
        // decimal strings.
        BigDataReporter.getInstance().logExposure(
                pageName,
                columnType,
                moduleId,
                recommendSource,
                sessionId,
                sourceTag,
                extraInfo,
                String.valueOf(tagIndex),
                itemInfo.getId() + "",
                itemInfo.getName(),
                String.valueOf(itemPosition),
                itemInfo.getActionType(),
                TimeUtils.nowTimestamp(),
                experimentId,
                actionType);
    }
}
