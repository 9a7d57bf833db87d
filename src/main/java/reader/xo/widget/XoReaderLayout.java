/*
 * Hosts a reader screen: it inflates a layout holding a vertical and a horizontal panel, shows one
 * of them by the stored animation style, and wires both to the same ChapterCache and one shared
 * PanelListener. Settings read from the ReaderConfig singleton are turned into a text style, a
 * font name and theme colors, which are written onto the shared PageRenderer and LayoutConfig
 * singletons; the cache is then reloaded so pages redraw. Size changes rebuild page metrics and
 * the content rectangle. Every listener call goes through getReaderListener, which substitutes an
 * EmptyReaderListener when none is set.
 */
package reader.xo.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.DensityUtil;

import host.ReaderHost;

import panel.listener.ReaderPanel;
import panel.listener.PanelListener;

import u30.EmptyReaderListener;

import app.reader2.ChapterCache;
import app.reader2.LayoutConfig;
import app.reader2.ReaderDoc;
import app.reader2.ReaderMetrics;
import app.reader2.TextStyle;

import render.PageRenderer;

import readerlistener.ReaderListener;

import reader.xo.model.CommentsInfo;
import reader.xo.model.BlockInfo;
import reader.xo.model.ReaderConfig;

import reader.xo.R;
import reader.xo.model.XoFile;
import reader.xo.widget.simpleReader.ColorStyle;
import reader.xo.widget.panel.XoReaderHorizontalPanel;
import reader.xo.widget.panel.XoReaderVerticalPanel;

/**
 * Main container responsible for inflating an XO Reader instance.
 */
public class XoReaderLayout extends FrameLayout implements ReaderHost {

    public final XoReaderHorizontalPanel horizontalPanel;
    public final XoReaderVerticalPanel verticalPanel;
    /**
     * Selects the active panel: 0 means the vertical panel, any other value the horizontal one.
     * getPanel reads this field, not the panels' visibility.
     */
    public int panelMode;

    /**
     * Last non-zero size seen by onSizeChanged, kept so a repeated size does not trigger another
     * reload.
     */
    public int viewWidth;
    public int viewHeight;

    public final ReaderConfig settings;
    /**
     * Built with this view as its host, so code that reaches back through docManager.layout gets
     * this instance.
     */
    public final ChapterCache docManager;

    /**
     * Stored only by the one-argument setLanguage; applyFontSettings reads it to double line
     * spacing for JAPANESE.
     */
    public String language;

    /**
     * May be null; read it through getReaderListener rather than directly.
     */
    public ReaderListener readerListener;

    public CommentsInfo commentsInfo;

    public XoReaderLayout(@NonNull Context context) {
        this(context, null);
    }

    public XoReaderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // One instance serves both panels, so tap and ad callbacks behave the same whichever panel
        // is visible.
        PanelListener panelListener = new PanelListener() {

            @Override
            public final View createView(BlockInfo panelItem, int i) {
                return getReaderListener().getBlockView(panelItem, i);
            }

            @Override
            public final void bindView(View view, BlockInfo panelItem) {
                getReaderListener().onBlockViewBind(panelItem);
            }

            @Override
            public final void onPageChanged(int m, int i) {

                // Left third goes back, right third goes forward, the middle is reported to the listener
                int firstThirdPointX = (m * 1) / 3;
                int secondThirdPointX = (m * 2) / 3;

                // With m = 900 the split points are 300 and 600: i = 100 loads the previous page,
                // i = 700 loads the next, and i = 450, 300 or 600 shows the menu, since both
                // boundaries fall into the middle.
                if (i < firstThirdPointX) {
                    getPanel().loadPreviousPage();
                } else if (i > secondThirdPointX) {
                    getPanel().loadNextPage();
                } else {
                    getReaderListener().onMenuShow();
                }
            }

            @Override
            public final void onAdFailure(ReaderDoc doc, String s, String s1) {
                getReaderListener().onParagraphAdd(s1, doc.file);
            }

            @Override
            public final void onAdError(ReaderDoc doc, String s, String s1) {
                getReaderListener().onParagraphComment(s, doc.file);
            }
        };

        // The renderer is a process-wide singleton, so these font entries are written again each
        // time a layout is constructed. "Default" maps to a null typeface.
        PageRenderer renderer = PageRenderer.getInstance();
        renderer.fontCache.put("Default", null);
        renderer.fontCache.put("Merriw", Typeface.createFromAsset(context.getAssets(), "Merriweather-Regular.ttf"));
        renderer.fontCache.put("Roboto", Typeface.createFromAsset(context.getAssets(), "RobotoSlab-Regular.ttf"));

