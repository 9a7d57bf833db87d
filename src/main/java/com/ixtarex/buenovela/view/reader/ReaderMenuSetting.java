/*
 * Renders the reader's settings panel and routes each choice into the shared ReaderConfig
 * singleton and the hosting ReaderActivity. The constructor inflates the layout and binds the
 * views, points the font-size, colour, animation, layout and font-family controls at this class's
 * onClick, restores screen brightness and then calls applyTheme. onClick dispatches by view id to
 * a select method, which persists the choice and then asks the activity or its reader layout to
 * redraw. Within each option group the current choice is marked by disabling that view after
 * re-enabling its siblings, and showMenu rebuilds these marks from the stored settings each time
 * the panel opens. The hosting Context must be a ReaderActivity, because several methods cast it
 * directly.
 */
package com.ixtarex.buenovela.view.reader;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ActivityReaderBinding;
import com.ixtarex.buenovela.databinding.ViewReaderSignBinding;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

import reader.listeners.ReaderSettingSeekListener;

import reader.xo.model.XoFile;

import app.core.ViewStateModel;

import app.util4.UserPrefs;
import app.util4.WindowUtils;

import app.viewmodel.ReaderViewModel2;

import reader.xo.model.ReaderConfig;

import global.AppGlobals;

public class ReaderMenuSetting extends FrameLayout implements View.OnClickListener {

    /**
     * Spinner rotation built in the constructor: one full turn about the view's own centre every
     * 1200 ms, repeated forever at constant speed, holding its end state.
     */
    public final RotateAnimation loadingAnimation;
    public final FrameLayout panel;
    public final ImageView brightnessMinIcon;
    public final ImageView brightnessMaxIcon;
    public final SeekBar brightnessSeekBar;
    /**
     * Colour-style buttons; onClick maps button 0, 1 and 2 to colour style 0, 1 and 2 through
     * selectColorStyle.
     */
    public final ImageView pageStyleBtn0;
    public final ImageView pageStyleBtn1;
    public final ImageView pageStyleBtn2;
    public final TextView fontSizeText;
    public final ImageView fontSizeDecreaseBtn;
    public final ImageView fontSizeIncreaseBtn;
    /**
     * Icons drawn inside animStyleItem0..2 and re-skinned by applyTheme.
     */
    public final ImageView animStyleIcon0;
    public final ImageView animStyleIcon1;
    public final ImageView animStyleIcon2;
    /**
     * The scroll and cover items choose the page animation: a cover click stores anim style 0 and
     * a scroll click stores anim style 1.
     */
    public final LinearLayout scrollAnimItem;
    public final LinearLayout coverAnimItem;
    public final ImageView scrollAnimIcon;
    public final ImageView coverAnimIcon;
    /**
     * Font-family choices whose visible text is passed as the font name, so each label must match
     * a name ReaderConfig accepts and that getFontForLanguage can return.
     */
    public final TextView fontFamilyItem0;
    public final TextView fontFamilyItem1;
    public final TextView fontFamilyItem2;
    public final LinearLayout fontSizePanel;
    public final ImageView themeIconLeft;
    public final ImageView themeIconRight;
    public final ImageView dividerA;
    public final ImageView dividerB;
    public final ImageView dividerC;
    public final LinearLayout fontFamilyPanel;
    /**
     * Although named for animation, clicks on these three items choose layout style 0, 1 and 2
     * through selectLayoutStyle, and showMenu marks them from getLayoutStyle.
     */
    public final RelativeLayout animStyleItem0;
    public final RelativeLayout animStyleItem1;
    public final RelativeLayout animStyleItem2;
    public final LinearLayout pageTurnPanel;
    /**
     * Shared ReaderConfig singleton that every selection here reads from and writes to.
     */
    public final ReaderConfig settings;
    /**
     * Set to true by showMenu and reported by getViewShowStatus.
     */
    public boolean isShowing = false;

    /**
     * Code-side constructor; it delegates with no attributes, so it follows the same setup,
     * including the ReaderActivity cast.
     */
    public ReaderMenuSetting(Context context) {
        this(context, null);
    }

