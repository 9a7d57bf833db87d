/*
 * Hosts the reader's pop-up menu layer, which puts one of two menus in a shared container: the
 * main menu when state is 1 and the settings menu when state is 4. The constructor inflates the
 * layout, wires a click on the bare panel to the activity's closePanel, and applies the theme.
 * showMenu makes the panel visible, zeroes both spacers, sets the status bar icons and insets
 * listener, then creates the menu for the current state on first use and swaps it into the
 * container. HideCallback reverses this by hiding the panel and setting the window panel mode back
 * to 1.
 */
package com.ixtarex.buenovela.view.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import reader.listeners.ReaderPanelInsetsListener;
import reader.listeners.ReaderTitleBookCallback;

import androidx.core.view.WindowInsetsControllerCompat;

import app.util4.WindowUtils;

import reader.xo.model.ReaderConfig;

public class ReaderNewPanel extends RelativeLayout {

    public static final int STATE_NONE = 0;
    /**
     * Holds at most one menu view at a time, because showMenu clears it before each add.
     */
    public final FrameLayout container;
    /**
     * showMenu sets the width of this spacer and rightSpacer to 0 on every call.
     */
    public final View leftSpacer;
    public final View rightSpacer;
    /**
     * Takes the theme colour from refreshTheme and the insets listener from showMenu.
     */
    public final View background;
    /**
     * Starts at 1, so the first showMenu opens the main menu. HideCallback resets it to 1 on
     * every hide.
     */
    public int state = 1;
    /**
     * Built on the first state-1 showMenu and reused after that, so promotionType reaches it only
     * at creation and a later setPromotionType does not change an existing menu.
     */
    public ReaderMenuMain menuMain;
    public ReaderMenuSetting menuSetting;

    public int promotionType;



    public ReaderNewPanel(@NonNull Context context) {
        this(context, null);
    }

