/*
 * Shows a full-width dialog with a vertical list of icon rows, a cancel button and an outside area
 * that dismisses it. The constructor sets the layout and sizes the window. initData looks up the
 * views and pads the root, and initView then attaches a ListAdapter to the RecyclerView. showList
 * fills that adapter and shows the dialog. A tapped row is passed to the stored
 * OnItemClickListener with its position and reported to Sensors auto-tracking.
 */
package com.ixtarex.buenovela.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseDialog;
import com.ixtarex.buenovela.model.IconModel;
import com.ixtarex.buenovela.utils.DimensionPixelUtil;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.ScreenUtils;
import com.ixtarex.buenovela.view.IconItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ListDialog extends BaseDialog {
    public FrameLayout rootLayout;
    public LinearLayout layout;
    public RecyclerView recyclerView;
    public TextView cancelText;
    public ListAdapter adapter;
    public View lineView;

    /**
     * Set only by showList. The row click handler checks it for null, so a row tapped before
     * showList does nothing but the tracking call.
     */
    public OnItemClickListener itemClickListener = null;

    public ListDialog(Context mContext) {
        super(mContext);
        setContentView(R.layout.dialog_list);
        // The window size comes from the default display each time a ListDialog is built, so it is
        // not updated on a later rotation.
        fitWindowToScreen();
    }

    @Override
    public void initData() {
        rootLayout = (FrameLayout) findViewById(R.id.rootLayout);
        // initView uses recyclerView, so these lookups must happen before the adapter is attached.
        layout = findViewById(R.id.layout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        cancelText = (TextView) findViewById(R.id.tvCancel);
        lineView = findViewById(R.id.line);

        // outView is the area outside the list panel, so tapping it dismisses the dialog the same
        // way Cancel does.
        findViewById(R.id.outView).setOnClickListener(view -> {
            dismiss();
        });
        // Runs after rootLayout is found, because setRootPadding does nothing while rootLayout is
        // null.
        adjustPadding(context);
    }

    @Override
    public void initListener() {
        cancelText.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    public void initView() {
        // showList writes into this adapter, so showList must not be called before initView has
        // run.
        adapter = new ListAdapter(getContext());
        LinearLayoutManager healthLayoutManager = new LinearLayoutManager(getContext());
        healthLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(healthLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void showList(final List<IconModel> list, final OnItemClickListener clickListener) {
        // Each guard returns without changing anything. A call while the dialog is already visible
        // keeps the old items and the old listener.
        if (ListUtils.isEmpty(list)) {
            return;
        }
        if (clickListener == null) {
            return;
        }
        if (isShowing()) {
            return;
        }
        this.itemClickListener = clickListener;
        adapter.setItems(list);
        show();
    }

    public void adjustPadding(Context context) {
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            int statusBarHeight = ScreenUtils.getStatusBarHeight();
            int hasNavBar = activity.getNavigationMode();
            int sdkVersion = Build.VERSION.SDK_INT;
            // On API 35 and above the bottom padding is the status bar height plus the navigation
            // bar height, for example 24 + 48 = 72 px. On API 33 or 34 with a nonzero navigation
            // mode, the padding is left as the layout sets it. Otherwise only the status bar
            // height is used.
            if (sdkVersion >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                int totalPadding = statusBarHeight + ScreenUtils.getNavigationBarHeight(activity);
                setRootPadding(totalPadding);
            } else if (hasNavBar != 0 && sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            } else {
                setRootPadding(statusBarHeight);
            }
        }
    }

    public void setRootPadding(int bottomPadding) {
        // Only the bottom is padded. Left, top and right are set to 0, which replaces any padding
        // the layout gave them.
        if (rootLayout != null) {
            rootLayout.setPadding(0, 0, 0, bottomPadding);
        }
    }

    @Override
    public void fitWindowToScreen() {
        final Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();

        // 18 dp in pixels is taken off the display height. For example, a 2400 px display at
        // density 3 loses 54 px, giving a 2346 px window.
        int height = DimensionPixelUtil.dip2px(getContext(), 18);

        Display d = getWindow().getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
        params.height = d.getHeight() - height;
        params.width = d.getWidth();
        win.setAttributes(params);
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The adapter owns this list. setItems copies into it, so later changes to the caller's
         * list do not reach the rows.
         */
        public List<IconModel> items = null;
        public Context context;
        /**
         * Read by bind. When true, every bound row gets the tag style before its data is set.
         */
        public boolean tagEnabled;
        public ListAdapter(Context context) {
            this.context = context;
            this.items = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            if (ListUtils.isEmpty(items)) return 0;
            return items.size();
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // The holder is always an ItemViewHolder, because onCreateViewHolder creates nothing
            // else.
            IconModel model = items.get(position);
            ItemViewHolder itemViewHolder = ((ItemViewHolder) holder);
            itemViewHolder.bind(model);
            // The click listener is replaced on every bind. It passes the position this row had
            // when it was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }
                    // Tracking runs after the listener and also runs when no listener is set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // There is a single view type, and every row is a new IconItemView that the holder
            // casts back.
            return new ItemViewHolder(new IconItemView(parent.getContext()));
        }

        public void setItems(List<IconModel> items) {
            // An empty input keeps the current rows. Otherwise the rows are replaced and the whole
            // list is redrawn.
            if (!ListUtils.isEmpty(items)) {
                this.items.clear();
                this.items.addAll(items);
                notifyDataSetChanged();
            }
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            public IconItemView iconView;

            public ItemViewHolder(View view) {
                super(view);
                iconView = (IconItemView) view;
            }

            public void bind(IconModel model) {
                // A null model leaves the recycled view showing whatever it displayed before.
                if (model != null) {
                    if (tagEnabled) {
                        iconView.applyTagStyle();
                    }
                    iconView.setData(model.resId, model.msg, model.isShowTag);
                }
            }
        }
    }
}
