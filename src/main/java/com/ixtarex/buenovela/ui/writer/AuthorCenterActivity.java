/*
 * Runs the writer hub: four tab pages sit in a pager that cannot be swiped, and a bottom bar
 * drives it. When a tab is picked, the bottom-bar listener stores its position in currentTab. The
 * same listener rebuilds the title bar for that tab: title text, right icon, help icon and the
 * follow-up entrance. The back and right-button handlers read currentTab, and on tab 3 they act on
 * the income page's WebView instead of the activity. Bus events can jump back to tab 0 or reload
 * the word limit through the view model, which initData also loads once.
 */
package com.ixtarex.buenovela.ui.writer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.adapter.FragmentTabAdapter;
import app.analytics.BigDataReporter;
import app.analytics.EventLogger;
import app.clicks.AppClickHandler;
import app.clicks.MultiClickListener;
import app.network.ThreadPools;
import app.util4.EventMessage;
import app.util4.Navigator;
import app.util4.WebJsCaller;
import app.viewmodel.WriterWordLimitViewModel;

import host.FragmentHost;

import com.chaychan.library.BottomBarLayout;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityAuthorCenterBinding;
import com.ixtarex.buenovela.model.writer.FollowUpTaskInfo;
import com.ixtarex.buenovela.ui.writer.fragment.CalendarFragment;
import com.ixtarex.buenovela.ui.writer.fragment.ContestPageFragment;
import com.ixtarex.buenovela.ui.writer.fragment.IncomeFragment;
import com.ixtarex.buenovela.ui.writer.fragment.StoresFragment;
import com.ixtarex.buenovela.view.GdViewpager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;

public class AuthorCenterActivity extends BaseActivity<ActivityAuthorCenterBinding, WriterWordLimitViewModel> {

    /**
     * Tab index that initData selects first; 0 is the stores page in the fragments order.
     */
    public static final int DEFAULT_TAB = 0;

