/*
 * Shows the bulk-purchase options for one book's chapters, with the user's coin and bonus balance
 * and a buy button. The order data comes from the BulkOrderInfo passed at launch or, if that is
 * missing or has no list, from a BulkOrderTask2 run on ThreadPools. Both the launch data and
 * viewModel.orderLiveData go through showBulkOrderInfo, which fills the adapter, selects the first
 * option and sets the buy buttons. A tap on buy calls viewModel.buyChapters and keeps the chosen
 * item. After onEvent handles one of its codes it sets buyAfterLogin and reloads, so the next
 * showBulkOrderInfo repeats that purchase with allowRecharge false.
 */
package com.ixtarex.buenovela.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.BigDataReporter;
import app.analytics.ReportParams;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityBulkOrderBinding;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.BulkOrderInfo;
import com.ixtarex.buenovela.model.BulkOrderItemModel;
import com.ixtarex.buenovela.view.TitleCommonView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.ixtarex.buenovela.adapter.BulkOrderAdapter;

import app.core.ViewStateModel;

import app.network.ThreadPools;

import app.ui.decoration.TopSpacingDecoration;

import app.util4.EventMessage;
import app.util4.ListUtils;
import app.util4.ScreenUtils;
import app.util4.TextStyler;
import app.util4.UserPrefs;

import app.viewmodel.ActivityFinisher;
import app.viewmodel.BulkOrderTask2;
import app.viewmodel.BulkOrderViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import toast.ToastUtils;

public class BulkOrderActivity extends BaseActivity<ActivityBulkOrderBinding, BulkOrderViewModel> {
    /**
     * Short form passes -1 as nextNoDownloadId, the same default initData uses when the extra is
     * absent.
     */
    public static void launch(Activity activity, String bookId, BulkOrderInfo info, String from) {
        launch(activity, bookId, info, -1, from);
    }

