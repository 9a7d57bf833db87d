/*
 * Emits each payload as one sample on a track of type 5, timed by the shared timestamp adjuster.
 * The format starts with container mime "video/mp2t" and the constructor's sample mime, and
 * Buenovela writes it when it binds the track. It is rewritten whenever the adjuster's l() value
 * differs from the format's RT, which stores it through pa. Buenovela must run before novelApp,
 * which uses both the adjuster and the track.
 */
package io.bidmachine.media3.extractor.ts;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.UnstableApi;
import io.bidmachine.media3.extractor.TrackOutput;

import st.ppu_2;
import st.pqa_2;

@UnstableApi
public final class sa_2 implements ppo_2 {
    public ppu_2 novelApp;
    public Format Buenovela;
    public TrackOutput p;

    public sa_2(String mimeType) {
        Format.Buenovela_2 formatBuilder = new Format.Buenovela_2();
        formatBuilder.nl = pt.po_2.lo("video/mp2t");
        formatBuilder.kk = pt.po_2.lo(mimeType);
        this.Buenovela = new Format(formatBuilder);
    }

    @Override // io.bidmachine.media3.extractor.ts.ppo_2
    public final void Buenovela(ppu_2 timestampAdjuster, qu.fo_2 extractorOutput, TsPayloadReader.novelApp_2 idGenerator) {
        this.novelApp = timestampAdjuster;
        idGenerator.Buenovela();
        idGenerator.novelApp();
        this.p = extractorOutput.track(idGenerator.d, 5);
        this.p.l(this.Buenovela);
    }

    @Override // io.bidmachine.media3.extractor.ts.ppo_2
    public final void novelApp(st.ppq_2 data) {
        st.Buenovela_2.I(this.novelApp);
        int ignored = pqa_2.Buenovela;
        ppu_2 timestampAdjuster = this.novelApp;
        long pesTimeUs;
        // the adjuster's time is read under its lock
        synchronized (timestampAdjuster) {
            long baseTimeUs = timestampAdjuster.p;
            // Without a base time p, the time comes from d(); otherwise it is p plus the
            // adjuster's novelApp.
            pesTimeUs = baseTimeUs != -9223372036854775807L ? baseTimeUs + timestampAdjuster.novelApp : timestampAdjuster.d();
        }
        long tsTimeUs = this.novelApp.l();
        // Payloads that arrive before both times are known are dropped, not buffered.
        if (pesTimeUs == -9223372036854775807L || tsTimeUs == -9223372036854775807L) {
            return;
        }
        if (tsTimeUs != this.Buenovela.RT) {
            Format.Buenovela_2 formatBuilder = this.Buenovela.Buenovela();
            formatBuilder.pa = tsTimeUs;
            this.Buenovela = new Format(formatBuilder);
            this.p.l(this.Buenovela);
        }
        // Everything left in data becomes a single sample.
        int sampleSize = data.Buenovela();
        this.p.novelApp(sampleSize, data);
        this.p.Buenovela(pesTimeUs, 1, sampleSize, 0, null);
    }
}
