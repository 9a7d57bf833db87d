package com.ixtarex.buenovela.view.detail;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewBookIntroduceLayoutBinding;

import app.bookdetail.IntroduceTypeOneClickListener;
import app.bookdetail.IntroduceTypeTwoClickListener;

import app.util4.TextStyler;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Book introduction limited to three lines. After layout it builds a shortened collapsedText
 * ending in "..." that leaves room for the see-more arrow, and toggles between that text and the
 * full text.
 */
public class BookIntroduceView extends ConstraintLayout {

    public String rawText = "";
    public String formattedText = "";
    public String collapsedText = "";
    public String bookId;
    public int lengthType;
    /**
     * Line count of the full text from the last posted layout pass. It stays 0 until then, so
     * toggleExpand does nothing before that.
     */
    public int lineCount;

    public final ViewBookIntroduceLayoutBinding binding;

    public BookIntroduceView(@NonNull Context context) {
        this(context, null);
    }

    public BookIntroduceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_book_introduce_layout, this, true);
        TextStyler.setFontAltTwo(binding.tvArrow);
        binding.tvArrow.setOnClickListener(new IntroduceTypeOneClickListener(this));
        binding.tvLess.setOnClickListener(new IntroduceTypeTwoClickListener(this));
    }

    public static void showCollapsedArrow(BookIntroduceView v) {
        v.setShowArrow(true);
    }

    /**
     * 更新箭头图标
     */
    private void setShowArrow(boolean isCollapsed) {
        // true shows the see-more arrow (collapsed state); false shows the less button.
        if (isCollapsed) {
            binding.tvArrow.setVisibility(View.VISIBLE);
            binding.tvLess.setVisibility(View.GONE);
        } else {
            binding.tvArrow.setVisibility(View.GONE);
            binding.tvLess.setVisibility(View.VISIBLE);
        }
    }

    public final void toggleExpand() {
        // Texts of three lines or fewer never get a toggle.
        if (lineCount <= 3) return;
        if (binding.tvArrow.getVisibility() == View.VISIBLE) {
            setShowArrow(false);
            binding.tvIntroduction.setMaxLines(Integer.MAX_VALUE);
            TextStyler.setFontAndTextIfNotEmptyAlt(binding.tvIntroduction, formattedText);
        } else {
            setShowArrow(true);
            binding.tvIntroduction.setMaxLines(3);
            // Falls back to the full text when no collapsedText was built, for example when no
            // layout was available.
            if (!TextUtils.isEmpty(collapsedText)) {
                TextStyler.setFontAndTextIfNotEmptyAlt(binding.tvIntroduction, collapsedText);
            }else{
                TextStyler.setFontAndTextIfNotEmptyAlt(binding.tvIntroduction, formattedText);
            }
        }
    }

    public void setBindData(String text) {
        // text must not be null.
        rawText = text.trim();
        formattedText = "";
        if (!TextUtils.isEmpty(rawText)) {
            // Turns "\n\r" into "\n", then shortens blank-line runs. Replace makes a single pass,
            // so "\n\n\n" becomes "\n\n", not "\n".
            formattedText = rawText.replace("\n\r", "\n");
            if (!TextUtils.isEmpty(formattedText)) {
                formattedText = formattedText.replace("\n\n", "\n");
            }
        } else {
            binding.tvIntroduction.setText(formattedText);
        }
        TextStyler.setFontAndTextIfNotEmptyAlt(binding.tvIntroduction, formattedText);

        // Posted so it runs after the TextView has laid out the new text, since line count and
        // layout are not valid before that. It is skipped if the view was detached in the
        // meantime.
        binding.tvIntroduction.post(() -> {
            if (binding == null || getContext() == null || !isAttachedToWindow()) {
                return;
            }

            Layout layout = binding.tvIntroduction.getLayout();
            // Counted before maxLines is set to 3, so this is the line count of the full text.
            lineCount = binding.tvIntroduction.getLineCount();
            if (lineCount <= 3) {
                binding.tvArrow.setVisibility(View.GONE);
                binding.tvLess.setVisibility(View.GONE);
                return;
            }

            if (layout == null) {
                showCollapsedArrow(this);
                return;
            }
            try {
                binding.tvIntroduction.setMaxLines(3);
                String text2 = getResources().getString(R.string.see_more);
                binding.tvArrow.setText(text2);
                int lineStart = layout.getLineStart(0);
                int lineEnd = layout.getLineEnd(1);
                int lineStart1 = layout.getLineStart(2);
                int lineEnd1 = layout.getLineEnd(2);
                CharSequence text1 = binding.tvIntroduction.getText();
                String text3 = text1.subSequence(lineStart, lineEnd).toString();
                String text4 = text1.subSequence(lineStart1, lineEnd1).toString();
                text4 = text4.replace("\n", "").replace("\r", "");
                // A third line holding only a line break adds nothing, so the first two lines end
                // with "...".
                if (TextUtils.isEmpty(text4)) {
                    collapsedText = text3 + "...";
                } else {
                    float f1 = binding.tvIntroduction.getPaint().measureText("..." + text2) + 10;
                    float f2 = binding.tvIntroduction.getWidth() - binding.tvIntroduction.getPaint().measureText(text4);
                    if (f2 > f1) {
                        collapsedText = text3 + text4 + "...";
                    } else {
                        //根据单词来计算
                        List<Integer> indexList = new ArrayList<>();
                        if (!TextUtils.isEmpty(text4)) {
                            BreakIterator breakIterator = BreakIterator.getWordInstance(Locale.getDefault());
                            breakIterator.setText(text4);
                            int start = breakIterator.first();
                            int end = breakIterator.next();
                            while (end != BreakIterator.DONE) {
                                String word = text4.substring(start, end);
                                if (Character.isLetterOrDigit(word.charAt(0))) {
                                    indexList.add(start);
                                }
                                start = end;
                                end = breakIterator.next();
                            }
                        }

                        int k = indexList.size() - 1;
                        boolean isEnough = false;
                        int index = 0;
                        String newText = "";

                        for (int i = k; i >= 0; i--) {
                            index = indexList.get(i);
                            newText = text4.substring(0, index);
                            f2 = binding.tvIntroduction.getWidth() - binding.tvIntroduction.getPaint().measureText(newText);
                            if (f2 > f1) {
                                isEnough = true;
                                text4 = newText;
                                break;
                            }
                        }

                        if (isEnough && index > 0) {
                            collapsedText = text3 + text4 + "...";
                        } else {
                            collapsedText = text3 + "...";
                        }
                    }
                }
                if (!TextUtils.isEmpty(collapsedText)) {
                    binding.tvIntroduction.setText(collapsedText);
                }else{
                    binding.tvIntroduction.setText(formattedText);
                }
                showCollapsedArrow(this);
            } catch (Exception e) {
                if (isAttachedToWindow()) {
                    showCollapsedArrow(this);
                }
            }
        });
    }

}
