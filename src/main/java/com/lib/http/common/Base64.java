/*
 * Encodes bytes to standard Base64 text with '=' padding and decodes it back, using lookup tables
 * that the static block fills with the A-Z, a-z, 0-9, '+', '/' alphabet. encode works in 3-byte
 * groups and pads the last partial group. decode and decode2 strip whitespace, require a multiple
 * of four characters, decode every group except the last, then handle the last group's padding
 * forms. Both decoders return null on malformed input, and they give the same result for every
 * input.
 */
package com.lib.http.common;

public final class Base64 {
    /**
     * Maps a 6-bit value to its alphabet character; filled by the static block below.
     */
    public static char[] encodeTable = new char[64];
    /**
     * Maps an ASCII code to its 6-bit value, or to -1 for any character outside the alphabet,
     * including '='.
     */
    public static byte[] decodeTable = new byte[128];

    public Base64() {
    }

    /**
     * Returns null for null input and an empty string for an empty array. Output takes 4
     * characters per full or partial 3-byte group: 5 bytes give 40 bits, so appendBit is 16,
     * dataLength is 1 and the result has 8 characters.
     */
    public static String encode(byte[] data) {
        if (data == null) {
            return null;
        } else {
            int bits = data.length * 8;
            if (bits == 0) {
                return "";
            } else {
                int appendBit = bits % 24;
                int dataLength = bits / 24;
                int returnLength = appendBit != 0 ? (dataLength + 1) * 4 : dataLength * 4;
                char[] returnBytes = new char[returnLength];
                int dataIndex = 0;
                int byteIndex = 0;

                for (int i = 0; i < dataLength; ++i) {
                    byte first = data[dataIndex++];
                    byte second = data[dataIndex++];
                    byte third = data[dataIndex++];
                    // l keeps the second byte's low four bits and h the first byte's low two. The
                    // four characters take the first byte's top six bits, h joined with the
                    // second's top four, l joined with the third's top two, and the third's low
                    // six.
                    byte l = (byte) (second & 15);
                    byte h = (byte) (first & 3);
                    // A right shift on a negative byte copies the sign bit, and the XOR clears
                    // those copies. For first = -1, first >> 2 is -1, and XOR 192 leaves 63 in the
                    // low byte, the unsigned top six bits.
                    byte b1 = (byte) ((first & 128) == 0 ? first >> 2 : first >> 2 ^ 192);
                    byte b2 = (byte) ((second & 128) == 0 ? second >> 4 : second >> 4 ^ 240);
                    byte b3 = (byte) ((third & 128) == 0 ? third >> 6 : third >> 6 ^ 252);
                    returnBytes[byteIndex++] = encodeTable[b1];
                    returnBytes[byteIndex++] = encodeTable[b2 | h << 4];
                    returnBytes[byteIndex++] = encodeTable[l << 2 | b3];
                    returnBytes[byteIndex++] = encodeTable[third & 63];
                }

                // One leftover byte gives two characters and two '=' (code 61). "M" (77) yields b1
                // 19 and h << 4 = 16, so the output is "TQ==".
                if (appendBit == 8) {
                    byte first = data[dataIndex];
                    byte h = (byte) (first & 3);
                    byte b1 = (byte) ((first & 128) == 0 ? first >> 2 : first >> 2 ^ 192);
                    returnBytes[byteIndex++] = encodeTable[b1];
                    returnBytes[byteIndex++] = encodeTable[h << 4];
                    returnBytes[byteIndex++] = 61;
                    returnBytes[byteIndex++] = 61;
                } else if (appendBit == 16) {
                    byte first = data[dataIndex++];
                    byte second = data[dataIndex];
                    byte l = (byte) (second & 15);
                    byte h = (byte) (first & 3);
                    byte b1 = (byte) ((first & 128) == 0 ? first >> 2 : first >> 2 ^ 192);
                    byte b2 = (byte) ((second & 128) == 0 ? second >> 4 : second >> 4 ^ 240);
                    returnBytes[byteIndex++] = encodeTable[b1];
                    returnBytes[byteIndex++] = encodeTable[b2 | h << 4];
                    returnBytes[byteIndex++] = encodeTable[l << 2];
                    returnBytes[byteIndex++] = 61;
                }

                return new String(returnBytes);
            }
        }
    }

