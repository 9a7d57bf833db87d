/*
 * Holds a MediaCodec CryptoInfo together with loose public fields for the sub-sample count, clear
 * and encrypted byte counts, key, IV, mode and pattern block counts. A nested holder pairs the
 * same CryptoInfo with a Pattern object.
 */
package app.decoder;

import android.media.MediaCodec.CryptoInfo;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.compat.PatternHolder;
import rf.pqd_2;

/**
 * Holds a {@link CryptoInfo} instance.
 */
public final class CryptoInfoHolder {

    public final CryptoInfo cryptoInfo;
    @Nullable public final FrameworkCryptoInfo frameworkCryptoInfo;

    public int numSubSamples;
    @Nullable public int[] numBytesOfClearData;
    @Nullable public int[] numBytesOfEncryptedData;
    @Nullable public byte[] key;
    @Nullable public byte[] iv;
    public int mode;
    public int patternEncryptedBlocks;
    public int patternClearBlocks;

    public CryptoInfoHolder() {
        cryptoInfo = new CryptoInfo();
        // The nested holder is built only when pqd_2.Buenovela is 24 or more, which matches its
        // RequiresApi(24) mark. Otherwise frameworkCryptoInfo stays null, so callers must check it
        // before use.
        frameworkCryptoInfo = pqd_2.Buenovela >= 24 ? new FrameworkCryptoInfo(cryptoInfo) : null;
    }

    @RequiresApi(24)
    public static final class FrameworkCryptoInfo {
        public final CryptoInfo cryptoInfo;
        public final CryptoInfo.Pattern pattern;

        public FrameworkCryptoInfo(CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            pattern = PatternHolder.create();
        }
    }
}