    public ReaderMenuSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Because attachToRoot is true, inflate returns this FrameLayout, so each lookup below
        // searches the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_reader_menu_setting, this, true);
        // Pivot at 0.5 of the view's own width and height, so the icon spins in place rather than
        // around a corner.
        loadingAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        loadingAnimation.setFillAfter(true);
        loadingAnimation.setRepeatCount(ValueAnimator.INFINITE);
        loadingAnimation.setDuration(1200);
        loadingAnimation.setInterpolator(new LinearInterpolator());
        panel = view.findViewById(R.id.menuContainer);
        brightnessMinIcon = view.findViewById(R.id.brightnessMinIcon);
        brightnessMaxIcon = view.findViewById(R.id.brightnessMaxIcon);
        brightnessSeekBar = view.findViewById(R.id.brightnessSeekBar);
        pageStyleBtn0 = view.findViewById(R.id.pageStyleBtn0);
        pageStyleBtn1 = view.findViewById(R.id.pageStyleBtn1);
        pageStyleBtn2 = view.findViewById(R.id.pageStyleBtn2);
        fontSizeText = view.findViewById(R.id.fontSizeText);
        fontSizeDecreaseBtn = view.findViewById(R.id.fontSizeDecreaseBtn);
        fontSizeIncreaseBtn = view.findViewById(R.id.fontSizeIncreaseBtn);
        animStyleIcon0 = view.findViewById(R.id.animStyleIcon0);
        animStyleIcon1 = view.findViewById(R.id.animStyleIcon1);
        animStyleIcon2 = view.findViewById(R.id.animStyleIcon2);
        scrollAnimItem = view.findViewById(R.id.scrollAnimItem);
        coverAnimItem = view.findViewById(R.id.coverAnimItem);
        scrollAnimIcon = view.findViewById(R.id.scrollAnimIcon);
        coverAnimIcon = view.findViewById(R.id.coverAnimIcon);
        fontFamilyItem0 = view.findViewById(R.id.fontFamilyItem0);
        fontFamilyItem1 = view.findViewById(R.id.fontFamilyItem1);
        fontFamilyItem2 = view.findViewById(R.id.fontFamilyItem2);
        fontSizePanel = view.findViewById(R.id.fontSizePanel);
        themeIconLeft = view.findViewById(R.id.themeIconLeft);
        themeIconRight = view.findViewById(R.id.themeIconRight);
        dividerA = view.findViewById(R.id.dividerA);
        dividerB = view.findViewById(R.id.dividerB);
        dividerC = view.findViewById(R.id.dividerC);
        fontFamilyPanel = view.findViewById(R.id.fontFamilyPanel);
        animStyleItem0 = view.findViewById(R.id.animStyleItem0);
        animStyleItem1 = view.findViewById(R.id.animStyleItem1);
        animStyleItem2 = view.findViewById(R.id.animStyleItem2);
        pageTurnPanel = view.findViewById(R.id.pageTurnPanel);

        // Every interactive control shares this class as its listener; onClick tells them apart by
        // view id.
        fontSizeDecreaseBtn.setOnClickListener(this);
        fontSizeIncreaseBtn.setOnClickListener(this);
        pageStyleBtn0.setOnClickListener(this);
        pageStyleBtn1.setOnClickListener(this);
        pageStyleBtn2.setOnClickListener(this);
        scrollAnimItem.setOnClickListener(this);
        coverAnimItem.setOnClickListener(this);
        animStyleItem0.setOnClickListener(this);
        animStyleItem1.setOnClickListener(this);
        animStyleItem2.setOnClickListener(this);
        fontFamilyItem0.setOnClickListener(this);
        fontFamilyItem1.setOnClickListener(this);
        fontFamilyItem2.setOnClickListener(this);

