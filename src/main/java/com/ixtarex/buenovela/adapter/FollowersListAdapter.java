/*
 * Shows a follower list built from FollowingListModel records. It inflates item_followers_list for
 * each row and fills in the avatar, name and follow state in bindData. setData replaces all rows
 * at once and also swaps the Context used for images, colors, strings and page launches. A tap on
 * the follow button reports the row position to an OnFollowClickListener, and a tap on the avatar
 * opens the author page directly. Both click handlers then report the tap to Sensors Data
 * auto-tracking.
 */
package com.ixtarex.buenovela.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.FollowingListModel;
import com.ixtarex.buenovela.utils.ImageLoaderUtils;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import com.ixtarex.buenovela.view.SuperButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class FollowersListAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Replaced as a whole by setData, and getData returns this same list.
     */
    public List<FollowingListModel.FollowersBean.RecordsBean> items;
    public OnFollowClickListener itemClickListener;

    public FollowersListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    /**
     * Replaces the rows with the given page.
     */
    public void setData(Context context, List<FollowingListModel.FollowersBean.RecordsBean> list) {
        // The context is overwritten before the rows change, so later image loading, resource
        // lookups and the BaseActivity cast in onAvatarClick all use this one.
        this.context = context;
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public List<FollowingListModel.FollowersBean.RecordsBean> getData() {
        return items;
    }

    public void setOnFollowClickListener(OnFollowClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public FollowersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_followers_list, null);
        return new FollowersViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((FollowersViewHolder) holder).bindData(items.get(position), position);
    }

    public class FollowersViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarView;
        public TextView tipView;
        public TextView nameView;
        public SuperButton followButton;

        public FollowersViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.follow_avatar);
            nameView = (TextView) itemView.findViewById(R.id.follow_name);
            followButton = (SuperButton) itemView.findViewById(R.id.follow_btn);
            tipView = (TextView) itemView.findViewById(R.id.follow_tip);
        }


        @SensorsDataInstrumented
        public final void onAvatarClick(FollowingListModel.FollowersBean.RecordsBean model, View view) {
            // The context must be a BaseActivity, or this cast throws. The id becomes a string by
            // being joined with "".
            JumpPageUtils.launchAuthorPage((BaseActivity) context, model.getId() + "");
            // Tracking is recorded after the author page has been launched.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        public final void onFollowClick(int pos, View view) {
            // Without a listener the tap is only tracked.
            if (itemClickListener != null) {
                itemClickListener.onFollowClick(pos);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public void bindData(FollowingListModel.FollowersBean.RecordsBean itemInfo, int pos) {
            // A null record returns early, so the row keeps showing its previous data.
            if (itemInfo == null) return;
            // The avatar is cropped to a circle, and the default avatar is shown while loading and
            // when loading fails.
            RequestOptions options = new RequestOptions()
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(context)
                    .displayImage(itemInfo.getAvatar(), avatarView, options);
            String name = "";
            // An author with a non-empty pseudonym shows the pseudonym, and everyone else shows
            // the nickname. If the chosen name is empty, the id is used instead. For example, a
            // non-author with an empty nickname and id "42" shows "42".
            if (itemInfo.isAuthor() && !TextUtils.isEmpty(itemInfo.getPseudonym())) name = itemInfo.getPseudonym();
            else name = itemInfo.getNickname();
            if (TextUtils.isEmpty(name)) name = itemInfo.getId();
            nameView.setText(name);
            // Both branches set the text color, leading icon, button colors and label together, so
            // a recycled row never keeps part of the other state's look.
            if (itemInfo.getFollow()) {
                tipView.setTextColor(context.getResources().getColor(R.color.color_100_89929C));
                tipView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_following), null, null, null);
                followButton.setNormalColor(ContextCompat.getColor(context, R.color.color_100_F5F6F7))
                        .setPressedColor(ContextCompat.getColor(context, R.color.color_100_F5F6F7))
                        .apply();
                tipView.setText(context.getString(R.string.str_Following));
            } else {
                tipView.setTextColor(context.getResources().getColor(R.color.white));
                tipView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.drawable.ic_follow), null, null, null);
                followButton.setNormalColor(ContextCompat.getColor(context, R.color.color_100F19058))
                        .setPressedColor(ContextCompat.getColor(context, R.color.color_FF4E50))
                        .apply();
                tipView.setText(context.getString(R.string.str_Followed));
            }
            // Listeners are set again on every bind, so they capture this row's pos and record
            // instead of those of the item the view showed before.
            followButton.setOnClickListener(view -> onFollowClick(pos, view));
            avatarView.setOnClickListener(view -> onAvatarClick(itemInfo, view));
        }
    }

    public interface OnFollowClickListener {
        void onFollowClick(int position);
    }
}
