/*
 * Relative-layout row that inflates the wallet reward layout through data binding. It also formats
 * a reward's claim time for display. setRewardDate, which setDateText calls, finds the text
 * between the first and last dash. A two-digit month number there is swapped for its month name
 * string resource before the text is written into the given TextView.
 */
package com.ixtarex.buenovela.view.wallet;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ItemWalletRewardBinding;

public class WalletRewardItemView extends RelativeLayout {
    public ItemWalletRewardBinding binding;

    public WalletRewardItemView(@NonNull Context context) {
        super(context);

        initView();
    }

    public final void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_wallet_reward, this, true);

    }

    // Replaces the numeric month between the two dashes with its localized name
    /** setRewardDate under the name the wallet adapter uses. */
    public final void setDateText(TextView tvReceived, String claimTime) {
        // Calls setRewardDate unchanged, so the two methods give the same result.
        setRewardDate(tvReceived, claimTime);
    }

    /**
     * claimTime must not be null, since indexOf is called on it before any check. For example,
     * "ab-05-cd" gives indexStart 2 and indexEnd 5, so month is "05" and newMonthString is "-05-".
     * The result is "ab-" + the May string + "-cd".
     */
    public final void setRewardDate(TextView tvReceived, String claimTime) {
        int indexStart = claimTime.indexOf("-");
        int indexEnd = claimTime.lastIndexOf("-");
        String month = "";
        String newMonthString = "";
        // indexStart > 0 needs a dash after the first character. If there is no dash, month and
        // newMonthString stay empty and the text is left as it is.
        if (indexStart > 0 && indexStart < claimTime.length() && indexEnd > 0 && indexEnd < claimTime.length()) {
            month = claimTime.substring(claimTime.indexOf("-") + 1, claimTime.lastIndexOf("-"));
            newMonthString = claimTime.substring(claimTime.indexOf("-"), claimTime.lastIndexOf("-") + 1);
        }
        // Defaults to the original dashed segment, so a month that is not zero-padded, such as
        // "5", or is out of range, is left unchanged.
        String setMonth = newMonthString;
        if (month.equals("01")) {
            setMonth = "-" + getResources().getString(R.string.str_january) + "-";
        } else if (month.equals("02")) {
            setMonth = "-" + getResources().getString(R.string.str_february) + "-";
        } else if (month.equals("03")) {
            setMonth = "-" + getResources().getString(R.string.str_march) + "-";
        } else if (month.equals("04")) {
            setMonth = "-" + getResources().getString(R.string.str_april) + "-";
        } else if (month.equals("05")) {
            setMonth = "-" + getResources().getString(R.string.str_may) + "-";
        } else if (month.equals("06")) {
            setMonth = "-" + getResources().getString(R.string.str_June) + "-";
        } else if (month.equals("07")) {
            setMonth = "-" + getResources().getString(R.string.str_Jul) + "-";
        } else if (month.equals("08")) {
            setMonth = "-" + getResources().getString(R.string.str_August) + "-";
        } else if (month.equals("09")) {
            setMonth = "-" + getResources().getString(R.string.str_September) + "-";
        } else if (month.equals("10")) {
            setMonth = "-" + getResources().getString(R.string.str_October) + "-";
        } else if (month.equals("11")) {
            setMonth = "-" + getResources().getString(R.string.str_November) + "-";
        } else if (month.equals("12")) {
            setMonth = "-" + getResources().getString(R.string.str_December) + "-";
        }
        // replace swaps every match of the dashed month segment, not only the first.
        claimTime = claimTime.replace(newMonthString, setMonth);
        // An empty result leaves the TextView's current text in place.
        if (!TextUtils.isEmpty(claimTime)) {
            tvReceived.setText(claimTime);
        }
    }

    public WalletRewardItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WalletRewardItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }
}
