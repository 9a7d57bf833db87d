/*
 * Shows a paged list of short-drama records, either for one date (pageType 1) or for one series
 * (pageType 2), as chosen by the launching intent. initData reads the extras, reshapes the header
 * for series pages, builds the adapter, fills the date or title views, asks the view model for
 * records and reports a show event. The content LiveData sets whether more pages exist and hands
 * records to the adapter, while toastLiveData ends loading and shows either the empty view or the
 * list. Refresh, load-more and both retry listeners set or advance viewModel.pageNo before calling
 * loadRecords with the same pageType, sdId and dailyDateStr.
 */
package com.ixtarex.buenovela.ui.home.syvetra;

import java.util.ArrayList;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;

import app.analytics.EventLogger;
import app.ranking.SyveTraSecondListAdapter;
import app.zaldedex.SyveTraSecondListOffsetListener;
import app.util4.EventMessage;
import app.util4.ImageLoader2;
import app.util4.ListUtils;
import app.util4.TextStyler;
import app.viewmodel.BookContentViewModel;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivitySyveTraSecondListBinding;
import com.ixtarex.buenovela.view.detail.BookDetailTopView;
import com.ixtarex.buenovela.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.google.android.material.appbar.AppBarLayout;


import w9.HttpConfig;

import java.util.HashMap;

/**
 * 短剧商城 日期下的剧集列表
 */
public class SyveTraSecondListActivity extends BaseActivity<ActivitySyveTraSecondListBinding, BookContentViewModel> {

    /**
     * 1 日期  2短剧二级页
     */
    public int pageType = 1;

    /**
     * 日期
     */
    public String dailyDateStr = "";

    /**
     * 二级页短剧集id
     */
    public int sdId;

    public String sdTitle = "";

    public String sdDesc = "";

    public String cover;


    /**
     * Built in initData with an empty records list; the toastLiveData observer reads that list's
     * size to decide whether to show the empty view.
     */
    public SyveTraSecondListAdapter adapter;

    /**
     * Set in initData to dp_58 in pixels; the offset listener registered in initExtras is given
     * this activity.
     */
    public int appBarRange;

    public int collapseThreshold;

    /**
     * Fallback for the sdId extra, so a date page launched without an id carries sdId 0 into
     * requests and the adapter's pageSource.
     */
    public final static int DEFAULT_VALUE = 0;

    /**
     * Starts as IDLE before any app bar offset change has been handled.
     */
    public BookDetailTopView.State barState = BookDetailTopView.State.IDLE;


