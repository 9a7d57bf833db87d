/*
 * Gathers several small, unrelated callbacks in one class with no shared state. They are: building
 * a Format and passing it to a track output, mapping a Long to a value, mapping any error to an
 * empty Observable, a release that does nothing, and a one-time atomic move to a terminal state.
 */
package bu;

import functions.MapFunction;

import com.applovin.impl.h3_2;
import com.applovin.impl.j3_2;

import sync.AgeLayoutBinder;
import sync.CueSerializer;
import sync.Terminals;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.extractor.TrackOutput;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import streams.Observable;

public final class MediaPipeline implements io.bidmachine.media3.exoplayer.drm.novelApp_2.novelApp_3, h3_2.a_2, MapFunction {

    public static void writeFormat(Format.Buenovela_2 builder, TrackOutput trackOutput) {
        Format format = new Format(builder);
        trackOutput.l(format);
    }

    @Override
    public Object a(Object value) {
        return j3_2.Buenovela((Long) value);
    }

    @Override
    public void release() {
    }

    @Override
    public Object apply(Object value) {
        Throwable th = (Throwable) value;
        // Every throwable maps to Observable.empty(), whatever its type.
        return Observable.empty();
    }

    // Moves the target from the empty state to the terminal state; false if another state was already set.
    public static boolean trySetTerminal(CueSerializer target) {
        AtomicReferenceFieldUpdater updater = CueSerializer.STATE;
        AgeLayoutBinder terminal = Terminals.TERMINAL;
        // The compare-and-set is retried only while the state still reads null. Once another value
        // is stored, the loop exits and returns false, so only the first writer succeeds.
        do {
            if (updater.compareAndSet(target, null, terminal)) {
                return true;
            }
        } while (updater.get(target) == null);
        return false;
    }
}