    public ReaderNewPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view lets the findViewById calls below find the inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_reader_panel, this, true);
        container = findViewById(R.id.reader_panel_menu_container);
        leftSpacer = findViewById(R.id.reader_panel_left_spacer);
        rightSpacer = findViewById(R.id.reader_panel_right_spacer);
        background = findViewById(R.id.reader_panel_background);
        // Only clicks that reach the panel itself land here, so a tap outside the menu closes it
        // through the activity. The tracking call runs after the close.
        setOnClickListener(v -> {
            getActivity().closePanel();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Runs at construction, so the colour and status bar icons match the saved config before
        // the first show.
        refreshTheme();
    }

    /**
     * The context must be the ReaderActivity itself, not a wrapper. The constructor already calls
     * this through refreshTheme, so any other context fails with ClassCastException there.
     */
    private ReaderActivity getActivity() {
        return (ReaderActivity) getContext();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    public ReaderMenuSetting getReaderMenuSetting() {
        return menuSetting;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public ReaderMenuMain getreaderMenuMain() {
        return menuMain;
    }

    /**
     * Night mode wins over colour style. In day mode, style 2 gives yellow, 1 gives gray, and any
     * other value gives the default, so style 5 falls back to reader_menu_bg.
     */
    public final void refreshTheme() {
        boolean isNight = ReaderConfig.getInstance().isNightMode();
        int color;

        if (isNight) {
            // Night mode background
            color = getResources().getColor(R.color.reader_menu_bg_night);
        } else {
            // Day mode background based on color style
            int colorStyle = ReaderConfig.getInstance().getColorStyle();
            switch (colorStyle) {
                case 2:
                    color = getResources().getColor(R.color.reader_menu_bg_yellow);
                    break;
                case 1:
                    color = getResources().getColor(R.color.reader_menu_bg_gray);
                    break;
                default:
                    color = getResources().getColor(R.color.reader_menu_bg);
                    break;
            }
        }
        background.setBackgroundColor(color);

        // Update status bar icon color based on theme
        if (getActivity() != null) {
            BaseActivity activity = getActivity();
            WindowInsetsControllerCompat styler = activity.statusBarController;
            if (styler != null) {
                // Passing true asks for dark status bar icons, which suits the light day
                // backgrounds. Night mode passes false.
                styler.setAppearanceLightStatusBars(!isNight);
            }
        }
    }

    /**
     * towCommonStatus is used only in state 1. A state other than 1 or 4 still shows the panel,
     * but the container keeps whatever it held before.
     */
    public final void showMenu(boolean towCommonStatus) {
        final View rightSpacerView = rightSpacer;
        final View leftSpacerView = leftSpacer;
        final ViewGroup container = this.container;
        setVisibility(VISIBLE);

        ViewGroup.LayoutParams layoutTop = leftSpacerView.getLayoutParams();
        layoutTop.width = 0;
        leftSpacerView.setLayoutParams(layoutTop);
        ViewGroup.LayoutParams layoutBottom = rightSpacerView.getLayoutParams();
        layoutBottom.width = 0;
        rightSpacerView.setLayoutParams(layoutBottom);

        // 弹出模式，状态栏图标随夜间模式走
        if (getActivity() != null) {
            boolean nightMode = ReaderConfig.getInstance().isNightMode();
            BaseActivity activity = getActivity();
            WindowInsetsControllerCompat styler = activity.statusBarController;
            if (styler != null) {
                styler.setAppearanceLightStatusBars(!nightMode);
            }
        }

        // Replaces any listener set by an earlier showMenu, so repeated shows do not stack
        // listeners.
        ViewCompat.setOnApplyWindowInsetsListener(background, new ReaderPanelInsetsListener(this));

        switch (state) {
            case 1: {
                WindowUtils.setPanelMode(0, this);
                if (menuMain == null) {
                    menuMain = new ReaderMenuMain(getContext());
                    menuMain.setPromotionType(promotionType);
                }

                // While the activity's pendingFlag is set, the add-book line is hidden. It is
                // shown again on the next call once the flag clears.
                if (getActivity().pendingFlag ) {
                    menuMain.getLineAddBook().setVisibility(GONE);
                }else{
                    menuMain.getLineAddBook().setVisibility(VISIBLE);
                }

                final View menuView;
                menuView = this.menuMain;
                // menuMain is reused, so it must leave the container before it is added again. A
                // view can have only one parent.
                container.removeAllViews();
                container.addView(menuView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Spec 0 is UNSPECIFIED, so children report their natural size before layout. A
                // title bar that measures 120 px therefore starts at -120 and slides to 0.
                menuView.measure(0, 0);

                // Slide the title in from above
                final View titleView = menuMain.titleBar;
                titleView.setTranslationY(-titleView.getMeasuredHeight());
                menuMain.titleBar.animate().translationY(0.0F);
                menuMain.setRelCommentsShowStatus(towCommonStatus);
                ReaderActivity activity = (ReaderActivity) menuMain.getContext();
                BookManager.getInstance().getBook(activity.currentBookId, new ReaderTitleBookCallback(menuMain));
                // Slide the bottom bar in from below
                final View bottomView = menuMain.bottomBar;
                bottomView.setTranslationY(bottomView.getMeasuredHeight());
                // View.animate returns the same animator for a view, so clearing the listener
                // stops one left over from an earlier animation from firing.
                menuMain.bottomBar.animate().translationY(0.0F).setListener(null);
                // Draws the bottom bar above its siblings so the title or content cannot cover it.
                menuMain.bottomBar.bringToFront();

                menuMain.updateProgress();
                break;
            }
            case 4: {
                WindowUtils.setPanelMode(2, this);
                if (menuSetting == null) {
                    menuSetting = new ReaderMenuSetting(getContext());
                }
                final View menuView = this.menuSetting;
                container.removeAllViews();
                container.addView(menuView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                menuView.measure(0, 0);
                this.menuSetting.showMenu();
                break;
            }
        }

    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    /**
     * Sets state back to 1 before hiding, so the panel is never left hidden with the settings
     * state still set.
     */
    public final class HideCallback implements Runnable {
        @Override
        public final void run() {
            ReaderNewPanel panel = ReaderNewPanel.this;
            panel.setState(1);
            panel.setVisibility(GONE);
            WindowUtils.setPanelMode(1, panel);
        }
    }
}
