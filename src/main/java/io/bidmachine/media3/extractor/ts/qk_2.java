/*
 * Turns a byte stream into samples on one track through a three-state machine in novelApp. It
 * scans for a sync pair (0xFF, then a byte whose top three bits are set), collects a four-byte
 * header in Buenovela, and has the parser in novelApp check the header and give the frame size. It
 * then copies the rest of the frame to the track and commits the whole frame as one sample. The
 * first valid header also writes the track format. d must run before novelApp so the track exists,
 * Buenovela sets the next sample's timestamp, and seek goes back to scanning.
 */
package io.bidmachine.media3.extractor.ts;

import androidx.annotation.Nullable;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.UnstableApi;
import io.bidmachine.media3.extractor.TrackOutput;

@UnstableApi
public final class qk_2 implements w_2 {
    @Nullable
    public final String p;
    public String I;
    public final int d;
    public final String l;
    public TrackOutput o;
    // size of the current sample, taken from the parsed header
    public int kk;
    // bytes read so far in the current state
    public int io;
    // added to the timestamp after each sample
    public long nl;
    /**
     * Header parser; after a valid header its p is the frame size counted with the four header
     * bytes, since the committed sample is kk bytes in all.
     */
    public final qu.aew_2.Buenovela_2 novelApp = new qu.aew_2.Buenovela_2();
    // 0: searching for sync, 1: reading the 4-byte header, 2: reading the sample
    public int w = 0;
    /**
     * Header buffer; the constructor presets byte 0 to 0xFF, and byte 1 gets the sync byte found
     * in state 0.
     */
    public final st.ppq_2 Buenovela = new st.ppq_2(4);
    // whether the previous byte was 0xFF
    public boolean fo = false;
    // whether the output format has already been written
    public boolean po;
    /**
     * Timestamp for the next sample; the sentinel means none is known yet.
     */
    public long lf = -9223372036854775807L;

    public qk_2(@Nullable String format, int roleFlags, String mimeType) {
        this.Buenovela.Buenovela[0] = -1;
        this.p = format;
        this.d = roleFlags;
        this.l = mimeType;
    }

    @Override // io.bidmachine.media3.extractor.ts.w_2
    public final void seek() {
        this.w = 0;
        this.io = 0;
        this.fo = false;
        this.lf = -9223372036854775807L;
    }

    @Override // io.bidmachine.media3.extractor.ts.w_2
    public final void d(qu.fo_2 extractorOutput, TsPayloadReader.novelApp_2 idGenerator) {
        idGenerator.Buenovela();
        idGenerator.novelApp();
        this.I = idGenerator.l;
        idGenerator.novelApp();
        // Creates the track with type 1; novelApp writes to o, so this call must come first.
        this.o = extractorOutput.track(idGenerator.d, 1);
    }

    @Override // io.bidmachine.media3.extractor.ts.w_2
    public final void p(boolean flag) {
    }

    @Override // io.bidmachine.media3.extractor.ts.w_2
    public final void Buenovela(int flags, long timeUs) {
        this.lf = timeUs;
    }

    @Override // io.bidmachine.media3.extractor.ts.w_2
    public final void novelApp(st.ppq_2 data) {
        st.Buenovela_2.I(this.o);
        outer:
        while (data.Buenovela() > 0) {
            int state = this.w;
            if (state == 0) {
                byte[] dataArray = data.Buenovela;
                int readPosition = data.novelApp;
                int limit = data.p;
                for (int position = readPosition; position < limit; position++) {
                    byte b = dataArray[position];
                    boolean byteIsFirstByte = (b & 255) == 255;
                    // fo carries over between calls, so a sync pair split across two payloads is
                    // still found.
                    boolean found = this.fo && (b & 224) == 224;
                    this.fo = byteIsFirstByte;
                    if (found) {
                        data.pqs(position + 1);
                        this.fo = false;
                        // Header bytes 0 and 1 are now in place, so io starts at 2 and state 1
                        // reads only the last two.
                        this.Buenovela.Buenovela[1] = dataArray[position];
                        this.io = 2;
                        this.w = 1;
                        continue outer;
                    }
                }
                // No sync in this payload, so all of it is consumed.
                data.pqs(limit);
            } else if (state == 1) {
                // The header may span payloads; io counts how many of its four bytes are present.
                int headerSize = Math.min(data.Buenovela(), 4 - this.io);
                data.o(this.Buenovela.Buenovela, this.io, headerSize);
                this.io += headerSize;
                if (this.io >= 4) {
                    this.Buenovela.pqs(0);
                    int header = this.Buenovela.w();
                    if (!this.novelApp.Buenovela(header)) {
                        this.io = 0;
                        this.w = 1;
                    } else {
                        this.kk = this.novelApp.p;
                        // seek does not reset po, so the format is written once per reader.
                        if (!this.po) {
                            // Step between sample timestamps, e.g. I = 1152 and d = 44100 give
                            // 1152000000 / 44100 = 26122 after integer division.
                            long numerator = this.novelApp.I * 1000000L;
                            this.nl = numerator / this.novelApp.d;
                            Format.Buenovela_2 formatBuilder = new Format.Buenovela_2();
                            formatBuilder.Buenovela = this.I;
                            formatBuilder.nl = pt.po_2.lo(this.l);
                            formatBuilder.kk = pt.po_2.lo(this.novelApp.novelApp);
                            formatBuilder.lf = 4096;
                            formatBuilder.pps = this.novelApp.l;
                            formatBuilder.ppb = this.novelApp.d;
                            formatBuilder.d = this.p;
                            formatBuilder.o = this.d;
                            Format format = new Format(formatBuilder);
                            this.o.l(format);
                            this.po = true;
                        }
                        // The header bytes start the sample and io stays at 4, so state 2 copies
                        // kk - 4 more bytes, e.g. 413 when kk = 417.
                        this.Buenovela.pqs(0);
                        this.o.novelApp(4, this.Buenovela);
                        this.w = 2;
                    }
                }
            } else if (state == 2) {
                int sampleBytesRemaining = Math.min(data.Buenovela(), this.kk - this.io);
                this.o.novelApp(sampleBytesRemaining, data);
                this.io += sampleBytesRemaining;
                if (this.io >= this.kk) {
                    boolean hasTimestamp = true;
                    if (this.lf == -9223372036854775807L) {
                        hasTimestamp = false;
                    }
                    st.Buenovela_2.l(hasTimestamp);
                    this.o.Buenovela(this.lf, 1, this.kk, 0, null);
                    // The next frame's timestamp follows this one by nl.
                    this.lf += this.nl;
                    this.io = 0;
                    this.w = 0;
                }
            } else {
                throw new IllegalStateException();
            }
        }
    }
}
