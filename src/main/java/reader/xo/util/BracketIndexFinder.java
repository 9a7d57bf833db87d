/*
 * Scans a text string for two bracket markups: a ruby form written |base《annotation》 and a
 * bangdian form written 《《text》》. It reports character positions and leaves the string unchanged.
 * findRubyAndBangDian picks the scanner: findBangDian when no | is followed by a 《…》 pair,
 * otherwise findRuby, which walks both forms in order of appearance. Results come back in a
 * BangDianBean holding marker indices, indices of text inside bangdian pairs, and RubyInfo
 * records. findRuby skips a ruby whose annotation or base would be wider than the reader width,
 * measured with the renderer typeface and current font size.
 */
package reader.xo.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import render.PageRenderer;
import reader.xo.model.ReaderConfig;
import reader.xo.model.RubyInfo;

/**
 * 查询帮点 、 注音索引
 */

public class BracketIndexFinder {

    /**
     * Public mutable holder whose getters return the same list instances; rubyInfos is null when
     * built by findBangDian.
     */
    public static class BangDianBean {

        public List<Integer> indices;         //注音加帮点标签索引
        /**
         * Only 《《…》》 spans fill this list; ruby spans add nothing here.
         */
        public List<Integer> innerIndices;    //注音和帮点  包含的内容索引
        public List<RubyInfo> rubyInfos;

        public BangDianBean(List<Integer> indices, List<Integer> innerIndices, List<RubyInfo> rubyInfos) {
            this.indices = indices;
            this.innerIndices = innerIndices;
            this.rubyInfos = rubyInfos;
        }

        public List<Integer> getIndices() {
            return indices;
        }

        public List<Integer> getInnerIndices() {
            return innerIndices;
        }

        public List<RubyInfo> getRubyInfos() {
            return rubyInfos;
        }
    }

    /**
     * 查询注音
     */
    public static BangDianBean findRuby(String str) {
        List<Integer> indices = new ArrayList<>();
        List<Integer> innerIndices = new ArrayList<>();
        List<RubyInfo> rubyInfos = new ArrayList<>();
        Random random = new Random();

        int end = str.length();
        int start = 0;
        // Each pass handles whichever of the next ruby and the next bangdian comes first, then
        // moves start past it; the loop stops when neither form remains.
        while (start < end) {
            int ruby_ = 0;
            int ruby_l = 0;
            int ruby_r = 0;

            int bangdian_l = 0;
            int bangdian_r = 0;

            // When no | is left, ruby_ is -1 and indexOf treats -1 as 0, so ruby_l and ruby_r may
            // still be found; the ruby_ != -1 test below rejects that case.
            ruby_ = str.indexOf("|", start);
            ruby_l = str.indexOf("《", ruby_);
            ruby_r = str.indexOf("》", ruby_l + 1);

            bangdian_l = str.indexOf("《《", start);
            bangdian_r = str.indexOf("》》", bangdian_l + 2);

            // 注音
            boolean isRuby = ruby_ != -1 && ruby_l != -1 && ruby_r != -1 && ruby_ + 1 < ruby_l && ruby_l < ruby_r;
            // 帮点
            boolean isBangDian = bangdian_l != -1 && bangdian_r != -1 && bangdian_l < bangdian_r;
            // isRuby also needs at least one base character between | and 《, with a 》 after the 《.
            if (!isRuby && !isBangDian) {
                break;
            }

            // Despite its name, true selects the bangdian branch: when both forms exist it wins if
            // its 《《 precedes the |, and it is also chosen when only bangdian is valid.
            boolean isRubyFirst = isBangDian && isRuby ? bangdian_l < ruby_ : isBangDian ? true : false;
            if (isRubyFirst) {
                // Example: "a《《bc》》" gives marker indices 1, 2, 5, 6, inner indices 3 and 4, and
                // the next scan starts at 7.
                indices.add(bangdian_l);
                indices.add(bangdian_l + 1);
                indices.add(bangdian_r);
                indices.add(bangdian_r + 1);
                for (int i = bangdian_l + 2; i < bangdian_r; i++) {
                    innerIndices.add(i);
                }
                start = bangdian_r + 2;
                continue;
            }
            // 长度过长后舍弃 <<>>
            String ruby_strs = str.substring(ruby_l + 1, ruby_r);
            // The annotation is measured at the reduced size and the base at full size; each is
            // measured only once its length passes 20 or 10 characters, so short spans never reach
            // Paint.
            boolean isLong1 = !TextUtils.isEmpty(ruby_strs) && ruby_strs.length() > 20 && getWidth(ruby_strs) > ReaderConfig.getInstance().getReaderWidth();
            String ruby_strs_b = str.substring(ruby_ + 1, ruby_l);
            boolean isLong2 = !TextUtils.isEmpty(ruby_strs_b) && ruby_strs_b.length() > 10 && getBigWidth(ruby_strs_b) > ReaderConfig.getInstance().getReaderWidth();
            // An overlong ruby is left in the text untouched, but start still moves past its 》 so
            // the loop keeps advancing.
            if (!isLong1 && !isLong2) {
                // Example: "|ab《xy》" gives ruby_=0, ruby_l=3, ruby_r=6, so indices 3 to 6 plus 0
                // are hidden and RubyInfo(1, 2, 4, 6, key) is recorded.
                for (int i = ruby_l; i < ruby_r + 1; i++) {      //把<<>> 去掉
                    indices.add(i);
                }
                indices.add(ruby_);
                // The key is the base text plus ",,," and a random number below 100000, so
                // repeated base words get separate keys unless the numbers collide.
                String rKey = str.substring(ruby_ + 1, ruby_l) + ",,," + random.nextInt(100000);
                rubyInfos.add(new RubyInfo(ruby_ + 1, ruby_l - 1, ruby_l + 1, ruby_r, rKey));
            }
            start = ruby_r + 1;
        }
        return new BangDianBean(indices, innerIndices, rubyInfos);
    }

