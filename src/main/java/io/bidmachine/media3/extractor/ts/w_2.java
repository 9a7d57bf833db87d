/*
 * Contract that qk_2 implements: d binds an output track, Buenovela passes a timestamp, novelApp
 * consumes payload bytes, and seek resets parsing state.
 */
package io.bidmachine.media3.extractor.ts;

import io.bidmachine.media3.common.ParserException;
import io.bidmachine.media3.common.util.UnstableApi;

@UnstableApi
public interface w_2 {
    void novelApp(st.ppq_2 data) throws ParserException;

    void d(qu.fo_2 extractorOutput, TsPayloadReader.novelApp_2 idGenerator);

    void Buenovela(int flags, long timeUs);

    void p(boolean flag);

    void seek();
}
