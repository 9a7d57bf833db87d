/*
 * Builds key constants once in the static initializer by passing raw int codes to
 * ClipboardUtils.packKey, which shifts each code into the upper 32 bits of a long and leaves the
 * lower 32 bits zero. Ten named long fields keep packed values, while NONE keeps the raw int 0.
 * isSame compares two packed values directly.
 */
package Uwe;

import kotlin.jvm.JvmInline;

/**
 * Key codes packed into the upper 32 bits of a long.
 */
@JvmInline
public final class KeyCodes {
    /**
     * Unpacked int 0; packKey(0) also yields 0L, since both halves are zero.
     */
    public static final int NONE;
    public static final long BACK;
    public static final long DPAD_UP;
    public static final long DPAD_DOWN;
    public static final long DPAD_LEFT;
    public static final long DPAD_RIGHT;
    public static final long DPAD_CENTER;
    public static final long TAB;
    public static final long ENTER;
    public static final long ESCAPE;
    public static final long NUMPAD_ENTER;

    static {
        // Assigned first, before any packKey call in this block runs.
        NONE = 0;
        ClipboardUtils.packKey(0);
        ClipboardUtils.packKey(1);
        ClipboardUtils.packKey(2);
        ClipboardUtils.packKey(3);
        // 4L << 32 gives 17179869184, with a zero lower half.
        BACK = ClipboardUtils.packKey(4);
        // Each packKeys call runs packKey once per code, left to right, through KeyCodeRegistry.
        KeyCodeRegistry.packKeys(259, 260, 261, 262, 263);
        KeyCodeRegistry.packKeys(280, 281, 282, 283, 5);
        ClipboardUtils.packKey(6);
        // DPAD_UP through DPAD_CENTER pack the consecutive codes 19 to 23, so DPAD_UP is 19L << 32
        // = 81604378624.
        DPAD_UP = ClipboardUtils.packKey(19);
        DPAD_DOWN = ClipboardUtils.packKey(20);
        DPAD_LEFT = ClipboardUtils.packKey(21);
        DPAD_RIGHT = ClipboardUtils.packKey(22);
        DPAD_CENTER = ClipboardUtils.packKey(23);
        KeyCodeRegistry.packKeys(268, 269, 270, 271, 24);
        KeyCodeRegistry.packKeys(25, 26, 27, 28, 7);
        KeyCodeRegistry.packKeys(8, 9, 10, 11, 12);
        KeyCodeRegistry.packKeys(13, 14, 15, 16, 81);
        KeyCodeRegistry.packKeys(69, 17, 70, 18, 29);
        KeyCodeRegistry.packKeys(30, 31, 32, 33, 34);
        KeyCodeRegistry.packKeys(35, 36, 37, 38, 39);
        KeyCodeRegistry.packKeys(40, 41, 42, 43, 44);
        KeyCodeRegistry.packKeys(45, 46, 47, 48, 49);
        KeyCodeRegistry.packKeys(50, 51, 52, 53, 54);
        KeyCodeRegistry.packKeys(55, 56, 57, 58, 59);
        ClipboardUtils.packKey(60);
        // TAB packs 61, while ENTER below packs 66 and NUMPAD_ENTER packs 160, so the two enter
        // constants differ and isSame treats them as distinct.
        TAB = ClipboardUtils.packKey(61);
        ClipboardUtils.packKey(62);
        ClipboardUtils.packKey(63);
        ClipboardUtils.packKey(64);
        ClipboardUtils.packKey(65);
        ENTER = ClipboardUtils.packKey(66);
        ClipboardUtils.packKey(67);
        ClipboardUtils.packKey(112);
        // ESCAPE packs 111 after the call for 112; this order does not change any value, because
        // packKey depends only on its argument.
        ESCAPE = ClipboardUtils.packKey(111);
        KeyCodeRegistry.packKeys(113, 114, 115, 116, 117);
        KeyCodeRegistry.packKeys(118, 119, 120, 121, 122);
        KeyCodeRegistry.packKeys(123, 124, 277, 278, 279);
        KeyCodeRegistry.packKeys(68, 71, 72, 76, 73);
        KeyCodeRegistry.packKeys(74, 75, 77, 78, 79);
        KeyCodeRegistry.packKeys(80, 82, 83, 84, 92);
        KeyCodeRegistry.packKeys(93, 94, 95, 96, 97);
        KeyCodeRegistry.packKeys(98, 99, 100, 101, 102);
        KeyCodeRegistry.packKeys(103, 104, 105, 106, 107);
        KeyCodeRegistry.packKeys(108, 109, 110, 188, 189);
        KeyCodeRegistry.packKeys(190, 191, 192, 193, 194);
        KeyCodeRegistry.packKeys(195, 196, 197, 198, 199);
        KeyCodeRegistry.packKeys(200, 201, 202, 203, 125);
        KeyCodeRegistry.packKeys(131, 132, 133, 134, 135);
        KeyCodeRegistry.packKeys(136, 137, 138, 139, 140);
        KeyCodeRegistry.packKeys(141, 142, 143, 144, 145);
        KeyCodeRegistry.packKeys(146, 147, 148, 149, 150);
        KeyCodeRegistry.packKeys(151, 152, 153, 154, 155);
        ClipboardUtils.packKey(156);
        ClipboardUtils.packKey(157);
        ClipboardUtils.packKey(158);
        ClipboardUtils.packKey(159);
        // 160L << 32 gives 687194767360, well apart from ENTER's packed 66.
        NUMPAD_ENTER = ClipboardUtils.packKey(160);
        KeyCodeRegistry.packKeys(161, 162, 163, 126, 127);
        KeyCodeRegistry.packKeys(85, 86, 130, 87, 88);
        KeyCodeRegistry.packKeys(89, 90, 128, 222, 129);
        KeyCodeRegistry.packKeys(226, 272, 273, 274, 275);
        KeyCodeRegistry.packKeys(91, 164, 165, 166, 167);
        KeyCodeRegistry.packKeys(168, 169, 170, 171, 172);
        KeyCodeRegistry.packKeys(173, 174, 175, 176, 177);
        KeyCodeRegistry.packKeys(178, 179, 180, 181, 182);
        KeyCodeRegistry.packKeys(183, 184, 185, 186, 187);
        KeyCodeRegistry.packKeys(204, 205, 206, 207, 208);
        KeyCodeRegistry.packKeys(209, 210, 211, 212, 213);
        KeyCodeRegistry.packKeys(214, 215, 216, 217, 218);
        KeyCodeRegistry.packKeys(219, 220, 221, 223, 224);
        KeyCodeRegistry.packKeys(276, 225, 229, 230, 231);
        KeyCodeRegistry.packKeys(232, 233, 234, 235, 236);
        KeyCodeRegistry.packKeys(237, 238, 239, 240, 241);
        KeyCodeRegistry.packKeys(242, 243, 244, 245, 246);
        KeyCodeRegistry.packKeys(247, 248, 249, 250, 251);
        KeyCodeRegistry.packKeys(252, 253, 254, 255, 256);
        KeyCodeRegistry.packKeys(257, 258, 264, 265, 266);
        KeyCodeRegistry.packKeys(267, 284, 285, 286, 287);
        ClipboardUtils.packKey(288);
    }

    /**
     * Plain long equality; every packed value has a zero lower half and the full int in its upper
     * half, so two packKey results match only when their codes match.
     */
    public static final boolean isSame(long value, long other) {
        return value == other;
    }
}
