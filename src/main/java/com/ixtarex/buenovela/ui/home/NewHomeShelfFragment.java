/*
 * Hosts the home shelf tab: a pager that cannot be swiped, holding one NewShelfFragment under a
 * custom tab toolbar, plus a pendant view and activity dialogs. createViewModel stores the
 * activity-level DialogActivityViewModel and returns the fragment's LoadingViewModel, and initView
 * observes both, so createViewModel has to run first. Dialog and pendant work that arrives while
 * the fragment is not resumed is parked in the pending flags and replayed in onResume. onEvent
 * turns bus messages into dialog, pendant and toolbar badge updates.
 */
package com.ixtarex.buenovela.ui.home;

import task.ScheduledTask;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.analytics.BigDataReporter;

import app.tasks.MapBuilder;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.databinding.FragmentNewHomeShelfBinding;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.ui.home.shelf.NewShelfFragment;

import ads.callback.BidMachineSupplier;

import app.adapter.HomeFragmentPagerAdapter;

import app.core.ViewStateModel;

import app.home.NewHomeShelfDataObserver;
import app.home.NewHomeShelfPendantObserver;
import app.home.NewHomeShelfPendingObserver;
import app.home.NewHomeShelfToolbarListener;
import app.home.NewShelfToolbarListener;

import app.startup.StartupState;

import app.util.ActivityUtils;
import app.util4.EventMessage;
import app.util4.LanguageUtils;
import app.util4.LinkOpener;
import app.util4.ListUtils;
import app.util4.UserPrefs;
import app.util4.WindowUtils;

import app.viewmodel.DialogActivityViewModel;
import app.viewmodel.LoadingViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import toast.ToastUtils;

import helper.ShelfScrollHelper;

public class NewHomeShelfFragment extends BaseFragment<FragmentNewHomeShelfBinding, ViewStateModel> {

    /**
     * Obtained through getActivityViewModel in createViewModel; onResume checks it for null before
     * reading its LiveData.
     */
    public DialogActivityViewModel dialogViewModel;
    /**
     * The only pager page; the selection bar's cancel and select-all listeners reach its
     * shelfAdapter through this reference.
     */
    public NewShelfFragment shelfFragment;
    public ShelfScrollHelper scrollHelper;

    /**
     * Page list handed to the pager adapter; initData rebuilds it and isLazyLoad casts its entries
     * to BaseFragment.
     */
    public final ArrayList fragments = new ArrayList<>();
    /** 标记 Home 层是否有待刷新的 dialog 列表 */
    public boolean pendingHomeRefresh;
    /** 标记 Home 层是否需要更新 pendant */
    public boolean pendingPendantUpdate;
    /** 标记 Home 层是否有待刷新的 SignIn dialog 列表 */
    public boolean pendingSignInRefresh;
    /**
     * Passed to applyLanguage when the language switch succeeds; starts empty.
     */
    public String pendingLanguage = "";
    public boolean firstShow = true;
    /** The pending pendant switch, scheduled when the shelf list settles and disposed on a drag. */
    public ScheduledTask pendantTask;
    /** Set when the pendant is refreshed and showing; a drag stops it and clears the flag. */
    public boolean pendantRefreshed;

    @Override
    public final int getLayoutId() {
        return 2131558616;
    }

    @Override
    public final int getBindingVariableId() {
        return 32;
    }

    @Override
    public final void initView() {
        ((LoadingViewModel) viewModel).loading.observe(this, switched -> {
            // The result can arrive after the activity is gone; both branches below need it as a
            // live BaseActivity.
            if (!ActivityUtils.isActivityDestroyed(getActivity())) {
                ((BaseActivity) getActivity()).cleanupResources();
                // true means the language switch succeeded: report flag on, language applied, then
                // LinkOpener.restartApp; false only shows a toast.
                if (switched) {
                    StartupState.reportEnabled = true;
                    // Reads pendingLanguage at the moment the result arrives, so it must be set
                    // before the switch is requested.
                    LanguageUtils.applyLanguage(getActivity(), pendingLanguage);
                    LinkOpener.restartApp((BaseActivity) getActivity());
                } else {
                    ToastUtils.showToast(2131951943);
                }
            }
        });

        // Each observer is built with this fragment; onResume later reads these same three
        // LiveData values when its pending flags are set.
        dialogViewModel.signInDialog.observe(this, new NewHomeShelfPendantObserver(this));
        dialogViewModel.signInDialogList.observe(this, new NewHomeShelfDataObserver(this));
        dialogViewModel.homeDialogList.observe(this, new NewHomeShelfPendingObserver(this));
    }

