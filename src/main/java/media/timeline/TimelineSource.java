/*
 * Contract for a source that exposes a manifest object and an l_2 timeline.
 */
package media.timeline;

import io.bidmachine.media3.common.l_2;

public interface TimelineSource {
    Object getManifest();

    l_2 getTimeline();
}
