/*
 * Scans a string by code point and reports whether any code point falls in a fixed set of ranges.
 */
package com.galtaren.bussiness.util;

public class RegExpUtils {

    /**
     * true when the text holds an emoji (or any other character outside the basic plane).
     */
    public static boolean containsEmoji(String source) {
        if (source == null) {
            return false;
        }
        int i = 0;
        while (i < source.length()) {
            int codePoint = source.codePointAt(i);
            if (isEmoji(codePoint)) {
                return true;
            }
            // Steps by the code point's char count, so a surrogate pair is read once as a whole
            // and not as two halves.
            i += Character.charCount(codePoint);
        }
        return false;
    }

    private static boolean isEmoji(int codePoint) {
        return codePoint > 0xFFFF
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || codePoint == 0xFE0F || codePoint == 0x200D;
    }
}