    /**
     * 查询帮点
     */
    public static BangDianBean findBangDian(String str) {
        List<Integer> indices = new ArrayList<>();
        List<Integer> innerIndices = new ArrayList<>();
        int end = str.length();
        int start = 0;
        int temp = 0;
        // An unmatched 《《 ends the scan, and pairs do not nest because the search resumes two
        // characters past each closing 》》.
        while (start < end) {
            temp = str.indexOf("《《", start);
            if (temp == -1) {
                break;
            }
            int temp2 = str.indexOf("》》", temp + 2);
            if (temp2 == -1) {
                break;
            }
            indices.add(temp);
            indices.add(temp + 1);
            indices.add(temp2);
            indices.add(temp2 + 1);
            for (int i = temp + 2; i < temp2; i++) {
                innerIndices.add(i);
            }
            start = temp2 + 2;
        }
        // rubyInfos is null on this path, so callers must check it before use.
        return new BangDianBean(indices, innerIndices, null);
    }

    public static class IndexRange {
        public int start;
        public int end;//[start,end)

        @Override
        public String toString() {
            return "[" + start + ", " + end + ")";
        }
    }

    /**
     * 查询注音和帮点
     */
    public static BangDianBean findRubyAndBangDian(String str) {
        // Only the first | is examined; if a 《…》 pair follows it, findRuby runs, and it also
        // collects bangdian pairs.
        int colonIndex = str.indexOf("|", 0);
        if (colonIndex == -1) {
            return findBangDian(str);
        }
        int rubyIndex = str.indexOf("《", colonIndex);
        int rubyIndex2 = str.indexOf("》", rubyIndex + 1);
        if (rubyIndex == -1 || rubyIndex2 == -1) {//没有注音
            return findBangDian(str);
        }
        return findRuby(str);
    }

    private static int getWidth(String str) {
        Paint paint = new Paint();
        Typeface typeface = PageRenderer.getInstance().getTypeface();
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        // Annotation text is measured smaller: for example, a 48 px font with line spacing 2 is
        // measured at 24 px.
        paint.setTextSize(ReaderConfig.getInstance().getFontSizePx() / ReaderConfig.getInstance().getLineSpacing());
        paint.setFakeBoldText(false);
        // The measured width is truncated to int and padded by 3 px.
        return (int) paint.measureText(str) + 3;
    }

    private static int getBigWidth(String str) {
        Paint paint = new Paint();
        Typeface typeface = PageRenderer.getInstance().getTypeface();
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        paint.setTextSize(ReaderConfig.getInstance().getFontSizePx());
        paint.setFakeBoldText(false);
        return (int) paint.measureText(str) + 3;
    }
}
