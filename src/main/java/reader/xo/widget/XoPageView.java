/*
 * Draws a whole PageLayout of a ReaderDoc plus a page counter, and maps gestures to panel-listener
 * calls via a GestureHelper holding this view as its TouchCallback. Touches are resolved to the
 * line item under their y. An insert on that line's badge reports onAdError and any other insert
 * reports a page change. A remove on a line with a paragraph vibrates and reports onAdFailure
 * unless viewMode is 2. Nothing is drawn or hit-tested until both page and chapter are set.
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

import app.reader2.PageLayout;
import app.reader2.ReaderDoc;
import app.reader2.TextLine;
import app.reader2.Paragraph;
import app.reader2.Badge;
import app.reader2.LayoutConfig;
import app.reader2.LineItem;

import render.PageRenderer;
import render.RenderLine;

import reader.xo.model.ReaderConfig;

public class XoPageView extends View implements TouchCallback {
    public ReaderPanel host;
    public final GestureHelper gestureHelper =new GestureHelper(this, this);
    public PageLayout page;
    public ReaderDoc chapter;

    public final Vibrator vibrator;
    public XoPageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public final void onRangeInserted(int x, int y) {
        Badge clickedBadge = null;
        LineItem line = null;
        if (chapter != null && page != null) {
            // Only y picks the line item; x is then tested against the badge's touchBounds.
            line = page.findItemAt(y);
            if (line != null && !line.isCentered()) {
                // Every non-centered item is cast to TextLine, so centered items must be the only
                // other LineItem kind.
                TextLine textLine = (TextLine) line;
                // Requiring the badge's paragraph to exist means the paragraphAt call below cannot
                // return null.
                if (textLine.badge != null && textLine.badge.touchBounds.contains(x, y)
                        && chapter.paragraphAt(textLine.lineIndex) != null) {
                    clickedBadge = textLine.badge;
                }
            }
        }
        if(clickedBadge!=null){
            final Paragraph paragraph = chapter.paragraphAt(((TextLine)line).lineIndex);
            String label = chapter.textOf(paragraph);
            if (chapter.isJapanese()) {
                label = paragraph.label;
            }
            host.getPanelListener().onAdError(chapter,clickedBadge.label,label);
        } else {
            host.getPanelListener().onPageChanged(getMeasuredWidth(), (int)x);
        }
    }

    @Override
    public final void onRangeRemoved(int x, int y) {
        if (chapter != null && page != null) {
            final LineItem line = page.findItemAt(y);
            if (line != null && !line.isCentered()) {
                final Paragraph paragraph = chapter.paragraphAt(((TextLine)line).lineIndex);
                if (paragraph != null) {
                    // View mode 2 skips both the vibration and the listener call.
                    if(chapter.config.viewMode != 2) {
                        // Exceptions from vibrate are swallowed so the listener still hears about
                        // the paragraph.
                        try {
                            if (vibrator != null) {
                                vibrator.vibrate(100);
                            }
                        } catch (Exception ignored) {
                        }
                        // Japanese chapters report paragraph.label instead of the paragraph text.
                        String label = chapter.textOf(paragraph);
                        if (chapter.isJapanese()) {
                            label = paragraph.label;
                        }
                        host.getPanelListener().onAdFailure(chapter,paragraph.content,label);
                    }
                }
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chapter != null && page != null) {
            PageRenderer painter = PageRenderer.getInstance();
            // 页码
            String pageNumber = page.index + 1 + "/" + chapter.chapterRanges.size();
            Paint pageNumberPaint = painter.pageNumberPaint;
            // Vertical layout puts the counter left-aligned at the content's left edge, horizontal
            // right-aligned at its right edge, both at height minus the top margin.
            if (chapter.config.vertical) {
                pageNumberPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(pageNumber, LayoutConfig.getInstance().contentRect.left,
                        LayoutConfig.getInstance().height - painter.pageLayout.topMargin, pageNumberPaint);
            } else {
                pageNumberPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(pageNumber, LayoutConfig.getInstance().contentRect.right,
                        LayoutConfig.getInstance().height - painter.pageLayout.topMargin, pageNumberPaint);
            }
            // 正文行
            if (!page.lines.isEmpty()) {
                // The accent color goes on decorPaint once, before any line is drawn.
                painter.decorPaint.setColor(painter.pageLayout.accentColor);
                for (LineItem item : page.lines) {
                    // Centered items are skipped, as are text lines whose paragraph is missing.
                    if (item.isCentered()) {
                        continue;
                    }
                    TextLine line = (TextLine) item;
                    Paragraph paragraph = chapter.paragraphAt(line.lineIndex);
                    if (paragraph == null) {
                        continue;
                    }
                    RenderLine paraLine = painter.getLine(paragraph.depth);
                    Paint mPaint = chapter.paint;
                    // Kinds 8, 9 and 10 keep the paint's current style; only the theme text color
                    // is applied to them.
                    if (paragraph.kind != 8 && paragraph.kind != 9 && paragraph.kind != 10) {
                        painter.settings.applyTo(mPaint, paragraph.kind, paraLine);
                    }
                    mPaint.setColor(painter.themeColors.textColor);
                    // true here, where the single-line view passes false.
                    painter.drawLineContent(canvas, chapter, line, true);
                    // Badges are drawn only while reader_comment_bubble_switch is on, defaulting
                    // to on.
                    if (line.badge != null
                            && ReaderConfig.getInstance().prefs.getBoolean("reader_comment_bubble_switch", true)) {
                        line.badge.draw(canvas, line, painter.themeColors, painter.highlightPaint,
                                painter.shadowPaint, true, chapter.config.vertical);
                    }
                }
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        gestureHelper.handleTouchEvent(event);
        // Returning true keeps the rest of the gesture flowing to this view.
        return true;
    }
}