    /**
     * Returns null for null input, for a length that isn't a multiple of four after whitespace
     * removal, and for any bad group. Empty or whitespace-only input yields an empty array.
     */
    public static byte[] decode(String data) {
        if (data == null) {
            return null;
        } else {
            char[] dataCharArray = data.toCharArray();
            // Whitespace is compacted in place in the copied char array, and only the first len
            // characters are read afterwards.
            int len = removeWhiteSpace(dataCharArray);
            if (len % 4 != 0) {
                return null;
            } else {
                int dataLength = len / 4;
                if (dataLength == 0) {
                    return new byte[0];
                } else {
                    // Sized for full groups, then replaced by a shorter copy when the last group
                    // has padding.
                    byte[] decodedData = new byte[dataLength * 3];
                    int dataOffset = 0;
                    int returnIndex = 0;

                    // Every group before the last must be four alphabet characters; '=' fails
                    // isData here and the method returns null.
                    for (int i = 0; i < dataLength - 1; ++i) {
                        char c1 = dataCharArray[dataOffset++];
                        char c2 = dataCharArray[dataOffset++];
                        char c3 = dataCharArray[dataOffset++];
                        char c4 = dataCharArray[dataOffset++];
                        // isData runs before the table lookups, which keeps every index below 128.
                        if (isData(c1, c2, c3, c4)) {
                            byte b1 = decodeTable[c1];
                            byte b2 = decodeTable[c2];
                            byte b3 = decodeTable[c3];
                            byte b4 = decodeTable[c4];
                            // b1's six bits and b2's top two form the first byte. The second byte
                            // takes b2's low four and b3's top four, because >> binds tighter than
                            // & and & tighter than |. The third takes b3's low two and all of b4.
                            // The casts drop bits shifted past eight.
                            decodedData[returnIndex++] = (byte) (b1 << 2 | b2 >> 4);
                            decodedData[returnIndex++] = (byte) (b2 << 4 | b3 >> 2 & 15);
                            decodedData[returnIndex++] = (byte) (b3 << 6 | b4);
                        } else {
                            return null;
                        }
                    }

                    char c1 = dataCharArray[dataOffset++];
                    char c2 = dataCharArray[dataOffset++];
                    if (isData(c1, c2)) {
                        byte b1 = decodeTable[c1];
                        byte b2 = decodeTable[c2];
                        char c3 = dataCharArray[dataOffset++];
                        char c4 = dataCharArray[dataOffset++];
                        if (isData(c3, c4)) {
                            byte b3 = decodeTable[c3];
                            byte b4 = decodeTable[c4];
                            decodedData[returnIndex++] = (byte) (b1 << 2 | b2 >> 4);
                            decodedData[returnIndex++] = (byte) (b2 << 4 | b3 >> 2 & 15);
                            decodedData[returnIndex++] = (byte) (b3 << 6 | b4);
                        } else if (isPadding(c3, c4)) {
                            // With two '=' only b2's top two bits are used, so nonzero low bits
                            // are rejected. "TQ==" gives b1 19 and b2 16, passes this check, and
                            // decodes to the single byte 77.
                            if ((b2 & 15) != 0) {
                                return null;
                            }

                            byte[] tmp = new byte[returnIndex + 1];
                            System.arraycopy(decodedData, 0, tmp, 0, returnIndex);
                            tmp[returnIndex++] = (byte) (b1 << 2 | b2 >> 4);
                            decodedData = tmp;
                        } else if (isData(c3) && isPadding(c4)) {
                            byte b3 = decodeTable[c3];
                            // With one '=', b3's low two bits are unused and must be zero.
                            if ((b3 & 3) != 0) {
                                return null;
                            }

                            byte[] tmp = new byte[returnIndex + 2];
                            System.arraycopy(decodedData, 0, tmp, 0, returnIndex);
                            tmp[returnIndex++] = (byte) (b1 << 2 | b2 >> 4);
                            tmp[returnIndex++] = (byte) ((b2 & 15) << 4 | b3 >> 2 & 15);
                            decodedData = tmp;
                        } else {
                            // Any other mix, such as '=' followed by a data character, gives null.
                            decodedData = null;
                        }
                    } else {
                        // A bad first or second character in the last group gives null.
                        decodedData = null;
                    }

                    return decodedData;
                }
            }
        }
    }

