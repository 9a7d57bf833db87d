/*
 * Shows a single, non-paged list of shelf books in an AutoUnlockAdapter. initData hides the list
 * behind a loading state. It then subscribes a ShelfBooksObserver, built around the view model, to
 * a Single made from ShelfBooksSource. initListeners copies each shelfBooks value into the adapter
 * and uses hasData to show either the list or an empty state, which a click turns into a jump to
 * the home store tab.
 */
package com.ixtarex.buenovela.ui.wallet;

import io.reactivex.Scheduler;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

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


public class UnlockMangerActivity extends BaseActivity<ActivityUnlockMangerBinding, ShelfBooksViewModel> {

    public AutoUnlockAdapter adapter;
    public static final int DEFAULT_FLAG = 0;
    @Override
    public final void initData() {
        binding.recyclerView.setLinearLayout();
        adapter = new AutoUnlockAdapter();
        adapter.activity = this;
        adapter.items = new ArrayList<>();
        binding.recyclerView.setAdapter(adapter);
        // Pull refresh and paging are switched off because the list is filled from one load and
        // never extended.
        binding.recyclerView.setPullRefreshEnable(false);
        binding.recyclerView.setHasMore(false);
        binding.recyclerView.setVisibility(View.GONE);
        binding.statusView.showLoading();
        ShelfBooksViewModel model = viewModel;
        ShelfBooksSource source = new ShelfBooksSource();
        SingleCreate create = new SingleCreate<>(source);
        Scheduler scheduler = AndroidSchedulers.mainThread();
        // subscribeOn puts the source's work on an io thread, and SingleObserveOn calls the
        // observer on the main thread, where it is given the view model.
        new SingleObserveOn<>(create, scheduler).subscribeOn(Schedulers.io()).subscribe(new ShelfBooksObserver(model));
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
            // Each emission replaces the whole list rather than appending to it.
            items.clear();
            items.addAll(shelfBooks);
            adapter.notifyDataSetChanged();
        });
        viewModel.hasData.observe(this, enable -> {
            if (enable) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.statusView.showSuccess();
            } else {
                binding.recyclerView.setVisibility(View.GONE);
                binding.statusView.showEmpty(getString(2131952868),getResources().getString(2131953571));
            }
        });
    }


    @Override
    public final void onViewportChanged(int l, int b) {
        if (binding!=null){
            binding.rootLayout.setPadding(0,l,0,b);
        }
    }

    @Override
    public final void initExtras() {
        binding.back.setOnClickListener(view -> finish());
        // A click on the status view opens the store tab on home and then finishes this screen so
        // it is not left behind it.
        binding.statusView.setClickSetListener(v -> {
            Navigator.openHomeTab(this, HomeTab.STORE,"",-1);
            finish();
        });
    }

    @Override
    public final void onEvent(EventMessage event) {
    }
}
