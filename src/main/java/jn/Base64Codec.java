/*
 * Converts between binary data and standard Base64 text, using lookup tables for the A–Z, a–z,
 * 0–9, '+' and '/' alphabet that the static initializer fills in. decode strips whitespace and
 * requires a length that is a multiple of four. It turns each full four-character group into three
 * bytes and handles the last group on its own, since that group may carry one or two '='
 * characters. encode does the reverse and pads a trailing one or two bytes. Both return null for
 * null input, and decode also returns null for malformed text.
 */
package jn;

/**
 * Base64编码工具类
 */
public final class Base64Codec {

    /**
     * BASE64字符串解码为二进制数据
     *
     * @param base64 BASE64字符串
     * @return 二进制数据
     */
    public static byte[] decode(String base64) {
        if (base64 == null) {
            return null;
        }

        // Whitespace is removed before the length check, so wrapped text still decodes if its
        // remaining characters count to a multiple of four.
        char[] base64Chars = removeWhiteSpace(base64.toCharArray());
        int base64CharLength = base64Chars.length;
        // 长度不正确
        if ((base64CharLength % 4) != 0) {
            return null;
        }

        int blocks = base64CharLength / 4;
        // Reached for empty or all-whitespace input, which gives an empty array rather than null.
        if (blocks == 0) {
            return new byte[0];
        }

        int blockIndex = blocks - 1;

        // Sized for three bytes per group; when the last group is padded, a shorter copy replaces
        // this array.
        byte[] binaryData = new byte[blocks * 3];
        int base64Index = 0;
        int binaryIndex = 0;

        // Iterate through all blocks but the last one
        for (int i = 0; i < blockIndex; ++i) {
            char ch0 = base64Chars[base64Index++];
            char ch1 = base64Chars[base64Index++];
            char ch2 = base64Chars[base64Index++];
            char ch3 = base64Chars[base64Index++];
            // '=' maps to -1 in the table, so padding before the last group makes the whole decode
            // return null.
            if (!isBase64Char(new char[]{ch0, ch1, ch2, ch3}, ch0)) {
                return null;
            }

            byte b0 = DECODE_TABLE[ch0];
            byte b1 = DECODE_TABLE[ch1];
            byte b2 = DECODE_TABLE[ch2];
            byte b3 = DECODE_TABLE[ch3];
            // Four 6-bit values are regrouped into three bytes. For "TWFu" the values 19, 22, 5
            // and 46 give 76|1 = 77, 96|1 = 97 and 320|46, which truncates to 110, that is "Man".
            binaryData[binaryIndex++] = (byte) (b0 << 2 | b1 >> 4);
            binaryData[binaryIndex++] = (byte) ((b1 & 0xf) << 4 | ((b2 >> 2) & 0xf));
            binaryData[binaryIndex++] = (byte) (b2 << 6 | b3);
        }

        // The last block may carry padding
        char ch0 = base64Chars[base64Index++];
        char ch1 = base64Chars[base64Index++];
        if (!isBase64Char(new char[]{ch0, ch1}, ch0)) {
            return null;
        }
        byte b0 = DECODE_TABLE[ch0];
        byte b1 = DECODE_TABLE[ch1];

        char ch2 = base64Chars[base64Index];
        char ch3 = base64Chars[base64Index + 1];

        // An empty array makes isBase64Char test only its second argument.
        if (isBase64Char(new char[]{}, ch2) && isBase64Char(new char[]{}, ch3)) { // no padding
            byte b2 = DECODE_TABLE[ch2];
            byte b3 = DECODE_TABLE[ch3];
            binaryData[binaryIndex++] = (byte) (b0 << 2 | b1 >> 4);
            binaryData[binaryIndex++] = (byte) (b2 >> 2 & 0xf | (b1 & 0xf) << 4);
            binaryData[binaryIndex++] = (byte) (b2 << 6 | b3);
        } else if (isPadding(new char[]{ch2, ch3}, ch2)) { // two padding characters
            // Two '=' leave twelve bits: one byte, plus four low bits that must be zero. So "TQ=="
            // gives the single byte 77, while "TR==" returns null.
            if ((b1 & 0xf) != 0) { // last 4 bits should be zero

                return null;
            }

            byte[] newBinaryData = new byte[binaryIndex + 1];
            System.arraycopy(binaryData, 0, newBinaryData, 0, binaryIndex);
            newBinaryData[binaryIndex++] = (byte) (b0 << 2 | b1 >> 4);
            binaryData = newBinaryData;
        } else if (isBase64Char(new char[]{}, ch2) && isPadding(new char[]{}, ch3)) { // one padding character
            byte b2 = DECODE_TABLE[ch2];
            // One '=' leaves eighteen bits: two bytes, plus two bits that must be zero. So "TWE="
            // (19, 22, 4) gives 77 and 97, while "TWF=" is rejected because 5 & 3 is 1.
            if ((b2 & 0x3) != 0) { // last 2 bits should be zero
                return null;
            }

            byte[] newBinaryData = new byte[binaryIndex + 2];
            System.arraycopy(binaryData, 0, newBinaryData, 0, binaryIndex);
            newBinaryData[binaryIndex++] = (byte) (b0 << 2 | b1 >> 4);
            newBinaryData[binaryIndex++] = (byte) ((b1 & 0xf) << 4 | ((b2 >> 2) & 0xf));
            binaryData = newBinaryData;
        } else {
            // Reached when '=' is followed by a data character, or when either character is
            // outside the alphabet.
            return null;
        }
        return binaryData;
    }