        // A stored font name that is non-empty and is not one of the three built-in keys is loaded
        // through loadTypeface.
        if (!TextUtils.isEmpty(renderer.fontName)
                && !TextUtils.equals(renderer.fontName, "Default")
                && !TextUtils.equals(renderer.fontName, "Merriw")
                && !TextUtils.equals(renderer.fontName, "Roboto")) {
            renderer.loadTypeface(context, renderer.fontName);
        }

        // Attaching to this view is what lets the findViewById calls below find the two panels.
        LayoutInflater.from(context).inflate(R.layout.view_reader_layout, this, true);

        horizontalPanel = findViewById(R.id.horizontalPanel);
        verticalPanel = findViewById(R.id.verticalPanel);

        // The cache must exist before applyFontSettings and applyThemeColors run, because both
        // call into it. panelMode is still 0 here, so the getPanel call inside applyThemeColors
        // returns the vertical panel.
        docManager = new ChapterCache(this);
        settings = ReaderConfig.getInstance();

        applyFontSettings(true);
        applyThemeColors();

        // Reloads the cache before the panels receive the listener and the cache below.
        updatePanelVisibility();

        horizontalPanel.setPanelListener(panelListener);
        horizontalPanel.setDocManager(docManager);

        verticalPanel.setPanelListener(panelListener);
        verticalPanel.setDocManager(docManager);
    }

    /**
     * INVISIBLE keeps the hidden panel in the layout pass. Switching mode always ends with a
     * non-forced reload of the cache.
     */
    public final void updatePanelVisibility() {
        panelMode = settings.getAnimStyle();
        if (panelMode == 0) {
            verticalPanel.setVisibility(VISIBLE);
            horizontalPanel.setVisibility(INVISIBLE);
        } else {
            verticalPanel.setVisibility(INVISIBLE);
            horizontalPanel.setVisibility(VISIBLE);
        }
        docManager.reload(false);
    }

    public final void applyFontSettings(boolean forceLoadFile) {
        int fontTypeVal = settings.prefs.getInt("reader_font_size", -1);
        if (fontTypeVal != -1) {
            settings.getCurrentGear();
        }

        // Migrate the stored font type into a font name and clear it
        int fontType = settings.getFontType();
        // Type 1 becomes "Merriw", 2 becomes "Roboto", and any other positive value is only
        // cleared. Writing -1 afterwards means the migration runs at most once.
        if (fontType > 0) {
            if (fontType == 1) {
                settings.putStringPref("reader_font_name", "Merriw");
            } else if (fontType == 2) {
                settings.putStringPref("reader_font_name", "Roboto");
            }
            settings.putIntPref("reader_font_type", -1);
        }

        // Stored size defaults to 16 and is turned into pixels by DensityUtil.toPixels before use.
        int fontSize = settings.prefs.getInt("reader_font_real_size", 16);

        int layoutIndex = settings.getLayoutStyle();
        int lineSpacing = settings.getCurrentLineSpacing();
        int paragraphIndex = settings.getCurrentParagraphSpacing();

        // A line spacing of 4 becomes 8 when the field language is JAPANESE.
        if (TextUtils.equals(language, "JAPANESE")) lineSpacing *= 2;

        TextStyle fontSettings = new TextStyle(getContext(), layoutIndex, lineSpacing, paragraphIndex);
        fontSettings.fontSize = DensityUtil.toPixels(getContext(), fontSize);

        // Only paragraph spacing 3 yields an extra spacing of 2; every other value, known or not,
        // yields 0.
        switch (fontSettings.paragraphSpacing) {
            case 1:
                fontSettings.extraSpacing = 0;
                break;
            case 2:
                fontSettings.extraSpacing = 0;
                break;
            case 3:
                fontSettings.extraSpacing = 2;
                break;
            default:
                fontSettings.extraSpacing = 0;
        }

        // Installed on the global renderer, so the new style applies to every page rendered
        // afterwards, not only this view's.
        LayoutConfig.getInstance().renderer.settings = fontSettings;
        // The current file is written back to the cache before reloading; with no current file
        // nothing is reloaded.
        if (forceLoadFile) {
            XoFile file = docManager.getCurrentFile();
            if (file != null) {
                docManager.currentFile = file;
                docManager.reload(false);
            }
        }
    }

    /**
     * Picks the font name per language and stores it on the renderer. The ARAB, RUSSIAN and
     * TRADITIONAL_CHINESE branches write "Default" to their preference the first time it is
     * missing.
     */
    public final void applyFontForLanguage(String language, boolean forceLoadFile) {
        String fontName;

        // A null or empty language becomes "language", which matches no case and falls to the
        // default; a null String in a switch would throw a NullPointerException.
        if (TextUtils.isEmpty(language)) {
            language = "language";
        }

        switch (language) {
            case "KOREAN":
                fontName = settings.getKoreanFontName();
                break;
            case "THAI":
                fontName = settings.getThaiFontName();
                break;
            case "JAPANESE":
                fontName = settings.getJapaneseFontName();
                break;
            case "ARAB":
                fontName = settings.prefs.getString("reader_ar_font_name", null);
                if (fontName == null) {
                    fontName = "Default";
                    settings.putStringPref("reader_ar_font_name", fontName);
                }
                break;
            case "RUSSIAN":
                fontName = settings.prefs.getString("reader_ru_font_name", null);
                if (fontName == null) {
                    fontName = "Default";
                    settings.putStringPref("reader_ru_font_name", fontName);
                }
                break;
            case "TRADITIONAL_CHINESE":
                fontName = settings.prefs.getString("reader_zhrtw_font_name", null);
                if (fontName == null) {
                    fontName = "Default";
                    settings.putStringPref("reader_zhrtw_font_name", fontName);
                }
                break;
            default:
                fontName = settings.getFontName();
        }

        // Sets only the name; the typeface for a name outside the built-in keys is loaded by the
        // constructor's check, not here.
        PageRenderer.getInstance().fontName = fontName;
        if (forceLoadFile) {
            XoFile file = docManager.getCurrentFile();
            if (file != null) {
                docManager.currentFile = file;
                docManager.reload(false);
            }
        }
    }

    public final void applyThemeColors() {

        int colorStyle = settings.getColorStyle();
        // Night mode overrides the stored style with 3.
        if (settings.isNightMode()) {
            colorStyle = 3;
        }

        Context ctx = getContext();
        ColorStyle colors = new ColorStyle(colorStyle);

        // Styles 1 to 3 and the default take background and text from color resources; styles 10
        // to 14 use fixed ARGB ints. Any unknown style falls to the default resources.
        switch (colorStyle) {
            case 1:
                colors.backgroundColor = ctx.getColor(R.color.xo_color_bg1);
                colors.textColor = ctx.getColor(R.color.xo_color_text1);
                colors.highlightColor = -1842205;
                colors.dividerColor = -8684677;
                break;

            case 2:
                colors.backgroundColor = ctx.getColor(R.color.xo_color_bg2);
                colors.textColor = ctx.getColor(R.color.xo_color_text2);
                colors.highlightColor = -1842205;
                colors.dividerColor = -8684677;
                break;

            case 3:
                colors.backgroundColor = ctx.getColor(R.color.xo_color_bg3);
                colors.textColor = ctx.getColor(R.color.xo_color_text3);
                colors.highlightColor = -7895161;
                colors.dividerColor = -1644826;
                break;

            case 10:
                colors.backgroundColor = -1052689;
                colors.textColor = -14540254;
                colors.highlightColor = -7895161;
                colors.dividerColor = -1644826;
                break;

            case 11:
                colors.backgroundColor = -1707551;
                colors.textColor = -14540254;
                colors.highlightColor = -7895161;
                colors.dividerColor = -1644826;
                break;

            case 12:
                colors.backgroundColor = -200222;
                colors.textColor = -14540254;
                colors.highlightColor = -7895161;
                colors.dividerColor = -1644826;
                break;

            case 13:
                colors.backgroundColor = -598316;
                colors.textColor = -14540254;
                colors.highlightColor = -7895161;
                colors.dividerColor = -1644826;
                break;

            case 14:
                colors.backgroundColor = -15395820;
                colors.textColor = -10066330;
                colors.highlightColor = -7895161;
                colors.dividerColor = -1644826;
                break;

            default:
                colors.backgroundColor = ctx.getColor(R.color.xo_color_bg0);
                colors.textColor = ctx.getColor(R.color.xo_color_text0);
                colors.highlightColor = -1842205;
                colors.dividerColor = -8684677;
        }

        PageRenderer renderer = LayoutConfig.getInstance().renderer;
        renderer.themeColors = colors;
        // These paint colors use the stored color style, not the local colorStyle that night mode
        // overrode; style 2 gets its own highlight color.
        boolean nightMode = ReaderConfig.getInstance().isNightMode();
        Paint highlightPaint = renderer.highlightPaint;
        Paint infoPaint = renderer.infoPaint;
        if (nightMode) {
            infoPaint.setColor(-1184275);
            highlightPaint.setColor(1308622847);
        } else if (ReaderConfig.getInstance().getColorStyle() != 2) {
            infoPaint.setColor(-6710887);
            highlightPaint.setColor(-2145378272);
        } else {
            infoPaint.setColor(-6710887);
            highlightPaint.setColor(-2146424830);
        }

        // docManager.layout is the host the cache was built with; the active panel is refreshed
        // before the host background changes.
        ReaderHost host = docManager.layout;
        host.getPanel().refresh();
        host.setBackgroundColor(colors.backgroundColor);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height is ignored, so the next real size still counts as a change.
        if (w == 0 || h == 0)
            return;

        if (viewWidth != w || viewHeight != h) {
            viewWidth = w;
            viewHeight = h;
            LayoutConfig config = LayoutConfig.getInstance();
            Context context = getContext();
            // LayoutConfig is shared, so metrics are rebuilt only when its stored size differs.
            // For example, w = 1080 with a right margin of 48 gives contentRect.right = 1032.
            if (config.width != w || config.height != h) {
                config.width = w;
                config.height = h;
                ReaderMetrics metrics = new ReaderMetrics(context, w, h);
                PageRenderer renderer = config.renderer;
                renderer.pageLayout = metrics;
                renderer.infoPaint.setTextSize(metrics.infoTextSize);
                renderer.highlightPaint.setTextSize(renderer.pageLayout.infoTextSize);
                renderer.titlePaint.setTextSize(renderer.pageLayout.titleTextSize);
                RectF contentRect = config.contentRect;
                contentRect.left = metrics.leftMargin;
                contentRect.top = metrics.topMargin;
                int rightMargin = metrics.rightMargin;
                contentRect.right = w - rightMargin;
                contentRect.bottom = h - metrics.bottomMargin;
                config.rightMargin = rightMargin;
            }
            // The flag is set before a forced reload, and this runs even when the shared config
            // already held this size.
            docManager.layoutChanged = true;
            docManager.reload(true);
        }
    }

    /** The steps above under the names the reader screen and its menus call. */
    public final void applyConfig() {
        applyThemeColors();
    }

    /**
     * Runs applyFontSettings, the same as updateViewAnchor below.
     */
    public final void refreshLayout(boolean forceLoadFile) {
        applyFontSettings(forceLoadFile);
    }

    /**
     * Changes only the font; unlike the one-argument setLanguage, it does not store the language
     * field.
     */
    public final void setLanguage(String language, boolean forceLoadFile) {
        applyFontForLanguage(language, forceLoadFile);
    }

    public final void applyAnimStyle() {
        updatePanelVisibility();
    }

    public final void updateViewAnchor(boolean forceLoadFile) {
        applyFontSettings(forceLoadFile);
    }

    public final void clearCommentsInfo() {
        // Goes through setCommentsInfo so the cache is also handed null.
        setCommentsInfo(null);
    }

    public XoFile getDocument() {
        return docManager.getCurrentFile();
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public ReaderPanel getPanel() {
        if (panelMode == 0) {
            return verticalPanel;
        } else {
            return horizontalPanel;
        }
    }

    public void setCommentsInfo(CommentsInfo commentsInfo) {
        // Stored here and pushed to the cache, so getCommentsInfo and the pages agree.
        this.commentsInfo = commentsInfo;
        docManager.applyComments(commentsInfo);
    }

    @Override
    public CommentsInfo getCommentsInfo() {
        return commentsInfo;
    }

    public void setReaderListener(ReaderListener readerListener) {
        this.readerListener = readerListener;
        // Both panels are final and assigned in the constructor, so these checks only guard the
        // case where findViewById found no panel.
        if (verticalPanel != null) verticalPanel.setReaderListener(readerListener);
        if (horizontalPanel != null) horizontalPanel.setReaderListener(readerListener);
    }

    @Override
    public ReaderListener getReaderListener() {
        // A new EmptyReaderListener is created on each call while no listener is set, so callers
        // never receive null.
        return readerListener == null ? new EmptyReaderListener() : readerListener;
    }
}
