/*
 * Builds the collapsing header of a book detail page: it inflates the header layout, places the
 * cover and toolbar below the status bar, and restyles the toolbar as the bar scrolls. initView
 * passes this view to an AppBarOffsetListener and attaches click handlers for back and
 * author-apply controls. onOffsetChanged uses currentState so that icons, title and status-bar
 * font change only when the header moves between the expanded, collapsed and in-between states.
 * The toolbar background alpha is recomputed on every in-between offset. setLoading switches the
 * text fields between grey placeholders and normal display.
 */
package com.ixtarex.buenovela.view.detail;

import app.listener.ChangedListener;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ItemDetailTopViewBinding;
import com.google.android.material.appbar.AppBarLayout;

import app.bookdetail.AppBarOffsetListener;
import app.bookdetail.AuthorApplyHideClickListener;
import app.bookdetail.AuthorApplyToggleClickListener;
import app.bookdetail.CloseActivityClickListener;
import app.bookdetail.DetailDialogClickListener;

import app.util4.ScreenUtils;
import app.util4.WindowUtils;


public class BookDetailTopView extends AppBarLayout {
    public Context context;
    /**
     * Distance in pixels, 60dp, before the full scroll range at which the header already counts as
     * collapsed.
     */
    public int collapseThreshold;
    public int statusBarHeight;
    public static final int initialOffset = 0;  // 初始偏移量

    public enum State {
        EXPANDED,  // 头部展开
        COLLAPSED,  // 头部收缩
        IDLE        // 中间状态
    }

    /**
     * Starts as IDLE, so the first callback at offset 0 differs from the current state and applies
     * the expanded styling.
     */
    public State currentState = State.IDLE;
    public ItemDetailTopViewBinding binding;
    public AppBarLayout appBarLayout;
    public ChangeBackgroundAlphaListener changeBackgroundAlphaListener;


