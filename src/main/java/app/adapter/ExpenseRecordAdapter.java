/*
 * Renders expense records in a RecyclerView using ExpenseItemView rows built from the activity
 * field, which has to be set before the first onCreateViewHolder. items is an untyped list whose
 * entries are cast to ExpenseRecordInfo at bind time. Each bind fills the time, book name, cover
 * and description. It then chooses one of three layouts for the amount area: a waiting label for
 * records awaiting unlock, coin and bonus deductions for ordinary consumption, or the membership
 * tip for consume types 20 and 21.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.model.ExpenseRecordInfo;
import com.ixtarex.buenovela.ui.wallet.ExpenseRecordActivity;
import com.ixtarex.buenovela.view.wallet.ExpenseItemView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.util4.ImageLoader2;
import app.util4.TextStyler;

public final class ExpenseRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Any entry that is not an ExpenseRecordInfo fails the cast in onBindViewHolder; getItemCount
     * reads this field without a null check, so it must be assigned before the adapter is
     * attached.
     */
    public ArrayList items;
    public ExpenseRecordActivity activity;

    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExpenseViewHolder expenseHolder = (ExpenseViewHolder) holder;
        ExpenseRecordInfo item = (ExpenseRecordInfo) items.get(position);

        ExpenseItemView view = expenseHolder.expenseView;
        long ctime = item.getCtime();
        String time;
        // A ctime of 0 shows an empty string. Any other millisecond value is formatted in US
        // English, in the default time zone, as an abbreviated month, a two-digit day, a
        // four-digit year, then HH:mm:ss.
        if (ctime == 0L) {
            time = "";
        } else {
            Date date = new Date(ctime);
            time = String.format(Locale.US, "%tb %<td, %<tY %<tT", date);
        }
        view.binding.time.setText(time);
        view.binding.bookName.setText(item.getBookName());
        ImageLoader2.Loader loader = ImageLoader2.with(view.getContext());
        String bookCover = item.getBookCover();
        loader.load(view.binding.bookCover, bookCover);
        // Records whose unit is exactly BOOK show a fixed string resource instead of their own
        // expense description.
        if (TextUtils.equals(item.getUnit(), "BOOK")) {
            view.binding.tvDesc.setText(2131953423);
        } else {
            view.binding.tvDesc.setText(item.getExpenseDes());
        }
        // Waiting-for-unlock wins over the consume type: the coin layout is hidden and only the
        // waiting label shows.
        if (item.isWaitUnlock()) {
            view.binding.layoutCoins.setVisibility(View.GONE);
            view.binding.tvWait.setVisibility(View.VISIBLE);
        } else if (item.getConsumeType() != 20 && item.getConsumeType() != 21) {
            view.binding.layoutCoins.setVisibility(View.VISIBLE);
            view.binding.tvWait.setVisibility(View.GONE);
            // Coins and bonus are toggled separately. With coins 5 and bonus 0, only the coin pair
            // shows, reading "-5". With both at 0, layoutCoins stays visible but everything inside
            // it is hidden.
            if (item.getCoins() == 0) {
                view.binding.tvCoins.setVisibility(View.GONE);
                view.binding.coins.setVisibility(View.GONE);
            } else {
                // The size is set back to 16 here because the membership branch shrinks this same
                // view to 14, and rows are reused.
                TextStyler.setTextSize(view.binding.tvCoins, 16);
                view.binding.tvCoins.setVisibility(View.VISIBLE);
                view.binding.coins.setVisibility(View.VISIBLE);
                view.binding.tvCoins.setText(String.format("-%d", item.getCoins()));
            }
            if (item.getBonus() == 0) {
                view.binding.tvBonus.setVisibility(View.GONE);
                view.binding.bonus.setVisibility(View.GONE);
            } else {
                view.binding.tvBonus.setVisibility(View.VISIBLE);
                view.binding.bonus.setVisibility(View.VISIBLE);
                view.binding.tvBonus.setText(String.format("-%d", item.getBonus()));
            }
        } else {
            // membership consumption: show the membership tip instead of coin amounts
            view.binding.layoutCoins.setVisibility(View.VISIBLE);
            view.binding.tvWait.setVisibility(View.GONE);
            view.binding.tvBonus.setVisibility(View.GONE);
            view.binding.bonus.setVisibility(View.GONE);
            view.binding.coins.setVisibility(View.GONE);
            view.binding.tvCoins.setVisibility(View.VISIBLE);
            view.binding.tvCoins.setText(item.getMemberShipTips());
            TextStyler.setTextSize(view.binding.tvCoins, 14);
            view.binding.tvCoins.setGravity(Gravity.RIGHT);
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built from the activity field rather than the parent's context. expenseView is
        // assigned after construction because the holder's constructor takes a plain View.
        ExpenseItemView expenseView = new ExpenseItemView(activity);
        ExpenseViewHolder holder = new ExpenseViewHolder(expenseView);
        holder.expenseView = expenseView;
        return holder;
    }
    public final class ExpenseViewHolder extends RecyclerView.ViewHolder {

        public ExpenseItemView expenseView;

        public ExpenseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
