/*
 * Turns strings and byte sequences into text written in C-style escape notation. Each public
 * escapeBytes overload wraps its input in a ByteSource view and passes it to a single loop that
 * does the work, so every input follows the same rules. escapeText first encodes the string as
 * UTF-8, so non-ASCII characters come out as octal escapes of their bytes.
 */
package proto.util;

import com.google.protobuf.ByteString;

public final class TextEscaper {

    private TextEscaper() {
    }

    public static String escapeDoubleQuotesAndBackslashes(String str) {
        // Backslashes must be doubled before quotes are escaped; in the other order the backslash
        // added in front of a quote would itself be doubled, so a quote would become two
        // backslashes and a quote.
        return str.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    public static String escapeText(String str) {
        return escapeBytes(ByteString.copyFromUtf8(str));
    }

    public static String escapeBytes(ByteString byteString) {
        return escapeBytes(new ByteSource() {
            @Override
            public byte byteAt(int i) {
                return byteString.byteAt(i);
            }

            @Override
            public int size() {
                return byteString.size();
            }
        });
    }

    public static String escapeBytes(final byte[] bArr) {
        return escapeBytes(new ByteSource() {
            @Override
            public byte byteAt(int i) {
                return bArr[i];
            }

            @Override
            public int size() {
                return bArr.length;
            }
        });
    }

    public static String escapeBytes(ByteSource byteSource) {
        // The initial capacity is the input size, which is the exact output length when no byte
        // needs escaping; each escape only makes the output longer.
        StringBuilder sb = new StringBuilder(byteSource.size());
        for (int i = 0; i < byteSource.size(); i++) {
            byte byteAt = byteSource.byteAt(i);
            if (byteAt == '"') {
                sb.append("\\\"");
            } else if (byteAt != '\'') {
                if (byteAt != '\\') {
                    switch (byteAt) {
                        case 7:
                            sb.append("\\a");
                            break;
                        case 8:
                            sb.append("\\b");
                            break;
                        case 9:
                            sb.append("\\t");
                            break;
                        case 10:
                            sb.append("\\n");
                            break;
                        case 11:
                            sb.append("\\v");
                            break;
                        case 12:
                            sb.append("\\f");
                            break;
                        case 13:
                            sb.append("\\r");
                            break;
                        default:
                            // Printable ASCII from space (32) to tilde (126) is copied as is. Java
                            // bytes are signed, so every byte from 0x80 upward is negative and
                            // takes the octal path.
                            if (byteAt >= 32 && byteAt <= 126) {
                                sb.append((char) byteAt);
                                break;
                            } else {
                                // other bytes as a three-digit octal escape
                                sb.append('\\');
                                // The three digits come from bits 7-6, 5-3 and 2-0, each plus '0'
                                // (48). For example, byte 0xE9 (-23) gives 3, 5 and 1, which is
                                // written as \351.
                                sb.append((char) (((byteAt >>> 6) & 3) + 48));
                                sb.append((char) (((byteAt >>> 3) & 7) + 48));
                                sb.append((char) ((byteAt & 7) + 48));
                                break;
                            }
                    }
                } else {
                    sb.append("\\\\");
                }
            } else {
                sb.append("\\'");
            }
        }
        return sb.toString();
    }

    /**
     * Gives indexed read access to any byte container; the loop checks size() on every pass and
     * reads byteAt for indices 0 through size()-1.
     */
    public interface ByteSource {
        byte byteAt(int i);

        int size();
    }
}