    @Override
    public final void initData() {
        // Top padding equal to the status bar height keeps the toolbar content below the status
        // bar.
        int statusBarHeight = WindowUtils.getStatusBarHeightOf(this);
        ((FragmentNewHomeShelfBinding) binding).rootLayout.setPadding(0, statusBarHeight, 0, 0);
        FragmentManager fm = getChildFragmentManager();
        // Cleared first so a repeated initData does not put a second shelf page into the list.
        fragments.clear();
        shelfFragment = new NewShelfFragment();
        fragments.add(shelfFragment);
        HomeFragmentPagerAdapter adapter = new HomeFragmentPagerAdapter(fm, fragments);
        ((FragmentNewHomeShelfBinding) binding).vpNewHomeShelf.setAdapter(adapter);
        ArrayList<String> titles = new ArrayList<>();
        // One title to match the single page in fragments.
        titles.add(getResources().getString(2131953183));
        ((FragmentNewHomeShelfBinding) binding).tbNewHomeShelf
                .setupTabs(((FragmentNewHomeShelfBinding) binding).vpNewHomeShelf, titles);
        ((FragmentNewHomeShelfBinding) binding).vpNewHomeShelf.setCurrentItem(0, false);
        ((FragmentNewHomeShelfBinding) binding).vpNewHomeShelf.setOffscreenPageLimit(fragments.size());
        ((FragmentNewHomeShelfBinding) binding).vpNewHomeShelf.setScrollable(false);

        // Logs fsjTab with action 1 only when the free-book shelf preference is on and the API
        // language is not English.
        boolean readFree = UserPrefs.getBoolean("sp.free.book.shelf.open", false);
        if (readFree && !"en".equals(LanguageUtils.getApiLanguage())) {
            HashMap param = MapBuilder.of("action", "1");
            BigDataReporter.getInstance().logEvent("fsjTab", param);
        }
    }