    /**
     * The order of adding sets each tab's position: 0 stores, 1 contest, 2 calendar, 3 income;
     * click handlers rely on 3 being the income page.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentTabAdapter pagerAdapter;
    public BottomBarLayout bottomBar;
    public GdViewpager viewPager;

    /**
     * Written only by the bottom-bar selection listener; both title-bar click handlers branch on
     * it.
     */
    public int currentTab = 0;
    public String bookId = "";
    /**
     * Shown as the header text when tab 3 is picked, if non-null; this class never assigns it
     * beyond the empty default.
     */
    public String title = "";
    /**
     * Read when tab 0 is picked to decide the follow-up entrance; this class never assigns it, so
     * while null the entrance stays hidden.
     */
    public FollowUpTaskInfo followUpTaskInfo;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AuthorCenterActivity.class));
    }

    @Override
    public final int getLayoutId() {
        return 2131558430;
    }

    @Override
    public final int getVariableId() {
        return 2;
    }

    @Override
    public final WriterWordLimitViewModel createViewModel() {
        return getViewModel(WriterWordLimitViewModel.class);
    }

    /**
     * Code 10083 returns the UI to tab 0, code 410031 reloads the writer word limit, and any other
     * code or a null message is ignored.
     */
    @Override
    public final void onEvent(EventMessage message) {
        if (message == null) {
            return;
        }

        int code = message.code;
        if (code == 10083){
            // The view changes are posted to the main thread so they run on the UI thread whatever
            // thread delivered the event.
            ThreadPools.executeOnMain(new Runnable() {
                @Override
                public void run() {
                    // bottomBar is assigned only in initData, so an event arriving before that
                    // skips the reset.
                    if (bottomBar!=null){
                        bottomBar.setCurrentItem(0);
                        binding.tvTitle.setText(getResources().getString(2131952703));
                        binding.imgRight.setVisibility(View.VISIBLE);
                    }
                }
            });

        }else if (code == 410031){
            viewModel.loadWriterWordLimit();
        }
    }

    @Override
    public final void initData() {
        // Hidden at start; only picking tab 2 makes this icon visible.
        binding.titleIcon.setVisibility(View.INVISIBLE);

        bottomBar = binding.writerBottom;
        viewPager = binding.writerViewPage;

        // With swiping off, pages change only through the bottom bar, so the selection listener
        // sees every change of tab.
        viewPager.setCanScroll(false);

        FragmentManager fragmentManager = this.getSupportFragmentManager();
        // Clearing first stops a second initData call from adding a second set of four pages.
        fragments.clear();
        StoresFragment storesFragment = new StoresFragment();
        ContestPageFragment contestPageFragment = new ContestPageFragment();
        CalendarFragment calendarFragment = new CalendarFragment();
        IncomeFragment incomeFragment = new IncomeFragment();
        // Only the income page gets a FragmentHost bound to this activity.
        incomeFragment.webProvider = new FragmentHost(this);
        fragments.add(storesFragment);
        fragments.add(contestPageFragment);
        fragments.add(calendarFragment);
        fragments.add(incomeFragment);
        pagerAdapter = new FragmentTabAdapter(fragmentManager, fragments);
        viewPager.setAdapter(pagerAdapter);
        bottomBar.setViewPager(viewPager);
        // With four pages, a limit of 3 keeps every other page alive from any position. For
        // example, from tab 0 the pages 1, 2 and 3 are all within 3 of it, so switching tabs never
        // rebuilds a page.
        viewPager.setOffscreenPageLimit(3);


        bottomBar.setCurrentItem(DEFAULT_TAB);

        viewModel.loadWriterWordLimit();

    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void onViewportChanged(int statusbarHeight, int navigationbarHeight) {
        if (binding != null){
            binding.rootLayout.setPadding(0, statusbarHeight, 0, navigationbarHeight);
        }
    }

    @Override
    public final void initExtras() {
        // On tab 3 the button calls the JavaScript function handleSignRuleCallback in the income
        // WebView. On any other tab it opens book creation with an empty argument and logs a click
        // event. The selection listener hides this button on tabs 1 and 2.
        binding.imgRight.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (currentTab == 3) {
                    Fragment fragment = pagerAdapter.getItem(currentTab);
                    if (fragment instanceof IncomeFragment) {
                        IncomeFragment incomeFragment = (IncomeFragment) pagerAdapter.getItem(currentTab);
                        if (incomeFragment.binding != null) {
                            // An exception thrown by the JavaScript call is caught and dropped, so
                            // the click then does nothing.
                            try {
                                WebJsCaller.callJs((Activity) incomeFragment.getContext(),
                                        incomeFragment.webView, "handleSignRuleCallback");
                            } catch (Exception e) {
                            }
                        }
                    }
                } else {
                    Navigator.openCreateBookInfo(AuthorCenterActivity.this,"");
                    BigDataReporter.getInstance().
                        logClickEvent("wblp",
                            "cbNaviButton", null, new HashMap<>());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.titleIcon.setOnClickListener(new AppClickHandler(this, 2));

        // On tab 3, back first walks the income WebView's history and finishes the fragment's
        // activity only when there is none left. If the WebView or activity is null, nothing
        // happens. Every other tab finishes this activity.
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (currentTab == 3) {
                    Fragment fragment = pagerAdapter.getItem(3);
                    if (fragment instanceof IncomeFragment) {
                        IncomeFragment incomeFragment = (IncomeFragment) fragment;
                        if (incomeFragment.webView != null && incomeFragment.getActivity() != null) {
                            if (incomeFragment.webView.canGoBack()) {
                                incomeFragment.webView.goBack();
                            } else {
                                incomeFragment.getActivity().finish();
                            }
                        }
                    }
                }else{
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        bottomBar.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int currentPosition) {
                // Both buttons are hidden first, and each case shows only its own. For example,
                // going from tab 2 to tab 1 leaves the help icon hidden, because case 1 never
                // shows it again.
                currentTab = currentPosition;
                binding.imgRight.setVisibility(View.GONE);
                binding.titleIcon.setVisibility(View.GONE);
                switch (currentPosition) {
                    case 0:
                        binding.imgRight.setImageResource(2131231697);
                        binding.tvTitle.setText(getResources().getString(2131952703));
                        binding.imgRight.setVisibility(View.VISIBLE);
                        // The entrance shows only when task info exists with a historical mission
                        // count above zero. Each time it is shown, a position event is logged, and
                        // the hot marker shows only when getShowRedDit() is 1.
                        if (followUpTaskInfo != null && followUpTaskInfo.getHistoricalMission() > 0) {
                            binding.titleEntrance.setVisibility(View.VISIBLE);
                            EventLogger.logActionPosition("1","1");
                            if (followUpTaskInfo.getShowRedDit() == 1) {
                                binding.titleEntranceHot.setVisibility(View.VISIBLE);
                            }
                            else {
                                binding.titleEntranceHot.setVisibility(View.GONE);
                            }
                        }
                        else {
                            binding.titleEntrance.setVisibility(View.GONE);
                            binding.titleEntranceHot.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        binding.tvTitle.setText(getResources().getString(2131952804));
                        binding.titleEntrance.setVisibility(View.GONE);
                        binding.titleEntranceHot.setVisibility(View.GONE);
                        break;
                    case 2:
                        binding.tvTitle.setText(getResources().getString(2131952702));
                        binding.titleIcon.setVisibility(View.VISIBLE);
                        binding.titleEntrance.setVisibility(View.GONE);
                        binding.titleEntranceHot.setVisibility(View.GONE);
                        break;
                    case 3:
                        if (title != null) {
                            binding.tvTitle.setText(title);
                        }
                        binding.imgRight.setImageResource(2131231406);
                        binding.imgRight.setVisibility(View.VISIBLE);
                        binding.titleEntrance.setVisibility(View.GONE);
                        binding.titleEntranceHot.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });

        binding.titleEntrance.setOnClickListener(new MultiClickListener(this, 3));
    }

}
