/*
 * Shows the books of one store section that the caller passes in, with no network loading of its
 * own. start packs the SectionInfo and LogInfo into a Bundle as Serializable extras. initData
 * reads them back, builds a FreeSecondAdapter with the log info and attaches it to a vertical list
 * whose pull-to-refresh is turned off. It then fills the list from the section's items and sets
 * the title. initExtras styles the title bar and wires its back icon, and onViewportChanged
 * applies the top and bottom insets.
 */
package com.ixtarex.buenovela.ui.secondary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityFreeStoreSecondListBinding;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.SectionInfo;

import app.core.ViewStateModel;

import app.util4.EventMessage;

import com.ixtarex.buenovela.ui.home.shelf.adapter.FreeSecondAdapter;

import app.viewmodel.StaticViewModel;

public class FreeStoreSecondaryActivity extends BaseActivity {

    public FreeSecondAdapter adapter;
    public static final int INITIAL_PAGE = 0;
    public LogInfo logInfo;
    public SectionInfo sectionInfo;
    public String title;

    /**
     * The "sectionInfo" and "logInfo" keys must match the keys initData reads, and both objects
     * must be Serializable to go into the Bundle.
     */
    public static void start(Context context, LogInfo logInfo, SectionInfo sectionInfo) {
        Intent intent = new Intent();
        intent.setClass(context, FreeStoreSecondaryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("sectionInfo", sectionInfo);
        bundle.putSerializable("logInfo", logInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public final ViewStateModel createViewModel() {
        return (StaticViewModel) getViewModel(StaticViewModel.class);
    }


    @Override
    public final void onEvent(EventMessage msg) {

    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        // The title is read before the bundle is checked, so a section name found later replaces
        // it.
        title = intent.getStringExtra("title");
        Bundle bundle = intent.getExtras();
        // With no extras both fields stay null: the adapter then gets a null log and the list
        // stays empty.
        if(bundle != null){
            logInfo = (LogInfo) bundle.getSerializable("logInfo");
            sectionInfo = (SectionInfo) bundle.getSerializable("sectionInfo");
        }
        // The adapter is built and attached even without a section, so the list view always has an
        // adapter.
        adapter = new FreeSecondAdapter(FreeStoreSecondaryActivity.this, logInfo);

        LinearLayoutManager manager = new LinearLayoutManager(FreeStoreSecondaryActivity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ActivityFreeStoreSecondListBinding) binding).bookRecyclerView.setLayoutManager(manager);
        ((ActivityFreeStoreSecondListBinding) binding).bookRecyclerView.setAdapter(adapter);
        ((ActivityFreeStoreSecondListBinding) binding).bookRecyclerView.setPullRefreshEnable(false);

        // A present section always wins: its name becomes the title and its items are the whole
        // list content.
        if(sectionInfo != null){
            title = sectionInfo.getName();
            adapter.setItems(sectionInfo.items);
        }

        // An empty or null title leaves the title bar's default text in place.
        if(!TextUtils.isEmpty(title)){
            ((ActivityFreeStoreSecondListBinding) binding).titleCommonView.getCenterView().setText(title);
        }

    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_free_store_second_list;
    }

    @Override
    public final int getVariableId() {
        return 17;

    }


    @Override
    public final void initListeners() {

    }

    @Override
    public final void onViewportChanged(int topPx, int bottomPx) {
        // Insets that arrive before the binding exists are ignored.
        if (binding != null) {
            final ActivityFreeStoreSecondListBinding b = (ActivityFreeStoreSecondListBinding) binding;
            // The top spacer takes the top inset as its height and the root takes the bottom inset
            // as padding; for example, 24 and 48 give a 24px spacer and 48px of bottom padding.
            b.topView.getLayoutParams().height = topPx;
            b.rootLayout.setPadding(0, 0, 0, bottomPx);
        }
    }

    /**
     * Styles the shared title view and makes its left icon close the screen.
     */
    @Override
    public final void initExtras() {
        ((ActivityFreeStoreSecondListBinding) binding).titleCommonView.setLineVisibility(View.VISIBLE);
        ((ActivityFreeStoreSecondListBinding) binding).titleCommonView.setDefaultStyle();
        ((ActivityFreeStoreSecondListBinding) binding).titleCommonView.setTitleTextSize(17);
        ((ActivityFreeStoreSecondListBinding) binding).titleCommonView.setLeftIcon(R.drawable.ic_back);
        ((ActivityFreeStoreSecondListBinding) binding).titleCommonView.setLeftIv(v -> finish());

    }
}
