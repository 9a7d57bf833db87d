/*
 * Encoder step that copies characters from the context while the mode lookup keeps returning 5. It
 * prefixes them with a length header and writes each byte shifted by a position-based offset.
 */
package app.net;

import encoding.EncoderContext;
import encoding.FillStyle;
import encoding.ModeEncoder;

public final class AsciiEncoder implements Encoder,
ModeEncoder {
    @Override
    public void encode(final EncoderContext context) {
        final StringBuilder sb = new StringBuilder();
        // Length header placeholder; it stays 0 when no characters remain and the symbol has no
        // spare room.
        sb.append((char)0);
        while (context.hasMoreChars()) {
            sb.append(context.currentChar());
            final int nextPos = ++context.pos;
            if (FillStyle.nextMode(context.message, nextPos, 5) != 5) {
                context.newMode = 0;
                break;
            }
        }
        final int dataCount = sb.length() - 1;
        final StringBuilder codewords = context.codewords;
        final int required = codewords.length() + dataCount + 1;
        context.updateSymbol(required);
        final boolean hasRoom = context.symbol.dataCapacity - required > 0;
        if (context.hasMoreChars() || hasRoom) {
            if (dataCount <= 249) {
                sb.setCharAt(0, (char)dataCount);
            }
            else {
                if (dataCount > 1555) {
                    throw new IllegalStateException("Message length not in valid ranges: " + dataCount);
                }
                // Example: 300 characters give 249 + 1 = 250, then a second byte of 50; the 1555
                // limit keeps this first byte at most 255.
                sb.setCharAt(0, (char)(249 + dataCount / 250));
                sb.insert(1, (char)(dataCount % 250));
            }
        }
        for (int length = sb.length(), i = 0; i < length; ++i) {
            // Example: with no codewords written, the offset is 149 % 255 + 1 = 150, so byte 200
            // becomes 350 - 256 = 94.
            int charAt = sb.charAt(i) + ((codewords.length() + 1) * 149 % 255 + 1);
            if (charAt > 255) {
                charAt -= 256;
            }
            context.writeCodeword((char)charAt);
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void shutdown() {
    }
}
