// Stand-in for the audio sink of Media3 ExoPlayer (androidx.media3:media3-exoplayer, not served
// here), under the renamed members that app.tasks.MultiRunnable checks and resets: Unj counts the
// frames written since the last reset, RT_3 is the sink's listener, whose owner's flag e marks that
// the sink has run long enough to be checked.
package androidx.media3.exoplayer.audio;

public class DefaultAudioSink {
    public long Unj;

    public final Listener RT_3 = new Listener();

    public static final class Listener {
        public final Owner this$0 = new Owner();
    }

    public static final class Owner {
        public boolean e;
    }
}
