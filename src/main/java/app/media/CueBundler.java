/*
 * Converts a Cue into a Bundle in apply. The text goes in as a CharSequence, and when it is
 * Spanned, its annotated, emphasis and marker spans are each packed through SpanBundler.bundle
 * into one list. The remaining cue fields are written whether or not text is null, and a bitmap,
 * if present, is stored as PNG bytes. invoke only casts and null-checks the listener, and
 * provideObjectInputStream delegates to FileUtility.Buenovela.
 */
package app.media;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spanned;

import androidx.media3.common.text.Cue;
import androidx.media3.common.text.TextEmphasisSpan;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.common.base.Function;
import com.vungle.ads.internal.util.FileUtility;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;

import text.AnnotatedSpan;
import text.MarkerSpan;
import text.SpanBundler;

import util.Assertions;
import util.EventInvoker;

public final class CueBundler implements EventInvoker.Invoker, Function, FileUtility.ObjectInputStreamProvider {
    @Override
    public Object apply(Object obj) {
        Cue cue = (Cue) obj;
        // A null cue throws NullPointerException here, before any bundle is built.
        cue.getClass();
        Bundle bundle = new Bundle();
        CharSequence text = cue.text;
        if (text != null) {
            // The plain text is stored even when spans are present; the span list below is kept
            // under a separate key.
            bundle.putCharSequence(Cue.pa, text);
            if (text instanceof Spanned) {
                Spanned spanned = (Spanned) text;
                // reading the field makes sure SpanBundler is initialized before bundling
                String key = SpanBundler.KEY;
                ArrayList spanBundles = new ArrayList<>();
                // Span kinds get codes 1, 2 and 3 in loop order, so the list is grouped by kind
                // rather than by text position: two annotated spans and one marker give three
                // bundles in the order annotated, annotated, marker.
                for (AnnotatedSpan annotatedSpan : spanned.getSpans(0, spanned.length(), AnnotatedSpan.class)) {
                    annotatedSpan.getClass();
                    Bundle spanData = new Bundle();
                    spanData.putString(AnnotatedSpan.KEY_TEXT, annotatedSpan.text);
                    spanData.putInt(AnnotatedSpan.KEY_POSITION, annotatedSpan.position);
                    spanBundles.add(SpanBundler.bundle(spanned, annotatedSpan, 1, spanData));
                }
                // Emphasis spans carry three int fields in their extra bundle, while the marker
                // spans below pass null extra data.
                for (TextEmphasisSpan emphasisSpan : spanned.getSpans(0, spanned.length(), TextEmphasisSpan.class)) {
                    emphasisSpan.getClass();
                    Bundle spanData = new Bundle();
                    spanData.putInt(TextEmphasisSpan.d, emphasisSpan.Buenovela);
                    spanData.putInt(TextEmphasisSpan.l, emphasisSpan.novelApp);
                    spanData.putInt(TextEmphasisSpan.o, emphasisSpan.p);
                    spanBundles.add(SpanBundler.bundle(spanned, emphasisSpan, 2, spanData));
                }
                for (MarkerSpan markerSpan : spanned.getSpans(0, spanned.length(), MarkerSpan.class)) {
                    spanBundles.add(SpanBundler.bundle(spanned, markerSpan, 3, null));
                }
                // A cue with spanned text but no matching spans gets no list key at all, not an
                // empty list.
                if (!spanBundles.isEmpty()) {
                    bundle.putParcelableArrayList(Cue.RT, spanBundles);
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
        bundle.putBoolean(Cue.pqd, cue.windowColorSet);
        bundle.putInt(Cue.pqs, cue.kk);
        bundle.putInt(Cue.pqf, cue.lo);
        bundle.putFloat(Cue.pqg, cue.sa);
        Bitmap bitmap = cue.bitmap;
        if (bitmap != null) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 0 does not lower fidelity; the compress
            // result is passed to checkState rather than dropped.
            Assertions.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, output));
            bundle.putByteArray(Cue.aew, output.toByteArray());
        }
        return bundle;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).getClass();
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        return FileUtility.Buenovela(inputStream);
    }
}
