/*
 * Shows a full-height dialog with a vertical list of icon rows and a cancel text, and reports
 * which row the user taps by its position. The caller uses showIcons, which stores the click
 * listener, fills the adapter and shows the dialog; the adapter reads that listener each time a
 * row is clicked. Tapping the cancel text or the outer layout just dismisses. When the context is
 * a BaseActivity, the container gets bottom padding for the status bar, plus the navigation bar on
 * API 35 and up.
 */
package app.dialog;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.IconModel;
import com.ixtarex.buenovela.view.IconItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.core.BaseDialog;
import app.util4.ListUtils;
import app.util4.ScreenUtils;
import app.util4.TextStyler;
import app.util4.WindowUtils;

import java.util.ArrayList;

/**
 * Views are looked up in initViews, listeners are wired in initListeners and the adapter is built
 * in initData; these fields stay null until those hooks have run.
 */
public final class IconListDialog extends BaseDialog {

    /**
     * Receives the adapter position of the tapped row, which is an index into the list last passed
     * to showIcons.
     */
    public interface IconClickListener {
        void onIconClick(int position);
    }

    public FrameLayout container;
    public RecyclerView recyclerView;
    public TextView cancelView;
    public View divider;

    public IconAdapter adapter;
    /**
     * Set by showIcons and read when a row is clicked, not when it is bound, so the current
     * listener always handles the tap.
     */
    public IconClickListener itemClickListener = null;

    public IconListDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_style_icon);
        // Window sizing runs right after the content view is set, so it is applied before the
        // dialog is first shown.
        fillScreen();
    }

    @Override
    public void initViews() {
        container = findViewById(R.id.container);
        LinearLayout dialogContainer = findViewById(com.appsflyer.R.id.layout);
        recyclerView = findViewById(R.id.dialog_rv_icon);
        cancelView = findViewById(R.id.dialog_tv_cancel);
        divider = findViewById(com.sobot.chat.R.id.line);
        View dialog_layout = findViewById(R.id.dialog_layout);
        // The outer layout acts as a tap-to-dismiss backdrop around the list.
        dialog_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        
        // Padding is changed only for a BaseActivity context; any other context keeps the layout's
        // own padding.
        if (context instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) context;
            int statusBarHeight = WindowUtils.getCurrentStatusBarHeight();
            int count = baseActivity.loadingCount;
            // On API 35 and up, the bottom padding is the status bar height plus the navigation
            // bar height, for example 24 + 48 = 72 px.
            if (Build.VERSION.SDK_INT >= 35) {
                int navBarHeight = WindowUtils.getNavigationBarHeight(baseActivity);
                // API 35+ 增加导航栏高度
                if (container != null) {
                    container.setPadding(0, 0, 0, statusBarHeight + navBarHeight);
                }
            } else {
                // 低版本逻辑
                if (count != 0 && Build.VERSION.SDK_INT >= 33) {
                } else if (container != null) {
                    // Below API 35, a nonzero loadingCount on API 33 or 34 leaves the padding as
                    // it is; in every other case the bottom padding is the status bar height
                    // alone.
                    container.setPadding(0, 0, 0, statusBarHeight);
                }
            }
        }
        
    }

    @Override
    public void initListeners() {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    @Override
    public void initData() {
        // The adapter exists only after this runs, so showIcons depends on initData having been
        // called first.
        adapter = new IconAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void showIcons(ArrayList<IconModel> icons, IconClickListener clickListener) {
        // A null or empty list, or a call while the dialog is already showing, is ignored, so the
        // listener and rows from the earlier call stay in place.
        if (ListUtils.isEmpty(icons) || isShowing()) return;
        itemClickListener = clickListener;
        adapter.setIcons(icons);
        show();
    }

    @Override
    public void fillScreen() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Height is the display height minus 18 dp, for example 2340 − 54 = 2286 px at density 3;
        // width is the full display width.
        int offset = ScreenUtils.dpToPixel(getContext(), 18);
        Display d =  getWindow().getWindowManager().getDefaultDisplay();
        params.height = d.getHeight() - offset;
        params.width = d.getWidth();
        window.setAttributes(params);
    }


    /**
     * Keeps its own list, and setIcons copies the given items into it. Later changes to the
     * caller's list do not reach the rows until setIcons runs again.
     */
    public final class IconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public ArrayList<IconModel> icons = null;

        public IconAdapter() {
            icons = new ArrayList<>();
        }

        public void setIcons(ArrayList<IconModel> icons) {
            // A null or empty input keeps the previous rows instead of clearing them.
            if (ListUtils.isEmpty(icons)) {
                return;
            }
            this.icons.clear();
            this.icons.addAll(icons);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return ListUtils.isEmpty(icons) ? 0 : icons.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            IconItemView iconItemView = new IconItemView(parent.getContext());
            IconViewHolder iconViewHolder = new IconViewHolder(iconItemView);
            return iconViewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // The click listener captures this bind's position and is replaced on every bind, so a
            // recycled view never keeps the listener from its previous row.
            IconModel item = icons.get(position);
            IconViewHolder iconViewHolder = (IconViewHolder) holder;
            iconViewHolder.bindData(item);
            iconViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onIconClick(position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        public final class IconViewHolder extends RecyclerView.ViewHolder {

            public final IconItemView iconView;

            public IconViewHolder(@NonNull IconItemView itemView) {
                super(itemView);
                iconView = itemView;
            }

            public void bindData(IconModel data) {
                // Null items are skipped; otherwise the image, message text and lock tag are all
                // set from the model.
                if (data != null) {
                    int iconResId = data.resId;
                    String msg = data.msg;
                    boolean isShowTag = data.isShowTag;
                    iconView.binding.imageView.setImageResource(iconResId);
                    TextStyler.setText(iconView.binding.tvMsg, msg);
                    // Visibility is set in both branches because a recycled view may still show
                    // the tag from an earlier row.
                    if (isShowTag) {
                        iconView.binding.lockTag.setVisibility(View.VISIBLE);
                    } else {
                        iconView.binding.lockTag.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

}
