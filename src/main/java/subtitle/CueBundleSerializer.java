/*
 * Turns a Cue into a Bundle. Its CharSequence field is stored when it is non-null. If that text is
 * Spanned, four span classes are each packed by SpanBundles.bundleSpan with a kind tag from 1 to 4
 * and an optional extra bundle. The remaining scalar fields follow under Cue key constants, and a
 * bitmap, when present, is stored as PNG bytes. The event callback only null-checks its argument,
 * and combine is a standalone arithmetic helper.
 */
package subtitle;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spanned;

import com.google.common.base.Function;

import io.bidmachine.media3.common.text.Cue;
import io.bidmachine.media3.common.text.TextEmphasisSpan;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.text.EmptyMarker;
import app.text.KeyedString;
import app.text.LabeledCount;
import app.text.SpanBundles;

import util.ActionCallbacks;
import util.Assertions;

/** Converts {@link Cue}s to {@link Bundle}s. */
public final class CueBundleSerializer implements Function, ActionCallbacks.Event {

	@Override
	public final void invoke(Object object) {
		// The cast and getClass call only make a wrong-typed or null argument throw; nothing else
		// happens.
		AnalyticsListener listener = (AnalyticsListener) object;
		listener.getClass();
	}

	@Override
	public final Object apply(Object object) {
		Cue cue = (Cue) object;
		// getClass throws NullPointerException on a null cue before any bundle is built.
		cue.getClass();
		Bundle bundle = new Bundle();
		CharSequence charSequence = cue.Buenovela;
		if (charSequence != null) {
			bundle.putCharSequence(Cue.pa, charSequence);
			if (charSequence instanceof Spanned) {
				Spanned spanned = (Spanned) charSequence;
				String str = SpanBundles.TAG;
				// Spans of any other class are dropped; each entry pairs a span with its kind tag
				// from 1 to 4.
				ArrayList spans = new ArrayList();
				LabeledCount[] labeledCounts = (LabeledCount[]) spanned.getSpans(0, spanned.length(), LabeledCount.class);
				for (LabeledCount span : labeledCounts) {
					span.getClass();
					Bundle spanBundle = new Bundle();
					spanBundle.putString(LabeledCount.FIELD_TEXT, span.text);
					spanBundle.putInt(LabeledCount.FIELD_COUNT, span.count);
					spans.add(SpanBundles.bundleSpan(spanned, span, 1, spanBundle));
				}
				TextEmphasisSpan[] emphasisSpans = (TextEmphasisSpan[]) spanned.getSpans(0, spanned.length(), TextEmphasisSpan.class);
				for (TextEmphasisSpan textEmphasisSpan : emphasisSpans) {
					textEmphasisSpan.getClass();
					Bundle spanBundle = new Bundle();
					spanBundle.putInt(TextEmphasisSpan.d, textEmphasisSpan.Buenovela);
					spanBundle.putInt(TextEmphasisSpan.l, textEmphasisSpan.novelApp);
					spanBundle.putInt(TextEmphasisSpan.o, textEmphasisSpan.p);
					spans.add(SpanBundles.bundleSpan(spanned, textEmphasisSpan, 2, spanBundle));
				}
				EmptyMarker[] markers = (EmptyMarker[]) spanned.getSpans(0, spanned.length(), EmptyMarker.class);
				for (EmptyMarker marker : markers) {
					// EmptyMarker carries no fields, so null is passed instead of an extra bundle.
					spans.add(SpanBundles.bundleSpan(spanned, marker, 3, null));
				}
				KeyedString[] keyedStrings = (KeyedString[]) spanned.getSpans(0, spanned.length(), KeyedString.class);
				for (KeyedString span : keyedStrings) {
					span.getClass();
					Bundle spanBundle = new Bundle();
					spanBundle.putString(KeyedString.FIELD_VALUE, span.value);
					spans.add(SpanBundles.bundleSpan(spanned, span, 4, spanBundle));
				}
				// The list key is omitted, rather than stored empty, when no supported span was
				// found.
				if (!spans.isEmpty()) {
					bundle.putParcelableArrayList(Cue.RT, spans);
				}
			}
		}
		bundle.putSerializable(Cue.ppo, cue.novelApp);
		bundle.putSerializable(Cue.pll, cue.p);
		bundle.putFloat(Cue.ppw, cue.l);
		bundle.putInt(Cue.ppr, cue.o);
		bundle.putInt(Cue.ppt, cue.I);
		bundle.putFloat(Cue.ppu, cue.w);
		bundle.putInt(Cue.ppk, cue.io);
		bundle.putInt(Cue.pps, cue.lf);
		bundle.putFloat(Cue.ppb, cue.qk);
		bundle.putFloat(Cue.pqa, cue.po);
		bundle.putFloat(Cue.pql, cue.fo);
		bundle.putBoolean(Cue.pqd, cue.nl);
		bundle.putInt(Cue.pqs, cue.kk);
		bundle.putInt(Cue.pqf, cue.lo);
		bundle.putFloat(Cue.pqg, cue.sa);
		Bitmap bitmap = cue.d;
		if (bitmap != null) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// checkState fails if compression returns false; PNG is lossless, so the quality of 0
			// is ignored.
			Assertions.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, out));
			bundle.putByteArray(Cue.aew, out.toByteArray());
		}
		return bundle;
	}

	/**
	 * Example: combine(2, 3, 4, 1, 10) is ((2 + 3) * 4 + 1) * 10 = 210; int overflow wraps without
	 * any check.
	 */
	public static int combine(int first, int second, int multiply, int add, int scale) {
		return ((first + second) * multiply + add) * scale;
	}
}
