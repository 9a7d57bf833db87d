/*
 * Shows a feature or topic image card on a secondary page. Constructors inflate the layout and set
 * a FeatureItemClickListener on the card. bindData stores a record with its position and LogInfo
 * and loads the record's image, but logs nothing. reportExposure must be called on its own, and it
 * sends an exposure built from the stored record.
 */
package com.ixtarex.buenovela.view.bookstore.secondary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.analytics.BigDataReporter;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ItemStoreSecondaryFeatureBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.utils.TimeUtils;

import app.bookstore.FeatureItemClickListener;
import app.util4.ImageLoader2;

public class SecondaryFeatureItemView extends FrameLayout {

    public ItemStoreSecondaryFeatureBinding binding;
    public RecordsBean record;
    public LogInfo logInfo;
    public int position;

    public SecondaryFeatureItemView(Context context) {
        super(context);
        initView();
        setOnClickListener(new FeatureItemClickListener(this));
    }

    public SecondaryFeatureItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        setOnClickListener(new FeatureItemClickListener(this));
    }

    public SecondaryFeatureItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setOnClickListener(new FeatureItemClickListener(this));
    }

    public final void reportExposure(String type) {
        // Nothing is logged until a record has been bound.
        if (record == null) {
            return;
        }
        // Only BOOK or READER action types send the record's action as the last argument; every
        // other type sends an empty string.
        String action = TextUtils.equals(record.getActionType(), "BOOK") || TextUtils.equals(record.getActionType(), "READER") ? record.getAction() : "";
        if (logInfo != null) {
            // With LogInfo, position fills only the content position. The fallback also uses it as
            // the column position.
            BigDataReporter.getInstance().logExposure(logInfo.getModule(), type,
                    logInfo.getChannel_id(), logInfo.getChannel_name(), logInfo.getChannel_pos(),
                    logInfo.getColumn_id(), logInfo.getColumn_name(), logInfo.getColumn_pos(),
                    record.getId(), record.getName(), String.valueOf(position),
                    record.getActionType(), TimeUtils.nowTimestamp(), "", action);
        } else {
            BigDataReporter.getInstance().logExposure("scej", type,
                    "scej", "SecondPage", "0",
                    "ejzt", "SecondTopic", String.valueOf(position),
                    record.getId(), record.getName(), String.valueOf(position),
                    record.getActionType(), TimeUtils.nowTimestamp(), "", action);

        }
    }

    /**
     * A record without an image is not bound; the view keeps what it showed before.
     */
    public void bindData(RecordsBean record, int position, LogInfo logInfo) {
        // A null record is ignored in the same way.
        if (record == null || TextUtils.isEmpty(record.getImage())) {
            return;
        }
        this.record = record;
        this.logInfo = logInfo;
        this.position = position;
        ImageLoader2.getLoader(getContext()).loadImageWithOptions(record.getImage(), binding.image, null);
    }

    public final void initView() {
        // Plain layout params with no margins: full width and wrapped height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_store_secondary_feature, this, true);
    }

}
