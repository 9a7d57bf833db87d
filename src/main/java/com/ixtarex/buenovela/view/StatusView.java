/*
 * Shows a full-screen placeholder for loading, empty and error states inside a scroll view,
 * building a vertical column of spinner, image, hint text and button on demand. Every state method
 * goes through ensureContentLayout, which creates the column once and then clears its children, so
 * each state re-adds only the pieces it needs, in the order it calls them. Hiding the view with
 * any non-visible value drops the cached child views and the error flag, so the next state builds
 * them anew. In error states a tap on the column goes to the net-error listener; a button tap goes
 * to that listener when the button reads the retry string and to the set listener otherwise. Many
 * public methods are alternate names that forward to the same few state methods.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.utils.CompatUtils;
import com.ixtarex.buenovela.utils.DimensionPixelUtil;
import com.ixtarex.buenovela.utils.NetworkUtils;
import com.ixtarex.buenovela.utils.StringUtil;
import com.ixtarex.buenovela.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class StatusView extends ScrollView {

    /**
     * Applied to this view each time the content column is built. It is read from the first
     * styleable attribute, is white by default, and is replaced by setDefaultBgColor.
     */
    private int backgroundColor;
    /**
     * Pixel side of the square image, read only when the image view is created, so a new value
     * reaches the screen once the cached image view has been dropped.
     */
    private int iconSize;
    private int loadingSize;
    /**
     * Pixel top margin of the image, also read only on image creation; the five-argument showEmpty
     * overwrites it with a value taken as given, not converted from dp.
     */
    private int imageTopMargin;
    private int textTopMargin;
    private int retryTopMargin;

    private LinearLayout contentLayout;
    /**
     * Holds the started spinner while it is cached; hideLoading stops and clears it.
     */
    private CommonLoading loadingView;
    private ImageView imageView;
    private TextView hintView;
    private TextviewBtn retryButton;
    private SetClickListener setClickListener;
    private NetErrorClickListener netErrorListener;
    /**
     * True while an error state is shown. It gates the column's tap and backs isNetError and
     * isErrorShown; every non-error state and every hide clears it.
     */
    private boolean errorState;
    /** Cleared by the wallet and comment screens when they leave the loading state. */
    public boolean loading, showRetry;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attributeSet) {
        // Converts the fixed dp sizes to pixels once, so the layout code below works in pixels.
        iconSize = DimensionPixelUtil.dip2px(getContext(), 180);
        loadingSize = DimensionPixelUtil.dip2px(getContext(), 48);
        imageTopMargin = DimensionPixelUtil.dip2px(getContext(), 84);
        textTopMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        retryTopMargin = DimensionPixelUtil.dip2px(getContext(), 44);
        // Index 0 is the first attribute of the StatusView styleable; recycle releases the array
        // after the read.
        TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, R.styleable.StatusView, 0, 0);
        backgroundColor = typedArray.getColor(0, Color.parseColor("#ffffff"));
        typedArray.recycle();
    }

    /**
     * Builds the column if needed and always makes this view visible. The VISIBLE branch of the
     * setVisibility override returns early, so this call does not drop the references the caller
     * goes on to use.
     */
    private void ensureContentLayout() {
        if (contentLayout == null) {
            // createContentLayout repeats the null test inside the lock, so a caller that waited
            // on the lock does not build a second column.
            synchronized (this) {
                createContentLayout();
            }
        }
        setVisibility(View.VISIBLE);
    }

    /**
     * Only when no column exists does this wipe the scroll view, reapply the background colour and
     * add a new column; the final removeAllViews runs in both cases and leaves the column empty
     * for the caller to fill.
     */
    private void createContentLayout() {
        if (contentLayout == null) {
            // A ScrollView takes a single child, so a column left attached after a hide is removed
            // before the new one is added.
            removeAllViews();
            // Fill viewport stretches the match-parent column to at least the visible height, so
            // short content still covers the whole area and the whole area takes taps.
            this.setFillViewport(true);
            this.setVerticalScrollBarEnabled(false);
            this.setBackgroundColor(backgroundColor);

            contentLayout = new LinearLayout(getContext());
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            addView(contentLayout, frameLayoutParams);
            contentLayout.setId(R.id.status_setting);
            // A tap anywhere on the column reaches the net-error listener only while errorState is
            // true; in loading or empty states it is only tracked.
            contentLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (netErrorListener != null && errorState) {
                        netErrorListener.onNetErrorEvent(v);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // Children keep their cached references. Show methods re-add them with removeView followed
        // by addView, and removeView does nothing for a view that is not a child.
        contentLayout.removeAllViews();
    }

    /**
     * Takes dp; the new size applies to the next image view created, not to one already cached.
     */
    public void setIconSize(int iconSize) {
        this.iconSize = DimensionPixelUtil.dip2px(getContext(), iconSize);
    }

    /**
     * Removing before adding moves the image to the end of the column, so its position follows
     * call order; state methods call this before the hint and button.
     */
    private void showImage(Drawable drawable) {
        if (imageView == null) {
            imageView = new ImageView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(iconSize, iconSize);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.topMargin = imageTopMargin;
            imageView.setLayoutParams(layoutParams);
        }

        imageView.setImageDrawable(drawable);
        imageView.setVisibility(VISIBLE);
        contentLayout.removeView(imageView);
        contentLayout.addView(imageView);
    }

    /**
     * Dropping the reference makes the next showImage build a fresh view with the current iconSize
     * and imageTopMargin.
     */
    private void removeImage() {
        if (imageView != null) {
            contentLayout.removeView(imageView);
            imageView = null;
        }
    }

    /**
     * The spinner is started only when it is created, and a reused instance is re-added as it is.
     * Any exception is printed and swallowed, so a failure leaves the state without a spinner
     * instead of reaching the caller.
     */
    private void addLoadingView() {
        try {
            if (loadingView == null) {
                loadingView = new CommonLoading(getContext());
                loadingView.setBarColor(getResources().getColor(R.color.main_color));
                loadingView.start();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(loadingSize, loadingSize);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                // This fixed 200 dp top margin is converted on each creation and is not kept in a
                // field.
                layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 200);
                loadingView.setLayoutParams(layoutParams);
            }
            contentLayout.removeView(loadingView);
            contentLayout.addView(loadingView);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops the animation and drops the instance, so the next addLoadingView creates and starts a
     * fresh one.
     */
    public void hideLoading() {
        if (loadingView != null) {
            contentLayout.removeView(loadingView);
            loadingView.setVisibility(View.GONE);
            loadingView.stop();
            loadingView = null;
        }
    }

    /**
     * Always replaces the hint with a fresh TextView in default styling, so colour and size set by
     * showHint or setTextSize last only until the next hint is set.
     */
    private void createHintView() {
        if (hintView != null) {
            contentLayout.removeView(hintView);
            hintView = null;
        }
        hintView = new TextView(getContext());
        hintView.setPadding(DimensionPixelUtil.dip2px(getContext(), 15), 0,
                DimensionPixelUtil.dip2px(getContext(), 15), 0);
        hintView.setIncludeFontPadding(false);
        hintView.setTextColor(CompatUtils.getColor(getContext(), R.color.color_50_1A1A1A));
        // 13 is in scaled pixels, the default unit of TextView.setTextSize(float).
        hintView.setTextSize(13f);
        // Two lines fit the title and tip from showLoading(String, String); longer text ends with
        // an ellipsis.
        hintView.setMaxLines(2);
        hintView.setGravity(Gravity.CENTER_HORIZONTAL);
        hintView.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = textTopMargin;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        hintView.setLayoutParams(layoutParams);

        contentLayout.addView(hintView);
    }

    /**
     * Builds the button once and afterwards only changes its label, so the one click handler set
     * here serves every later label.
     */
    public void showRetryButton(String btnText) {
        if (retryButton == null) {
            inflate(getContext(), R.layout.view_text_btn, null);
            TextviewBtn btn = new TextviewBtn(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            btn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Decides by the label shown at tap time. With the retry string, which
                    // setPublicType(3) reads from the same resource id, the net-error listener
                    // runs; with any other label the set listener runs. Either way the tap is
                    // tracked afterwards.
                    if (retryButton != null && getResources().getString(R.string.str_retry).equals(retryButton.getBtnText())) {
                        if (netErrorListener != null) {
                            netErrorListener.onNetErrorEvent(v);
                        }
                    } else if (setClickListener != null) {
                        setClickListener.onSetEvent(v);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.topMargin = retryTopMargin;
            btn.setLayoutParams(layoutParams);

            retryButton = btn;
        }
        retryButton.setBtnText(btnText);
        retryButton.setVisibility(VISIBLE);
        contentLayout.removeView(retryButton);
        contentLayout.addView(retryButton);
    }

    public void removeRetryButton() {
        if (retryButton != null) {
            contentLayout.removeView(retryButton);
            retryButton = null;
        }
    }

    /**
     * Any value other than VISIBLE clears the error flag and forgets the column and the cached
     * spinner, image and button, so the next state rebuilds them. The hint view is kept but
     * replaced on its next use, and only GONE also hides a cached spinner before it is forgotten.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            return;
        }
        errorState = false;
        if (visibility == GONE && loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        loadingView = null;
        contentLayout = null;
        imageView = null;
        retryButton = null;
    }

    public void showLoading() {
        showLoadingState();
    }

    /** The wallet history screen starts its status view in the loading state. */
    public void setup() {
        showLoadingState();
    }

    /**
     * The names the wallet and comment screens use for hideLoading, showEmptyLayout, showImage and
     * the button.
     */
    public void resetState() {
        hideLoading();
    }

    public void showView() {
        showEmptyLayout();
    }

    public void setIcon(Drawable drawable) {
        showImage(drawable);
    }

    public void hideEmptyMessage() {
        removeRetryButton();
    }

    public void showEmptyMessage(String btnText) {
        showRetryButton(btnText);
    }

    public void setEmptyImage(Drawable drawable) {
        showImage(drawable);
    }

    public void hideButton() {
        removeRetryButton();
    }

    public void showButton(String btnText) {
        showRetryButton(btnText);
    }

    public void showLoadingView() {
        showLoadingState();
    }

    /** Loading with a title line over a tip line. */
    public void showLoading(String title, String tip) {
        showLoadingState();
        // Example: title "Loading" and tip "Please wait" give the two-line hint "Loading\nPlease
        // wait", which replaces the hint showLoadingState has just set.
        setHintStr(title + "\n" + tip);
    }

    /**
     * The column is cleared first, then the button and image are dropped so later states rebuild
     * them, and the spinner goes in above the hint.
     */
    public void showLoadingState() {
        errorState = false;
        ensureContentLayout();
        removeRetryButton();
        removeImage();
        addLoadingView();
        setHintStr(getResources().getString(R.string.loadContent));
    }

    /**
     * Chooses by network reachability. With no network, the no-connection text and a retry button
     * appear, and the button's tap reaches the net-error listener; otherwise the server-error tip
     * shows without a button.
     */
    public void showNetError() {
        errorState = true;
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            setPublicType(3);
        } else {
            setPublicType(1);
        }
    }

    /**
     * Shows the network-error image above the text. An empty or null button text removes the
     * button, since TextUtils.isEmpty treats both as empty.
     */
    public void showError(String text, String errorBtnText) {
        errorState = true;
        ensureContentLayout();
        hideLoading();
        showImage(CompatUtils.getDrawable(getContext(), R.drawable.ic_network_error));
        setHintStr(text);
        if (TextUtils.isEmpty(errorBtnText)) {
            removeRetryButton();
        } else {
            showRetryButton(errorBtnText);
        }
    }

    public void showNoNetwork() {
        setPublicType(3);
    }

    public void showError() {
        showNetError();
    }

    public void showNetError(String text, String errorBtnText) {
        showError(text, errorBtnText);
    }

    public void showErrorMessage(String text, String errorBtnText) {
        showError(text, errorBtnText);
    }

    public void showErrorState(String text, String errorBtnText) {
        showError(text, errorBtnText);
    }

    /**
     * Both getters return the same flag.
     */
    public boolean isNetError() {
        return errorState;
    }

    public boolean isErrorShown() {
        return errorState;
    }

    /**
     * The setVisibility override clears the flag again and also drops the cached views.
     */
    public void hideStatus() {
        errorState = false;
        setVisibility(View.GONE);
    }

    public void showSuccess() {
        hideStatus();
    }

    public void showContent() {
        hideStatus();
    }

    public void setHintStr(String str) {
        createHintView();
        hintView.setText(str);
    }

    public void showHint(String text, int color) {
        createHintView();
        hintView.setTextColor(color);
        TextViewUtils.setTextSize(hintView, 16);
        hintView.setText(text);
    }

    /** Sizes the hint line shown now; the next state builds a new one at the default size. */
    public void setTextSize(int size) {
        if (hintView != null) {
            TextViewUtils.setTextSize(hintView, size);
        }
    }

    /**
     * Uses the default store-empty text with the empty search image, and shows no button because
     * the button text is empty.
     */
    public void showEmpty() {
        errorState = false;
        showEmpty(getContext().getString(R.string.str_store_empty), "");
    }

    /** The name the wallet and contest screens use for showEmpty. */
    public void showEmptyLayout() {
        showEmpty();
    }

    public void showEmpty(String hint, String btnText) {
        errorState = false;
        showState(hint, btnText, CompatUtils.getDrawable(getContext(), R.drawable.icon_search_empty_bg));
    }

    /** The names other screens use for showEmpty(String, String). */
    public void showEmptyWithButton(String hint, String btnText) {
        showEmpty(hint, btnText);
    }

    public void showStatus(String hint, String btnText) {
        showEmpty(hint, btnText);
    }

    public void showMessage(String hint, String btnText) {
        showEmpty(hint, btnText);
    }

    public void showEmpty(String hint, Drawable drawable) {
        errorState = false;
        showState(hint, "", drawable);
    }

    /**
     * The shared path for the empty states: the column holds the image, then the hint, then the
     * button if btnText is not empty.
     */
    public void showState(String hint, String btnText, Drawable img) {
        errorState = false;
        ensureContentLayout();
        hideLoading();
        showImage(img);
        setHintStr(hint);
        if (TextUtils.isEmpty(btnText)) {
            removeRetryButton();
        } else {
            showRetryButton(btnText);
        }
    }

    /**
     * Replaces this view's background with the given Drawable. It stays until the view is hidden
     * and a state rebuilds the column, which reapplies backgroundColor. No button is shown.
     */
    public void showEmpty(String hint, Drawable img, Drawable drawable) {
        errorState = false;
        ensureContentLayout();
        setBackground(drawable);
        hideLoading();
        showImage(img);
        setHintStr(hint);
        removeRetryButton();
    }

    public void showEmpty(String hint, int hintColor, String btnText, Drawable img, int margin) {
        // The margin is stored before ensureContentLayout so that a newly built image uses it; a
        // still-cached image keeps its old margin. The hint takes showHint's colour and size 16.
        imageTopMargin = margin;
        errorState = false;
        ensureContentLayout();
        hideLoading();
        showImage(img);
        showHint(hint, hintColor);
        if (TextUtils.isEmpty(btnText)) {
            removeRetryButton();
        } else {
            showRetryButton(btnText);
        }
    }

    public void setClickSetListener(SetClickListener clickSetListener) {
        this.setClickListener = clickSetListener;
    }

    public void setNetErrorClickListener(NetErrorClickListener netErrorClickListener) {
        this.netErrorListener = netErrorClickListener;
    }

    /**
     * Codes 1 and 2 show the server-error and server-empty tips without a button, and 3 shows the
     * no-connection text with a retry button. Any other code changes nothing.
     */
    public void setPublicType(int code) {
        switch (code) {
            case 1:
                showError(getResources().getString(R.string.server_error_tip), "");
                break;
            case 2:
                showError(getResources().getString(R.string.server_empty_tip), "");
                break;
            case 3:
                showError(getResources().getString(R.string.hw_network_connection_no), StringUtil.getStrWithResId(getContext(), R.string.str_retry));
            default:
        }
    }

    /**
     * This overload takes a colour int; showEmpty(String, Drawable, Drawable) uses the View overload that takes
     * a Drawable.
     */
    public void setBackground(int color) {
        this.setBackgroundColor(color);
    }

    /** Also kept for the content layout, which applies it again each time it is rebuilt. */
    public void setDefaultBgColor(int color) {
        backgroundColor = color;
        setBackground(color);
    }

    public void setStatusVewBgColor(int color) {
        setDefaultBgColor(color);
    }

    public void setContent(String hint, Drawable img, Drawable drawable) {
        showEmpty(hint, img, drawable);
    }

    public void showStatus(String hint, Drawable img, Drawable drawable) {
        showEmpty(hint, img, drawable);
    }

    public void setEmptyInfo(String hint, int hintColor, String btnText, Drawable img, int margin) {
        showEmpty(hint, hintColor, btnText, img, margin);
    }

    /**
     * Receives taps in error states, from the column or from a button labelled with the retry
     * string.
     */
    public interface NetErrorClickListener {

        void onNetErrorEvent(View v);
    }

    /**
     * Receives taps on a button whose label is not the retry string.
     */
    public interface SetClickListener {

        void onSetEvent(View v);
    }

    /** A net-error listener for callers that need no view. */
    public interface StatusViewRetryListener extends NetErrorClickListener {

        /**
         * Because onNetErrorEvent has a default body, onRetry is the only abstract method, so a
         * lambda can implement this interface.
         */
        void onRetry();

        @Override
        default void onNetErrorEvent(View v) {
            onRetry();
        }
    }

    /** A set listener for callers that need no view. */
    public interface StatusViewRetryCallback extends SetClickListener {

        /**
         * Because onSetEvent has a default body, onRetryClick is the only abstract method, so a
         * lambda can implement this interface.
         */
        void onRetryClick();

        @Override
        default void onSetEvent(View v) {
            onRetryClick();
        }
    }
}
