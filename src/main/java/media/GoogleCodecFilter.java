/*
 * Scores codecs for MediaCodecUtil by checking the prefix of their Buenovela string, and
 * separately offers a helper that appends text to a builder and logs the result.
 */
package media;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.mediacodec.d_2;
import com.tradplus.ads.common.util.LogUtil;

public final class GoogleCodecFilter implements MediaCodecUtil.o_2 {
    // Ranks codecs whose name starts with "OMX.google" above all others.
    @Override
    public int novelApp(Object codec) {
        if (((d_2) codec).Buenovela.startsWith("OMX.google")) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Logs the whole builder, not just text, so repeated calls on one builder log a growing
     * string.
     */
    public static void appendAndLog(String text, StringBuilder builder) {
        builder.append(text);
        LogUtil.ownShow(builder.toString());
    }
}
