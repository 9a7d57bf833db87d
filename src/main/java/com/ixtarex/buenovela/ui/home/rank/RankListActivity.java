/*
 * Shows a ranking screen: a ViewPager2 of rank genre pages with a synced TabLayout, built from the
 * genre list, genre id and type id in the starting Intent. initData decides how much tab chrome to
 * hide, picks the starting page and marks the requested type as default before handing the list to
 * RankStateAdapter. initView sizes the toolbar around the status bar and adapts the header titles
 * for Spanish, Portuguese and right-to-left layouts, and initExtras wires back to finish().
 */
package com.ixtarex.buenovela.ui.home.rank;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityRankListBinding;
import com.ixtarex.buenovela.model.RankGenresModel;
import com.ixtarex.buenovela.model.RankTypesModel;
import com.google.android.material.tabs.TabLayoutMediator;

import io.privonor.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.RankStateAdapter;
import app.core.ViewStateModel;
import app.rank.listener.RankAppBarOffsetListener;
import com.ixtarex.buenovela.ui.home.RankTabConfigurator;
import app.rank.listener.RankTabSelectListener;
import app.util4.AppLogger;
import app.util4.EventMessage;
import app.util4.LanguageUtils;
import app.util4.ListUtils;
import app.util4.ScreenUtils;
import app.util4.TextStyler;
import app.util4.WindowUtils;

import app.viewmodel.ReaderExtraViewModel;

public class RankListActivity extends BaseActivity<ActivityRankListBinding, ReaderExtraViewModel> {


    /**
     * Tab visibility modes; the chosen value is stored in showStyle and passed to
     * RankStateAdapter.genresType, and any value other than HIDE_NONE hides the tab container in
     * initData.
     */
    @IntDef({
            ShowStyle.HIDE_NONE,
            ShowStyle.HIDE_TAB,
            ShowStyle.HIDE_TAB_LEFT
    })
    public @interface ShowStyle {
        int HIDE_NONE = 0;//不处理
        int HIDE_TAB = 1;
        int HIDE_TAB_LEFT = 2;
    }

    public static final int STYLE_NONE = ShowStyle.HIDE_NONE;
    /**
     * Stays HIDE_NONE unless initData finds no usable list (HIDE_TAB_LEFT) or a single genre with
     * genresId -1 (HIDE_TAB).
     */
    public int showStyle = STYLE_NONE;
    /**
     * Both default to 0 when the Intent lacks the extra, and are matched against model ids to
     * choose the start page and default type.
     */
    public int genresId, typeId;

    @Override
    public final int getLayoutId() {
        return 2131558460;
    }

    @Override
    public final int getVariableId() {
        return 39;
    }

    @Override
    public final ReaderExtraViewModel createViewModel() {
        return getViewModel(ReaderExtraViewModel.class);
    }


    @Override
    public final void initData() {
        // Stays null when there is no Intent or no key.rank.items extra, which leads into the
        // fallback branch below.
        List<RankGenresModel> rankItems = null;
        Intent intent = getIntent();
        if (intent != null) {
            genresId = intent.getIntExtra("key.genres.id", 0);
            typeId = intent.getIntExtra("key.type.id", 0);

            if (AppLogger.debugEnabled) {
                AppLogger.logDebugDetailed("genresId : " + genresId + ", typeId : " + typeId);
            }

            if (intent.hasExtra("key.rank.items")) {
                rankItems = (List<RankGenresModel>) intent.getSerializableExtra("key.rank.items");
            }
        }

        // With no list, one genre holding one type is built from the requested ids, both named
        // None, so the pager has exactly one page; for example genresId 3 and typeId 7 give genre
        // 3 with type 7.
        if (ListUtils.isEmpty(rankItems)) {
            showStyle = ShowStyle.HIDE_TAB_LEFT;
            RankGenresModel genresModel = new RankGenresModel(genresId, "None");
            RankTypesModel typeModel = new RankTypesModel(typeId, "None");
            List<RankTypesModel> typesModels = new ArrayList<>();
            typesModels.add(typeModel);
            genresModel.setRankTypes(typesModels);
            rankItems = new ArrayList<>();
            rankItems.add(genresModel);
        } else {
            // A supplied list of exactly one genre with genresId -1 only hides the tab container;
            // -1 matches no genre below unless a model carries id -1, so position stays 0.
            if (rankItems.size() == 1 && genresId == -1) {
                showStyle = ShowStyle.HIDE_TAB;
            }
        }

        if (AppLogger.debugEnabled) {
            AppLogger.logDebugDetailed("showStyle : " + showStyle);
        }

        // Index of the first genre whose id equals genresId, left at 0 when none matches; for
        // example ids [1, 5, 9] with genresId 5 give position 1.
        int position = 0;
        for (int i = 0; ListUtils.isNotEmpty(rankItems) && i < rankItems.size(); i++) {
            RankGenresModel item = rankItems.get(i);
            if (genresId == item.getId()) {
                position = i;
                if (ListUtils.isNotEmpty(item.getRankTypes())) {
                    for (int j = 0; j < item.getRankTypes().size(); j++) {
                        RankTypesModel type = item.getRankTypes().get(j);
                        // Only the first type with a matching id in that genre is marked; if none
                        // matches, no type is marked here.
                        if (typeId == type.getId()) {
                            type.setDefaultSelected(true);
                            break;
                        }
                    }
                }

                break;
            }
        }

        RankStateAdapter rankStateAdapter = new RankStateAdapter(getSupportFragmentManager(), getLifecycle());
        // The adapter gets its own list, but the models are shared, so the defaultSelected flags
        // set above reach the pages.
        rankStateAdapter.genres = new ArrayList(rankItems);
        rankStateAdapter.genresType = showStyle;
        binding.viewpager.setAdapter(rankStateAdapter);
        // TabLayoutMediator.attach requires the pager to already have an adapter, so this must
        // follow setAdapter.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager, new RankTabConfigurator(rankItems)).attach();
        // 设置默认选中
        binding.viewpager.setCurrentItem(position, false);
        // Keeps every genre page alive offscreen, one per item in rankItems.
        binding.viewpager.setOffscreenPageLimit(rankItems.size());

        // Both hide styles take this path: the tab strip is removed and a line background with a
        // white coordinator takes its place.
        if (showStyle != ShowStyle.HIDE_NONE) {
            binding.tabLayoutContainer.setVisibility(View.GONE);
            binding.viewLineBg.setBackgroundResource(2131231414);
            binding.viewLineBg.setVisibility(View.VISIBLE);
            binding.coordinator.setBackgroundColor(ContextCompat.getColor(RankListActivity.this, R.color.white));
        }
    }

