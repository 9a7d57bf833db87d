/*
 * Binds RecordInfo entries from the records list into wallet history rows, formatting times and
 * toggling parts of each row per record. getItemViewType returns pageType for every position,
 * onCreateViewHolder builds the holder for that value, and onBindViewHolder reads pageType again
 * to cast and fill it, so pageType must not change while rows are shown without a full refresh.
 * Reward rows attach a RecordArrowClickListener that carries the row position, and only the first
 * reward row shows the bonus total. context, records and pageType are never assigned here and must
 * be set before the list is shown.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicklisteners.RecordArrowClickListener;
import app.util4.ImageLoader2;
import app.util4.TextStyler;
import app.util4.UserPrefs;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.RecordInfo;
import com.ixtarex.buenovela.ui.wallet.WalletHistoryActivity;
import com.ixtarex.buenovela.view.wallet.PurchaseItemView;
import com.ixtarex.buenovela.view.wallet.RecordItemView;
import com.ixtarex.buenovela.view.wallet.WalletRewardItemView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Every row in one adapter uses the same layout, chosen by pageType: 3 gives purchase rows, 4
 * gives reward rows, and any other value gives plain record rows.
 */
public final class WalletHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public WalletHistoryActivity context;
    public int mode;
    public ArrayList records;
    public int pageType;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.records.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Every position gets the same type, and no record data is read.
        return this.pageType;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ArrayList<RecordInfo> rows = this.records;
        int type = this.pageType;
        // Reads this.pageType rather than the holder's view type, so the two must still agree at
        // bind time.
        if (type == 3) {
            PurchaseHolder purchaseHolder = (PurchaseHolder) viewHolder;
            RecordInfo recordInfo = rows.get(position);
            PurchaseItemView purchaseItemView = purchaseHolder.purchaseView;
            purchaseItemView.record = recordInfo;
            long recordTime = recordInfo.getTime();
            // A time of 0 shows an empty date; otherwise the millisecond time is formatted as
            // day/month/year in the device's default time zone.
            String time = recordTime == 0 ? "" : new SimpleDateFormat("dd/MM/yyyy").format(new Date(recordTime));
            // Only the exact status "OFF_SHELF" greys the title; the normal colour is set in every
            // other case, so a reused row does not stay grey.
            if (!TextUtils.isEmpty(recordInfo.getBookStatus()) && recordInfo.getBookStatus().equals("OFF_SHELF")) {
                purchaseItemView.binding.bookName.setTextColor(purchaseItemView.getResources().getColor(R.color.color_979797));
            } else {
                purchaseItemView.binding.bookName.setTextColor(purchaseItemView.getResources().getColor(R.color.wallet_color_473E2F));
            }
            purchaseItemView.binding.time.setText(time);
            purchaseItemView.binding.bookName.setText(recordInfo.getBookName());
            ImageLoader2.getLoader(purchaseItemView.getContext()).loadLargeImage(purchaseItemView.binding.bookCover, recordInfo.getCover());
            return;
        }
        if (type == 4) {
            RewardHolder rewardHolder = (RewardHolder) viewHolder;
            RecordInfo recordInfo = rows.get(position);
            rewardHolder.getClass();
            // Created on each bind and wraps this holder for the arrow click listener below.
            ListenerHolder listenerHolder = new ListenerHolder(rewardHolder);
            WalletRewardItemView walletRewardItemView = rewardHolder.rewardView;
            // The bonus total is shown only above the first row, position 0.
            if (position == 0) {
                walletRewardItemView.binding.layoutBonusNum.setVisibility(View.VISIBLE);
                TextStyler.setTextIfNotEmpty(walletRewardItemView.binding.tvBonusNum, UserPrefs.getUserBonus());
            } else {
                walletRewardItemView.binding.layoutBonusNum.setVisibility(View.GONE);
            }
            // Appending "" turns the numeric bonus into text.
            walletRewardItemView.binding.recordCoins.setText(recordInfo.getBonus() + "");
            long time = recordInfo.getTime();
            String receiveDate = time == 0 ? "" : new SimpleDateFormat("dd-MM-yyyy").format(new Date(time));
            // When the time is 0 the formatted text is empty, and setRewardDate is not called at
            // all.
            if (!TextUtils.isEmpty(receiveDate)) {
                walletRewardItemView.setRewardDate(walletRewardItemView.binding.tvReceiveTime, receiveDate);
            }
            long expiredTime = recordInfo.getExpriedTime();
            String expiredDate = expiredTime == 0 ? "" : new SimpleDateFormat("dd-MM-yyyy").format(new Date(expiredTime));
            if (!TextUtils.isEmpty(expiredDate)) {
                walletRewardItemView.setRewardDate(walletRewardItemView.binding.tvExpiredTime, expiredDate);
            }
            walletRewardItemView.binding.recordDes.setText(recordInfo.getDes());
            // An expired record shows the expired title both in its badge and in the name label.
            if (recordInfo.isExpired()) {
                walletRewardItemView.binding.recordExpierd.setVisibility(View.VISIBLE);
                TextStyler.setTextIfNotEmpty(walletRewardItemView.binding.recordExpierd, walletRewardItemView.getResources().getString(R.string.wallet_profile_expierd_title));
                TextStyler.setTextIfNotEmpty(walletRewardItemView.binding.tvExpiredsName, walletRewardItemView.getResources().getString(R.string.wallet_profile_expierd_title));
            } else {
                walletRewardItemView.binding.recordExpierd.setVisibility(View.GONE);
                // Colons are removed from the expires tag; if that leaves nothing, as with a tag
                // of only "::", the original text is shown instead.
                String expiresTag = walletRewardItemView.getResources().getString(R.string.wallet_recipt_voucher_expires_tag);
                String withoutColons = expiresTag.replace(":", "");
                boolean isEmpty = TextUtils.isEmpty(withoutColons);
                TextView textView = walletRewardItemView.binding.tvExpiredsName;
                if (isEmpty) {
                    textView.setText(expiresTag);
                } else {
                    textView.setText(withoutColons);
                }
            }
            walletRewardItemView.binding.tvConsumedNum.setText(recordInfo.getConsume() + "");
            walletRewardItemView.binding.tvExpiredsNum.setText(recordInfo.getRemain() + "");
            boolean isArrowShow = recordInfo.isArrowShow();
            ImageView imageView = walletRewardItemView.binding.imgArrow;
            // isArrowShow sets the expanded state: the details are visible with the up arrow, or
            // hidden with the other arrow.
            if (isArrowShow) {
                walletRewardItemView.binding.relLastBonus.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.ic_wallet_bonus_arrow_up);
            } else {
                walletRewardItemView.binding.relLastBonus.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.ic_wallet_bonus_arrow);
            }
            // A new listener on each bind carries the current position, so a recycled row acts on
            // the record it now shows.
            imageView.setOnClickListener(new RecordArrowClickListener(listenerHolder, position));
            return;
        }
        // Any pageType other than 3 or 4 ends here, matching the default branch in
        // onCreateViewHolder.
        RecordHolder recordHolder = (RecordHolder) viewHolder;
        RecordInfo recordInfo = rows.get(position);
        // Total count, used below to find the last row.
        int size = rows.size();
        RecordItemView recordItemView = recordHolder.recordView;
        recordItemView.getClass();
        long time = recordInfo.getTime();
        // Plain records format the time as year-month-day, and 0 gives an empty time.
        String formattedTime = time == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
        recordItemView.binding.recordTime.setText(formattedTime);
        if (!TextUtils.isEmpty(recordInfo.getMoney())) {
            recordItemView.binding.recordMoney.setText(recordInfo.getMoney());
        }
        // Four cases from coins and award text: both present shows the coins with a visible bonus
        // label holding the award; only coins shows the coins; only an award puts the award in the
        // coins field; neither sets no text. The bonus label is hidden in all but the first case.
        if (TextUtils.isEmpty(recordInfo.getCoins()) || TextUtils.isEmpty(recordInfo.getAwardAmountDisplay())) {
            if (TextUtils.isEmpty(recordInfo.getCoins()) || !TextUtils.isEmpty(recordInfo.getAwardAmountDisplay())) {
                if (!TextUtils.isEmpty(recordInfo.getCoins()) || TextUtils.isEmpty(recordInfo.getAwardAmountDisplay())) {
                    recordItemView.binding.recordBonus.setVisibility(View.GONE);
                } else {
                    recordItemView.binding.recordCoins.setText(recordInfo.getAwardAmountDisplay());
                    recordItemView.binding.recordBonus.setVisibility(View.GONE);
                }
            } else {
                recordItemView.binding.recordCoins.setText(recordInfo.getCoins());
                recordItemView.binding.recordBonus.setVisibility(View.GONE);
            }
        } else {
            recordItemView.binding.recordCoins.setText(recordInfo.getCoins());
            recordItemView.binding.recordBonus.setVisibility(View.VISIBLE);
            recordItemView.binding.recordBonus.setText(recordInfo.getAwardAmountDisplay());
        }
        // Only state 4 shows tvDesc2, and its text is replaced only when the description is not
        // empty.
        if (recordInfo.getState() == 4) {
            recordItemView.binding.tvDesc2.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(recordInfo.getDes())) {
                recordItemView.binding.tvDesc2.setText(recordInfo.getDes());
            }
        } else {
            recordItemView.binding.tvDesc2.setVisibility(View.GONE);
        }
        // The bottom spacer shows on the last row only; for example, with 5 records it shows at
        // position 4.
        if (position + 1 == size) {
            recordItemView.binding.imgBottomMargin.setVisibility(View.VISIBLE);
        } else {
            recordItemView.binding.imgBottomMargin.setVisibility(View.GONE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType here is the pageType returned by getItemViewType.
        WalletHistoryActivity walletHistoryActivity = this.context;
        // These branches must match onBindViewHolder, which casts the holder using the same
        // pageType values.
        if (viewType == 3) {
            PurchaseHolder purchaseHolder = new PurchaseHolder(new PurchaseItemView(walletHistoryActivity));
            purchaseHolder.purchaseView = (PurchaseItemView) purchaseHolder.itemView;
            return purchaseHolder;
        }
        if (viewType == 4) {
            // The reward holder stores its view in its own constructor, while the other two
            // holders have their view field set just after construction.
            return new RewardHolder(new WalletRewardItemView(walletHistoryActivity));
        }
        RecordHolder recordHolder = new RecordHolder(new RecordItemView(walletHistoryActivity));
        recordHolder.recordView = (RecordItemView) recordHolder.itemView;
        return recordHolder;
    }

    public final class PurchaseHolder extends RecyclerView.ViewHolder {
        public PurchaseItemView purchaseView;

        public PurchaseHolder(View view) {
            super(view);
        }
    }

    public final class RewardHolder extends RecyclerView.ViewHolder {
        public final WalletRewardItemView rewardView;

        public RewardHolder(WalletRewardItemView walletRewardItemView) {
            super(walletRewardItemView);
            this.rewardView = walletRewardItemView;
        }
    }

    public final class RecordHolder extends RecyclerView.ViewHolder {
        public RecordItemView recordView;

        public RecordHolder(View view) {
            super(view);
        }
    }
}
