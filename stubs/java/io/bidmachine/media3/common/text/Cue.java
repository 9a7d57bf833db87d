// Stand-in for BidMachine's bundled Media3 (io.bidmachine:ads, not served here): a subtitle cue,
// the type that subtitle.CuesWithTiming holds (the type only; the app shows no subtitles).
package io.bidmachine.media3.common.text;

public final class Cue {
}