    public BookDetailTopView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BookDetailTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void setStatusBarDarkFont(boolean statusBarDarkFont) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).setStatusBarLightMode(statusBarDarkFont);
        }
    }

    public final void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.item_detail_top_view, this, true);
        setOrientation(VERTICAL);
        // The constructor runs before this view is added to a parent, so getRootView returns this
        // view itself; all offset listeners therefore go on this AppBarLayout.
        appBarLayout = (AppBarLayout) getRootView();

        // Removing the state list animator stops the default elevation animation from drawing a
        // shadow when the bar lifts.
        setStateListAnimator(null);

        statusBarHeight = WindowUtils.getStatusBarHeight((Activity) getContext());
        // 触发收缩状态的距离
        collapseThreshold = ScreenUtils.dpToPx(getContext(), 60);
        // 调整封面的外边距
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.relCover.getLayoutParams();
        // Cover top margin equals toolbar height (status bar plus 58dp), so the cover starts just
        // below the toolbar.
        layoutParams.setMargins(ScreenUtils.dpToPx(getContext(), 16), statusBarHeight + ScreenUtils.dpToPx(getContext(), 58), 0, 0);
        binding.relCover.setLayoutParams(layoutParams);
        // Top padding keeps toolbar icons out from under the status bar while the toolbar itself
        // reaches the screen top.
        binding.toolbar.setPadding(0, statusBarHeight, 0, 0);
        binding.toolbar.getLayoutParams().height = statusBarHeight + ScreenUtils.dpToPx(getContext(), 58);
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        binding.back.setOnClickListener(new CloseActivityClickListener(this));
        binding.tvAuthorApply.setOnClickListener(new AuthorApplyToggleClickListener(this));
        binding.imgUnsigntipClose.setOnClickListener(new AuthorApplyHideClickListener(this));
    }

    /**
     * 偏移的处理
     * 1.处理通知栏字体颜色
     *
     * @param verticalOffset
     */
    public final void onOffsetChanged(int verticalOffset, int totalScrollRange) {
        // 验证初始偏移量
        if (verticalOffset == initialOffset) {
            // 头部展开
            if (currentState != State.EXPANDED) {
                // Expanded state: the toolbar gets a transparent background, the title is hidden,
                // and the icons turn white for the cover image behind them.
                currentState = State.EXPANDED;
                boolean darkFont = false;
                binding.toolbar.setBackgroundColor(getResources().getColor(R.color.transparency_FF));
                binding.toolbar.setAlpha(1);
                binding.titleImg.setVisibility(INVISIBLE);
                binding.titleName.setVisibility(INVISIBLE);
                binding.back.setImageResource(R.drawable.icon_back_white);
                binding.imageViewShare.setImageResource(R.drawable.icon_share_img);
                binding.imageViewReport.setImageResource(R.drawable.ic_detail_menu_white);
                // Light status-bar font matches the white icons; the call does nothing unless the
                // context is a BaseActivity.
                setStatusBarDarkFont(darkFont);
            }
        } else if (Math.abs(verticalOffset) >= totalScrollRange - collapseThreshold) {
            // 头部收缩
            if (currentState != State.COLLAPSED) {
                // Collapsed once |offset| >= range - threshold. With range 600 and threshold 180,
                // any offset from -420 to -600 lands here. If range <= threshold, every nonzero
                // offset lands here, so the division below never sees zero or a negative divisor.
                currentState = State.COLLAPSED;
                boolean darkFont = true;
                binding.toolbar.setAlpha(1);
                // Collapsed state: the toolbar becomes opaque white with the title visible, so the
                // icons switch to black and the status-bar font to dark.
                binding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorFFFFFF));
                binding.titleImg.setVisibility(VISIBLE);
                binding.titleName.setVisibility(VISIBLE);
                setStatusBarDarkFont(darkFont);
                binding.back.setImageResource(R.drawable.detail_return_arrow_black);
                binding.imageViewShare.setImageResource(R.drawable.icon_share_black);
                binding.imageViewReport.setImageResource(R.drawable.ic_detail_menu);
            }

        } else {
            // 头部处于中间状态
            if (currentState != State.IDLE) {
                // Icons are reset only on entry to this state. The alpha below still runs on every
                // callback in this range.
                currentState = State.IDLE;
                // The title is visible only when the previous state was collapsed; coming from
                // expanded it is INVISIBLE, so the status-bar font is left alone.
                if (binding.titleName.getVisibility() == VISIBLE) {
                    binding.titleName.setVisibility(GONE);
                    binding.titleImg.setVisibility(GONE);
                    setStatusBarDarkFont(false);
                }
                binding.imageViewShare.setImageResource(R.drawable.icon_share_img);
                binding.back.setImageResource(R.drawable.icon_back_white);
                binding.imageViewReport.setImageResource(R.drawable.ic_detail_menu_white);
            }

            // 找到与 toolbar 背景色一致的颜色
            int baseColor = getResources().getColor(R.color.colorFFFFFF);
            // The fraction grows from 0 at offset 0 toward 1 at the collapse point. With range 600
            // and threshold 180, offset -300 gives 300/420 ≈ 0.714, so alpha = (int)(255 * 0.714)
            // = 182.
            float fraction = Math.abs(verticalOffset * 1.0f) / (totalScrollRange - collapseThreshold);
            // 提取RGB值
            int red = Color.red(baseColor);
            int green = Color.green(baseColor);
            int blue = Color.blue(baseColor);
            // 计算透明度
            int alpha = (int) (Color.alpha(baseColor) * fraction);
            // 应用透明度
            int transparentColor = Color.argb(alpha, red, green, blue);
            // 将计算后的颜色设置到 toolbar
            binding.toolbar.setBackgroundColor(transparentColor);
        }
    }

    public void setSingleBookLayoutParams(int statusBar) {
    }

    /**
     * 评分的事件
     *
     * @param ratingLayoutListener
     */
    public void setRatingLayoutListener(RatingLayoutListener ratingLayoutListener) {
        // The interface is empty, so the wrapper casts it to a concrete type to reach the
        // activity.
        binding.imgGotoScore.setOnClickListener(new RatingLayoutClickListener(ratingLayoutListener));
    }

    /**
     * 分享事件
     *
     * @param shareListener
     */
    public void setShareListener(ShareListener shareListener) {
        // The same listener object backs both share and report buttons; each wrapper casts it to
        // the type it needs.
        binding.imageViewShare.setOnClickListener(new ShareClickListener(shareListener));
        binding.imageViewReport.setOnClickListener(new DetailDialogClickListener(shareListener));
    }

    /**
     * 改变透明度的事件
     *
     * @param listener
     */
    public void setChangeBackgroundAlphaListener(ChangeBackgroundAlphaListener listener) {
        this.changeBackgroundAlphaListener = listener;
    }


    public void setBgHeight(boolean isSingleItem) {
        int margin = (int) getResources().getDimension(R.dimen.dp_16);
        int marginTop = (int) getResources().getDimension(com.lihang.R.dimen.dp_15);
        if (isSingleItem) {
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams params = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) binding.imgBg.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = (int) (getResources().getDimension(R.dimen.detail_top_two_image_bg_height) + statusBarHeight + marginTop * 2);
            binding.imgBg.setLayoutParams(params);
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams countParams = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) binding.relViewCount.getLayoutParams();
            // The margins are changed on the existing params object without calling
            // setLayoutParams, so they take effect on the next layout pass.
            countParams.setMargins(margin, marginTop, margin, 0);
        } else {
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams params = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) binding.imgBg.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = (int) (getResources().getDimension(R.dimen.detail_top_three_image_bg_height) + statusBarHeight + marginTop);
            binding.imgBg.setLayoutParams(params);
            androidx.constraintlayout.widget.ConstraintLayout.LayoutParams countParams = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) binding.relViewCount.getLayoutParams();
            countParams.setMargins(margin, marginTop, margin, 0);
        }
    }

    public void setToolBarStatus(int status) {
        // Only 1 means expanded; any other value means collapsed. Only the state changes, not the
        // styling, so a following offset inside that same region will not restyle.
        if (status == 1) {
            currentState = State.EXPANDED;
        } else {
            currentState = State.COLLAPSED;
        }
    }

    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            // Loading expands the header, clears every text field, and puts grey placeholder
            // backgrounds on the name, author and status views.
            appBarLayout.setExpanded(true);
            binding.writeStatus.setText("");
            binding.bookName.setText("");
            binding.author.setText("");
            binding.bookLan.setText("");
            binding.words.setText("");
            binding.views.setText("");
            binding.tvBookTag.setText("");
            binding.viewLine.setVisibility(INVISIBLE);
            binding.layoutGrade.setVisibility(INVISIBLE);
            binding.bookName.setBackground(getResources().getDrawable(R.drawable.loading_grey_bg));
            binding.author.setBackground(getResources().getDrawable(R.drawable.loading_grey_bg));
            binding.writeStatus.setBackground(getResources().getDrawable(R.drawable.loading_grey_bg));
            binding.authorLayout.setBackground(getResources().getDrawable(R.drawable.loading_grey_bg));
            binding.shimmerViewContainer.setVisibility(GONE);
        } else {
            // Only backgrounds and visibility are restored; the texts stay empty until a caller
            // fills them.
            binding.writeStatus.setBackground(null);
            binding.bookName.setBackground(null);
            binding.author.setBackground(null);
            binding.authorLayout.setBackground(null);
            binding.viewLine.setVisibility(VISIBLE);
            binding.layoutGrade.setVisibility(VISIBLE);
        }
    }

    /**
     * 评分view的监听
     */
    public interface RatingLayoutListener {

    }

    /**
     * 分享view的监听
     */
    public interface ShareListener {

    }

    /**
     * 改变透明度的监听
     */
    public interface ChangeBackgroundAlphaListener {

    }

    public void setChangedListener(ChangedListener changedListener) {

    }

    public void setListener(AppBarLayout.OnOffsetChangedListener listener) {
        // Adds an extra listener next to the one registered in initView; both receive every
        // offset.
        appBarLayout.addOnOffsetChangedListener(listener);
    }



}
