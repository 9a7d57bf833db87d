/*
 * A RelativeLayout that inflates item_wait_unlock_data_desc through data binding and shows in
 * tvDesc2 a sentence giving how many chapters have been unlocked, with the count itself drawn in
 * red. Every constructor runs initView, so binding is set before setData can be called.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ItemWaitUnlockDataDescBinding;

public class WaitUnlockDataDescView extends RelativeLayout {

    public ItemWaitUnlockDataDescBinding binding;

    public WaitUnlockDataDescView(Context context) {
        super(context);
        initView();
        initExtras();
    }

    public WaitUnlockDataDescView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initExtras();
    }

    public WaitUnlockDataDescView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initExtras();
    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_wait_unlock_data_desc, this, true);
    }

    public final void initExtras() {
        
    }

    public void setData(String chaptersValue) {
        String str = String.format(getResources().getString(R.string.str_a_total_of_chapters_have_been_unlocked), chaptersValue);
        SpannableString spannableString = new SpannableString(str);
        // indexOf finds the first occurrence, so if the same text also appears earlier in the
        // formatted sentence, that earlier copy is the one coloured.
        int index = str.indexOf(chaptersValue);

        ForegroundColorSpan redSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_100_FF4E50));
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text later inserted at
        // either edge of the span.
        spannableString.setSpan(redSpan, index, index + chaptersValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvDesc2.setText(spannableString);
    }
}