    /**
     * The extra keys written here must match the ones initData reads. BulkOrderInfo is read back
     * with getSerializableExtra and cast.
     */
    public static void launch(Activity activity, String bookId, BulkOrderInfo info, long nextNoDownloadId, String from) {
        Intent intent = new Intent(activity, BulkOrderActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("downloadSource", from);
        intent.putExtra("BulkOrderInfo", info);
        intent.putExtra("nextNoDownloadId", nextNoDownloadId);
        activity.startActivity(intent);
    }


    public static final int DEFAULT_INDEX = 0;
    public BulkOrderAdapter bulkOrderAdapter;
    /**
     * coinsText and bonusText hold the balance strings from the last showBulkOrderInfo that had a
     * balance.
     */
    public String bookId, coinsText, bonusText,downloadSource;
    public BulkOrderInfo bulkOrderInfo;
    /**
     * The item from the last buy tap. showBulkOrderInfo buys it again when buyAfterLogin is set.
     */
    public BulkOrderItemModel selectedItem;
    public long nextNoDownloadId;
    /**
     * Set only in onEvent. showBulkOrderInfo reads it together with selectedItem to start the
     * automatic repeat purchase.
     */
    public boolean buyAfterLogin;

    @Override
    public final BulkOrderViewModel createViewModel() {
        return getViewModel(BulkOrderViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bulk_order;
    }

    @Override
    public final int getVariableId() {
        return 5;
    }

    @Override
    public final void onEvent(EventMessage messageEvent) {
        int event = messageEvent.code;
        // events after which the balance and the order list are reloaded
        if (event == 10012 || event == 410046) {
            // Balance labels are filled at once from the stored preferences. A balance that comes
            // with the reloaded order list later overwrites them in showBulkOrderInfo.
            TextStyler.setTextIfNotEmpty(binding.tvCoins, UserPrefs.getUserCoins());
            TextStyler.setTextIfNotEmpty(binding.tvBonus, UserPrefs.getUserBonus());
            buyAfterLogin = true;
            // With no book id no fetch can run, so a toast is shown instead.
            if (TextUtils.isEmpty(bookId)) {
                ToastUtils.show(2131952752);
            } else {
                // The loading flag reaches reloadData through the loadingLiveData observer. The
                // fetch itself runs on ThreadPools, off the calling thread.
                viewModel.setLoading(Boolean.TRUE);
                ThreadPools.execute(new BulkOrderTask2(viewModel, nextNoDownloadId, bookId, this));
            }
        }
    }

    @Override
    public final void initData() {
        setStatusBarLightMode(true);
        Intent intent = getIntent();
        bookId = intent.getStringExtra("book_id");
        downloadSource =intent.getStringExtra("downloadSource");
        bulkOrderInfo = (BulkOrderInfo) intent.getSerializableExtra("BulkOrderInfo");
        nextNoDownloadId = intent.getLongExtra("nextNoDownloadId", -1);
        String string = getResources().getString(R.string.buenovela_akjdhf09);
        bulkOrderAdapter = new BulkOrderAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        TopSpacingDecoration decoration = new TopSpacingDecoration();
        decoration.spacing = ScreenUtils.dpToPx(this, 12);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(bulkOrderAdapter);
        binding.titleCommonView.setCenterText(getResources().getString(R.string.buenovela_akjdhf10));
        TextStyler.setFontOnly(binding.titleCommonView.getCenterView());
        binding.titleCommonView.setLeftIcon(R.mipmap.ic_back);
        binding.titleCommonView.setCenterTextColor(R.color.white);
        // A null bulkOrderInfo does nothing here because showBulkOrderInfo ignores null.
        showBulkOrderInfo(bulkOrderInfo);
        // A fetch is started only when the intent carried no usable list, in the same way as the
        // onEvent path.
        if (bulkOrderInfo == null || ListUtils.isEmpty(bulkOrderInfo.list)) {
            if (TextUtils.isEmpty(bookId)) {
                ToastUtils.show(2131952752);
            } else {
                viewModel.setLoading(Boolean.TRUE);
                ThreadPools.execute(new BulkOrderTask2(viewModel, nextNoDownloadId, bookId, this));
            }
        }

        // Page-view analytics with the book id. Extra book fields are attached only when the book
        // is found in the local database, and params is replaced by the map that
        // attachBookInfoWithFrom returns.
        HashMap<String, Object> params = new HashMap<>();
        params.put("bid",bookId);
        Book bookItem = DBUtils.getBookInstance().findBookInfo(bookId);
        if (bookItem != null) params = ReportParams.attachBookInfoWithFrom(bookItem.readerFrom,params);
        BigDataReporter.getInstance().postLog(getTagName(), params);
    }

    @Override
    public final boolean isAuthorPage() {
        return true;
    }

    public final void updateBuyMoreButton(BulkOrderItemModel bulkOrderItemModel) {
        // Enough balance means a single buy label and a hidden second button. For example, sumAll
        // 120 against coins 100 takes the first branch and sumAll 80 takes the second. A missing
        // info, a missing balance or a null item also takes the second branch.
        if (bulkOrderInfo != null && bulkOrderInfo.balance != null && bulkOrderItemModel != null && bulkOrderInfo.balance.sumAll >= bulkOrderItemModel.coins) {
            getResources().getString(R.string.buenovela_akjdhf09);
            binding.tvBuyMore2.setVisibility(View.GONE);
            binding.tvBuyMore.setText(R.string.buenovela_akjdhf09);
        } else {
            getResources().getString(R.string.buenovela_adf09);
            getResources().getString(R.string.buenovela_adhf09);
            binding.tvBuyMore.setText(R.string.buenovela_adf09);
            binding.tvBuyMore2.setText(R.string.buenovela_adhf09);
            binding.tvBuyMore2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void initExtras() {
        binding.tvBuyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // A manual tap allows recharge. The automatic repeat purchase in showBulkOrderInfo
                // sets this to false.
                viewModel.allowRecharge = true;
                // Kept so the purchase can be repeated after the list reloads.
                selectedItem = bulkOrderAdapter.getSelectedItem();
                viewModel.buyChapters(bulkOrderAdapter.getSelectedItem(), bookId,downloadSource,BulkOrderActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The adapter calls this when the selected price changes, and showBulkOrderInfo calls it
        // for the first item, so the buy buttons follow the current selection.
        bulkOrderAdapter.priceListener = new BulkOrderAdapter.OnTogglePriceListener() {
            @Override
            public void onPriceToggled(BulkOrderItemModel bulkOrderItemModel) {
                updateBuyMoreButton(bulkOrderItemModel);
            }
        };

        binding.titleCommonView.setOnLeftClickListener(new TitleCommonView.OnTitleClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public final void onViewportChanged(int safeTop, int safeBottom) {
        if (binding == null) return;
        // The top and bottom safe-area values become padding on the root layout so the content
        // stays inside them.
        binding.rootLayout.setPadding(0, safeTop, 0, safeBottom);
    }

    @Override
    public final void initListeners() {
        viewModel.orderLiveData.observe(this, new Observer<BulkOrderInfo>() {
            @Override
            public void onChanged(BulkOrderInfo bulkOrderInfo) {
                showBulkOrderInfo(bulkOrderInfo);
            }
        });

        viewModel.loadingLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // true starts reloadData and false runs cleanupResources.
                if (aBoolean) {
                    reloadData();
                } else {
                    cleanupResources();
                }
            }
        });
    }

    /**
     * Ignores null. Otherwise it stores the info on the view model, replaces the adapter's items
     * with the new list and selects the first one. An empty list closes the activity instead of
     * showing an empty screen.
     */
    public final void showBulkOrderInfo(BulkOrderInfo bulkOrderInfo) {
        if (bulkOrderInfo != null) {
            viewModel.orderInfo = bulkOrderInfo;
            if (!ListUtils.isEmpty(bulkOrderInfo.list)) {
                List<BulkOrderItemModel> list = bulkOrderInfo.list;
                List<BulkOrderItemModel> items = bulkOrderAdapter.items;
                items.clear();
                if (!ListUtils.isEmpty(list)) {
                    items.addAll(list);
                    // The first option is preselected so the buy button state matches a real
                    // option from the start.
                    items.get(0).isSelect = true;
                    if (bulkOrderAdapter.priceListener != null) {
                        bulkOrderAdapter.priceListener.onPriceToggled(items.get(0));
                    }
                }
                bulkOrderAdapter.notifyDataSetChanged();
                // Called directly too, because priceListener may not be set yet.
                updateBuyMoreButton(bulkOrderInfo.list.get(0));
                if (bulkOrderInfo.balance != null) {
                    // The numbers are turned into strings and kept in the fields before they are
                    // shown.
                    coinsText = bulkOrderInfo.balance.coins + "";
                    bonusText = bulkOrderInfo.balance.bonus + "";
                    TextStyler.setTextIfNotEmpty(binding.tvCoins, coinsText);
                    TextStyler.setTextIfNotEmpty(binding.tvBonus, bonusText);
                }

                // Repeat purchase of the remembered item without allowing recharge, after onEvent
                // triggered the reload.
                if (buyAfterLogin && selectedItem != null) {
                    viewModel.allowRecharge = false;
                    viewModel.buyChapters(selectedItem,  bookId,downloadSource, this);
                }
            } else {
                // The finish is posted through ThreadPools rather than called right here.
                ThreadPools.post(new ActivityFinisher(this));
            }
        }
    }
}