    /**
     * Follows the same steps as decode. Testing c3 and c4 for padding separately accepts exactly
     * the inputs decode accepts.
     */
    public static byte[] decode2(String data) {
        if (data == null) {
            return null;
        } else {
            char[] dataCharArray = data.toCharArray();
            int len = removeWhiteSpace(dataCharArray);
            if (len % 4 != 0) {
                return null;
            } else {
                int dataLength = len / 4;
                if (dataLength == 0) {
                    return new byte[0];
                } else {
                    byte[] decodedData = new byte[dataLength * 3];
                    int dataOffset = 0;
                    int returnIndex = 0;

                    for (int i = 0; i < dataLength - 1; ++i) {
                        char c1 = dataCharArray[dataOffset++];
                        char c2 = dataCharArray[dataOffset++];
                        char c3 = dataCharArray[dataOffset++];
                        char c4 = dataCharArray[dataOffset++];
                        if (isData(c1, c2, c3, c4)) {
                            byte b1 = decodeTable[c1];
                            byte b2 = decodeTable[c2];
                            byte b3 = decodeTable[c3];
                            byte b4 = decodeTable[c4];
                            decodedData[returnIndex++] = (byte) (b1 << 2 | b2 >> 4);
                            decodedData[returnIndex++] = (byte) (b2 << 4 | b3 >> 2 & 15);
                            decodedData[returnIndex++] = (byte) (b3 << 6 | b4);
                        } else {
                            return null;
                        }
                    }

                    char c1 = dataCharArray[dataOffset++];
                    char c2 = dataCharArray[dataOffset++];
                    if (isData(c1, c2)) {
                        byte b1 = decodeTable[c1];
                        byte b2 = decodeTable[c2];
                        char c3 = dataCharArray[dataOffset++];
                        char c4 = dataCharArray[dataOffset++];
                        if (isData(c3, c4)) {
                            byte b3 = decodeTable[c3];
                            byte b4 = decodeTable[c4];
                            decodedData[returnIndex++] = (byte) (b1 << 2 | b2 >> 4);
                            decodedData[returnIndex++] = (byte) (b2 << 4 | b3 >> 2 & 15);
                            decodedData[returnIndex++] = (byte) (b3 << 6 | b4);
                        } else if (isPadding(c3) && isPadding(c4)) {
                            if ((b2 & 15) != 0) {
                                return null;
                            }

                            byte[] tmp = new byte[returnIndex + 1];
                            System.arraycopy(decodedData, 0, tmp, 0, returnIndex);
                            tmp[returnIndex++] = (byte) (b1 << 2 | b2 >> 4);
                            decodedData = tmp;
                        } else if (isData(c3) && isPadding(c4)) {
                            byte b3 = decodeTable[c3];
                            if ((b3 & 3) != 0) {
                                return null;
                            }

                            byte[] tmp = new byte[returnIndex + 2];
                            System.arraycopy(decodedData, 0, tmp, 0, returnIndex);
                            tmp[returnIndex++] = (byte) (b1 << 2 | b2 >> 4);
                            tmp[returnIndex++] = (byte) ((b2 & 15) << 4 | b3 >> 2 & 15);
                            decodedData = tmp;
                        } else {
                            decodedData = null;
                        }
                    } else {
                        decodedData = null;
                    }

                    return decodedData;
                }
            }
        }
    }

    /**
     * True only if every given character is below 128 and maps to an alphabet value; the 128 check
     * keeps the table lookup in range.
     */
    private static boolean isData(char first, char... rest) {
        if (first >= 128 || decodeTable[first] == -1) {
            return false;
        }
        if (rest != null && rest.length != 0) {
            char[] chars = rest;
            int length = rest.length;

            for (int i = 0; i < length; ++i) {
                char c = chars[i];
                if (c >= 128 || decodeTable[c] == -1) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * True only if every given character is '=' (code 61).
     */
    private static boolean isPadding(char first, char... rest) {
        if (first != 61) {
            return false;
        }
        if (rest != null && rest.length != 0) {
            char[] chars = rest;
            int length = rest.length;

            for (int i = 0; i < length; ++i) {
                char c = chars[i];
                if (c != 61) {
                    return false;
                }
            }
        }

        return true;
    }

    private static boolean isWhiteSpace(char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }

    /**
     * Moves non-whitespace characters to the front of the array and returns how many there are;
     * the tail beyond that count keeps its old contents. Null gives 0.
     */
    private static int removeWhiteSpace(char[] data) {
        if (data == null) {
            return 0;
        } else {
            int newSize = 0;
            char[] chars = data;
            int length = data.length;

            for (int i = 0; i < length; ++i) {
                char token = chars[i];
                if (!isWhiteSpace(token)) {
                    data[newSize++] = token;
                }
            }

            return newSize;
        }
    }

    static {
        // Fills decodeTable with -1, then maps A-Z to 0-25, a-z to 26-51, 0-9 to 52-61, '+' to 62
        // and '/' to 63. encodeTable below holds the same mapping in reverse.
        int i;
        for (i = 0; i < 128; ++i) {
            decodeTable[i] = -1;
        }

        for (i = 90; i >= 65; --i) {
            decodeTable[i] = (byte) (i - 65);
        }

        for (i = 122; i >= 97; --i) {
            decodeTable[i] = (byte) (i - 97 + 26);
        }

        for (i = 57; i >= 48; --i) {
            decodeTable[i] = (byte) (i - 48 + 52);
        }

        decodeTable[43] = 62;
        decodeTable[47] = 63;

        int j;
        for (i = 0; i <= 25; ++i) {
            encodeTable[i] = (char) (65 + i);
        }

        i = 26;

        for (j = 0; i <= 51; ++j) {
            encodeTable[i] = (char) (97 + j);
            ++i;
        }

        i = 52;

        for (j = 0; i <= 61; ++j) {
            encodeTable[i] = (char) (48 + j);
            ++i;
        }

        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }
}
