package subtitle;

import function.Supplier;

import io.bidmachine.NetworkAdUnit;

import app.tasks.StringConcat;

import util.Consumer;

/**
 * Queues encoded cue samples on a {@link CancelDialog} and supplies the interstitial load error
 * message.
 */
public final class InterstitialCueHandler implements Consumer, Supplier {
	/**
	 * This must be a CancelDialog when accept is called and a NetworkAdUnit when get is called.
	 */
	public final Object target;

	public InterstitialCueHandler(Object obj) {
		this.target = obj;
	}

	@Override
	public void accept(final Object object) {
		final CuesWithTiming cuesWithTiming = (CuesWithTiming) object;
		final CancelDialog interstitialConfig = (CancelDialog) target;
		final long startTimeUs = cuesWithTiming.startTimeUs;
		// Only the duration goes into the sample bytes; the start time is kept separately in
		// TimedSample.
		byte[] sample = CueSerializer.serialize(cuesWithTiming.durationUs, cuesWithTiming.cues);
		CancelDialog.TimedSample timedSample = new CancelDialog.TimedSample(sample, startTimeUs);
		// The sample is kept in samples even when its output is put off by the check below.
		interstitialConfig.samples.add(timedSample);
		long outputStartTimeUs = interstitialConfig.startTimeUs;
		// Output right away unless the sample starts before the configured start time.
		if (outputStartTimeUs == -9223372036854775807L || cuesWithTiming.startTimeUs >= outputStartTimeUs) {
			interstitialConfig.outputSample(timedSample);
		}
	}

	@Override
	public final Object get() {
		return StringConcat.concat("Fail to load interstitial (Can't find reserved ad by network ad unit id - ", ((NetworkAdUnit) target).getId(), ")");
	}
}
