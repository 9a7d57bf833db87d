/*
 * Shows one book's promotion records as a paged list under a statistics header. initData reads the
 * book id from the launch intent and requests page 1. Observers on the view model turn its results
 * into list content, the empty view and the pager's has-more flag. Pull-to-refresh asks for page 1
 * again, and load-more asks for the page after pageNo.
 */
package com.ixtarex.buenovela.ui.writer;

import android.content.Intent;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.util4.EventMessage;
import app.util4.TextStyler;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityBookPromotionListBinding;
import com.ixtarex.buenovela.model.writer.BookPromotionListBean;
import com.ixtarex.buenovela.model.writer.GraphDateResponseItemBean;
import com.ixtarex.buenovela.ui.writer.view.StatisticsTitle;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import app.viewmodel.BookPromotionViewModel;

import app.popup.TipDialog;

import app.writer.BookPromotionAdapter;

import app.util4.ListUtils;

public class BookPromotionListActivity extends BaseActivity<ActivityBookPromotionListBinding, BookPromotionViewModel> {
    /**
     * Puts the book id under the key "bookId"; initData reads it back from the extras.
     */
    public static void lunch(Activity activity, String bookId) {
        Intent intent = new Intent(activity, BookPromotionListActivity.class);
        intent.putExtra("bookId", bookId);
        activity.startActivity(intent);
    }


    public static final int START_INDEX = 0;

    public String bookId = "";
    public BookPromotionAdapter adapter;
    public BookPromotionListBean promotionBean;
    public TipDialog shareDialog;
    /**
     * True after a pull-to-refresh and false after a load-more; the list observer uses it to
     * choose between replacing and appending.
     */
    public boolean isRefreshing;

    @Override
    public final int getLayoutId() {
        return 2131558432;
    }

    @Override
    public final int getVariableId() {
        return 4;
    }

    @Override
    public final BookPromotionViewModel createViewModel() {
        return getViewModel(BookPromotionViewModel.class);
    }

    @Override
    public final void onEvent(EventMessage message) {
    }

    @Override
    public final void initData() {
        bookId=getIntent().getExtras().getString("bookId");

        adapter = new BookPromotionAdapter();
        // The item list exists before any observer runs, because the empty-view checks read its
        // size.
        adapter.items = new ArrayList<>();
        binding.recyclerView.setLinearLayout();
        binding.recyclerView.setAdapter(adapter);
        reloadData();
        // pageNo is set to 1 before the first request, so the list observer replaces items instead
        // of appending.
        viewModel.pageNo = 1;
        ((BookPromotionViewModel) viewModel).loadPromotions(1,bookId);
        TextStyler.setFontAlt(binding.title);
    }

    @Override
    public final void initListeners() {
        viewModel.pageLiveData.observe(BookPromotionListActivity.this, new Observer() {
            @Override
            public void onChanged(Object o) {
                boolean empty = (boolean) o;
                // The emitted boolean is passed straight to the list as its has-more flag.
                binding.recyclerView.setHasMore(empty);
            }
        });

        viewModel.loadingLiveData.observe(BookPromotionListActivity.this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean isEmpty = (Boolean) o;
                cleanupResources();
                // Here the empty view shows when the value is false and no items are loaded. The
                // toast observer below uses the opposite value, true. Both observers stop the
                // list's loading indicator.
                if (!isEmpty && adapter.items.size() == 0) {
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                }
                else {
                    binding.layoutEmpty.setVisibility(View.GONE);
                }
                binding.recyclerView.stopLoading();
            }
        });

        viewModel.toastLiveData.observe(BookPromotionListActivity.this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean isEmpty = (Boolean) o;
                cleanupResources();
                if (isEmpty && adapter.items.size() == 0) {
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                }
                else {
                    binding.layoutEmpty.setVisibility(View.GONE);
                }
                binding.recyclerView.stopLoading();
            }
        });

        ((BookPromotionViewModel) viewModel).promotionList.observe(BookPromotionListActivity.this,new Observer<BookPromotionListBean>() {
            @Override
            public void onChanged(BookPromotionListBean bookPromotionListBean) {
                cleanupResources();
                binding.recyclerView.stopLoading();
                promotionBean=bookPromotionListBean;

                // The header is reset on every delivery with the value 4 and a resource string.
                binding.statisticstitle.setup(4,getResources().getString(2131953544),"");
                //刷新数据
                List<GraphDateResponseItemBean> records = promotionBean.getGraphDateResponse().getRecords();
                // A null or empty record list leaves the items untouched. So a refresh that
                // returns no records keeps the old rows on screen.
                if (records != null && records.size() != 0) {
                    ArrayList<GraphDateResponseItemBean> list = adapter.items;
                    // Items are replaced when refreshing or when pageNo is 1, and appended
                    // otherwise. For example, after load-more with pageNo at 2, new records go
                    // after the existing ones.
                    if (isRefreshing || viewModel.pageNo == 1) {
                        list.clear();
                    }
                    if (!ListUtils.isEmpty(records)) {
                        list.addAll(records);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public final void onViewportChanged(int statusbarHeight, int navigationbarHeight) {
        if (binding != null){
            // The top spacer takes the status bar height, and the root is padded at the bottom by
            // the navigation bar height.
            binding.topView.getLayoutParams().height=statusbarHeight;
            binding.rootLayout.setPadding(0, 0, 0, navigationbarHeight);
        }
    }

    @Override
    public final void initExtras() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.statisticstitle.setStatisticsTitleListener(new StatisticsTitle.Listener() {
            @Override
            public void onIconClick(ImageView imageView, String text) {

            }

            @Override
            public void onTextClick(String text) {
                // A new dialog is built on each text tap to show the tapped text.
                shareDialog = new TipDialog(BookPromotionListActivity.this);
                shareDialog.setTipText(text);
                shareDialog.show();
            }
        });

        //刷新或加载更多
        binding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {
                isRefreshing = true;
                viewModel.pageNo = 1;
                viewModel.loadPromotions(1,bookId);
            }

            @Override
            public void onLoadMore() {
                isRefreshing = false;
                // This asks for the page after pageNo but does not change pageNo itself.
                viewModel.loadPromotions(viewModel.pageNo + 1,bookId);
            }
        });

    }

}
