/*
 * One row of the fan list. bindData fills the avatar, display name, author badge and follow or
 * following control from one record, and keeps the record's id, name, role and position in public
 * fields. Taps on the two follow controls go through FansItemClickListener, which reads
 * itemListener and position only when the click happens. So the listener may be set before or
 * after binding, and a rebound row reports its new position. The avatar has its own
 * ua.FansItemClickListener.
 */
package com.ixtarex.buenovela.ui.home.mine.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewFansItemLayoutBinding;
import com.ixtarex.buenovela.model.FollowingListModel;

import app.adapter.RequestOptionsHelper;
import app.util4.ImageLoader2;
import app.util4.ScreenUtils;
import ua.FansItemFollowMarginTask;
import ua.FansItemFollowingMarginTask;

public class FansItemView extends ConstraintLayout {

    /**
     * Set through setOnItemClickListener. The follow controls act only when it is non-null, and it
     * must also be an OnItemClickListener.
     */
    public ItemListener itemListener;
    public String userId;
    public String userName;
    /** The fan's role as the adapter binds it; "rw" marks an author. */
    public String role;
    /**
     * Row index from the latest bindData call; the follow click handler reads it at tap time.
     */
    public int position;
    public final ViewFansItemLayoutBinding binding;


    public FansItemView(@NonNull Context context) {
        this(context, null);
    }

    public FansItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // The 16 dp top margin is converted to pixels for the current screen density. These params
        // are applied before inflation, so the row fills its parent's width and wraps its height.
        params.topMargin = ScreenUtils.dpToPx(getContext(), 16);
        setLayoutParams(params);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_fans_item_layout, this, true);
        // Both follow controls share one handler class, so the listener cannot tell which one was
        // tapped; it only gets the position.
        binding.llFollow.setOnClickListener(new FansItemClickListener(this));
        binding.llFollowing.setOnClickListener(new FansItemClickListener(this));
        binding.imgMineAvatar.setOnClickListener(new ua.FansItemClickListener(this));
    }

    /**
     * Shows one fan: avatar, the pseudonym for an author ("rw") or else the nickname, falling back
     * to the id, and the follow or following button (neither for a blocked user).
     */
    public void bindData(FollowingListModel.FollowersBean.RecordsBean bean, int position) {
        userId = bean.getId();
        this.position = position;
        role = bean.getRole();
        // The same drawable is the placeholder while loading and the fallback on error, so a
        // failed load still shows an image.
        RequestOptions options = ((RequestOptions) RequestOptionsHelper.applyDefaults(new RequestOptions())).placeholder(2131231915)
                .error(2131231915);
        ImageLoader2.with(getContext()).load(bean.getAvatar(), binding.imgMineAvatar, options);
        // Name choice: role "rw" with pseudonym "Ann" shows "Ann". Role "rw" with an empty
        // pseudonym, or any other role, falls back to the nickname, and an empty nickname falls
        // back to the id.
        String name = TextUtils.equals(role, "rw") && !TextUtils.isEmpty(bean.getPseudonym()) ? bean.getPseudonym() : bean.getNickname();
        if (TextUtils.isEmpty(name)) {
            name = bean.getId();
        }
        userName = name;
        // A blocked user gets neither control. Otherwise exactly one shows: following when
        // getFollow() is true, follow when it is false.
        if (bean.isPullBlack()) {
            binding.llFollowing.setVisibility(View.GONE);
            binding.llFollow.setVisibility(View.GONE);
        } else {
            binding.llFollowing.setVisibility(bean.getFollow() ? View.VISIBLE : View.GONE);
            binding.llFollow.setVisibility(bean.getFollow() ? View.GONE : View.VISIBLE);
        }
        binding.imgAvatarLabel.setVisibility(TextUtils.equals(role, "rw") ? View.VISIBLE : View.GONE);
        // Both tasks are posted rather than run inline, so they run on the UI thread after this
        // bind returns and after the visibility changes above.
        binding.llFollowing.post(new FansItemFollowingMarginTask(this));
        binding.llFollow.post(new FansItemFollowMarginTask(this));
        binding.tvAvatarName.setText(name);
    }

    public void setOnItemClickListener(ItemListener callback) {
        itemListener = callback;
    }

    public interface ItemListener {
    }

    /** The row's listener as its adapter sets it: told the row's position on a click. */
    public interface OnItemClickListener extends ItemListener {
        void onItemClick(int type);
    }
}
