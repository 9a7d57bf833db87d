/*
 * Flow layout that measures its children in order and moves to a new row whenever the next child
 * would pass the inner width. It keeps those rows in lines for onLayout. onMeasure rebuilds lines
 * on every pass through currentLine, currentLineWidth and addLine, so onLayout depends on the row
 * widths and heights that pass stored. The measured width is the width spec size, and the height
 * is the row heights plus vertical gaps and padding. onLayout places each row according to
 * lineMode, centring children vertically through Line.verticalOffset on every path except the
 * spread path of mode 0.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ixtarex.buenovela.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.util4.ListUtils;

public class TipFlowLayout extends ViewGroup {

    /**
     * The row being filled during onMeasure; it is not in lines until addLine stores it.
     */
    public Line currentLine;
    /**
     * 0：内容均匀分布（默认）；1：从左至右；2：从右至左
     **/
    public int lineMode = 0;
    /**
     * Gap between children in a row; the default and the attribute value are used as raw pixels,
     * with no dp scaling.
     */
    public int horizontalSpacing = 25;
    public int verticalSpacing;
    public final ArrayList<Line> lines;
    public int currentLineWidth;
    public int minWidth;
    /**
     * Cap on stored rows; children that fall past the last allowed row are measured but never
     * positioned by onLayout.
     */
    public int maxLines;


    public final void addLine() {
        // At the cap nothing changes: currentLine keeps collecting children but is never stored.
        // The cap is not checked while lines is empty, so one row can always be stored.
        if (!ListUtils.isEmpty(lines) && lines.size() >= maxLines) {
            return;
        }
        // Removes the gap added after the row's last child, so width becomes the children's widths
        // plus the gaps between them.
        if (currentLineWidth > 0) {
            currentLine.width = currentLineWidth - horizontalSpacing;
        }
        if (currentLine != null) {
            this.lines.add(currentLine);
        }

        this.currentLineWidth = 0;
        this.currentLine = new Line(this);
    }


    public TipFlowLayout(Context context) {
        this(context, null);
    }

    public TipFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        verticalSpacing = 45;
        lines = new ArrayList<Line>();
        currentLineWidth = 0;
        minWidth = 0;
        maxLines = Integer.MAX_VALUE;
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.TipFlowView, 0, 0);
        if (array != null) {
            this.lineMode = array.getInt(R.styleable.TipFlowView_lineMode, 0);
            this.horizontalSpacing = array.getInt(R.styleable.TipFlowView_horizontalSpacing, 25);
            this.verticalSpacing = array.getInt(R.styleable.TipFlowView_verticalSpacing, 45);
            this.minWidth = (int) array.getDimension(R.styleable.TipFlowView_minWidth, 0);
            this.maxLines = array.getInt(R.styleable.TipFlowView_maxLines, Integer.MAX_VALUE);
            array.recycle();
            // Left-to-right mode becomes right-to-left under an RTL layout direction; this swap
            // happens only here, not in setlineMode.
            if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL && lineMode == 1) {
                this.lineMode = 2;
            }
        }
    }

    public void setlineMode(int lineMode) {
        this.lineMode = lineMode;
    }

    /**
     * Only stores the value; it applies from the next measure pass.
     */
    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(this.getContext(), attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = (MeasureSpec.getSize(widthMeasureSpec) - this.getPaddingLeft()) - this.getPaddingRight();
        // When the inner width is below minWidth, all children are removed from the layout and the
        // dimension set by super.onMeasure stands.
        if (minWidth > 0 && width < minWidth) {
            this.removeAllViews();
            return;
        }
        int height = (MeasureSpec.getSize(heightMeasureSpec) - getPaddingBottom()) - getPaddingTop();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        lines.clear();
        this.currentLine = new Line(this);
        this.currentLineWidth = 0;
        int count = this.getChildCount();

        View child;
        int childWidth;
        int childHeight;
        for (int i = 0; i < count; ++i) {
            child = this.getChildAt(i);
            // An exact parent width is passed to children as an upper bound, so each child sizes
            // to its own content.
            childWidth = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : widthMode;
            childHeight = heightMode == MeasureSpec.EXACTLY ? MeasureSpec.AT_MOST : heightMode;
            child.measure(MeasureSpec.makeMeasureSpec(width, childWidth), MeasureSpec.makeMeasureSpec(height, childHeight));
            childWidth = child.getMeasuredWidth();

            // currentLineWidth already includes a trailing gap. With width 300, gap 25 and
            // children of 100, it is 250 after two children, and 250+100 > 300 sends the third
            // child to a new row.
            if (this.currentLineWidth + childWidth > width) {
                this.addLine();
            }

            this.currentLine.views.add(child);
            this.currentLine.width = this.currentLineWidth += childWidth + horizontalSpacing;

            if (this.currentLine.height < child.getMeasuredHeight()) {
                this.currentLine.height = child.getMeasuredHeight();
            }
        }

        // Stores the last, still open row; with no children this stores one empty row, so the
        // height is just the vertical padding.
        if (this.currentLine != null && !lines.contains(this.currentLine)) {
            this.addLine();
        }

        childWidth = 0;

        Line line;
        for (Iterator lineIterator = lines.iterator(); lineIterator.hasNext(); childWidth += line.height) {
            line = (Line) lineIterator.next();
        }

        // Rows of 40 and 50 with a vertical gap of 45 give 135 before padding; resolveSize then
        // applies the parent's height limit.
        childWidth += verticalSpacing * (lines.size() - 1);
        childHeight = childWidth + getPaddingBottom() + getPaddingTop();
        this.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                View.resolveSize(childHeight, heightMeasureSpec));
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int left;
        // right holds the inner width, not a coordinate.
        int right = getMeasuredWidth() - paddingLeft - paddingRight;

        for (Line line : lines) {
            switch (lineMode) {
                case 0 -> {

                    int contentWidth = 0;
                    for (Iterator viIterator = line.views.iterator(); viIterator.hasNext(); ) {
                        View view = (View) viIterator.next();

                        if (viIterator.hasNext()) {
                            contentWidth += view.getMeasuredWidth() + horizontalSpacing;
                        } else {
                            contentWidth += view.getMeasuredWidth();
                        }
                    }
                    // Centres a row narrower than the inner width, shifted left by half a gap.
                    // With inner width 300, two children of 100 and a gap of 25, content is 225
                    // and the row starts at 37-12 = 25 when there is no left padding.
                    if (contentWidth > 0 && contentWidth < right) {
                        left = paddingLeft - horizontalSpacing / 2;
                        left += (paddingLeft + right - contentWidth) / 2;

                        for (int i = 0; i < line.views.size(); i++) {
                            View view = (View) line.views.get(i);
                            int top = paddingTop + Line.verticalOffset(line.parent, view);
                            view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
                            left += (i + 1 == line.views.size() ? view.getMeasuredWidth() : view.getMeasuredWidth() + horizontalSpacing);
                        }
                        break;
                    }
                    // Otherwise the free space, right minus the children's widths, is split into
                    // one more gap than there are children. Children of 100 and 175 filling 300
                    // leave 25 free and gaps of 8, so they start at 8 and 116. This path adds no
                    // vertical offset.
                    int joinWidth = right - line.width + horizontalSpacing * (line.views.size() - 1);
                    int spacing = joinWidth / (line.views.size() + 1);
                    left = paddingLeft;
                    Iterator viIterator1 = line.views.iterator();
                    while (viIterator1.hasNext()) {
                        View view = (View) viIterator1.next();
                        left += spacing;
                        view.layout(left, paddingTop, left + view.getMeasuredWidth(), paddingTop + view.getMeasuredHeight());
                        left += view.getMeasuredWidth();
                    }
                }
                case 1 -> {
                    left = paddingLeft;
                    for (int i = 0; i < line.views.size(); i++) {
                        View view = (View) line.views.get(i);
                        int top = paddingTop + Line.verticalOffset(line.parent, view);
                        view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
                        left += view.getMeasuredWidth() + horizontalSpacing;
                    }
                }
                case 2 -> {
                    // Right-aligns the row by starting at its free space and placing children from
                    // last to first, so the last child is leftmost. With width 300 and two
                    // children of 100, the second starts at 75 and the first at 200.
                    left = right - line.width + paddingLeft;
                    if (line.views.size() > 0) {
                        for (int i = line.views.size() - 1; i >= 0; i--) {
                            int top = paddingTop + Line.verticalOffset(line.parent, (View) line.views.get(i));
                            ((View) line.views.get(i)).layout(left, top, left + ((View) line.views.get(i)).getMeasuredWidth(), top + ((View) line.views.get(i)).getMeasuredHeight());
                            left += ((View) line.views.get(i)).getMeasuredWidth() + horizontalSpacing;
                        }
                    }
                }
                default -> {
                }
            }
            // Each row's top is the previous top plus that row's height and the vertical gap.
            paddingTop += line.height + verticalSpacing;
        }
    }

    /**
     * One row of children: width is their widths plus the inner gaps once addLine trims it, and
     * height is the tallest child's measured height.
     */
    public static final class Line {
        public final TipFlowLayout parent;
        public int width = 0;
        public int height;
        public final ArrayList<View> views = new ArrayList<>();

        public Line(TipFlowLayout parent) {
            this.parent = parent;
        }

        /**
         * Centres against the height of the row holding the child; a child taller than the row
         * gets 0. A row of 100 and a child of 40 give 30.
         */
        public static int verticalOffset(TipFlowLayout parent, View child) {
            if (parent == null || child == null) return 0;
            int cHeight = child.getMeasuredHeight();
            int pHeight = parent.getMeasuredHeight();
            for (Line line : parent.lines) {
                if (line != null && line.views.contains(child)) {
                    pHeight = line.height;
                    break;
                }
            }
            return pHeight < cHeight ? 0 : (pHeight - cHeight) / 2;
        }
    }

    /**
     * Counts only children in stored rows, so it can be lower than getChildCount when maxLines
     * drops some.
     */
    public int getTipChildCount() {
        int result = 0;
        if (!ListUtils.isEmpty(lines)) {
            for (int i = 0; i < lines.size(); i++) {
                if (lines.get(i) == null) continue;
                result += lines.get(i).views.size();
            }
        }
        return result;
    }
}