    /**
     * Opens the series mode only: pageType is 2 and no dailyDateStr extra is added, so initData
     * reads a null date and skips the date header.
     */
    public static void start(Activity context, int sdId, String sdTitle, String sdDesc, String cover) {
        Intent intent = new Intent();
        intent.putExtra("pageType", 2);
        intent.putExtra("sdId", sdId);
        intent.putExtra("sdTitle", sdTitle);
        intent.putExtra("sdDesc", sdDesc);
        intent.putExtra("cover", cover);
        intent.setClass(context, SyveTraSecondListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public final BookContentViewModel createViewModel() {
        return getViewModel(BookContentViewModel.class);
    }

    @Override
    public final void onEvent(EventMessage event) {

    }

    @Override
    public final void initData() {
        // A launch without this extra falls back to 1 and is treated as a date page.
        pageType = getIntent().getIntExtra("pageType", 1);
        // getStringExtra returns null when the extra is absent, which replaces the field's ""
        // default; the date header is therefore guarded by TextUtils.isEmpty.
        dailyDateStr = getIntent().getStringExtra("dailyDateStr");
        sdId = getIntent().getIntExtra("sdId", DEFAULT_VALUE);
        sdTitle = getIntent().getStringExtra("sdTitle");
        sdDesc = getIntent().getStringExtra("sdDesc");
        cover = getIntent().getStringExtra("cover");

        // Series pages hide the date row and its divider and show the back bar and the large top
        // background instead.
        if (pageType == 2) {
            setStatusBarLightMode(false);
            setStatusBarLightMode(true);
            binding.imgBack.setVisibility(View.GONE);
            binding.relTime.setVisibility(View.GONE);
            binding.imgLine.setVisibility(View.GONE);
            binding.relBack.setVisibility(View.VISIBLE);
            binding.relTopBg.setVisibility(View.VISIBLE);
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.recycleView.getLayoutParams();
            // The negative margin pulls the list up by dp_15 so it overlaps the bottom of the
            // header; the cast expects the list's parent to be a CoordinatorLayout.
            layoutParams.topMargin = -(int) getResources().getDimension(R.dimen.dp_15);
            binding.recycleView.setLayoutParams(layoutParams);
            binding.recycleView.setPadding(0, 0, 0, 0);
            binding.relAll.setBackgroundColor(getResources().getColor(R.color.black));
            binding.recycleView.setBackgroundResource(R.drawable.bg_recycle_short_two);
        }

        adapter = new SyveTraSecondListAdapter();
        adapter.activity = this;
        // The page type picks the row layout; the id goes with the clicks as their source.
        adapter.viewType = pageType;
        adapter.pageSource = sdId;
        adapter.records = new ArrayList();
        binding.recycleView.setLinearLayout();
        binding.recycleView.setAdapter(adapter);


        appBarRange = (int) getResources().getDimension(R.dimen.dp_58);
        // Pixel value of dp_24, kept beside appBarRange for use while the app bar moves.
        collapseThreshold = (int) getResources().getDimension(R.dimen.dp_24);

        if (!TextUtils.isEmpty(dailyDateStr) && pageType == 1) {
            binding.tvMonthLin.setText("/");
            // Expects at least two '-' characters: the year is the text before the first, the
            // month lies between the first and the last, and the day follows the last, so "A-B-C"
            // gives year A, month B and day C.
            String year = dailyDateStr.substring(0, dailyDateStr.indexOf("-"));
            String month = dailyDateStr.substring(dailyDateStr.indexOf("-") + 1, dailyDateStr.lastIndexOf("-"));
            String day = dailyDateStr.substring(dailyDateStr.lastIndexOf("-") + 1);
            binding.tvMonth.setText(month);
            binding.tvDay.setText(day);
            binding.tvYear.setText(year);
        }

        if (pageType == 2) {
            TextStyler.setTextIfNotEmpty(binding.tvTitle, sdTitle);
            TextStyler.setTextIfNotEmpty(binding.tvTitle2, sdTitle);
            TextStyler.setTextIfNotEmpty(binding.tvDesc, sdDesc);

            // The cover URL from the intent fills the top background image.
            ImageLoader2.getFragmentLoader(this).loadLargeImage(binding.imgTopBg, cover);

        }
        reloadData();

        // Requests records with whatever page number the view model currently holds.
        viewModel.loadRecords(pageType, sdId, dailyDateStr);

        // The show event always carries pageType, plus the date for date pages or the series id
        // otherwise.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageType", pageType);
        if (pageType == 1) {
            map.put("dailyDateStr", dailyDateStr);
        } else {
            map.put("sdId", sdId);
        }
        EventLogger.report("ssej_show", map);
    }

    @Override
    public final void initView() {
        TextStyler.setFontAltSix(binding.tvMonth);
        TextStyler.setFontAltSix(binding.tvDay);
        TextStyler.setFontAltSix(binding.tvMonthLin);

        TextStyler.setFontAltTwo(binding.tvYear);

        TextView tvTitle = binding.tvTitle;
        if (tvTitle != null) {
            try {
                // If the font lookup throws, the title keeps its current typeface and the stack
                // trace is printed instead of the screen failing.
                tvTitle.setTypeface(ResourcesCompat.getFont(HttpConfig.appContext, 2131296257));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        TextStyler.setFontAlt(binding.tvTitle2);

        TextStyler.setFontAltTwo(binding.tvDesc);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_short_store_second_list;
    }

    @Override
    public final int getVariableId() {
        return 50;
    }

    @Override
    public final void onViewportChanged(int top, int bottom) {
        if (null != binding) {
            // Only date pages take the top inset as padding; the bottom inset is applied for both
            // page types.
            int paddingTop = pageType != 1 ? 0 : top;
            binding.relAll.setPadding(0, paddingTop, 0, bottom);
        }
    }

    /**
     * SCROLL lets the top background scroll away with the list; NO_SCROLL pins it, which the empty
     * state uses.
     */
    public final void setScrollFlagsEnabled(boolean enabled) {
        if (enabled) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.relTopBg.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            binding.relTopBg.setLayoutParams(params);
        } else {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.relTopBg.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
            binding.relTopBg.setLayoutParams(params);
        }
    }

    @Override
    public final void initListeners() {
        viewModel.content.observe(this, bookContent -> {
            if (null != bookContent) {

                int pages = bookContent.getPages();
                int current = bookContent.getCurrent();
                // More pages exist while the total exceeds the current page, so pages 3 with
                // current 2 enables load-more, and current 3 disables it.
                if (pages > current) {
                    binding.recycleView.setHasMore(true);
                } else {
                    binding.recycleView.setHasMore(false);
                }
                // An empty record list leaves the adapter untouched; non-empty lists go in with
                // the page number and the page total.
                if (!ListUtils.isEmpty(bookContent.getRecords())) {
                    adapter.swapData(bookContent.getRecords(), viewModel.pageNo, bookContent.getPages());
                }
            }
        });

        viewModel.toastLiveData.observe(this, isEmpty -> {
            // This observer marks the end of a request, so loading cleanup, the status view update
            // and stopLoading all happen here.
            cleanupResources();
            // The empty view appears only when the flag is set and no rows are shown yet, so a
            // later page that comes back empty keeps the rows already loaded.
            if (isEmpty && adapter.records.size() == 0) {
                if (pageType == 2) {
                    // On series pages the empty view is moved down by dp_90.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.statusView.getLayoutParams();
                    params.topMargin = (int) getResources().getDimension(R.dimen.dp_90);
                    binding.statusView.setLayoutParams(params);
                }
                setScrollFlagsEnabled(false);
                binding.statusView.showEmpty(getString(R.string.error_title), getResources().getString(R.string.rank_list_nothing));
            } else {
                binding.statusView.setVisibility(View.GONE);
                setScrollFlagsEnabled(true);
            }

            // Ends the refresh or load-more indicator whichever branch ran above.
            binding.recycleView.stopLoading();
        });
    }

    @Override
    public final void initExtras() {
        binding.imgBack.setOnClickListener(view -> finish());
        binding.imgBack2.setOnClickListener(view -> finish());
        binding.recycleView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.OnPullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from the first page.
                viewModel.pageNo = 1;
                viewModel.loadRecords(pageType, sdId, dailyDateStr);
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request, so the view model fetches the next
                // page.
                viewModel.pageNo++;
                viewModel.loadRecords(pageType, sdId, dailyDateStr);
            }
        });
        // The listener receives this activity, whose public fields include appBarRange,
        // collapseThreshold and barState.
        binding.appBarLayout.addOnOffsetChangedListener(new SyveTraSecondListOffsetListener(this));
        // A network-error retry shows loading and starts again from page 1; the click-set listener
        // below does the same.
        binding.statusView.setNetErrorClickListener(v -> {
            binding.statusView.showLoading();
            viewModel.pageNo = 1;
            viewModel.loadRecords(pageType, sdId, dailyDateStr);
        });
        binding.statusView.setClickSetListener(v -> {
            binding.statusView.showLoading();
            viewModel.pageNo = 1;
            viewModel.loadRecords(pageType, sdId, dailyDateStr);
        });
    }

}