    @Override
    public final void initListener() {
        ((FragmentNewHomeShelfBinding) binding).vpNewHomeShelf
                .addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Action 2 of the same fsjTab event is logged when the page at index 1 is
                // selected.
                if (position == 1) {
                    HashMap<String, Object> param = new HashMap<>();
                    param.put("action", "2");
                    BigDataReporter.getInstance().logEvent("fsjTab", param);
                }
            }
        });
        ((FragmentNewHomeShelfBinding) binding).tbNewHomeShelf
                .setOnMenuClickListener(new NewHomeShelfToolbarListener(this));
        // 监听筛选
        ((FragmentNewHomeShelfBinding) binding).tbNewHomeShelf
                .setOnFilterClickListener(new NewShelfToolbarListener(this));
        //监听搜索
        ((FragmentNewHomeShelfBinding) binding).tbNewHomeShelf
                .setOnSearchClickListener(new BidMachineSupplier(this));
        ((FragmentNewHomeShelfBinding) binding).shelfTop.setOnCancelListener(v -> {
            // Cancel and select-all act only while page 0 is current and its adapter already
            // exists, since shelfAdapter may still be null.
            if (((FragmentNewHomeShelfBinding) binding).vpNewHomeShelf.getCurrentItem() == 0
                    && shelfFragment.shelfAdapter != null) {
                shelfFragment.shelfAdapter.clearSelection();
            }
        });
        ((FragmentNewHomeShelfBinding) binding).shelfTop.setOnSelectAllListener(v -> {
            if (((FragmentNewHomeShelfBinding) binding).vpNewHomeShelf.getCurrentItem() == 0
                    && shelfFragment.shelfAdapter != null) {
                shelfFragment.shelfAdapter.setAllChecked(true);
            }
        });
    }

    @Override
    public void onResume() {
        // A dialog event that came while not resumed (code 10018 in onEvent) is reported here,
        // before super.onResume.
        if (pendingDialogShow) {
            if (dialogViewModel != null) {
                BaseFragment.trackDialogInfo(dialogViewModel.homeDialog.getValue());
            }
        }
        super.onResume();
        if (dialogViewModel != null) {
            // Reloads bootstrap data only when DialogActivityViewModel reports it is needed.
            if (DialogActivityViewModel.needsRefresh()) {
                dialogViewModel.loadBootstrap();
            }
            // Each pending flag is cleared before its work runs, so one setting triggers the work
            // once.
            if (pendingPendantUpdate) {
                pendingPendantUpdate = false;
                DialogActivityModel.Info value = dialogViewModel.signInDialog.getValue();
                showPendant(value);
            }
            if (pendingSignInRefresh) {
                pendingSignInRefresh = false;
                // 处理 onResume 时更新 SignIn dialog 与上报
                BaseFragment.trackDialogInfos(dialogViewModel.signInDialogList.getValue());
                // Posting null empties the list after it has been reported, so the same list is
                // not tracked a second time.
                dialogViewModel.signInDialogList.postValue(null);
            }
            if (pendingHomeRefresh) {
                pendingHomeRefresh = false;
                // 处理 onResume 时更新 Home 层 dialog 与上报
                BaseFragment.trackDialogInfos(dialogViewModel.homeDialogList.getValue());
            }
        }
    }

    public final void showPendant(DialogActivityModel.Info info) {
        // A null info leaves the pendant view unchanged and stores no id.
        if (info == null) {
            return;
        }
        ((FragmentNewHomeShelfBinding) binding).viewPendant.show(info, "nsj");
        ((FragmentNewHomeShelfBinding) binding).viewPendant.setVisibility(View.VISIBLE);
        // Remembers which pendant was last shown by saving its id in preferences.
        UserPrefs.setString("sp.shelf.pendant.id", info.getId());
    }

    @Override
    public final boolean isLazyLoad() {
        // Delegates to the current pager page; with no pages or another index it returns false.
        // Example: current item 0 returns fragments.get(0).isLazyLoad().
        if (!ListUtils.isEmpty(fragments)) {
            if (((FragmentNewHomeShelfBinding) binding).vpNewHomeShelf.getCurrentItem() == 0) {
                BaseFragment baseFragment = (BaseFragment) fragments.get(0);
                return baseFragment.isLazyLoad();
            } else if (((FragmentNewHomeShelfBinding) binding).vpNewHomeShelf.getCurrentItem() == 1) {
                BaseFragment baseFragment = (BaseFragment) fragments.get(1);
                return baseFragment.isLazyLoad();
            }
        }
        return false;
    }

    @Override
    public final ViewStateModel createViewModel() {
        // Side effect: fills dialogViewModel; the returned LoadingViewModel becomes viewModel,
        // which initView casts back to LoadingViewModel.
        dialogViewModel = (DialogActivityViewModel) getActivityViewModel(DialogActivityViewModel.class);
        return (ViewStateModel) getFragmentViewModel2(LoadingViewModel.class);
    }

    @Override
    public final void onEvent(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        switch (eventMessage.code) {
            case 10016:
                // 展示活动弹窗
                DialogActivityModel.Info info = (DialogActivityModel.Info) eventMessage.data;
                if (info != null) {
                    // Shows the event's dialog with the source tag sjhd; a null payload is
                    // ignored.
                    showDialog(info, "sjhd");
                }
                break;
            case 10018:
                // 弹窗事件：可见时立即加载并上报，否则等 onResume 处理
                if (resumed) {
                    loadDialogIfVisible();
                    pendingPendantUpdate = false;
                    BaseFragment.trackDialogInfo(dialogViewModel.homeDialog.getValue());
                } else {
                    pendingDialogShow = true;
                }
                break;
            case 410004:
                // 隐藏挂件
                dismissDialog();
                // Cleared so a later onResume does not bring the hidden pendant back.
                pendingPendantUpdate = false;
                ((FragmentNewHomeShelfBinding) binding).viewPendant.setVisibility(View.GONE);
                break;
            case 10020:
                // 更新工具栏角标数
                int count = (Integer) eventMessage.data;
                ((FragmentNewHomeShelfBinding) binding).tbNewHomeShelf.updateSignTag(count);
                break;
        }
    }

    @Override
    public final void loadData() {}
}
