/*
 * Converts a string to pinyin one char at a time with pinyin4j. Each char in the range U+4E00 to
 * U+9FA5 is replaced by its first reading in the configured format. Every other char is copied
 * through unchanged.
 */
package com.galtaren.bussiness.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音: lowercase, no tones, ü written as v; other characters stay as they are.
 * "张三abc" -> "zhangsanabc"
 */
public class PingYinHelper {

    public static String getPingYin(String inputString) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        StringBuilder output = new StringBuilder();
        // Null gives "". Other input is trimmed first, so leading and trailing spaces never reach
        // the output.
        if (inputString == null) {
            return "";
        }
        for (char c : inputString.trim().toCharArray()) {
            String[] pinyin = null;
            if (c >= '\u4E00' && c <= '\u9FA5') {
                try {
                    pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
            }
            if (pinyin != null && pinyin.length > 0) {
                // Only the first reading of a character with several readings is used. A character
                // with no reading, or one hit by a format exception, stays in the output as
                // itself.
                output.append(pinyin[0]);
            } else {
                output.append(c);
            }
        }
        return output.toString();
    }
}
