/*
 * Presents a list of string options in a bottom sheet and reports the chosen option and its index
 * when the user taps done. The constructor inflates the layout, builds the RecyclerView and
 * TypeItemAdapter, and sets the sheet's peek height. The adapter's selection callback updates
 * selectedType and selectedIndex, and the done button hands both to the
 * NovelTypeDialogItemListener. Callers must call setMode and setPresetType before setTypes,
 * because setTypes reads both to pick the initial selection.
 */
package com.ixtarex.buenovela.ui.writer.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.WriterBookInfoData;
import com.ixtarex.buenovela.ui.writer.adapter.TypeItemAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class NovelTypeDialog extends BottomSheetDialog {
    public Context context;
    public TextView titleView;

    public TypeItemAdapter adapter;
    public BottomSheetBehavior behavior;

    public String presetType = ""; // 预选中的类型
    /**
     * setTypes reads this value and passes it to the adapter as its filter type. Besides 1, the
     * value 2 makes setTypes start selectedIndex at -1.
     */
    public int mode = -1; // 1为语言

    public String selectedType = "";//记录选中的类型
    public int selectedIndex = 0;
    public NovelTypeDialogItemListener listener;
    public List<String> types;

    public interface NovelTypeDialogItemListener {
        void onTypeSelected(String type, int index);
    }

    public NovelTypeDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
        this.context = context;
        types = new ArrayList<>();
        setupBottomSheet();
    }

    private void setupBottomSheet() {
        // 点击外部可关闭
        this.setCanceledOnTouchOutside(true);

        // 创建内容视图
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_novel_type_layout, null);
        // setContentView must run before BottomSheetBehavior.from below, which reads the parent
        // that the sheet container gives the content view.
        setContentView(view);

        initViews(view);
        // 获取BottomSheetBehavior
        behavior = BottomSheetBehavior.from((View) view.getParent());
        // 设置初始高度为屏幕高度的四分之三
        behavior.setPeekHeight(getPeekHeight());

        // 监听拖动状态
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dragging the sheet fully down closes the dialog. The behavior is set back to
                // collapsed first, so it is not left in the hidden state.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // 当完全拉下时，切换回折叠状态并关闭
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    private void initViews(View view) {
        adapter = new TypeItemAdapter((BaseActivity) context);
        RecyclerView recyclerView = view.findViewById(R.id.recycleView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
        // Taps in the list only record the choice; nothing reaches the listener until done is
        // tapped.
        adapter.setListener(new TypeItemAdapter.TypeItemAdapterListener() {
            @Override
            public void onItemSelected(String type, int pos) {
                selectedType = type;
                selectedIndex = pos;
            }
        });
        titleView = view.findViewById(R.id.tvTitle);
        TextView done = view.findViewById(R.id.tvDone);

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs. The listener receives the last
                // values recorded by the adapter callback or by setTypes.
                dismiss();
                if (listener != null) {
                    listener.onTypeSelected(selectedType, selectedIndex);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private int getPeekHeight() {
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // This is three quarters of the screen height: for 2400 px it returns 2400 - 600 = 1800.
        // Integer division rounds the removed quarter down, so 2402 px gives 2402 - 600 = 1802.
        return screenHeight - (screenHeight / 4);
    }

    public void setPresetType(String presetType) {
        this.presetType = presetType;
    }

    public void setListener(NovelTypeDialogItemListener listener) {
        this.listener = listener;
    }

    public void setTypes(List<String> data) {
        // A null list leaves the previous types and selection untouched. An empty list clears the
        // types but keeps the earlier selectedType.
        if (data == null) return;

        types.clear();

        if (data.size() > 0) {
            // The data is copied into the dialog's own list, which is later handed to the adapter.
            // The first item is the default selection until a match below replaces it.
            types.addAll(data);
            selectedType = types.get(0);
        }

        // 如果mode为2，selectedIndex为-1
        if (mode == 2) {
            selectedIndex = -1;
        }

        if (adapter != null) {
            adapter.setFilterType(mode);
        }

        if (mode == 1) {
            // 获取语言
            String language = WriterBookInfoData.getInstance().getBookLanguage();
            // An item matches when its upper-cased form equals the stored language, for example
            // item "en" matches "EN". Only selectedType changes here; selectedIndex and the
            // adapter's selected position keep their earlier values.
            if (!TextUtils.isEmpty(language)) {
                for (int i = 0; i < types.size(); i++) {
                    String item = types.get(i);
                    if (!TextUtils.isEmpty(item) && language.equals(item.toUpperCase())) {
                        selectedType = types.get(i);
                        break;
                    }
                }
            }
        } else {
            if (!TextUtils.isEmpty(presetType)) {
                for (int i = 0; i < types.size(); i++) {
                    String item = types.get(i);
                    // This is an exact, case-sensitive match against the preset. The first
                    // matching index wins, and it is also passed to the adapter so that row shows
                    // as selected.
                    if (!TextUtils.isEmpty(item) && presetType.equals(item)) {
                        selectedType = types.get(i);
                        selectedIndex = i;

                        if (adapter != null) {
                            adapter.setSelectedPosition(i);
                        }
                        break;
                    }
                }
            }
        }

        // 确保在Adapter存在时更新
        if (adapter != null) {
            adapter.setItems(types);
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setTitleText(String title) {
        if (titleView == null) return;
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }
}
