/*
 * Fills the bottom banner cards on the main screen from a list of BottomBannerBean items of type 0
 * or 1. getItemViewType maps type 1 to the configurable secondViewType and everything else to 0,
 * and onCreateViewHolder inflates one of two layouts for that. onBindViewHolder finds the child
 * views, sets a title and a subtitle with one coloured word, and attaches click and close
 * listeners that carry the bean type. activity must be set before binding, because inflation,
 * strings and colours all come from it.
 */
package app.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ActivityHolder;
import app.util4.AutoSize;

import com.ixtarex.buenovela.model.BottomBannerBean;
import com.ixtarex.buenovela.model.WebNotifyAuthorizeVo;
import com.ixtarex.buenovela.ui.home.MainActivity;

import java.util.ArrayList;

public final class BottomBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    /**
     * The view type used for type-1 beans. onCreateViewHolder checks 0 first, so if this is 0,
     * type-1 items inflate the first layout.
     */
    public int         secondViewType;
    public ArrayList   items;
    public MainActivity activity;
    public static ActivityHolder sharedHelper;
    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Bean types other than 0 and 1 fall through to view type 0.
        if(((BottomBannerBean) items.get(position)).getType()==0){
            return 0;
        }else if(((BottomBannerBean) items.get(position)).getType()==1){
            return secondViewType;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        int type = ((BottomBannerBean) items.get(position)).getType();
        // Child views are looked up on each bind, not in the holder constructor, so both layouts
        // need these ids for the calls below to work.
        bannerViewHolder.container     = bannerViewHolder.itemView.findViewById(2131361981);
        bannerViewHolder.subtitleView  = bannerViewHolder.itemView.findViewById(2131361982);
        bannerViewHolder.titleView     = bannerViewHolder.itemView.findViewById(2131361977);
        bannerViewHolder.closeIcon     = bannerViewHolder.itemView.findViewById(2131361978);
        MainActivity context = activity;
        switch (type){
            case 0:
                bannerViewHolder.titleView.setText(2131952956);
                String referralName = context.getString(2131952738);
                String referralNameText = String.format(context.getString(2131952990), referralName);
                // lastIndexOf finds the inserted name inside the formatted text so that only it is
                // coloured. For example, text "Earn Z for Z" with name "Z" gives start 11 and end
                // 12, colouring the last occurrence.
                int referralNameStart = referralNameText.lastIndexOf(referralName);
                int referralNameEnd = referralNameStart + referralName.length();
                SpannableString referralNameSpan = new SpannableString(referralNameText);
                referralNameSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(2131100000)), referralNameStart, referralNameEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                bannerViewHolder.subtitleView.setText(referralNameSpan);
                break;
            case 1:
                // Award details come from the AuthorizationHelper instance's info. The award title
                // is used only when showAward is 1 and awardNum is above 0; awardType 2 picks one
                // label, and any other type picks the second. For example, awardNum 5 gives the
                // title "+5 " followed by the label.
                WebNotifyAuthorizeVo info = com.ixtarex.buenovela.helper.AuthorizationHelper.getInstance("").info;
                if (info != null && info.getShowAward() == 1 && info.getAwardNum() > 0) {
                    if (info.getAwardType() == 2) {
                        bannerViewHolder.titleView.setText("+"+info.getAwardNum() + " " + context.getResources().getString(2131953127));
                        String goldText = context.getString(2131953127);
                        String goldFormat = String.format(context.getString(2131952989), goldText);
                        int goldStart = goldFormat.lastIndexOf(goldText);
                        int goldEnd = goldStart + goldText.length();
                        SpannableString goldSpan = new SpannableString(goldFormat);
                        goldSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(2131100000)), goldStart, goldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        bannerViewHolder.subtitleView.setText(goldSpan);
                    } else {
                        bannerViewHolder.titleView.setText("+"+info.getAwardNum() + " " + context.getResources().getString(2131952738));
                        String coinText = context.getString(2131952738);
                        String coinFormat = String.format(context.getString(2131952989), coinText);
                        int coinStart = coinFormat.lastIndexOf(coinText);
                        int coinEnd = coinStart + coinText.length();
                        SpannableString coinSpan = new SpannableString(coinFormat);
                        coinSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(2131100000)), coinStart, coinEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        bannerViewHolder.subtitleView.setText(coinSpan);
                    }
                } else {
                    // Used when info is null or no award should be shown; it keeps the same format
                    // and colouring as the award branches.
                    bannerViewHolder.titleView.setText(context.getResources().getString(2131952690));
                    String referralName1 = context.getString(2131952738);
                    String referralNameText1 = String.format(context.getString(2131952989), referralName1);
                    int referralNameStart1 = referralNameText1.lastIndexOf(referralName1);
                    int referralNameEnd1 = referralNameStart1 + referralName1.length();
                    SpannableString referralNameSpan1 = new SpannableString(referralNameText1);
                    referralNameSpan1.setSpan(new ForegroundColorSpan(context.getResources().getColor(2131100000)), referralNameStart1, referralNameEnd1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    bannerViewHolder.subtitleView.setText(referralNameSpan1);
                }
                break;
        }
        // Runs after the title text is set, on whichever branch ran.
        AutoSize.apply(bannerViewHolder.titleView);
        // Both listeners get the bean type, so one listener class can serve either banner.
        bannerViewHolder.container.setOnClickListener(new BannerClickListener(type));
        bannerViewHolder.closeIcon.setOnClickListener(new BannerCloseClickListener(type));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MainActivity context = activity;
        View view;
        if (viewType == 0) {
            // Inflating with a null parent drops the layout's root params, so they are set
            // explicitly below to fill the parent in both directions.
            view = LayoutInflater.from(context).inflate(2131558711, null);
        } else if (viewType == secondViewType) {
            view = LayoutInflater.from(context).inflate(2131558712, null);
        } else {
            // Any view type other than 0 or secondViewType gets the first layout.
            view = LayoutInflater.from(context).inflate(2131558711, null);
        }
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RecyclerView.ViewHolder viewHolder = new BannerViewHolder(view);
        return viewHolder;
    }

    /**
     * All four fields stay null until onBindViewHolder fills them.
     */
    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        public TextView      titleView;
        public TextView      subtitleView;
        public RelativeLayout container;
        public ImageView closeIcon;

        public BannerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
