/*
 * Supplies a VideoFrameProcessor.Factory built by reflection from
 * DefaultVideoFrameProcessor.Factory.Builder, so the effect classes are looked up only when get is
 * called.
 */
package app.video.playback;

import com.google.common.base.Supplier;

import io.bidmachine.media3.common.VideoFrameProcessor;

public final class FrameProcessorFactory implements Supplier {
    public final Object get() {
        try {
            Class<?> builderClass = Class.forName("io.bidmachine.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
            Object builder = builderClass.getConstructor().newInstance();
            Object frameProc = builderClass.getMethod("build").invoke(builder);
            frameProc.getClass();
            VideoFrameProcessor.Factory f = (VideoFrameProcessor.Factory) frameProc;
            return f;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