    /**
     * 二进制数据编码为BASE64字符串
     *
     * @param binaryData 二进制数据
     * @return BASE64字符串
     */
    public static String encode(byte[] binaryData) {
        if (binaryData == null) {
            return null;
        }

        int lengthDataBits = binaryData.length * 8;
        if (lengthDataBits == 0) {
            return "";
        }

        // The input splits into 24-bit triplets plus a remainder of 0, 8 or 16 bits, and any
        // remainder adds one more four-character group. For example, 4 bytes are 32 bits, which is
        // one triplet with 8 bits left over, giving 8 characters.
        int fewerThan24bits = lengthDataBits % 24;
        int numberTriplets = lengthDataBits / 24;
        char[] encodedData = new char[(fewerThan24bits != 0) ? (numberTriplets + 1) * 4 : numberTriplets * 4];
        int encodedIndex = 0;
        int dataIndex = 0;
        char[] lookUpBase64Alphabet = ENCODE_TABLE;
        // Iterate through complete triplets
        byte val1, val2, val3;
        for (int i = 0; i < numberTriplets; i++) {
            val1 = binaryData[dataIndex++];
            val2 = binaryData[dataIndex++];
            val3 = binaryData[dataIndex++];

            byte val2Temp = (byte) (val2 & 0xf);
            byte val1Temp = (byte) (val1 & 0x3);
            // Shifting a negative byte right copies its sign bit, and the XOR clears those copied
            // high bits. For 0xFF the shift gives -1 and the XOR leaves 0x3F, which is index 63.
            // v5 and v6 use 0xf0 and 0xfc in the same way.
            byte v4 = (byte) ((val1 & 0x80) == 0x00 ? val1 >> 2 : (val1 >> 2) ^ 0xc0);
            byte v5 = (byte) ((val2 & 0x80) == 0x00 ? val2 >> 4 : (val2 >> 4) ^ 0xf0);
            byte v6 = (byte) ((val3 & 0x80) == 0 ? val3 >> 6 : val3 >> 6 ^ 0xfc);
            // For "Man" (77, 97, 110) the indexes are 19, 1<<4|6 = 22, 1<<2|1 = 5 and 46,
            // producing "TWFu".
            encodedData[encodedIndex++] = lookUpBase64Alphabet[v4];
            encodedData[encodedIndex++] = lookUpBase64Alphabet[v5 | (val1Temp << 4)];
            encodedData[encodedIndex++] = lookUpBase64Alphabet[(val2Temp << 2) | v6];
            encodedData[encodedIndex++] = lookUpBase64Alphabet[val3 & 0x3f];

        }

        // form integral number of 6-bit groups
        if (fewerThan24bits == 8) {
            // A single leftover byte fills two characters, its top six bits and its low two bits
            // shifted up by four, followed by "==".
            val1 = binaryData[dataIndex];
            byte val1Temp = (byte) (val1 & 0x3);
            byte v4 = (byte) ((val1 & 0x80) == 0x00 ? val1 >> 2 : (val1 >> 2) ^ 0xc0);
            encodedData[encodedIndex++] = lookUpBase64Alphabet[v4];
            encodedData[encodedIndex++] = lookUpBase64Alphabet[val1Temp << 4];
            encodedData[encodedIndex++] = '=';
            encodedData[encodedIndex++] = '=';
        } else if (fewerThan24bits == 16) {
            // Two leftover bytes fill three characters and one '='.
            val1 = binaryData[dataIndex];
            val2 = binaryData[dataIndex + 1];

            byte val2Temp = (byte) (val2 & 0xf);
            byte val1Temp = (byte) (val1 & 0x3);
            byte v4 = (byte) ((val1 & 0x80) == 0x00 ? val1 >> 2 : (val1 >> 2) ^ 0xc0);
            byte v5 = (byte) ((val2 & 0x80) == 0x00 ? val2 >> 4 : (val2 >> 4) ^ 0xf0);
            encodedData[encodedIndex++] = lookUpBase64Alphabet[v4];
            encodedData[encodedIndex++] = lookUpBase64Alphabet[v5 | (val1Temp << 4)];
            encodedData[encodedIndex++] = lookUpBase64Alphabet[val2Temp << 2];
            encodedData[encodedIndex++] = '=';
        }

        return new String(encodedData);
    }

