/*
 * Draws one TextLine of a ReaderDoc as its own view and turns gestures on it into panel-listener
 * calls through a GestureHelper holding this view as its TouchCallback. An insert on the line's
 * badge reports onAdError and any other insert reports a page change. A remove vibrates and
 * reports onAdFailure for a line with a paragraph unless viewMode is 2. An unjustified horizontal
 * line is stretched to the content's right edge once, on its first qualifying draw, by mutating
 * its chars.
 */
package reader.xo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import gesture.GestureHelper;

import panel.listener.ReaderPanel;

import touch.TouchCallback;

import java.util.ArrayList;

import app.reader2.Badge;
import app.reader2.LayoutChar;
import app.reader2.LayoutConfig;
import app.reader2.Paragraph;
import app.reader2.ReaderDoc;
import app.reader2.TextLine;

import render.PageRenderer;
import render.RenderLine;

import reader.xo.model.ReaderConfig;

public class XoLineView extends View implements TouchCallback {
    public ReaderPanel host;
    public final GestureHelper gestureHelper = new GestureHelper(this, this);
    public TextLine line;
    public ReaderDoc chapter;
    public final Vibrator vibrator;
    public XoLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public final void onRangeInserted(int x, int y) {
        Badge clickedBadge=null;
        // A badge counts as clicked only when line and chapter are set and the point lies inside
        // its touchBounds.
        if (line != null&&chapter!=null&&line.badge != null && line.badge.touchBounds.contains(x, y)) {
            clickedBadge=line.badge;
        }
        if(clickedBadge!=null){
            final Paragraph paragraph = chapter.paragraphAt(line.lineIndex);
            String label = chapter.textOf(paragraph);
            if (chapter.isJapanese()) {
                label = paragraph.label;
            }
            host.getPanelListener().onAdError(chapter,clickedBadge.label,label);
        } else {
            // Taps off a badge, or with no line or chapter set, report a page change with the
            // measured width and x.
            host.getPanelListener().onPageChanged(getMeasuredWidth(), (int)x);
        }
    }

    @Override
    public final void onRangeRemoved(int x, int y) {
        if (line != null && chapter != null) {
            final Paragraph paragraph = chapter.paragraphAt(line.lineIndex);
            if (paragraph != null) {
                // View mode 2 turns the remove callback into a no-op: no vibration and no listener
                // call.
                if(chapter.config.viewMode != 2) {
                    // Any exception from vibrate is swallowed so the listener call below still
                    // happens.
                    try {
                        if (vibrator != null) {
                            vibrator.vibrate(100);
                        }
                    } catch (Exception ignored) {
                    }
                    String label = chapter.textOf(paragraph);
                    if (chapter.isJapanese()) {
                        label = paragraph.label;
                    }
                    host.getPanelListener().onAdFailure(chapter,paragraph.content,label);
                }
            }
        }
    }
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PageRenderer painter = PageRenderer.getInstance();
        final ReaderDoc chapter = this.chapter;
        final TextLine line = this.line;
        if (!(chapter == null || line == null || line.isCentered())) {
            boolean vertical = chapter.config.vertical;
            // 手动处理两端对齐:把行尾剩余宽度分摊到各字符
            if (!vertical && !line.isLineBreak() && !line.justified) {
                // Justification needs at least two chars so the gap can be divided among them.
                ArrayList<LayoutChar> chars = line.chars;
                int charCount = chars.size();
                if (charCount > 1) {
                    LayoutChar lastChar = line.lastChar();
                    if (lastChar != null) {
                        float right = LayoutConfig.getInstance().contentRect.right;
                        LayoutChar tail = lastChar;
                        // excess is the gap between the content rect's right edge and the last
                        // char's right side plus trailing space; it is negative when the line
                        // overflows.
                        float excess = right - (tail.left + tail.width + tail.trailingSpace);
                        float shareWidth = 0;
                        // Only a gap under twice the spacing is spread: right 1000, tail ending at
                        // 920 and spacing 50 give excess 80 < 100, so on a 5-char line each
                        // advance gains 80 / 4 = 20; otherwise shareWidth stays 0.
                        if (Math.abs(excess) < line.spacing * 2) {
                            shareWidth = excess / (charCount - 1);
                        }

                        float lastRight = line.chars.size() > 0 ? line.chars.get(0).left : 0;
                        for (int i = 0; i < charCount; i++) {
                            LayoutChar lineChar = chars.get(i);
                            lineChar.left = lastRight;
                            lineChar.advance += shareWidth;
                            // Each char's totalWidth() becomes the next char's left, so every char
                            // shifts by the widened advances before it.
                            lastRight = lineChar.totalWidth();
                        }
                        if (line.badge != null) {
                            if (vertical) {
                                line.badge.centerX = line.remainingWidth();
                            } else {
                                line.badge.centerX = lastChar.totalWidth();
                            }
                        }
                        // advance is changed in place, so this flag keeps later redraws from
                        // adding shareWidth again.
                        line.justified = true;
                    }
                }
            }
            final float left = LayoutConfig.getInstance().contentRect.left;
            final float right = LayoutConfig.getInstance().contentRect.right;
            final Paragraph paragraph = chapter.paragraphAt(line.lineIndex);
            final RenderLine paraLine = painter.getLine(paragraph.depth);
            Paint mPaint = chapter.paint;
            // Kinds 8, 9 and 10 keep the paint's current style, skipping the settings.
            if (paragraph.kind != 8 &&
                paragraph.kind != 9 &&
                paragraph.kind != 10) {
                painter.settings.applyTo(mPaint, paragraph.kind, paraLine);
            }
            // Set after applyTo, the theme text color wins over any color the settings gave the
            // shared paint.
            mPaint.setColor(painter.themeColors.textColor);
            painter.drawLineContent(canvas, chapter, line, false);
            // Badges are drawn only while the comment bubble preference is on, which it is when
            // unset.
            if (line.badge != null &&
                ReaderConfig.getInstance().prefs.getBoolean(
                    "reader_comment_bubble_switch", true)
            ) {
                line.badge.draw(canvas, line, painter.themeColors,
                        painter.highlightPaint, painter.shadowPaint, false,
                        chapter.config.vertical
                );
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        boolean exactly = MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY;
        // An exact height from the parent is kept. Otherwise the height is the space above the
        // line (effectiveWidth), its tallest char and the space below it (x), as PageLayout.addItem
        // adds them up, cut to an int, or 40 when no line is set.
        if (!exactly) {
            int measuredHeight = 40;
            if (line != null) {
                float lineHeight = line.getMaxWidth();
                measuredHeight = (int) (line.effectiveWidth() + lineHeight + line.x);
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        gestureHelper.handleTouchEvent(event);
        // Returning true claims the whole gesture, so later move and up events keep reaching this
        // view.
        return true;
    }
}
