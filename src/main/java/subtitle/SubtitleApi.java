/*
 * Empty final class whose only content is the UnstableApi annotation.
 */
package subtitle;

import io.bidmachine.media3.common.util.UnstableApi;

@UnstableApi
public final class SubtitleApi {}