        // getActivity casts the context to ReaderActivity, so building this view under any other
        // Context throws ClassCastException here.
        int screenW = WindowUtils.getScreenWidth(getActivity());
        int dWidth = (int) getResources().getDimension(R.dimen.dp_15);
        // Widths are resized only when the screen is wider than 500 px and dp_15 resolves to more
        // than 10 px; otherwise the layout XML sizes are kept.
        if (screenW > 500 && dWidth > 10) {
            // Casting to LinearLayout.LayoutParams requires the three font items to sit directly
            // inside a LinearLayout.
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) fontFamilyItem0.getLayoutParams();
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) fontFamilyItem1.getLayoutParams();
            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) fontFamilyItem2.getLayoutParams();

            // Splits the screen minus one dp_15 margin into three equal columns, for example (1080
            // - 45) / 3 = 345 px per item.
            int width = (screenW - dWidth) / 3;
            layoutParams1.width = width;
            layoutParams1.height = (int) getResources().getDimension(R.dimen.dp_31);
            layoutParams2.width = width;
            layoutParams2.height = (int) getResources().getDimension(R.dimen.dp_31);
            layoutParams3.width = width;
            layoutParams3.height = (int) getResources().getDimension(R.dimen.dp_31);

            fontFamilyItem0.setLayoutParams(layoutParams1);
            fontFamilyItem1.setLayoutParams(layoutParams2);
            fontFamilyItem2.setLayoutParams(layoutParams3);
        }

        // Assigned before any brightness or theme work because applyTheme and later handlers read
        // this field.
        settings = ReaderConfig.getInstance();
        // A stored percentage above zero takes priority; zero, the default when nothing was saved,
        // falls back to the system brightness.
        int percent = UserPrefs.getInt("sp.systemBrightness", 0);
        if (percent > 0) {
            brightnessSeekBar.setProgress(percent);
            // Applies the saved level to the window as well as the seek bar, so the reader opens
            // at the user's last choice.
            WindowUtils.setScreenBrightness((Activity) getContext(), percent);
        } else {
            Context appContext = AppGlobals.getContext();
            // Mid-range fallback used when the system setting cannot be read and the exception is
            // swallowed.
            int systemBrightness = 127;
            try {
                systemBrightness = Settings.System.getInt(appContext.getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS);
            } catch (Exception ignored) {
            }
            // Converts the 0..255 system scale to the seek bar's 0..100 percent, for example 127 *
            // 100 / 255 = 49.8, truncated to 49; the clamp below covers values reported outside
            // that range.
            percent = (int) (systemBrightness * 100f / 255);
            if (percent > 100) {
                percent = 100;
            } else if (percent < 0) {
                percent = 0;
            }
            brightnessSeekBar.setProgress(percent);
            Window window = ((Activity) getContext()).getWindow();
            WindowManager.LayoutParams attr = window.getAttributes();
            // A screenBrightness of -1 clears any window override, so the window follows the
            // system brightness while the seek bar only shows it.
            attr.screenBrightness = -1f;
            window.setAttributes(attr);
        }

        // Attached after the initial progress is set, so restoring the saved value does not go
        // through this listener, which receives this panel.
        brightnessSeekBar.setOnSeekBarChangeListener(new ReaderSettingSeekListener(this));
        // Items 1 and 2 preview their font in its own typeface loaded from assets; item 0 keeps
        // the layout's default typeface.
        fontFamilyItem1.setTypeface(Typeface.createFromAsset(context.getAssets(), "Merriweather-Regular.ttf"));
        fontFamilyItem2.setTypeface(Typeface.createFromAsset(context.getAssets(), "RobotoSlab-Regular.ttf"));

        AppContext.getInstance();
        // Runs last, once every view field and settings are assigned, because it touches nearly
        // all of them.
        applyTheme();
    }

    /**
     * Static entry point that lets other classes drive the private setBrightness, moving the seek
     * bar and the window brightness together.
     */
    public static void applyBrightness(ReaderMenuSetting setting, int level) {
        setting.setBrightness(level);
    }

    /**
     * Unchecked cast; it holds only while this view lives inside a ReaderActivity.
     */
    private ReaderActivity getActivity() {
        return (ReaderActivity) getContext();
    }

    /**
     * Updates the seek bar's position and the activity window's brightness to the same level.
     */
    private void setBrightness(int level) {
        brightnessSeekBar.setProgress(level);
        WindowUtils.setScreenBrightness((Activity) getContext(), level);
    }

    /**
     * Re-skins the panel: font-size icons first, then either the single night palette or one of
     * three day palettes chosen by getColorStyle.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void applyTheme() {

        // Font-size icons have their own night and day variants and gear limits, so they are set
        // separately from the palette below.
        updateFontSizeIcons(settings.getCurrentGear());

        // Night mode is checked first and overrides the stored colour style, which applies only in
        // day mode.
        if (ReaderConfig.getInstance().isNightMode()) {
            brightnessMinIcon.setBackgroundResource(R.drawable.reader_setting_brightness_n);
            brightnessMaxIcon.setBackgroundResource(R.drawable.reader_setting_brightness_h_n);
            themeIconLeft.setBackgroundResource(R.drawable.reader_setting_theme_left_n);
            themeIconRight.setBackgroundResource(R.drawable.reader_setting_theme_right_n);
            brightnessSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.reader_setting_seekbar_n));
            brightnessSeekBar.setThumb(getResources().getDrawable(R.drawable.shape_thumb_n));
            pageStyleBtn0.setBackgroundResource(R.drawable.reader_setting_page_0_n);
            dividerA.setBackgroundResource(R.drawable.reader_setting_divider_n);
            pageStyleBtn1.setBackgroundResource(R.drawable.reader_setting_page_1_n);
            dividerB.setBackgroundResource(R.drawable.reader_setting_divider_0);
            pageStyleBtn2.setBackgroundResource(R.drawable.reader_setting_page_2_n);
            dividerC.setBackgroundResource(R.drawable.reader_setting_divider_0);
            fontSizePanel.setBackgroundResource(R.drawable.reader_setting_section_bg_n);
            fontSizeText.setTextColor(getResources().getColor(R.color.color_799d8f));
            fontFamilyPanel.setBackgroundResource(R.drawable.reader_setting_section_bg_n);
            animStyleItem0.setBackgroundResource(R.drawable.reader_setting_gro_item_bg_n);
            animStyleIcon0.setBackgroundResource(R.drawable.reader_setting_anim_style_0_n);
            animStyleItem1.setBackgroundResource(R.drawable.reader_setting_gro_item_bg_n);
            animStyleIcon1.setBackgroundResource(R.drawable.reader_setting_anim_style_1_n);
            animStyleItem2.setBackgroundResource(R.drawable.reader_setting_gro_item_bg_n);
            animStyleIcon2.setBackgroundResource(R.drawable.reader_setting_anim_style_2_n);
            pageTurnPanel.setBackgroundResource(R.drawable.reader_setting_section_bg_n);
            scrollAnimItem.setBackgroundResource(R.drawable.reader_setting_gro_item_bg_n);
            coverAnimItem.setBackgroundResource(R.drawable.reader_setting_gro_item_bg_n);
            scrollAnimIcon.setBackgroundResource(R.drawable.reader_setting_scroll_anim_n);
            coverAnimIcon.setBackgroundResource(R.drawable.reader_setting_cover_anim_n);
            fontFamilyItem0.setBackgroundResource(R.drawable.reader_setting_single_item_bg_n);
            fontFamilyItem1.setBackgroundResource(R.drawable.reader_setting_single_item_bg_n);
            fontFamilyItem2.setBackgroundResource(R.drawable.reader_setting_single_item_bg_n);
            fontFamilyItem0.setTextColor(getResources().getColor(R.color.color_799d8f));
            fontFamilyItem1.setTextColor(getResources().getColor(R.color.color_799d8f));
            fontFamilyItem2.setTextColor(getResources().getColor(R.color.color_799d8f));
        } else {
            // Any colour style other than 1 or 2 is drawn with the style-0 palette, because
            // default shares the first case.
            switch (ReaderConfig.getInstance().getColorStyle()) {
                case 0:
                default:
                    brightnessMinIcon.setBackgroundResource(R.drawable.reader_setting_brightness_0);
                    brightnessMaxIcon.setBackgroundResource(R.drawable.reader_setting_brightness_h_0);
                    themeIconLeft.setBackgroundResource(R.drawable.reader_setting_theme_left_0);
                    themeIconRight.setBackgroundResource(R.drawable.reader_setting_theme_right_0);
                    brightnessSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.reader_setting_seekbar_0));
                    brightnessSeekBar.setThumb(getResources().getDrawable(R.drawable.shape_thumb_0));
                    pageStyleBtn0.setBackgroundResource(R.drawable.reader_setting_page_0_0);
                    dividerA.setBackgroundResource(R.drawable.reader_setting_divider_0);
                    pageStyleBtn1.setBackgroundResource(R.drawable.reader_setting_page_1_0);
                    dividerB.setBackgroundResource(R.drawable.reader_setting_divider_0);
                    pageStyleBtn2.setBackgroundResource(R.drawable.reader_setting_page_2_0);
                    dividerC.setBackgroundResource(R.drawable.reader_setting_divider_0);
                    fontSizePanel.setBackgroundResource(R.drawable.reader_setting_section_bg_0);
                    fontSizeText.setTextColor(getResources().getColor(R.color.color_181818));
                    fontFamilyPanel.setBackgroundResource(R.drawable.reader_setting_section_bg_0);
                    animStyleItem0.setBackgroundResource(R.drawable.reader_setting_gro_item_bg_0);
                    animStyleIcon0.setBackgroundResource(R.drawable.reader_setting_anim_style_0);
                    animStyleItem1.setBackgroundResource(R.drawable.reader_setting_gro_item_bg_0);
                    animStyleIcon1.setBackgroundResource(R.drawable.reader_setting_anim_style_1);
                    animStyleItem2.setBackgroundResource(R.drawable.reader_setting_gro_item_bg_0);
                    animStyleIcon2.setBackgroundResource(R.drawable.reader_setting_anim_style_2);
                    pageTurnPanel.setBackgroundResource(R.drawable.reader_setting_section_bg_0);
                    scrollAnimItem.setBackgroundResource(R.drawable.reader_setting_gro_item_bg_0);
                    coverAnimItem.setBackgroundResource(R.drawable.reader_setting_gro_item_bg_0);
                    scrollAnimIcon.setBackgroundResource(R.drawable.reader_setting_scroll_anim_0);
                    coverAnimIcon.setBackgroundResource(R.drawable.reader_setting_cover_anim_0);
                    fontFamilyItem0.setBackgroundResource(R.drawable.reader_setting_single_item_bg_0);
                    fontFamilyItem1.setBackgroundResource(R.drawable.reader_setting_single_item_bg_0);
                    fontFamilyItem2.setBackgroundResource(R.drawable.reader_setting_single_item_bg_0);
                    fontFamilyItem0.setTextColor(getResources().getColor(R.color.color_181818));
                    fontFamilyItem1.setTextColor(getResources().getColor(R.color.color_181818));
                    fontFamilyItem2.setTextColor(getResources().getColor(R.color.color_181818));
                    break;
                case 1:
                    brightnessMinIcon.setBackgroundResource(R.drawable.reader_setting_brightness_1);
                    brightnessMaxIcon.setBackgroundResource(R.drawable.reader_setting_brightness_h_1);
                    themeIconLeft.setBackgroundResource(R.drawable.reader_setting_theme_left_1);
                    themeIconRight.setBackgroundResource(R.drawable.reader_setting_theme_right_1);
                    brightnessSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.reader_setting_seekbar_1));
                    brightnessSeekBar.setThumb(getResources().getDrawable(R.drawable.shape_thumb_1));
                    pageStyleBtn0.setBackgroundResource(R.drawable.reader_setting_page_0_1);
                    dividerA.setBackgroundResource(R.drawable.reader_setting_divider_0);
                    pageStyleBtn1.setBackgroundResource(R.drawable.reader_setting_page_1_1);
                    dividerB.setBackgroundResource(R.drawable.reader_setting_divider_0);
                    pageStyleBtn2.setBackgroundResource(R.drawable.reader_setting_page_2_1);
                    dividerC.setBackgroundResource(R.drawable.reader_setting_divider_0);
                    fontSizePanel.setBackgroundResource(R.drawable.reader_setting_section_bg_1);
                    fontSizeText.setTextColor(getResources().getColor(R.color.color_333333));
                    fontFamilyPanel.setBackgroundResource(R.drawable.reader_setting_section_bg_1);
                    animStyleItem0.setBackgroundResource(R.drawable.reader_setting_gro_item_bg_1);
                    animStyleIcon0.setBackgroundResource(R.drawable.reader_setting_anim_style_0);
                    animStyleItem1.setBackgroundResource(R.drawable.reader_setting_gro_item_bg_1);
                    animStyleIcon1.setBackgroundResource(R.drawable.reader_setting_anim_style_1);
                    animStyleItem2.setBackgroundResource(R.drawable.reader_setting_gro_item_bg_1);
                    animStyleIcon2.setBackgroundResource(R.drawable.reader_setting_anim_style_2);
                    pageTurnPanel.setBackgroundResource(R.drawable.reader_setting_section_bg_1);
                    scrollAnimItem.setBackgroundResource(R.drawable.reader_setting_gro_item_bg_1);
                    coverAnimItem.setBackgroundResource(R.drawable.reader_setting_gro_item_bg_1);
                    scrollAnimIcon.setBackgroundResource(R.drawable.reader_setting_scroll_anim_1);
                    coverAnimIcon.setBackgroundResource(R.drawable.reader_setting_cover_anim_1);
                    fontFamilyItem0.setBackgroundResource(R.drawable.reader_setting_single_item_bg_1);
                    fontFamilyItem1.setBackgroundResource(R.drawable.reader_setting_single_item_bg_1);
                    fontFamilyItem2.setBackgroundResource(R.drawable.reader_setting_single_item_bg_1);
                    fontFamilyItem0.setTextColor(getResources().getColor(R.color.color_333333));
                    fontFamilyItem1.setTextColor(getResources().getColor(R.color.color_333333));
                    fontFamilyItem2.setTextColor(getResources().getColor(R.color.color_333333));
                    break;
                case 2:
                    brightnessMinIcon.setBackgroundResource(R.drawable.reader_setting_brightness_2);
                    brightnessMaxIcon.setBackgroundResource(R.drawable.reader_setting_brightness_h_2);
                    themeIconLeft.setBackgroundResource(R.drawable.reader_setting_theme_left_2);
                    themeIconRight.setBackgroundResource(R.drawable.reader_setting_theme_right_2);
                    brightnessSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.reader_setting_seekbar_2));
                    brightnessSeekBar.setThumb(getResources().getDrawable(R.drawable.shape_thumb_2));
                    pageStyleBtn0.setBackgroundResource(R.drawable.reader_setting_page_0_2);
                    dividerA.setBackgroundResource(R.drawable.reader_setting_divider_0);
                    pageStyleBtn1.setBackgroundResource(R.drawable.reader_setting_page_1_2);
                    dividerB.setBackgroundResource(R.drawable.reader_setting_divider_0);
                    pageStyleBtn2.setBackgroundResource(R.drawable.reader_setting_page_2_2);
                    dividerC.setBackgroundResource(R.drawable.reader_setting_divider_0);
                    fontSizePanel.setBackgroundResource(R.drawable.reader_setting_section_bg_2);
                    fontSizeText.setTextColor(getResources().getColor(R.color.color_272727));
                    fontFamilyPanel.setBackgroundResource(R.drawable.reader_setting_section_bg_2);
                    animStyleItem0.setBackgroundResource(R.drawable.reader_setting_gro_item_bg_2);
                    animStyleIcon0.setBackgroundResource(R.drawable.reader_setting_anim_style_0);
                    animStyleItem1.setBackgroundResource(R.drawable.reader_setting_gro_item_bg_2);
                    animStyleIcon1.setBackgroundResource(R.drawable.reader_setting_anim_style_1);
                    animStyleItem2.setBackgroundResource(R.drawable.reader_setting_gro_item_bg_2);
                    animStyleIcon2.setBackgroundResource(R.drawable.reader_setting_anim_style_2);
                    pageTurnPanel.setBackgroundResource(R.drawable.reader_setting_section_bg_2);
                    scrollAnimItem.setBackgroundResource(R.drawable.reader_setting_gro_item_bg_2);
                    coverAnimItem.setBackgroundResource(R.drawable.reader_setting_gro_item_bg_2);
                    scrollAnimIcon.setBackgroundResource(R.drawable.reader_setting_scroll_anim_2);
                    coverAnimIcon.setBackgroundResource(R.drawable.reader_setting_cover_anim_2);
                    fontFamilyItem0.setBackgroundResource(R.drawable.reader_setting_single_item_bg_2);
                    fontFamilyItem1.setBackgroundResource(R.drawable.reader_setting_single_item_bg_2);
                    fontFamilyItem2.setBackgroundResource(R.drawable.reader_setting_single_item_bg_2);
                    fontFamilyItem0.setTextColor(getResources().getColor(R.color.color_272727));
                    fontFamilyItem1.setTextColor(getResources().getColor(R.color.color_272727));
                    fontFamilyItem2.setTextColor(getResources().getColor(R.color.color_272727));
                    break;
            }
        }
    }

    /**
     * Picking a colour turns night mode off, stores the style, marks the tapped button and asks
     * the activity to refresh its views.
     */
    public final void selectColorStyle(int colorStyle, View colorStyleItem) {
        boolean nightMode = false;
        // Night mode is written straight through ReaderConfig's editor; apply() updates the
        // in-memory preferences immediately and writes to disk in the background.
        SharedPreferences.Editor editor = settings.editor;
        editor.putBoolean("reader_night_mode", nightMode);
        editor.apply();

        // Stored after night mode is cleared, so when refreshViewsLayout runs, both settings
        // reflect a day style.
        settings.putIntPref("reader_color_style", colorStyle);
        selectPageStyle(colorStyleItem);
        // Refreshing the panel's own look is left to the activity; this method does not call
        // applyTheme.
        getActivity().refreshViewsLayout();
    }

    /**
     * Marks the current colour button: all three are re-enabled, then the chosen one is disabled,
     * so at most one reads as selected.
     */
    public final void selectPageStyle(View pageStyleItem) {
        pageStyleBtn0.setEnabled(true);
        pageStyleBtn1.setEnabled(true);
        pageStyleBtn2.setEnabled(true);
        pageStyleItem.setEnabled(false);
    }

    /**
     * Stores the page animation, drops the current document's cached pages, then has the activity
     * re-apply the animation, fonts and sign view.
     */
    public final void selectAnimStyle(int animStyle, View animStyleItem) {
        coverAnimItem.setEnabled(true);
        scrollAnimItem.setEnabled(true);
        // Same marking rule as the other groups: both items are enabled, then the chosen one is
        // disabled.
        animStyleItem.setEnabled(false);

        // The new style is stored before the cache is cleared and the layout rebuilt, so the
        // rebuilt pages read the new value.
        settings.setAnimStyle(animStyle);
        ReaderActivity activity = getActivity();
        // 移除当前文件的缓存
        XoFile currentFile = activity.currentDoc;
        // Each link, document, id and view model, is null-checked, and any missing one skips the
        // cache removal while the rest of the method still runs.
        if (currentFile != null) {
            String fid = currentFile.fid;
            if (fid != null) {
                ViewStateModel viewModel = activity.viewModel;
                if (viewModel != null) {
                    // activity.viewModel must be a ReaderViewModel2 here, or the cast throws.
                    HashMap pageCache = ((ReaderViewModel2) viewModel).pageCache;
                    // Removes the entry only if a non-null page cache already holds pages for this
                    // document id.
                    if (pageCache != null && pageCache.get(fid) != null) {
                        ((ReaderViewModel2) activity.viewModel).pageCache.remove(activity.currentDoc.fid);
                    }
                }
            }
        }
        // Runs after the cache removal, so the reader layout has no stored pages for this document
        // under the old style.
        activity.getReaderLayout().applyAnimStyle();
        activity.applyFontLanguage();
        // The binding is cast to ActivityReaderBinding to reach the sign view, so the activity
        // must use that binding.
        ReaderSignView signView = ((ActivityReaderBinding) activity.binding).signView;
        ReaderConfig.getInstance().getAnimStyle();
        // The sign view is refreshed, and then its chapter label is forced visible if the binding
        // and label exist.
        signView.refresh();
        ViewReaderSignBinding signBinding = signView.binding;
        if (signBinding != null) {
            View tvSignChapter = signBinding.tvSignChapter;
            if (tvSignChapter != null) {
                tvSignChapter.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Marks the current layout item among animStyleItem0..2 by the same enable-all, disable-one
     * rule; selectLayoutStyle and showMenu use it.
     */
    public final void selectPageTurnStyle(View pageTurnStyleItem) {
        animStyleItem0.setEnabled(true);
        animStyleItem1.setEnabled(true);
        animStyleItem2.setEnabled(true);
        pageTurnStyleItem.setEnabled(false);
    }

    /**
     * The layout style is persisted before applyFontGear re-applies the current gear and font for the
     * reader's language. The reader layout is then told to update its anchor.
     */
    public final void selectLayoutStyle(int layoutStyle, View layoutStyleItem) {
        // The tapped item is marked before any settings change.
        selectPageTurnStyle(layoutStyleItem);

        ReaderConfig settings = this.settings;
        String language = getActivity().language;
        settings.putIntPref("reader_layout_style", layoutStyle);
        // The gear is passed back unchanged; only the font is recomputed for the activity's
        // current language.
        settings.applyFontGear(settings.getCurrentGear(), getFontForLanguage(language), language);
        ((ReaderActivity) (getContext())).getReaderLayout().updateViewAnchor(true);
    }

    /**
     * 选择字体
     *
     * @param family 字体名称
     */
    public final void selectFontFamily(View fontFamilyItem, String family) {
        // The chosen item is marked first, before the font change is stored.
        selectFontFamilyItem(fontFamilyItem);

        ReaderConfig settings = this.settings;
        int gear = settings.getCurrentGear();
        // Keeps the current gear and changes only the font, which is tied to the activity's
        // current language.
        settings.setGear(gear, family, getActivity().language);

        // Re-applies fonts for the language, then has the reader layout update its anchor with the
        // new font.
        getActivity().applyFontLanguage();
        getActivity().getReaderLayout().updateViewAnchor(true);
    }

    /**
     * Enables all three font items and disables the chosen one, which marks it as current.
     */
    public final void selectFontFamilyItem(View fontFamilyItem) {
        fontFamilyItem0.setEnabled(true);
        fontFamilyItem1.setEnabled(true);
        fontFamilyItem2.setEnabled(true);
        fontFamilyItem.setEnabled(false);
    }

    /**
     * Reports the flag that showMenu sets.
     */
    public boolean getViewShowStatus() {
        return isShowing;
    }


    /**
     * 显示菜单
     */
    public final void showMenu() {
        // Marked before the slide-in starts, so a status check during the animation already
        // reports the panel as shown.
        isShowing = true;

        FrameLayout container = this.panel;
        // 将view容器移动到屏幕尺寸之下
        container.setTranslationY(container.getMeasuredHeight());
        // 以动画形式将menuContainer移动到原始位置，即留出View的高度
        container.animate().translationY(0).setListener(null);
        // 设置当前的字号
        fontSizeText.setText(String.valueOf(settings.getCurrentGear()));
        // Maps layout style 0..2 onto animStyleItem0..2; any other value leaves the items in their
        // previous enabled state.
        int layoutStyle = settings.getLayoutStyle();
        switch (layoutStyle) {
            case 0:
                selectPageTurnStyle(animStyleItem0);
                break;
            case 1:
                selectPageTurnStyle(animStyleItem1);
                break;
            case 2:
                selectPageTurnStyle(animStyleItem2);
                break;
            default:
                break;
        }

        // In night mode no colour button is marked, because no day colour style is in effect; all
        // three stay enabled.
        boolean nightMode = ReaderConfig.getInstance().isNightMode();
        if (nightMode) {
            pageStyleBtn0.setEnabled(true);
            pageStyleBtn1.setEnabled(true);
            pageStyleBtn2.setEnabled(true);
        } else {
            int pageStyle = settings.getColorStyle();
            switch (pageStyle) {
                case 0:
                    selectPageStyle(pageStyleBtn0);
                    break;
                case 1:
                    selectPageStyle(pageStyleBtn1);
                    break;
                case 2:
                    selectPageStyle(pageStyleBtn2);
                    break;
                default:
                    break;
            }
        }

        // Anim style 0 marks the cover item and 1 marks the scroll item; any other value leaves
        // both items as they were.
        int animStyle = settings.getAnimStyle();
        switch (animStyle) {
            case 0:
                coverAnimItem.setEnabled(true);
                scrollAnimItem.setEnabled(true);
                coverAnimItem.setEnabled(false);
                break;
            case 1:
                coverAnimItem.setEnabled(true);
                scrollAnimItem.setEnabled(true);
                scrollAnimItem.setEnabled(false);
                break;
        }


        // The stored font for the activity's language is matched against the three labels by text;
        // an empty name or a font matching no label marks item 0.
        String fontFamily = getFontForLanguage(getActivity().language);
        if (!TextUtils.isEmpty(fontFamily)) {
            if (TextUtils.equals(fontFamily, fontFamilyItem0.getText().toString())) {
                selectFontFamilyItem(fontFamilyItem0);
            } else if (TextUtils.equals(fontFamily, fontFamilyItem1.getText().toString())) {
                selectFontFamilyItem(fontFamilyItem1);
            } else if (TextUtils.equals(fontFamily, fontFamilyItem2.getText().toString())) {
                selectFontFamilyItem(fontFamilyItem2);
            } else {
                selectFontFamilyItem(fontFamilyItem0);
            }
        } else {
            selectFontFamilyItem(fontFamilyItem0);
        }
    }

    /**
     * Shows the disabled decrease icon at gear 1 and the disabled increase icon at gear 11, in
     * night or day art; only the icons change, and both buttons keep their click listener.
     */
    public final void updateFontSizeIcons(int gear) {
        boolean nightMode = ReaderConfig.getInstance().isNightMode();
        // For example gear 1 greys out the decrease icon, gear 11 greys out the increase icon, and
        // any other gear shows both as active.
        if (gear == 1) {
            if (nightMode) {
                fontSizeDecreaseBtn.setBackgroundResource(R.drawable.reader_setting_font_a_decrease_dis_n);
                fontSizeIncreaseBtn.setBackgroundResource(R.drawable.reader_setting_font_a_increase_n);
            } else {
                fontSizeDecreaseBtn.setBackgroundResource(R.drawable.reader_setting_font_a_decrease_dis_d);
                fontSizeIncreaseBtn.setBackgroundResource(R.drawable.reader_setting_font_a_increase_d);
            }

        } else if (gear == 11) {
            if (nightMode) {
                fontSizeDecreaseBtn.setBackgroundResource(R.drawable.reader_setting_font_a_decrease_n);
                fontSizeIncreaseBtn.setBackgroundResource(R.drawable.reader_setting_font_a_increase_dis_n);
            } else {
                fontSizeDecreaseBtn.setBackgroundResource(R.drawable.reader_setting_font_a_decrease_d);
                fontSizeIncreaseBtn.setBackgroundResource(R.drawable.reader_setting_font_a_increase_dis_d);
            }

        } else {
            if (nightMode) {
                fontSizeDecreaseBtn.setBackgroundResource(R.drawable.reader_setting_font_a_decrease_n);
                fontSizeIncreaseBtn.setBackgroundResource(R.drawable.reader_setting_font_a_increase_n);
            } else {
                fontSizeDecreaseBtn.setBackgroundResource(R.drawable.reader_setting_font_a_decrease_d);
                fontSizeIncreaseBtn.setBackgroundResource(R.drawable.reader_setting_font_a_increase_d);
            }
        }
    }

    /**
     * Dispatches a click by view id to the matching select method, and then records it with the
     * analytics helper.
     */
    @Override
    @SensorsDataInstrumented
    public final void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.fontSizeDecreaseBtn || vId == R.id.fontSizeIncreaseBtn) {
            if (vId == R.id.fontSizeDecreaseBtn) {
                // Steps the gear down by one for the current language's font; how values below the
                // range are handled is left to setGear.
                int gear = settings.getCurrentGear();
                // 当前语言换字体
                String currentLanguage = getActivity().language;
                String fontName = getFontForLanguage(currentLanguage);
                settings.setGear(gear - 1, fontName, currentLanguage);
                // 通知布局变化
                ((ReaderActivity) (getContext())).getReaderLayout().updateViewAnchor(true);
                // 设置当前的字号
                fontSizeText.setText(String.valueOf(settings.getCurrentGear()));
                updateFontSizeIcons(settings.getCurrentGear());
            } else if (vId == R.id.fontSizeIncreaseBtn) {
                // Steps the gear up by one, mirroring the decrease branch, and likewise shows the
                // stored gear afterwards.
                int gear = settings.getCurrentGear();
                // 当前语言换字体
                String currentLanguage = getActivity().language;
                String fontName = getFontForLanguage(currentLanguage);
                settings.setGear(gear + 1, fontName, currentLanguage);
                // 通知布局变化
                ((ReaderActivity) (getContext())).getReaderLayout().updateViewAnchor(true);
                // 设置当前的字号
                fontSizeText.setText(String.valueOf(settings.getCurrentGear()));
                updateFontSizeIcons(settings.getCurrentGear());
            }
        } else if (vId == R.id.pageStyleBtn0 || vId == R.id.pageStyleBtn1 || vId == R.id.pageStyleBtn2) {
            // Button 0, 1 or 2 becomes colour style 0, 1 or 2, and the tapped view is passed along
            // to be marked.
            if (vId == R.id.pageStyleBtn0) {
                selectColorStyle(0, v);
            } else if (vId == R.id.pageStyleBtn1) {
                selectColorStyle(1, v);
            } else if (vId == R.id.pageStyleBtn2) {
                selectColorStyle(2, v);
            }
        } else if (vId == R.id.scrollAnimItem || vId == R.id.coverAnimItem) {
            // Cover stores anim style 0 and scroll stores anim style 1, matching the numbers
            // showMenu uses to mark the items.
            if (vId == R.id.coverAnimItem) {
                selectAnimStyle(0, v);
            } else if (vId == R.id.scrollAnimItem) {
                selectAnimStyle(1, v);
            }
        } else if (vId == R.id.fontFamilyItem0 || vId == R.id.fontFamilyItem1 || vId == R.id.fontFamilyItem2) {
            // Each item's visible text is the font name handed to selectFontFamily.
            if (vId == R.id.fontFamilyItem0) {
                selectFontFamily(v, fontFamilyItem0.getText().toString());
            } else if (vId == R.id.fontFamilyItem1) {
                selectFontFamily(v, fontFamilyItem1.getText().toString());
            } else if (vId == R.id.fontFamilyItem2) {
                selectFontFamily(v, fontFamilyItem2.getText().toString());
            }
        } else if (vId == R.id.animStyleItem0 || vId == R.id.animStyleItem1 || vId == R.id.animStyleItem2) {
            // These items store layout style 0, 1 or 2 rather than an animation.
            if (vId == R.id.animStyleItem0) {
                selectLayoutStyle(0, v);
            } else if (vId == R.id.animStyleItem1) {
                selectLayoutStyle(1, v);
            } else if (vId == R.id.animStyleItem2) {
                selectLayoutStyle(2, v);
            }
        }
        // Reached after every branch, including clicks whose id matches none of the groups above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns the stored font name for the given language: "KOREAN", "THAI" and "JAPANESE" each
     * have their own setting, and any other value, such as "ENGLISH", uses the general font name;
     * a null language throws NullPointerException at the first equals call.
     */
    public final String getFontForLanguage(String language) {
        if (language.equals("KOREAN")) {
            return settings.getKoreanFontName();
        } else if (language.equals("THAI")) {
            return settings.getThaiFontName();
        } else if (language.equals("JAPANESE")) {
            return settings.getJapaneseFontName();
        } else {
            return settings.getFontName();
        }
    }

}
