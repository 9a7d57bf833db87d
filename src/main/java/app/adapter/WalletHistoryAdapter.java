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
    public final int getItemViewType(int i) {
        return this.pageType;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ArrayList<RecordInfo> arrayList = this.records;
        int i2 = this.pageType;
        if (i2 == 3) {
            PurchaseHolder purchaseHolder = (PurchaseHolder) viewHolder;
            RecordInfo recordInfo = arrayList.get(i);
            PurchaseItemView purchaseItemView = purchaseHolder.purchaseView;
            purchaseItemView.record = recordInfo;
            long recordTime = recordInfo.getTime();
            // A time of 0 means there is no time, and it shows as an empty string. Otherwise the
            // epoch milliseconds are formatted day first with slashes.
            String time = recordTime == 0 ? "" : new SimpleDateFormat("dd/MM/yyyy").format(new Date(recordTime));
            // The isEmpty check keeps a null status away from equals(). Books whose status is
            // "OFF_SHELF" get a grey title.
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
        if (i2 == 4) {
            RewardHolder rewardHolder2 = (RewardHolder) viewHolder;
            RecordInfo recordInfo2 = arrayList.get(i);
            rewardHolder2.getClass();
            ListenerHolder listenerHolder = new ListenerHolder(rewardHolder2);
            WalletRewardItemView walletRewardItemView = rewardHolder2.rewardView;
            // Only the first reward row shows the user's bonus balance; every other row hides that
            // block.
            if (i == 0) {
                walletRewardItemView.binding.layoutBonusNum.setVisibility(0);
                TextStyler.setTextIfNotEmpty(walletRewardItemView.binding.tvBonusNum, UserPrefs.getUserBonus());
            } else {
                walletRewardItemView.binding.layoutBonusNum.setVisibility(8);
            }
            // The empty-string concatenation passes text to setText. An int argument would select
            // setText(int), which reads the value as a string resource id.
            walletRewardItemView.binding.recordCoins.setText(recordInfo2.getBonus() + "");
            long time2 = recordInfo2.getTime();
            String format = time2 == 0 ? "" : new SimpleDateFormat("dd-MM-yyyy").format(new Date(time2));
            // When the time is 0 the formatted text is empty, and setRewardDate is not called at
            // all.
            if (!TextUtils.isEmpty(format)) {
                walletRewardItemView.setRewardDate(walletRewardItemView.binding.tvReceiveTime, format);
            }
            long exriedTime = recordInfo2.getExpriedTime();
            String format2 = exriedTime == 0 ? "" : new SimpleDateFormat("dd-MM-yyyy").format(new Date(exriedTime));
            if (!TextUtils.isEmpty(format2)) {
                walletRewardItemView.setRewardDate(walletRewardItemView.binding.tvExpiredTime, format2);
            }
            walletRewardItemView.binding.recordDes.setText(recordInfo2.getDes());
            if (recordInfo2.isExpired()) {
                walletRewardItemView.binding.recordExpierd.setVisibility(0);
                TextStyler.setTextIfNotEmpty(walletRewardItemView.binding.recordExpierd, walletRewardItemView.getResources().getString(R.string.wallet_profile_expierd_title));
                TextStyler.setTextIfNotEmpty(walletRewardItemView.binding.tvExpiredsName, walletRewardItemView.getResources().getString(R.string.wallet_profile_expierd_title));
            } else {
                walletRewardItemView.binding.recordExpierd.setVisibility(8);
                String string = walletRewardItemView.getResources().getString(R.string.wallet_recipt_voucher_expires_tag);
                // The label is shown with its colons removed. If that leaves nothing, the
                // unmodified string is used instead.
                String replace = string.replace(":", "");
                boolean isEmpty = TextUtils.isEmpty(replace);
                TextView textView = walletRewardItemView.binding.tvExpiredsName;
                if (isEmpty) {
                    textView.setText(string);
                } else {
                    textView.setText(replace);
                }
            }
            walletRewardItemView.binding.tvConsumedNum.setText(recordInfo2.getConsume() + "");
            walletRewardItemView.binding.tvExpiredsNum.setText(recordInfo2.getRemain() + "");
            boolean isArrowShow = recordInfo2.isArrowShow();
            ImageView imageView = walletRewardItemView.binding.imgArrow;
            // isArrowShow controls the expanded state: the last-bonus section is visible and the
            // arrow points up.
            if (isArrowShow) {
                walletRewardItemView.binding.relLastBonus.setVisibility(0);
                imageView.setImageResource(R.drawable.ic_wallet_bonus_arrow_up);
            } else {
                walletRewardItemView.binding.relLastBonus.setVisibility(8);
                imageView.setImageResource(R.drawable.ic_wallet_bonus_arrow);
            }
            // The listener captures the position as it was at bind time, together with a wrapper
            // around this holder.
            imageView.setOnClickListener(new RecordArrowClickListener(listenerHolder, i));
            return;
        }
        // Any pageType other than 3 or 4 ends here, matching the default branch in
        // onCreateViewHolder.
        RecordHolder recordHolder = (RecordHolder) viewHolder;
        RecordInfo recordInfo3 = arrayList.get(i);
        int size = arrayList.size();
        RecordItemView recordItemView2 = recordHolder.recordView;
        recordItemView2.getClass();
        long time3 = recordInfo3.getTime();
        String format3 = time3 == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(time3));
        recordItemView2.binding.recordTime.setText(format3);
        if (!TextUtils.isEmpty(recordInfo3.getMoney())) {
            recordItemView2.binding.recordMoney.setText(recordInfo3.getMoney());
        }
        // If coins and award are both present, coins go in recordCoins and the award shows in
        // recordBonus. If only one is present it goes in recordCoins and recordBonus is hidden. If
        // neither is present, recordCoins is not set.
        if (TextUtils.isEmpty(recordInfo3.getCoins()) || TextUtils.isEmpty(recordInfo3.getAwardAmountDisplay())) {
            if (TextUtils.isEmpty(recordInfo3.getCoins()) || !TextUtils.isEmpty(recordInfo3.getAwardAmountDisplay())) {
                if (!TextUtils.isEmpty(recordInfo3.getCoins()) || TextUtils.isEmpty(recordInfo3.getAwardAmountDisplay())) {
                    recordItemView2.binding.recordBonus.setVisibility(8);
                } else {
                    recordItemView2.binding.recordCoins.setText(recordInfo3.getAwardAmountDisplay());
                    recordItemView2.binding.recordBonus.setVisibility(8);
                }
            } else {
                recordItemView2.binding.recordCoins.setText(recordInfo3.getCoins());
                recordItemView2.binding.recordBonus.setVisibility(8);
            }
        } else {
            recordItemView2.binding.recordCoins.setText(recordInfo3.getCoins());
            recordItemView2.binding.recordBonus.setVisibility(0);
            recordItemView2.binding.recordBonus.setText(recordInfo3.getAwardAmountDisplay());
        }
        // Only state 4 shows tvDesc2. Its text is replaced only when the description is non-empty.
        if (recordInfo3.getState() == 4) {
            recordItemView2.binding.tvDesc2.setVisibility(0);
            if (!TextUtils.isEmpty(recordInfo3.getDes())) {
                recordItemView2.binding.tvDesc2.setText(recordInfo3.getDes());
            }
        } else {
            recordItemView2.binding.tvDesc2.setVisibility(8);
        }
        // Only the last row shows the bottom spacer image.
        if (i + 1 == size) {
            recordItemView2.binding.imgBottomMargin.setVisibility(0);
        } else {
            recordItemView2.binding.imgBottomMargin.setVisibility(8);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        WalletHistoryActivity walletHistoryActivity = this.context;
        // These branches must match onBindViewHolder, which casts the holder using the same
        // pageType values.
        if (i == 3) {
            PurchaseHolder purchaseHolder = new PurchaseHolder(new PurchaseItemView(walletHistoryActivity));
            purchaseHolder.purchaseView = (PurchaseItemView) purchaseHolder.itemView;
            return purchaseHolder;
        }
        if (i == 4) {
            return new RewardHolder(new WalletRewardItemView(walletHistoryActivity));
        }
        RecordHolder recordHolder = new RecordHolder(new RecordItemView(walletHistoryActivity));
        recordHolder.recordView = (RecordItemView) recordHolder.itemView;
        return recordHolder;
    }

    /**
     * purchaseView is not set by the constructor. onCreateViewHolder assigns it right after
     * construction.
     */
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
