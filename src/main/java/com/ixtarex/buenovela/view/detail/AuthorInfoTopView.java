/*
 * Collapsing profile header that fills an inflated author layout from an AuthorInfo, opens the
 * fans list and profile editor for the owner, and restyles its toolbar as the bar scrolls.
 * Construction inflates the layout, measures the status bar, pads the toolbar below it and hooks
 * an offset listener. Each offset then goes through updateToolbarState, which moves among
 * expanded, idle and collapsed styling. Click handlers compare the stored author's id with the
 * saved user id and the login flag, so they act only after setAuthorInfo has supplied data. The
 * hosting context is cast to Activity throughout.
 */
package com.ixtarex.buenovela.view.detail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.LayoutAuthorInfoBinding;
import com.ixtarex.buenovela.model.AuthorInfo;
import com.ixtarex.buenovela.ui.home.mine.FansListActivity;
import com.ixtarex.buenovela.ui.setting.EditProfileActivity;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.utils.TextViewUtils;
import app.util4.ImageLoader2;
import app.util4.TextFormatUtils;
import com.ixtarex.buenovela.utils.DensityUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AuthorInfoTopView extends AppBarLayout {

    public enum State {EXPANDED, COLLAPSED, IDLE}

    private LayoutAuthorInfoBinding binding;
    /**
     * Starts at IDLE so the first zero offset still applies the expanded styling.
     */
    private State state = State.IDLE;
    private int statusBarHeight;
    private int collapseThreshold;
    private AppBarLayout appBarLayout;
    private AuthorInfo authorInfo;

    /**
     * These stay "0" until info arrives.
     */
    private String followersCount = "0";
    private String followingCount = "0";

    public AuthorInfoTopView(Context context) {
        super(context);
        init(context);
    }

    public AuthorInfoTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AuthorInfoTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Attaches the inflated layout to this view; every later step reaches the child views
        // through binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_author_info, this, true);
        setOrientation(VERTICAL);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Removing the state list animator drops the bar's default elevation shadow.
            setStateListAnimator(null);
        }

        // The context must be an Activity. This cast and the later Activity casts
        // rely on it.
        statusBarHeight = ImmersionBar.getStatusBarHeight((Activity) context);
        // Offset in pixels at which the bar counts as collapsed: at density 3 with a 72 px status
        // bar, 318 - 72 = 246.
        collapseThreshold = DensityUtils.dip2px(getContext(), 106) - statusBarHeight;
        // Runs from the constructor, before this view has a parent, so the root found here is this
        // bar itself and the offset listener is added to it.
        appBarLayout = (AppBarLayout) getRootView();

        bindClickListeners();
        adjustTopPadding();
        bindOffsetListener();
    }

    public void setAuthorInfo(AuthorInfo authorInfo) {
        // A null info leaves the earlier texts, avatar and visibility as they were.
        if (authorInfo == null) {
            return;
        }
        this.authorInfo = authorInfo;

        followersCount = TextFormatUtils.formatLocalized(authorInfo.getFollowers());

        // The name falls back from the pseudonym (authors only) to the nickname, then to the id,
        // whenever the earlier choice is empty.
        String displayAuthorName;
        if (authorInfo.isAuthor() && !TextUtils.isEmpty(authorInfo.getPseudonym())) {
            displayAuthorName = authorInfo.getPseudonym();
        } else {
            displayAuthorName = authorInfo.getNickname();
        }
        if (TextUtils.isEmpty(displayAuthorName)) {
            displayAuthorName = authorInfo.getId();
        }

        TextViewUtils.setText(binding.name, displayAuthorName);
        TextViewUtils.setText(binding.authorName, displayAuthorName);
        // The followers count is shown in the wordCount view.
        TextViewUtils.setText(binding.wordCount, followersCount);

        // The settings button shows only when the viewer is the logged-in owner of this profile.
        if (TextUtils.equals(SpData.getUserId(), authorInfo.getId()) && SpData.isLoggedIn()) {
            binding.setting.setVisibility(VISIBLE);
        } else {
            binding.setting.setVisibility(GONE);
        }

        followingCount = TextFormatUtils.formatLocalized(authorInfo.getFollowing());
        // The following count goes into the bookCount view.
        TextViewUtils.setText(binding.bookCount, followingCount + "");

        // Crops the avatar to a circle and shows the default avatar both while loading and on
        // error.
        RequestOptions options = new RequestOptions().transform(new CircleCrop()).placeholder(R.drawable.mine_default_avatar).error(R.drawable.mine_default_avatar);
        ImageLoader2.with(getContext()).load(authorInfo.getAvatar(), binding.mineAvatar, options);
        // Only the exact role string "rw" shows the tip; any other role, or null, hides it.
        if ("rw".equals(authorInfo.getRole())) {
            binding.tip.setVisibility(VISIBLE);
        } else {
            binding.tip.setVisibility(GONE);
        }
    }

    private void adjustTopPadding() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.toolBar.setPadding(0, statusBarHeight, 0, 0);
            // The toolbar grows by the status bar height so its 48 dp content sits below the
            // padding: at density 3 with a 72 px status bar, 144 + 72 = 216 px.
            binding.toolBar.getLayoutParams().height = DensityUtils.dip2px(getContext(), 48) + statusBarHeight;
        }
    }

    private void bindClickListeners() {
        binding.back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.followers.setOnClickListener(v -> onFollowersClick(v));

        binding.following.setOnClickListener(v -> onFollowingClick(v));

    }

    /**
     * Opens the fans list (followers on tab 0, following on tab 1) only for the logged-in owner.
     * Other clicks are tracked but do nothing.
     */
    private void onFollowersClick(View v) {
        if (authorInfo != null && TextUtils.equals(SpData.getUserId(), authorInfo.getId())) {
            // A logged-out owner's click is tracked here, and the early return keeps the tracking
            // call at the end from running a second time.
            if (!SpData.isLoggedIn()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            FansListActivity.start(getContext(), authorInfo.getNickname(), authorInfo.getEmail(), authorInfo.getPseudonym(), authorInfo.getRole(), 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onFollowingClick(View v) {
        // Same gate as onFollowersClick, but it opens tab 1.
        if (authorInfo != null && TextUtils.equals(SpData.getUserId(), authorInfo.getId())) {
            if (!SpData.isLoggedIn()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            FansListActivity.start(getContext(), authorInfo.getNickname(), authorInfo.getEmail(), authorInfo.getPseudonym(), authorInfo.getRole(), 1);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void bindOffsetListener() {
        appBarLayout.addOnOffsetChangedListener(new OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                updateToolbarState(verticalOffset, collapseThreshold);
            }
        });
        // The settings click listener is bound here, next to the offset listener.
        binding.setting.setOnClickListener(v -> onEditProfileClick(v));
    }

    private void onEditProfileClick(View v) {
        // Same owner and login gate as the fans list clicks; the editor receives the author's
        // current profile fields.
        if (authorInfo != null && TextUtils.equals(SpData.getUserId(), authorInfo.getId())) {
            if (!SpData.isLoggedIn()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            EditProfileActivity.start(
                    (Activity) getContext(),
                    authorInfo.getNickname(),
                    authorInfo.getId(),
                    authorInfo.getAbout(),
                    authorInfo.getAvatar(),
                    authorInfo.getEmail(),
                    authorInfo.getPseudonym(),
                    authorInfo.getRole());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Splits offsets into three bands: 0 is expanded, an absolute offset at or past the threshold
     * is collapsed, and anything between is idle. The state checks limit icon and visibility
     * changes to one per transition.
     */
    public void updateToolbarState(int offsetY, int collapseThreshold) {
        if (offsetY == 0) {
            if (state != State.EXPANDED) {
                state = State.EXPANDED;
                binding.toolBar.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.toolBar.setAlpha(1);
                binding.authorName.setVisibility(INVISIBLE);
                binding.back.setImageResource(R.drawable.icon_back_white);
                binding.setting.setImageResource(R.drawable.mine_white_setting);
            }
        } else if ((Math.abs(offsetY) >= collapseThreshold)) {
            if (state != State.COLLAPSED) {
                state = State.COLLAPSED;
                binding.toolBar.setAlpha(1);
                binding.toolBar.setBackgroundColor(getResources().getColor(R.color.white));
                binding.authorName.setVisibility(VISIBLE);
                binding.back.setImageResource(R.drawable.ic_back);
                binding.setting.setImageResource(R.drawable.mine_black_setting);
            }
        } else {
            if (state != State.IDLE) {
                state = State.IDLE;
                binding.authorName.setVisibility(GONE);
            }
            // Runs on every idle offset and fades the white background in with distance: an offset
            // of -123 with a 246 threshold gives alpha 0.5.
            binding.toolBar.setBackgroundColor(withAlpha(getResources().getColor(R.color.white), ((float) Math.abs(offsetY * 1.0f)) / collapseThreshold));
        }
    }

    /**
     * Scales the color's own alpha rather than replacing it: opaque white with 0.5 gives 255 * 0.5
     * = 127.5, truncated to 127.
     */
    public int withAlpha(int color, float alpha) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int newAlpha = (int) ((float) (Color.alpha(color)) * alpha);
        return Color.argb(newAlpha, red, green, blue);
    }
}
