package com.ixtarex.buenovela.ui.wallet;

import android.view.View;

import app.adapter.AutoUnlockAdapter;
import observer.ShelfBooksObserver;
import app.util4.EventMessage;
import app.util4.Navigator;
import app.viewmodel.ShelfBooksSource;
import app.viewmodel.ShelfBooksViewModel;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityUnlockMangerBinding;
import com.ixtarex.buenovela.ui.home.HomeTab;

import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleObserveOn;

import java.util.ArrayList;

import vz.ppo_2;

/**
 * Lists shelf books for the auto-unlock settings in a single load, with no paging and no
 * pull-to-refresh.
 */
public class UnlockMangerActivity extends BaseActivity<ShelfBooksViewModel, ActivityUnlockMangerBinding> {

    public AutoUnlockAdapter adapter;
    public static final int DEFAULT_FLAG = 0;
    @Override
    public final void initData() {
        mBinding.recyclerView.setLinearLayout();
        adapter = new AutoUnlockAdapter();
        adapter.context = this;
        adapter.items = new ArrayList<>();
        mBinding.recyclerView.setAdapter(adapter);
        // The list stays hidden behind the loading view until hasData decides which one to show.
        mBinding.recyclerView.setPullRefreshEnable(false);
        mBinding.recyclerView.setHasMore(false);
        mBinding.recyclerView.setVisibility(View.GONE);
        mBinding.statusView.showLoading();
        ShelfBooksViewModel model = viewModel;
        ShelfBooksSource source = new ShelfBooksSource();
        SingleCreate create = new SingleCreate<>(source);
        ppo_2 scheduler = wz.Buenovela_2.Buenovela();
        // The shelf query runs as a Single, and its result goes to a ShelfBooksObserver that holds
        // this view model.
        new SingleObserveOn<>(create, scheduler).d(u00.Buenovela_2.novelApp).novelApp(new ShelfBooksObserver(model));
    }

    @Override
    public final ShelfBooksViewModel createViewModel() {
        return getViewModel(ShelfBooksViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return 2131558481;
    }

    @Override
    public final void initView() {

    }

    @Override
    public final int getVariableId() {
        return 26;
    }

    @Override
    public final void initListeners() {
        viewModel.shelfBooks.observe(this, shelfBooks -> {
            ArrayList items = adapter.items;
            // Each emission replaces the whole list because there is only one page.
            items.clear();
            items.addAll(shelfBooks);
            adapter.notifyDataSetChanged();
        });
        viewModel.hasData.observe(this, enable -> {
            if (enable) {
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                mBinding.statusView.showSuccess();
            } else {
                mBinding.recyclerView.setVisibility(View.GONE);
                // The empty state has a button, handled in initExtras.
                mBinding.statusView.showEmptyWithButton(getString(2131952868),getResources().getString(2131953571));
            }
        });
    }


    @Override
    public final void onViewportChanged(int l, int b) {
        if (mBinding!=null){
            mBinding.rootLayout.setPadding(0,l,0,b);
        }
    }

    @Override
    public final void initExtras() {
        mBinding.back.setOnClickListener(view -> finish());
        // The empty-state button opens the store tab on the home screen and closes this screen.
        mBinding.statusView.setClickSetListener(() -> {
            Navigator.openHomeTab(this, HomeTab.STORE,"",-1);
            finish();
        });
    }

    @Override
    public final void onEvent(EventMessage event) {
    }
}