    /**
     * Determines if the given char array is padding characters; return true if
     * every character of the array is equal to the padding character.
     * An empty array checks the given padding character instead.
     */
    public static boolean isPadding(char[] array, char padding) {
        if (array.length == 0) {
            return padding == PAD_CHAR;
        }
        for (char ch : array) {
            if (ch != PAD_CHAR) {
                return false;
            }
        }
        return true;
    }

    /**
     * Determines if every element of the given char array is a valid BASE64
     * character; returns true if every character of the array is valid one.
     * An empty array checks the given candidate instead.
     */
    public static boolean isBase64Char(char[] bytes, char candidate) {
        if (bytes.length == 0) {
            // Characters of 128 or above are rejected before indexing, so the lookup stays in
            // bounds.
            return candidate < DECODE_TABLE_LENGTH && DECODE_TABLE[candidate] != -1;
        } else {
            for (char b : bytes) {
                if (b >= DECODE_TABLE_LENGTH || DECODE_TABLE[b] == -1) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Removes white spaces (\r, \n, \t, ' ') from the given char array; the
     * origin array is returned if nothing was removed, otherwise a compacted copy
     */
    private static char[] removeWhiteSpace(char[] array) {
        char[] output = array;
        // i points to the current char, while j counts the non-space chars
        // written so far
        int i = 0;
        int j = 0;
        int len = array.length;
        for (; i < len; ++i) {
            char b = array[i];
            if (b != 0x0d && b != 0x0a && b != 0x20 && b != 0x09) {
                // Compacts in place by writing each kept character at slot j. The caller passes
                // the fresh array from toCharArray, so the source string is unaffected.
                array[j] = b;
                j++;
            }
        }

        if (i != j) { // If array got compacted
            output = new char[j];
            System.arraycopy(array, 0, output, 0, j);
        }

        return output;
    }

    /**
     * 填充字符
     */
    private static final char PAD_CHAR = '=';
    /**
     * 解码字典
     */
    public static final byte[] DECODE_TABLE = new byte[128];
    /**
     * 编码字典
     */
    public static final char[] ENCODE_TABLE = new char[64];
    /**
     * 解码字典长度
     */
    private static final int DECODE_TABLE_LENGTH = DECODE_TABLE.length;

    static {
        // Every entry starts at -1, so any ASCII character outside the alphabet, '=' included, is
        // treated as invalid.
        for (int i = 0; i < DECODE_TABLE_LENGTH; ++i) {
            DECODE_TABLE[i] = -1;
        }
        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            // Lowercase letters follow the 26 uppercase ones: 'a' is 97, and 97 - 65 - 6 = 26, up
            // to 'z' at 51; digits then take 52 to 61.
            DECODE_TABLE[i] = (byte) (i - 'A' - 6);
        }
        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

}
