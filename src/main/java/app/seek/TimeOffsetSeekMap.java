/*
 * Wraps the fo_2 extractor output so that track and endTracks calls pass straight through. A seek
 * map given to seekMap is replaced by a view whose seek points have startOffsetUs added to their
 * position before it reaches the delegate. Seekability, duration and every timeUs are left
 * unchanged.
 */
package app.seek;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.fo_2;

import ie.ActionDialog;
import ie.ActivityUtils;
import ie.AppViewModel;

public final class TimeOffsetSeekMap implements AppViewModel {

  public final long startOffsetUs;
  public final fo_2 delegate;

  public TimeOffsetSeekMap(long presentationStartTimeUs, fo_2 extractorOutput) {
    this.startOffsetUs = presentationStartTimeUs;
    this.delegate = extractorOutput;
  }

  @Override
  public final void endTracks() {
    this.delegate.endTracks();
  }

  @Override
  public final TrackOutput track(int id, int type) {
    return delegate.track(id, type);
  }

  // Forwards the seek map with every seek point's position shifted by the start offset.
  @Override
  public final void seekMap(ActivityUtils seekMap) {
    // The wrapper asks the captured seekMap on every call instead of copying its answers.
    ActivityUtils offsetSeekMap = new ActivityUtils(){

      @Override
      public final boolean isSeekable() {
        return seekMap.isSeekable();
      }

      @Override
      public final long getDurationUs() {
        return seekMap.getDurationUs();
      }

      @Override
      public final ActivityUtils.SeekPoints getSeekPoints(long position) {
        ActivityUtils.SeekPoints seekPoints = seekMap.getSeekPoints(position);
        // Both points are rebuilt with the same shift: a point at timeUs 0 and position 500, with
        // startOffsetUs 1000, comes out as timeUs 0 and position 1500.
        return new ActivityUtils.SeekPoints(new ActionDialog(seekPoints.first.timeUs,
            seekPoints.first.position + startOffsetUs),
            new ActionDialog(seekPoints.second.timeUs,
                seekPoints.second.position + startOffsetUs));
      }
    };
    delegate.novelApp(offsetSeekMap);
  }
}
