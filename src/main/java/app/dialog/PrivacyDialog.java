/*
 * Consent dialog shown centered, which outside taps cannot cancel. initData puts a rounded tag
 * behind a fixed name in the title, and builds the description from a format string that holds
 * terms and privacy link spans. The two spans and the two button listeners each receive this
 * dialog, and the Listener interface carries the four user actions out of it. initData writes to
 * titleText and privacyText, so the lookups in initViews must run first.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtarex.buenovela.R;

import app.core.BaseDialog;
import geometry.Geometry;
import app.util4.ScreenUtils;
import app.util4.LanguageUtils;

public final class PrivacyDialog extends BaseDialog {

    public TextView titleText;
    public TextView privacyText;
    public TextView declineButton;
    public TextView acceptButton;
    public String termsUrl;
    public String privacyUrl;
    public Listener listener;

    public PrivacyDialog(Context context) {
        super(context);
    }

    @Override
    public void initData() {
        String titleStr = getContext().getString(R.string.dialog_title);
        final String companyName = "privonor GmbH";
        // The tag is drawn only when the localized title contains the name; otherwise the title
        // keeps its layout text.
        int startIndex = titleStr.indexOf(companyName);
        if (startIndex >= 0) {
            SpannableString spannableString = new SpannableString(titleStr);
            int bgColor = getContext().getResources().getColor(R.color.bg_ff275E);
            int textColor = getContext().getResources().getColor(R.color.color_525252);
            // Every size in dp is turned into pixels for this display before it reaches the span.
            float radius = dpToPx(6);
            float fontSize = dpToPx(12);
            float height = dpToPx(26);
            float padding = dpToPx(6);
            final RoundBackgroundSpan tagSpan = new RoundBackgroundSpan(bgColor, textColor, radius, fontSize, height, padding);
            spannableString.setSpan(tagSpan, startIndex, startIndex + companyName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleText.setText(spannableString);
        }
        // Any exception while formatting or styling leaves the description without the text set
        // here.
        try {
            String termsText = getContext().getString(R.string.dialog_terms);
            String privacyText = getContext().getString(R.string.dialog_privacy);
            String format = String.format(getContext().getString(R.string.dialog_description), termsText, privacyText);
            int termsStart = format.indexOf(termsText);
            int termsEnd = termsStart + termsText.length();
            // The privacy search starts after the terms text, so a privacy string that also
            // appears earlier is not matched there.
            int privacyStart = format.indexOf(privacyText, termsEnd);
            int privacyEnd = privacyStart + privacyText.length();
            // Both links need to be found; otherwise the formatted text is shown with no links.
            if (termsStart > -1 && privacyStart > -1) {
                SpannableString spannableString = new SpannableString(format);
                spannableString.setSpan(new TermsSpan(this), termsStart, termsEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new PrivacyClickSpan(this), privacyStart, privacyEnd, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.privacyText.setText(spannableString);
                // Without LinkMovementMethod the clickable spans would not receive taps.
                this.privacyText.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                this.privacyText.setText(format);
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void initViews() {
        setCanceledOnTouchOutside(false);
        titleText = findViewById(R.id.title_text);
        privacyText = findViewById(R.id.privacy_text);
        declineButton = findViewById(R.id.decline_button);
        acceptButton = findViewById(R.id.accept_button);
        // For Arabic the bottom icon is mirrored horizontally by a 180° Y rotation.
        if (LanguageUtils.getLanguage().equals("ar")) {
            View viewById = findViewById(R.id.icon_bottom);
            viewById.setRotationY(180);
        }
    }

    @Override
    public void initListeners() {
        declineButton.setOnClickListener(new DeclineClickListener(this));
        acceptButton.setOnClickListener(new PrivacyAcceptListener(this));
    }

    @Override
    public void fillScreen() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            android.view.WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getDialogWidth(window);
            window.setAttributes(params);
        }
    }

    public interface Listener {
        void onAccept();

        void onDecline();

        void onPrivacyClick(String uri);

        void onTermsClick(String uri);
    }

    /**
     * At a density of 3, dpToPx(6) returns 18 px.
     */
    public float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    /**
     * Replaces its text range with the text drawn at its own size on a rounded rectangle of fixed
     * height, with padding on both sides. getSize and draw use the same width, so the reserved
     * space matches what is painted.
     */
    public static final class RoundBackgroundSpan extends ReplacementSpan {
        public final int backgroundColor;
        public final int textColor;
        public final float cornerRadius;
        public final float height;
        public final float textSize;
        public final float padding;

        public RoundBackgroundSpan(int backgroundColor, int textColor, float cornerRadius, float textSize, float height, float padding) {
            this.backgroundColor = backgroundColor;
            this.textColor = textColor;
            this.cornerRadius = cornerRadius;
            this.textSize = textSize;
            this.height = height;
            this.padding = padding;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            // A copy is used so the size and color changes do not leak into the paint used for the
            // rest of the line.
            Paint p = new Paint(paint);
            p.setTextSize(this.textSize);
            p.setAntiAlias(true);
            final float textWidth = p.measureText(text, start, end);
            // Holds the line height (bottom minus top), despite its name.
            int top1 = bottom - top;
            final float textHeight = this.height;
            float f = Geometry.centerOffset(top1, textHeight, 2f, top);
            final float padding = this.padding;
            Paint paint2 = new Paint();
            paint2.setColor(backgroundColor);
            paint2.setAntiAlias(true);
            // Width is the text width plus padding on each side, the same sum getSize returns.
            final RectF rect = new RectF(x, f, x + textWidth + (padding * 2), f + textHeight);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint2);
            p.setColor(textColor);
            Paint.FontMetrics fm = p.getFontMetrics();
            // Puts the glyphs' vertical middle at the rectangle's center by shifting from the
            // middle by half of ascent plus descent.
            float baseline = f + textHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(text, start, end, x + padding, baseline, p);
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            Paint p = new Paint(paint);
            p.setTextSize(textSize);
            if (fm != null) {
                p.getFontMetricsInt(fm);
                // Holds the text's full height; when it is shorter than the tag, ascent and
                // descent are pushed out so the line is tall enough.
                int totalAscent = fm.descent - fm.ascent;
                if (totalAscent < (int) height) {
                    // For a 78 px tag over 40 px of text, ascent moves up 19 px and descent down
                    // 19 px.
                    int ascent = -(((int) height - totalAscent) / 2);
                    fm.top = fm.ascent = fm.ascent + ascent;
                    fm.bottom = fm.descent = fm.descent + (((int) height - totalAscent) + ascent);
                }
            }
            float textWidth = p.measureText(text, start, end);
            // Adding 0.5 before the int cast rounds the width to the nearest pixel.
            return (int) (textWidth + (2 * padding) + 0.5f);
        }
    }
}