    @Override
    public final void onViewportChanged(final int paddingTop, final int viewportHeight) {
        if (binding != null) {
            // Only the bottom padding changes, set to viewportHeight; the null check skips the
            // call when binding is not set.
            binding.coordinator.setPadding(0, 0, 0, viewportHeight);
        }
    }

    @Override
    public final boolean shouldAdjustStatusBar() {
        return true;
    }

    @Override
    public final boolean shouldAdjustNavigationBar() {
        return true;
    }

    @Override
    public final void initView() {
        setStatusBarLightMode(false);
        int statusBarHeight = WindowUtils.getStatusBarHeight(this);
        // The toolbar content is pushed below the status bar and its height grows to 42dp plus
        // that height; for example a 63px status bar with 42dp at 3x density gives 126 + 63 =
        // 189px.
        binding.toolbar.setPadding(0, statusBarHeight, 0, 0);
        binding.toolbar.getLayoutParams().height = ScreenUtils.dip2px(this, 42) + statusBarHeight;
        binding.llTopContent.setPadding(0, statusBarHeight, 0, 0);
        binding.appBarLayout.addOnOffsetChangedListener(new RankAppBarOffsetListener(this));

        LinearLayout.LayoutParams firstLayoutParams = (LinearLayout.LayoutParams) binding.tvTopFirstTitle.getLayoutParams();
        LinearLayout.LayoutParams secondLayoutParams = (LinearLayout.LayoutParams) binding.tvTopSecondTitle.getLayoutParams();
        // For Spanish and Portuguese API languages both titles use alternative strings at 30sp
        // with 42dp rows and keep their case, as does the category title.
        if (TextUtils.equals(LanguageUtils.getApiLanguage(), "es") || TextUtils.equals(LanguageUtils.getApiLanguage(), "pt")) {
            int height = ScreenUtils.dip2px(this, 42);
            firstLayoutParams.height = height;
            secondLayoutParams.height = height;

            TextStyler.setTextSizeSp(binding.tvTopFirstTitle, 30);
            TextStyler.setTextSizeSp(binding.tvTopSecondTitle, 30);

            binding.tvTopFirstTitle.setText(getString(2131953097));
            binding.tvTopSecondTitle.setText(getString(2131953099));
            binding.tvTopFirstTitle.setAllCaps(false);
            binding.tvTopSecondTitle.setAllCaps(false);
            binding.tvCategoryTitle.setAllCaps(false);
        }

        // 布局左右镜像处理
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            binding.ivLeftIcon.setImageResource(2131231419);
            binding.ivRightIcon.setImageResource(2131231418);
            binding.ivZaldeDexTopRight.setRotationY(180f);
            binding.ivTopBg.setRotationY(180f);// 水平翻转
            binding.ivTabLayoutContainer.setRotation(180f);
            binding.viewLineBg.setRotation(180f);
        }

        TextStyler.applyGradient(binding.tvTopFirstTitle, 0xFF924C00, 0xFF663502);
        TextStyler.applyGradient(binding.tvTopSecondTitle, 0xFF924C00, 0xFF663502);

        // 切换tab
        binding.tabLayout.addOnTabSelectedListener(new RankTabSelectListener());
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initExtras() {
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            binding.back.setRotation(180f);
        }
        binding.back.setOnClickListener(v -> finish());

    }

    @Override
    public final void onEvent(EventMessage event) {

    }

}
