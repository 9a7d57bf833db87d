/*
 * Shows a book's writing statistics in six stacked views: initView adds four
 * NormalStatisticsViews, a PieStatisticsView and a BarStatisticsView to layoutContent. initData
 * and a swipe refresh both ask ReviewViewModel to load the book page, and the statisticInfo
 * observer fills the views from each result. Each StatisticInfo carries an index that picks the
 * group it fills: index 1 fills the four normal sections, and index 2 fills the gender pie and the
 * read-time bar chart. The observer finds views by fixed child position, so the addView order and
 * the getChildAt indices must change together.
 */
package com.ixtarex.buenovela.ui.writer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityStatisticsBinding;
import com.ixtarex.buenovela.model.StatisticInfo;
import com.ixtarex.buenovela.model.writer.BarChartEntity;
import com.ixtarex.buenovela.model.writer.PieDataEntity;
import com.ixtarex.buenovela.ui.writer.view.BarChartNew;
import com.ixtarex.buenovela.ui.writer.view.BarStatisticsView;
import com.ixtarex.buenovela.ui.writer.view.NormalStatisticsView;
import com.ixtarex.buenovela.ui.writer.view.PieChart;
import com.ixtarex.buenovela.ui.writer.view.PieStatisticsView;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.mediation.ads.RefreshRunnable;

import app.writer.listeners.StatisticsBarListener;
import app.writer.listeners.SwitchClickListener;
import app.writer.listeners.StatisticsLoadingObserver;
import app.writer.listeners.StatisticsMoreListener;
import app.writer.listeners.StatisticsTipsListener;

import exposure.ExposureBuilder;

import app.contest.BarChartAnimatorListener;
import app.contest.PieChartAnimatorListener;

import app.util4.ListUtils;
import app.util4.TextStyler;
import app.util4.EventMessage;
import app.util4.ExponentUtils;
import app.util4.ScreenUtils;

import app.viewmodel.ReviewViewModel;

