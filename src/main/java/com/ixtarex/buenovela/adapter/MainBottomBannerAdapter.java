/*
 * Shows bottom banners in a RecyclerView, each either a login prompt (type 0) or an authorization
 * prompt (type 1), and reports taps on the banner or its close icon to one listener. The banner
 * type picks both the layout inflated in onCreateViewHolder and the texts set in the holder's
 * bindData. The listener sits in a static field, so every holder, including ones made by earlier
 * adapter instances, calls whichever listener the latest constructor stored.
 */
package com.ixtarex.buenovela.adapter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.helper.AuthorizationHelper;
import com.ixtarex.buenovela.model.BottomBannerBean;
import com.ixtarex.buenovela.model.WebNotifyAuthorizeVo;
import com.ixtarex.buenovela.utils.AnimatorUtils;

import java.util.List;

public class MainBottomBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static and replaced by each constructor call; the click lambdas read it when a click
     * happens, not when the holder is bound.
     */
    public static OnBannerClickListener clickListener = null;
    public Context context = null;
    public List<BottomBannerBean> banners = null;
    /**
     * View-type ids returned by getItemViewType; their values 0 and 1 equal the banner types they
     * stand for.
     */
    public int loginViewType = 0;
    public int pushType = 1;

    public MainBottomBannerAdapter(Context context, List<BottomBannerBean> banners, OnBannerClickListener clickListener) {
        this.context = context;
        this.banners = banners;
        MainBottomBannerAdapter.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 maps to the login view type and type 1 to the push view type; any other type
        // falls back to the login layout.
        if (banners.get(position).getType() == 0) {
            return loginViewType;
        } else if (banners.get(position).getType() == 1) {
            return pushType;
        }
        return loginViewType;
    }

    public List<BottomBannerBean> getBanners() {
        return banners;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns MyViewHolder. The raw banner type
        // is passed here, not the view type.
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.bindData(context, banners.get(position).getType());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == loginViewType) {
            // Inflated with a null parent, so the root's XML layout params are dropped; the params
            // set below give the view match-parent size instead.
            view = LayoutInflater.from(context).inflate(R.layout.main_bottom_banner_login, null);
        } else if (viewType == pushType) {
            view = LayoutInflater.from(context).inflate(R.layout.main_bottom_banner_push, null);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.main_bottom_banner_login, null);
        }
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rootView;
        public TextView tipView, actionButton;
        public ImageView closeView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @SuppressLint("SetTextI18n")
        public void bindData(Context context, int type) {
            rootView = itemView.findViewById(R.id.bannerRoot);
            tipView = itemView.findViewById(R.id.bannerTip);
            actionButton = itemView.findViewById(R.id.bannerBtn);
            closeView = itemView.findViewById(R.id.bannerClose);
            if (type == 0) {
                actionButton.setText(R.string.str_go);
                String bonus = context.getString(R.string.str_bonus);
                String sSource = String.format(context.getString(R.string.str_let_login), bonus);
                // The bonus word is found by its last occurrence in the formatted sentence and
                // coloured with color_100_FF454B. For example, if the word is 5 characters long
                // and starts at index 14, the span covers 14 to 19, with the end exclusive.
                int indexStart = sSource.lastIndexOf(bonus);
                int index_end = indexStart + bonus.length();
                SpannableString spannableString = new SpannableString(sSource);
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_100_FF454B)), indexStart, index_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tipView.setText(spannableString);
            } else if (type == 1) {
                // Reads the shared authorization info. With no info, award display not equal to 1,
                // or an award count of zero or less, the plain allow prompt is shown.
                WebNotifyAuthorizeVo vo = AuthorizationHelper.Companion.getInstance("").info;
                if (vo == null || vo.getShowAward() != 1 || vo.getAwardNum() <= 0) {
                    actionButton.setText(context.getResources().getString(R.string.str_allow));
                    String bonus = context.getString(R.string.str_bonus);
                    String sSource = String.format(context.getString(R.string.str_let_authorize), bonus);
                    int indexStart = sSource.lastIndexOf(bonus);
                    int index_end = indexStart + bonus.length();
                    SpannableString spannableString = new SpannableString(sSource);
                    spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_100_FF454B)), indexStart, index_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tipView.setText(spannableString);
                } else {
                    // Award type 2 labels the button with the points string, so an award of 20
                    // gives "+20 " followed by that string. Any other award type uses the bonus
                    // string, and the highlighted word in the tip follows the same choice.
                    if (vo.getAwardType() == 2) {
                        actionButton.setText("+" + vo.getAwardNum() + " " + context.getResources().getString(R.string.str_points_h));
                        String points = context.getString(R.string.str_points_h);
                        String sSource = String.format(context.getString(R.string.str_let_authorize), points);
                        int indexStart = sSource.lastIndexOf(points);
                        int index_end = indexStart + points.length();
                        SpannableString spannableString = new SpannableString(sSource);
                        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_100_FF454B)), indexStart, index_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tipView.setText(spannableString);
                    } else {
                        actionButton.setText("+" + vo.getAwardNum() + " " + context.getResources().getString(R.string.str_bonus));

                        String bonus = context.getString(R.string.str_bonus);
                        String sSource = String.format(context.getString(R.string.str_let_authorize), bonus);
                        int indexStart = sSource.lastIndexOf(bonus);
                        int index_end = indexStart + bonus.length();
                        SpannableString spannableString = new SpannableString(sSource);
                        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_100_FF454B)), indexStart, index_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tipView.setText(spannableString);
                    }
                }
            }

            // Called on every bind, so a recycled holder requests the animation again.
            AnimatorUtils.setScaleAnimator(actionButton, 500, ObjectAnimator.INFINITE, 1.1f, 1.1f);

            // the listeners receive the banner type
            rootView.setOnClickListener((v) -> {
                clickListener.onRootClick(type);
            });
            closeView.setOnClickListener((v) -> {
                clickListener.onCloseClick(type);
            });
        }
    }

    /**
     * Implemented by the host; both callbacks come from view clicks on the main thread.
     */
    public interface OnBannerClickListener {
        void onRootClick(int type);

        void onCloseClick(int type);
    }
}
