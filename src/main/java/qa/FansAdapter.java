/*
 * Binds follower records to FansItemView rows. Each bind copies the id, position and role onto the
 * view, loads the avatar, picks a display name and shows either the follow or the following
 * control. Click handling is attached once per holder when the holder is created: a
 * FollowClickHandler receives the holder, which also exposes this adapter.
 */
package qa;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RequestOptionsHelper;
import ua.FansItemFollowMarginTask;
import ua.FansItemFollowingMarginTask;
import app.util4.ImageLoader2;
import com.bumptech.glide.request.RequestOptions;
import com.ixtarex.buenovela.model.FollowingListModel;
import com.ixtarex.buenovela.ui.home.mine.fragment.FollowFragment;
import com.ixtarex.buenovela.ui.home.mine.view.FansItemView;

import java.util.ArrayList;

public final class FansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public FollowFragment.FansCallback fragment;

    public ArrayList items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FansViewHolder fansHolder = (FansViewHolder) holder;
        FollowingListModel.FollowersBean.RecordsBean bean = (FollowingListModel.FollowersBean.RecordsBean) items.get(position);
        if (bean != null) {
            FansItemView itemView = fansHolder.fansItemView;
            itemView.userId = bean.getId();
            itemView.position = position;
            itemView.role = bean.getRole();
            // The same drawable serves as both placeholder and error image, on top of the defaults
            // applied by RequestOptionsHelper.
            RequestOptions options = ((RequestOptions) RequestOptionsHelper.applyDefaults(new RequestOptions())).placeholder(2131231915)
                    .error(2131231915);
            ImageLoader2.with(itemView.getContext()).load(bean.getAvatar(), itemView.binding.imgMineAvatar, options);
            // Role "rw" shows the pseudonym and the avatar label
            String name;
            if (TextUtils.equals(itemView.role, "rw") && !TextUtils.isEmpty(bean.getPseudonym())) {
                name = bean.getPseudonym();
            } else {
                name = bean.getNickname();
            }
            // Falls back to the id when the chosen name is empty; for example, role "rw" with an
            // empty pseudonym and an empty nickname shows the id.
            if (TextUtils.isEmpty(name)) {
                name = bean.getId();
            }
            boolean follow = bean.getFollow();
            // A blocked user gets neither control; otherwise exactly one of following and follow
            // is visible, chosen by the follow flag.
            if (bean.isPullBlack()) {
                itemView.binding.llFollowing.setVisibility(View.GONE);
                itemView.binding.llFollow.setVisibility(View.GONE);
            } else if (follow) {
                itemView.binding.llFollowing.setVisibility(View.VISIBLE);
                itemView.binding.llFollow.setVisibility(View.GONE);
            } else {
                itemView.binding.llFollowing.setVisibility(View.GONE);
                itemView.binding.llFollow.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(itemView.role) && itemView.role.equals("rw")) {
                itemView.binding.imgAvatarLabel.setVisibility(View.VISIBLE);
            } else {
                itemView.binding.imgAvatarLabel.setVisibility(View.GONE);
            }
            // Both margin tasks are queued with View.post, so they run later on the UI thread
            // rather than inside this bind.
            itemView.binding.llFollowing.post(new FansItemFollowingMarginTask(itemView));
            itemView.binding.llFollow.post(new FansItemFollowMarginTask(itemView));
            itemView.binding.tvAvatarName.setText(name);
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FansViewHolder(new FansItemView(parent.getContext()));
    }

    public final class FansViewHolder extends RecyclerView.ViewHolder {
        public final FansItemView fansItemView;
        /**
         * Gives click handlers built from the holder a way back to this adapter instance.
         */
        public final FansAdapter adapter = FansAdapter.this;

        public FansViewHolder(@NonNull FansItemView itemView) {
            super(itemView);
            this.fansItemView = itemView;

            // The listener is set once, when the holder is created, and stays with the view across
            // rebinds.
            fansItemView.setOnItemClickListener(new follow.FollowClickHandler(this));
        }
    }
}
