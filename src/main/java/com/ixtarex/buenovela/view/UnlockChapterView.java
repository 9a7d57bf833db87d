/*
 * Inflates the unlock-order layout into itself through data binding and wires three taps. The
 * auto-order control flips its own selected state. The unlock button passes that state to the
 * listener's onOrderClick. Close goes to the listener's close(), or finishes the host activity
 * when no listener is set. bindOrderInfo fills the chapter title, unit price, unit label and
 * balance.
 */
package com.ixtarex.buenovela.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewUnlockChapterBinding;
import com.ixtarex.buenovela.db.entity.Chapter;

/**
 * Order panel of the unlock screen: the chapter, its price, the reader's balance and the
 * auto-unlock switch. A tap on the unlock button hands the switch state to the listener.
 */
public class UnlockChapterView extends FrameLayout {

    public interface OnOrderClickListener {
        void onOrderClick(View view, boolean autopay);

        /**
         * Called from the close button in place of finishing the activity.
         */
        void close();
    }

    public final ViewUnlockChapterBinding binding;
    public OnOrderClickListener orderClickListener;

    public UnlockChapterView(@NonNull Context context) {
        this(context, null);
    }

    public UnlockChapterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The true flag attaches the inflated root as a child of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_unlock_chapter, this, true);
        // The selected state is the only record of the auto-unlock choice, and nothing in this
        // view resets it.
        binding.selectAutoOrder.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        binding.tvUnlock.setOnClickListener(v -> {
            if (orderClickListener != null) {
                orderClickListener.onOrderClick(v, binding.selectAutoOrder.isSelected());
            }
        });
        // With no listener the context is cast to Activity, so this path requires the view to be
        // created with an Activity context.
        binding.close.setOnClickListener(v -> {
            if (orderClickListener != null) {
                orderClickListener.close();
            } else {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setOnOrderClickListener(OnOrderClickListener listener) {
        this.orderClickListener = listener;
    }

    public void updateBalance(String coins, String bonus) {
        binding.tvCoins.setText(coins);
        binding.tvBonus.setText(bonus);
    }

    /** A book order comes without a chapter; the title then keeps its layout text. */
    public void bindOrderInfo(boolean unlockStyle, String bookId, Chapter chapter, String price, String coins,
                              String bonus, String fb, String currency, int pageFrom, String unit,
                              int originAmountTotal, int reductionRatio, int promotionType) {
        if (chapter != null) {
            binding.title.setText(chapter.chapterName);
        }
        binding.tvUnitPrice.setText(price);
        binding.unitKey.setText(unit);
        // Coins and bonus go through updateBalance, the same method a later balance change uses.
        updateBalance(coins, bonus);
    }
}
