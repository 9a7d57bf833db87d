/*
 * Shows a book introduction clamped to three lines, with "see more" and "less" toggles.
 * setBindData normalizes and sets the text, then posts a task that runs after layout, stores
 * lineCount and builds collapsedText. collapsedText is the first two laid-out lines plus as much
 * of the third as leaves room for "..." and the see-more label. toggleExpand switches between
 * formattedText at unlimited lines and collapsedText at three lines. Until the posted task finds
 * more than three lines, lineCount blocks the toggle.
 */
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

public class BookIntroduceView extends ConstraintLayout {

    public String rawText = "";
    /**
     * formattedText is the trimmed text with line breaks normalized. collapsedText is the
     * three-line form with an ellipsis.
     */
    public String formattedText = "";
    public String collapsedText = "";
    public String bookId;
    public int lengthType;
    /**
     * Stays 0 until the posted layout task runs, so toggleExpand does nothing before then.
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
        if (isCollapsed) {
            binding.tvArrow.setVisibility(View.VISIBLE);
            binding.tvLess.setVisibility(View.GONE);
        } else {
            binding.tvArrow.setVisibility(View.GONE);
            binding.tvLess.setVisibility(View.VISIBLE);
        }
    }

    public final void toggleExpand() {
        // Texts of three lines or fewer never show a toggle, so nothing switches.
        if (lineCount <= 3) return;
        // A visible arrow means the text is currently collapsed, so the click expands it.
        if (binding.tvArrow.getVisibility() == View.VISIBLE) {
            setShowArrow(false);
            binding.tvIntroduction.setMaxLines(Integer.MAX_VALUE);
            TextStyler.setFontAndTextIfNotEmptyAlt(binding.tvIntroduction, formattedText);
        } else {
            setShowArrow(true);
            binding.tvIntroduction.setMaxLines(3);
            // collapsedText is empty when the posted task could not build it, for example when the
            // layout was null; the full text is then shown clamped to three lines.
            if (!TextUtils.isEmpty(collapsedText)) {
                TextStyler.setFontAndTextIfNotEmptyAlt(binding.tvIntroduction, collapsedText);
            }else{
                TextStyler.setFontAndTextIfNotEmptyAlt(binding.tvIntroduction, formattedText);
            }
        }
    }

    public void setBindData(String text) {
        // trim throws on null, so callers must pass a non-null string.
        rawText = text.trim();
        formattedText = "";
        if (!TextUtils.isEmpty(rawText)) {
            formattedText = rawText.replace("\n\r", "\n");
            if (!TextUtils.isEmpty(formattedText)) {
                // Replacement runs left to right without overlap, so "\n\n\n" becomes "\n\n". A
                // single pass reduces runs of blank lines but does not always remove them.
                formattedText = formattedText.replace("\n\n", "\n");
            }
        } else {
            binding.tvIntroduction.setText(formattedText);
        }
        TextStyler.setFontAndTextIfNotEmptyAlt(binding.tvIntroduction, formattedText);

        // Posting defers the measurement until the TextView has been laid out; before that,
        // getLayout and getLineCount do not reflect the new text.
        binding.tvIntroduction.post(() -> {
            if (binding == null || getContext() == null || !isAttachedToWindow()) {
                return;
            }

            Layout layout = binding.tvIntroduction.getLayout();
            // Counted while maxLines is still unlimited from earlier calls or the layout, so it
            // reflects the full text.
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
                String seeMore = getResources().getString(R.string.see_more);
                binding.tvArrow.setText(seeMore);
                int headStart = layout.getLineStart(0);
                int headEnd = layout.getLineEnd(1);
                int thirdStart = layout.getLineStart(2);
                int thirdEnd = layout.getLineEnd(2);
                CharSequence shown = binding.tvIntroduction.getText();
                String head = shown.subSequence(headStart, headEnd).toString();
                String thirdLine = shown.subSequence(thirdStart, thirdEnd).toString();
                thirdLine = thirdLine.replace("\n", "").replace("\r", "");
                if (TextUtils.isEmpty(thirdLine)) {
                    collapsedText = head + "...";
                } else {
                    // The third line needs the width of "..." plus the see-more label plus 10px
                    // slack. For example, with view width 1000 and a 700px third line, room is
                    // 300; if needed is 250, the whole third line is kept.
                    float needed = binding.tvIntroduction.getPaint().measureText("..." + seeMore) + 10;
                    float room = binding.tvIntroduction.getWidth() - binding.tvIntroduction.getPaint().measureText(thirdLine);
                    if (room > needed) {
                        collapsedText = head + thirdLine + "...";
                    } else {
                        //根据单词来计算
                        List<Integer> indexList = new ArrayList<>();
                        if (!TextUtils.isEmpty(thirdLine)) {
                            BreakIterator breakIterator = BreakIterator.getWordInstance(Locale.getDefault());
                            breakIterator.setText(thirdLine);
                            int start = breakIterator.first();
                            int end = breakIterator.next();
                            while (end != BreakIterator.DONE) {
                                String word = thirdLine.substring(start, end);
                                if (Character.isLetterOrDigit(word.charAt(0))) {
                                    indexList.add(start);
                                }
                                start = end;
                                end = breakIterator.next();
                            }
                        }

                        int last = indexList.size() - 1;
                        boolean isEnough = false;
                        int index = 0;
                        String newText = "";

                        // Tries cut points from the last word back to the first and keeps the
                        // longest prefix that still leaves room. For "the quick brown fox", with
                        // starts 0, 4, 10 and 16, it tries "the quick brown " first.
                        for (int i = last; i >= 0; i--) {
                            index = indexList.get(i);
                            newText = thirdLine.substring(0, index);
                            room = binding.tvIntroduction.getWidth() - binding.tvIntroduction.getPaint().measureText(newText);
                            if (room > needed) {
                                isEnough = true;
                                thirdLine = newText;
                                break;
                            }
                        }

                        // A cut at index 0 would keep nothing of the third line, so that case
                        // falls back to the two head lines plus "...".
                        if (isEnough && index > 0) {
                            collapsedText = head + thirdLine + "...";
                        } else {
                            collapsedText = head + "...";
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