public class StatisticsActivity extends BaseActivity<ActivityStatisticsBinding, ReviewViewModel> {
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Read from the "bookId" extra and reused by swipe refresh; it stays null if initData returned
     * early on a missing intent.
     */
    public String bookId;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_statistics;
    }

    @Override
    public final int getVariableId() {
        return 55;
    }

    @Override
    public final ReviewViewModel createViewModel() {
        return getViewModel(ReviewViewModel.class);
    }

    @Override
    public final void onEvent(EventMessage message) {
    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        // Without an intent nothing loads, and the loading state is never shown.
        if (intent == null) return;
        bookId = intent.getStringExtra("bookId");

        binding.swipeRefreshLayout.setColorSchemeResources(2131100679, 2131100679);

        // The loading state is skipped once the activity is finishing, but the load request below
        // is still sent.
        if (!isFinishing()) {
            binding.statusView.showLoading();
        }
        viewModel.loadBookPage(bookId, true);
        TextStyler.setFontAlt(binding.title);

    }

    @Override
    public final void initView() {
        // Content stays hidden until the first non-null StatisticInfo reaches the observer in
        // initListeners.
        binding.layoutContent.setVisibility(View.GONE);
        NormalStatisticsView manuscriptData = new NormalStatisticsView(this);
        binding.layoutContent.addView(manuscriptData);
        NormalStatisticsView releaseData = new NormalStatisticsView(this);
        releaseData.setNormalStatisticsViewListener(new StatisticsTipsListener(this));
        binding.layoutContent.addView(releaseData);
        NormalStatisticsView readData = new NormalStatisticsView(this);
        binding.layoutContent.addView(readData);
        NormalStatisticsView interactData = new NormalStatisticsView(this);
        interactData.setNormalStatisticsViewListener(new StatisticsMoreListener(this));
        binding.layoutContent.addView(interactData);
        PieStatisticsView genderView = new PieStatisticsView(this);
        binding.layoutContent.addView(genderView);
        BarStatisticsView barStatisticsView = new BarStatisticsView(this);
        barStatisticsView.setBarStatisticsViewListener(new StatisticsBarListener(this));
        binding.layoutContent.addView(barStatisticsView);
    }

    @Override
    public final void onViewportChanged(int top, int bottom) {
        // The insets become top and bottom padding of the root; the check covers calls made while
        // binding is still null.
        if (null != binding) {
            binding.rootLayout.setPadding(0, top, 0, bottom);
        }
    }

    @Override
    public final void initExtras() {
        binding.back.setOnClickListener(new SwitchClickListener(this, 0));
        // A pull repeats the same load request as initData, with the same bookId.
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.loadBookPage(bookId, true);
            }
        });
    }

    @Override
    public final void initListeners() {
        viewModel.statisticInfo.observe(this, new Observer<StatisticInfo>() {
            @Override
            public void onChanged(StatisticInfo info) {

                if (null != binding) {
                    // Posted on every change, before the null check on info, so it also runs when
                    // no data arrived.
                    binding.swipeRefreshLayout.post(new RefreshRunnable(StatisticsActivity.this, 1));

                }

                // A null info stops here and leaves the content as it was.
                if (info == null) return;
                binding.layoutContent.setVisibility(View.VISIBLE);


                // Fills the views at positions 1 to 4 with release, reading, interactive and
                // recommended-board data, passing each view's position as the second argument.
                if (info.getIndex() == 1) {
                    NormalStatisticsView manuscriptData = (NormalStatisticsView) binding.layoutContent.getChildAt(1);
                    manuscriptData.bindData(info.getReleaseStatisticsInfo(), 1);

                    NormalStatisticsView releaseData = (NormalStatisticsView) binding.layoutContent.getChildAt(2);
                    releaseData.bindData(info.getReadingStatisticsInfoResponse(), 2);

                    NormalStatisticsView readData = (NormalStatisticsView) binding.layoutContent.getChildAt(3);
                    readData.bindData(info.getInteractiveStatisticsInfo(), 3);

                    NormalStatisticsView interactData = (NormalStatisticsView) binding.layoutContent.getChildAt(4);
                    interactData.bindData(info.getRecommendedBoardInfoResponse(), 4);
                }

                // Index 2 fills the pie at position 5 and the bar chart at position 6; any other
                // index only makes the content visible.
                if (info.getIndex() == 2) {
                    PieStatisticsView genderView = (PieStatisticsView) binding.layoutContent.getChildAt(5);
                    StatisticInfo.ItemInfo item = info.getGenderTypeTrendInfo();
                    genderView.binding.title.setup(-1, genderView.getResources().getString(2131953545), null);
                    // Missing or empty graph data shows the status view in place of the pie.
                    if (item != null && !ListUtils.isEmpty(item.getGraphData())) {
                        genderView.binding.statusView.setVisibility(View.GONE);
                        ArrayList<PieDataEntity> pieList = new ArrayList<>();
                        boolean allZero = true;
                        for (int i = 0; i < item.getGraphData().size(); i++) {
                            StatisticInfo.ArrayInfo arrayInfo = (StatisticInfo.ArrayInfo) item.getGraphData().get(i);
                            float value = arrayInfo.getFloatValue();
                            // The first key labels tvPie1 and the second labels tvPie2; every
                            // later key overwrites tvPie3, so it ends up holding the last key.
                            if (i == 0) {
                                genderView.binding.tvPie1.setText(arrayInfo.getKey());
                            } else if (i == 1) {
                                genderView.binding.tvPie2.setText(arrayInfo.getKey());
                            } else {
                                genderView.binding.tvPie3.setText(arrayInfo.getKey());
                            }
                            // Each slice takes the color at its own position in genderView.colors
                            // and gets an empty label.
                            int color = genderView.colors[i];
                            pieList.add(new PieDataEntity("", value, color));
                            // One positive value is enough to keep the slices; zeros and negative
                            // values alone leave allZero true.
                            if (value > 0.0F) {
                                allZero = false;
                            }
                        }
                        genderView.binding.pieLayout.setHollow(true);
                        // a chart whose values are all zero is drawn without slices
                        if (allZero) {
                            pieList.clear();
                        }
                        genderView.binding.pieLayout.setDataList(pieList);
                        PieChart pieChart = genderView.binding.pieLayout;
                        // Animates a fraction from 0 to 1 over 1000 ms with the chart's own
                        // interpolator, passing each frame to PieChartAnimatorListener.
                        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                        animator.setDuration(1000);
                        animator.setInterpolator(pieChart.interpolator);
                        animator.addUpdateListener(new PieChartAnimatorListener(pieChart));
                        animator.start();
                    } else {
                        genderView.binding.statusView.setVisibility(View.VISIBLE);
                    }


                    BarStatisticsView readTimeView = (BarStatisticsView) binding.layoutContent.getChildAt(6);
                    StatisticInfo.ItemInfo readTrend = info.getReadTimeTrendInfoResponse();
                    readTimeView.binding.title.setup(2, readTimeView.getResources().getString(2131953546),
                            readTrend.getReadTimeTrendTips());
                    // An empty trend hides the bar chart and shows the status view.
                    if (ListUtils.isEmpty(readTrend.getGraphData())) {
                        readTimeView.binding.barLayout.setVisibility(View.GONE);
                        readTimeView.binding.statusView.setVisibility(View.VISIBLE);
                    } else {
                        readTimeView.binding.barLayout.setVisibility(View.VISIBLE);
                        readTimeView.binding.statusView.setVisibility(View.GONE);
                        ArrayList<BarChartEntity> barList = new ArrayList<>();
                        for (int i = 0; i < readTrend.getGraphData().size(); i++) {
                            StatisticInfo.ArrayInfo arrayInfo = (StatisticInfo.ArrayInfo) readTrend.getGraphData().get(i);
                            String key = arrayInfo.getKey();
                            // Keys without a space, or whose split yields a single part, produce
                            // no bar, so barList can be shorter than the graph data; a kept key
                            // builds its label from its second space-separated part and ":00".
                            if (key.contains(" ")) {
                                String[] parts = key.split(" ");
                                if (parts.length > 1) {
                                    StringBuilder builder = new StringBuilder();
                                    String label = ExposureBuilder.concat(parts[1], ":00", builder);
                                    // Each bar holds a single value, the entry's float value.
                                    Float[] values = {arrayInfo.getFloatValue()};
                                    barList.add(new BarChartEntity(label, values));
                                }
                            }
                        }
                        BarChartNew barChart = readTimeView.binding.barLayout;
                        int[] colors = {Color.parseColor("#6FC5F4")};
                        barChart.dataList = barList;
                        barChart.barColors = colors;
                        barChart.xUnit = "";
                        barChart.yUnit = "";
                        // With an empty barList, yInterval, yMax and chartLeft keep
                        // their previous values.
                        if (barList.size() > 0) {
                            // Scans for the largest bar sum, which becomes yInterval and the base
                            // for yMax.
                            float max = barList.get(0).getSum();
                            for (BarChartEntity entity : barList) {
                                if (entity.getSum() > max) {
                                    max = entity.getSum();
                                }
                            }
                            barChart.yInterval = max;
                            // round the maximum up to the next step of 1.2, 1.5, 2, 3, 4, 5, 6, 8 or 10 times a power of ten
                            double exponent = ExponentUtils.getExponent(max);
                            // The largest sum is scaled by the power of ten from ExponentUtils;
                            // for example, max 345 with an exponent of 2 gives a mantissa of 3.45,
                            // a step of 4.0 and a yMax of 400.
                            double mantissa = (float) (max / Math.pow(10.0, exponent));
                            double step = mantissa < 1.2 ? 1.2F
                                    : mantissa < 1.5 ? 1.5F
                                    : mantissa < 2.0 ? 2.0F
                                    : mantissa < 3.0 ? 3.0F
                                    : mantissa < 4.0 ? 4.0F : mantissa < 5.0 ? 5.0F : mantissa < 6.0 ? 6.0F : mantissa < 8.0 ? 8.0F : 10.0F;
                            float axisMax = (float) (Math.pow(10.0, exponent) * step);
                            barChart.yMax = axisMax;
                            Context context = barChart.context;
                            Paint paint = new Paint();
                            // Labels are measured at a text size of 10 dp converted to pixels.
                            paint.setTextSize(ScreenUtils.dpToPx(context, 10));
                            // width of the widest axis label
                            double axisMaxValue = axisMax;
                            // Starts from the width of yMax as an integer, then checks the
                            // multiples of yMax from 2/10 to 10/10.
                            float textWidth = paint.measureText(String.valueOf(new BigDecimal(axisMaxValue).intValue()));
                            for (int i = 2; i <= 10; i++) {
                                float width;
                                // When a tenth of yMax is at least 1, each multiple is truncated
                                // to a long and only a wider one replaces textWidth; for 400 the
                                // candidates 80, 120 up to 400 leave the width of "400".
                                if (axisMaxValue * 0.1 >= 1.0) {
                                    width = paint.measureText(String.valueOf(new BigDecimal(axisMaxValue)
                                            .multiply(new BigDecimal(i * 0.1)).longValue()));
                                    if (!(width > textWidth)) {
                                        continue;
                                    }
                                } else {
                                    // Below that, every pass measures the same float string of ten
                                    // times yMax and takes it unconditionally.
                                    width = paint.measureText(String.valueOf(axisMax * 10.0F));
                                }
                                textWidth = width;
                            }
                            // chartLeft is the widest label width plus a dimension offset.
                            barChart.chartLeft = textWidth
                                    + barChart.getResources().getDimensionPixelOffset(2131166093);
                        }
                        BarChartNew barChartView = readTimeView.binding.barLayout;
                        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                        // Same fraction animation as the pie, but over 2000 ms and through
                        // BarChartAnimatorListener.
                        animator.setDuration(2000L);
                        animator.setInterpolator(barChartView.interpolator);
                        animator.addUpdateListener(new BarChartAnimatorListener(barChartView));
                        animator.start();
                    }
                }


            }
        });

        // Load changes set by the view model (true on a failed load) go to StatisticsLoadingObserver.
        viewModel.toastLiveData.observe(this, new StatisticsLoadingObserver(this));

    }
}
