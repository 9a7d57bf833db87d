/*
 * Renders one recommended-book row in the wait-to-unlock list from a NewWaitBookPopularInfo. Each
 * constructor inflates the data-binding layout into the view, then installs the click listener.
 * bind stores the book, chooses the row's background and its decorative top and bottom pieces from
 * its position, loads the cover and name, and builds a count line. It logs an exposure event with
 * status "1" on each bind. A click opens the book and logs status "2".
 */
package com.ixtarex.buenovela.view.order;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ItemWaitUnlockRecomendBinding;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.model.NewWaitBookPopularInfo;
import com.ixtarex.buenovela.utils.ImageLoaderUtils;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import com.ixtarex.buenovela.utils.TextViewUtils;
import com.ixtarex.buenovela.utils.TimeUtils;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WaitUnlockRecommendView extends RelativeLayout {

    public ItemWaitUnlockRecomendBinding binding;
    public NewWaitBookPopularInfo bookInfo;

    public WaitUnlockRecommendView(Context context) {
        super(context);
        initBinding();
        setClickListeners();
    }

    public WaitUnlockRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
        setClickListeners();
    }

    public WaitUnlockRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
        setClickListeners();
    }

    /**
     * Returns early until bind has set bookInfo. All other fields are fixed, so only the status
     * and the book id and name vary.
     */
    public final void report(String status) {
        if (bookInfo == null) return;
        BnLog.getInstance().logEvent("ddjsy", status, "ddjsy", "WaiteUnlockPage", "0", "ddjstj", "WaitForFree", "0", bookInfo.getBookId(), bookInfo.getBookName(), "0",
                "BOOK", "", TimeUtils.getFormatDate(), "", bookInfo.getBookId(), "",
                "", "", "", "",
                "");
    }

    /**
     * isTop shows the title block, and showView additionally shows the top image. Top rows get the
     * top background, with the variant picked by source == 1, and never show the bottom image.
     * Non-top rows that are the end get the center background and no bottom image. Other rows get
     * the bottom background with the bottom image shown.
     */
    public void bind(NewWaitBookPopularInfo bookInfo, boolean isTop, boolean isEnd,int source, boolean showView) {
        this.bookInfo = bookInfo;
        if (isTop) {
            binding.titleLayout.setVisibility(VISIBLE);
            if(showView){
                binding.imgTopView.setVisibility(VISIBLE);
            }else {
                binding.imgTopView.setVisibility(GONE);
            }
        } else {
            binding.titleLayout.setVisibility(GONE);
            binding.imgTopView.setVisibility(GONE);
        }
        // Comes after bookInfo is assigned, since report skips when it is null.
        report("1");
        if(isTop){
            if(source == 1){
                binding.layoutAll.setBackgroundResource(R.drawable.shape_unlock_item_top_bg2);
            }else {
                binding.layoutAll.setBackgroundResource(R.drawable.shape_unlock_item_top_bg);
            }
            binding.imgBottomView.setVisibility(GONE);
        }else {
            if(isEnd){
                binding.layoutAll.setBackgroundResource(R.drawable.shape_unlock_item_center_bg);
                binding.imgBottomView.setVisibility(GONE);
            }else {
                binding.layoutAll.setBackgroundResource(R.drawable.shape_unlock_item_bottom_bg);
                binding.imgBottomView.setVisibility(VISIBLE);
            }
        }
        ImageLoaderUtils.with(getContext()).displayImage(bookInfo.getCover(), binding.image);
        TextViewUtils.setText(binding.bookName, bookInfo.getBookName());
        int num = bookInfo.getWaitUnlockCount();
        String NumStr = num + "";
        // The comparison is strict, so 1000 stays "1000", while 1500 becomes 1500 / 1000.0 = 1.5
        // and shows as "1.5K".
        if (num > 1000) {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            double value = num / 1000.0;
            String formattedValue = decimalFormat.format(value);
            NumStr = formattedValue + "K";
        }
        String value = String.format(getContext().getString(R.string.sre_read_recommend_num), NumStr);
        SpannableString spannableString = new SpannableString(value);
        Typeface euclidCircularBFont = ResourcesCompat.getFont(getContext(), R.font.euc_regular);
        try {
            // The number string is compiled as a regex and searched in the formatted text to find
            // where it landed. Only the first match gets the font, and any exception leaves the
            // text unstyled.
            Pattern pattern = Pattern.compile(NumStr);
            Matcher matcher = pattern.matcher(value);
            // 对第一个匹配的部分设置字体
            if (matcher.find()) {
                int index = matcher.end();
                int index1 = matcher.start();
                // TypefaceSpan's Typeface constructor exists only from API 28 (P). On older
                // versions the text is shown without the custom font.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    spannableString.setSpan(new TypefaceSpan(euclidCircularBFont), index1, index,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
        }

        binding.tvDesc.setText(spannableString);
    }

    public final void setClickListeners() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No navigation or click event happens when the book id is empty.
                if (TextUtils.isEmpty(bookInfo.getBookId())) {
                    return;
                }
                JumpPageUtils.storeCommonClick(getContext(), "BOOK",null,bookInfo.getBookId(),null,null,null);
                report("2");
            }
        });
    }

    public final void initBinding() {
        // attachToRoot is true, so the layout becomes this view's child rather than being returned
        // detached.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_wait_unlock_recomend, this, true);
    }

}
