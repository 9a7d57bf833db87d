/*
 * Shows the books whose chapters unlock after a wait, the books already unlocked and popular
 * picks, and explains the daily free quota in floating tips. Each onResume and each event with
 * code 10097 makes the view model reload. Its two LiveData streams drive updateNoDataState and
 * renderUnlockData, which builds one mixed item list, passes section counts to the adapter and
 * fills the tip text. The adapter reports a tapped tip icon's screen rect through its
 * TipsClickListener, and the activity places one of two tip overlays below or above it. Adapter
 * timers are released in onDestroy.
 */
package com.ixtarex.buenovela.ui.order;

import app.util4.EventMessage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.adapter.WaitListAdapter;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityWaitUnlockBinding;
import com.ixtarex.buenovela.model.NewWaitBookDescInfo;
import com.ixtarex.buenovela.model.WaitUnlockChapterModel;
import com.ixtarex.buenovela.utils.BusEvent;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.ScreenUtils;
import com.ixtarex.buenovela.utils.TextViewUtils;
import com.ixtarex.buenovela.view.order.WaitUnlockBookView;
import com.ixtarex.buenovela.viewmodels.WaitUnlockListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 暂时解锁列表页
 **/
public class WaitUnlockListActivity extends BaseActivity<ActivityWaitUnlockBinding, WaitUnlockListViewModel> {
    /**
     * Created in initData; initListeners and renderUnlockData use it without a null check, so it
     * must exist before either runs.
     */
    public WaitListAdapter adapter;
    /**
     * Overwritten with every non-null response's tips, even when empty; only a non-empty value
     * reaches tvTip.
     */
    public String tips;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_unlock;
    }

    @Override
    public WaitUnlockListViewModel createViewModel() {
        return getViewModel(WaitUnlockListViewModel.class);
    }

    @Override
    public int getVariableId() {
        return 54;
    }

    @Override
    public void initData() {
        // The same right icon is set again in renderUnlockData whenever the response carries tips.
        binding.title.setRightIcon(R.drawable.ic_qusetion);
        binding.title.setLeftIcon(R.drawable.ic_back);
        binding.title.getCenterView().setTextSize(16f);
        binding.title.getCenterView().setText(getResources().getString(R.string.str_wait_list_title));
        TextViewUtils.setPopSemiBoldStyle(binding.title.getCenterView());
        adapter = new WaitListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.unlockRecycler.setLayoutManager(layoutManager);
        binding.unlockRecycler.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        adapter.setTipsClickListener(new WaitUnlockBookView.TipsClickListener() {
            @Override
            public void onCountdownReady(int operation, CountDownTimer countDownTimer) {

            }

            @Override
            public void onTipsClick(Rect location) {
                int heightScreen = ScreenUtils.getScreenHeight(WaitUnlockListActivity.this);
                int statusBarHeight = ScreenUtils.getStatusBarHeight(WaitUnlockListActivity.this);
                // If any of the three values is zero, the method returns and neither overlay
                // changes.
                if (heightScreen == 0 || location.centerY() == 0 || statusBarHeight == 0) {
                    return;
                }
                // Chooses the overlay below the icon when more than dp_130 of screen remains under
                // its centre. With screen 2000 px, centerY 1500 and dp_130 at 390 px, 500 > 390,
                // so the lower overlay is used. The arrow top is centerY minus the status bar plus
                // dp_8: 1500 - 75 + 24 = 1449 at density 3.
                if (heightScreen - location.centerY() > getResources().getDimension(R.dimen.dp_130)) {
                    binding.llViewsTipsLayout2.setVisibility(View.GONE);
                    ViewGroup.MarginLayoutParams arrowLayoutParam = (ViewGroup.MarginLayoutParams) binding.imgArrow.getLayoutParams();
                    arrowLayoutParam.topMargin = (int) (location.centerY() - statusBarHeight + getResources().getDimension(R.dimen.dp_8));
                    arrowLayoutParam.leftMargin = (int) (location.left + getResources().getDimension(R.dimen.dp_1));
                    binding.imgArrow.setLayoutParams(arrowLayoutParam);
                    binding.llViewsTipsLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.llViewsTipsLayout.setVisibility(View.GONE);
                    binding.llViewsTipsLayout2.setVisibility(View.VISIBLE);
                    ViewGroup.MarginLayoutParams arrowLayoutParam = (ViewGroup.MarginLayoutParams) binding.imgArrow2.getLayoutParams();
                    arrowLayoutParam.leftMargin = (int) (location.left + getResources().getDimension(R.dimen.dp_1));
                    binding.imgArrow2.setLayoutParams(arrowLayoutParam);
                    final ViewGroup.MarginLayoutParams textParam = (ViewGroup.MarginLayoutParams) binding.tvViewsTipsText2.getLayoutParams();
                    // 等文本测量出高度后再定位到提示位置上方
                    binding.tvViewsTipsText2.post(new Runnable() {
                        @Override
                        public void run() {
                            int textViewH = binding.tvViewsTipsText2.getHeight();
                            textParam.topMargin = (int) (location.centerY() - statusBarHeight - textViewH - getResources().getDimension(R.dimen.dp_15));
                            binding.tvViewsTipsText2.setLayoutParams(textParam);
                            binding.llViewsTipsLayout2.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        });
        // A tap on either overlay hides both, so whichever one is showing closes.
        binding.llViewsTipsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llViewsTipsLayout.setVisibility(View.GONE);
                binding.llViewsTipsLayout2.setVisibility(View.GONE);
            }
        });
        binding.llViewsTipsLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llViewsTipsLayout.setVisibility(View.GONE);
                binding.llViewsTipsLayout2.setVisibility(View.GONE);
            }
        });

        // Back finishes the activity; the right icon toggles the separate layoutTip panel.
        binding.title.setOnLeftClickListener(this::onBackClick);
        binding.title.setOnRightClickListener(this::toggleTipLayout);
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Flips layoutTip only; the two click-positioned overlays are unaffected.
     */
    private void toggleTipLayout(View v) {
        if (binding.layoutTip.getVisibility() == View.VISIBLE) {
            binding.layoutTip.setVisibility(View.GONE);
        } else {
            binding.layoutTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the screen with no extras; all content comes from the view model's load in onResume.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, WaitUnlockListActivity.class);
        activity.startActivity(intent);
    }


    /**
     * Formats the localized sentence with the chapter and book numbers, appends the "view more"
     * suffix, then colours both numbers. The same spannable goes to both overlay texts.
     */
    public void setFreeQuotaTips(String positiveIntNum1, String positiveIntNum2) {
        String str_tips_suffix = getResources().getString(R.string.str_view_more_tips);
        String description = String.format(getResources().
                getString(R.string.str_up_to_chapters_and_books_are_free_every_day), positiveIntNum1, positiveIntNum2);
        description += str_tips_suffix;
        SpannableString mSpStringChapter = new SpannableString(description);
        // The chapter value is the first match in the whole text; the book value is searched after
        // the chapter value, falling back to the first match in the whole text.
        int chapterStart = description.indexOf(positiveIntNum1);
        int chapterEnd = chapterStart + positiveIntNum1.length();
        mSpStringChapter.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_100_FF4E50)),
                chapterStart, chapterEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Searching from chapterEnd keeps the book value from landing inside the chapter value.
        // With chapter "10" and book "1", a whole-text search would colour the "1" of "10"; this
        // search finds the later "1".
        int bookStart = description.indexOf(positiveIntNum2, chapterEnd);
        if (bookStart < 0) {
            bookStart = description.indexOf(positiveIntNum2);
        }
        int bookEnd = bookStart + positiveIntNum2.length();
        mSpStringChapter.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_100_FF4E50)),
                bookStart, bookEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvViewsTipsText.setText(mSpStringChapter);
        binding.tvViewsTipsText2.setText(mSpStringChapter);
    }

    @Override
    public void initExtras() {
        ((WaitUnlockListViewModel) viewModel).getIsNoData().observe(this, isNoData -> {
            updateNoDataState(isNoData);
        });
        ((WaitUnlockListViewModel) viewModel).waitUnlockLiveData.observe(this, rsp -> {
            renderUnlockData(rsp);
        });
    }

    /**
     * Ends the loading indicator before choosing between statusView and the list.
     */
    private void updateNoDataState(Boolean isNoData) {
        dismissLoading();
        if (isNoData) {
            binding.statusView.setVisibility(View.VISIBLE);
            binding.unlockRecycler.setVisibility(View.GONE);
        } else {
            binding.statusView.setVisibility(View.GONE);
            binding.unlockRecycler.setVisibility(View.VISIBLE);
        }
    }

    public final void renderUnlockData(WaitUnlockChapterModel rsp) {
        dismissLoading();
        // A null response keeps whatever the adapter already shows and only toggles layoutEmpty.
        if (rsp == null) {
            //如果已有数据，显示列表即可
            if (adapter.isEmpty()) {
                binding.layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.layoutEmpty.setVisibility(View.GONE);
            }
        } else {
            binding.layoutEmpty.setVisibility(View.GONE);
            List<Object> items = new ArrayList<>();
            int waitSize = 0;
            int freeUnlockedSize = 0;
            int popularSize = 0;
            boolean isShowbuyed = false;
            // Without a config both quotas become 0, and the tips then show "0".
            int dailyUnlockCount = rsp.getWaitUnlockConf() != null ? rsp.getWaitUnlockConf().dailyUnlockBook : 0;
            int dailyUnlockChapter = rsp.getWaitUnlockConf() != null ? rsp.getWaitUnlockConf().dailyUnlockChapter : 0;
            if (!ListUtils.isEmpty(rsp.getUnLockedList())) {
                freeUnlockedSize = rsp.getUnLockedList().size();
                items.addAll(rsp.getUnLockedList());
            }
            if (!ListUtils.isEmpty(rsp.getWaitLockedList())) {
                //客户端自使用的到期时间戳
                for (int i = 0; i < rsp.getWaitLockedList().size(); i++) {
                    if (rsp.getWaitLockedList().get(i) != null) {
                        rsp.getWaitLockedList().get(i).setWaitExpireTimestampApp(System.currentTimeMillis()
                                + rsp.getWaitLockedList().get(i).getWaitCountdown() * 1000L);
                    }
                }
                waitSize = rsp.getWaitLockedList().size();
                items.addAll(rsp.getWaitLockedList());
            }
            // An "empty" marker stands in when neither the unlocked nor the waiting list has
            // entries, so the popular section still has content above it.
            if (ListUtils.isEmpty(rsp.getWaitLockedList())
                    && ListUtils.isEmpty(rsp.getUnLockedList())) {
                items.add(new NewWaitBookDescInfo("empty"));
            }
            // The "desc" marker is added only when at least one of the three lists has entries and
            // the total wait-unlock count is positive. isShowbuyed records that it was added.
            if ((!ListUtils.isEmpty(rsp.getPopular()) || !ListUtils.isEmpty(rsp.getWaitLockedList())
                    || !ListUtils.isEmpty(rsp.getUnLockedList()))
                    && rsp.getTotalWaitUnlockNum() > 0) {
                //如果还存在待解锁书籍或推荐书籍，添加剩余额度描述，
                isShowbuyed = true;
                items.add(new NewWaitBookDescInfo("desc"));
            }
            // Items end up ordered as unlocked, waiting, optional "empty", optional "desc", then
            // popular; the sizes passed to setConfig follow this order.
            if (!ListUtils.isEmpty(rsp.getPopular())) {
                popularSize = rsp.getPopular().size();
                items.addAll(rsp.getPopular());
            }
            int unLockNum = rsp.getTotalWaitUnlockNum();
            // For example, with 2 waiting books and no "desc" marker, showDail is true; once
            // "desc" is present it is false.
            boolean showDail = (waitSize > 0 || freeUnlockedSize > 0) && !isShowbuyed; //剩余额度移到推荐书籍描述后展示
            // Chapter comes first and book second, matching the argument order of the format
            // string.
            setFreeQuotaTips(dailyUnlockChapter + "", dailyUnlockCount + "");
            adapter.setConfig(dailyUnlockCount, dailyUnlockChapter, unLockNum, waitSize, freeUnlockedSize, popularSize, showDail);
            adapter.setData(items, true);
            tips = rsp.getTips();
            // An empty tips value leaves tvTip's earlier text in place.
            if (!TextUtils.isEmpty(tips)) {
                binding.title.setRightIcon(R.drawable.ic_qusetion);
                String tipPlace2 = tips;
                binding.tvTip.setText(tipPlace2);
            }
        }
    }

    @Override
    public void onEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        // Only code 10097 triggers a reload; other events and null are ignored.
        if (event.code == 10097) {
            viewModel.loadData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Stops the adapter's countdown timers before the activity is torn down, so they do not
        // keep running and updating views afterwards.
        if (adapter != null) {
            adapter.releaseTimers();
        }
        super.onDestroy();
    }


    @Override
    public int getStatusBarColor() {
        return R.color.color_100_ffffff;
    }

    @Override
    public void onResume() {
        super.onResume();
        handleResume();
        // Reloading on every resume refreshes the lists and recomputes expiry timestamps from the
        // current time.
        viewModel.loadData();
    }
}
