package com.galtaren.bussiness.util;

import java.math.BigDecimal;

/**
 * Exact arithmetic on amount strings. Empty, null and "null" count as 0.
 */
public class MathUtils {

    public static BigDecimal add(String a, String b) {
        return toDecimal(a).add(toDecimal(b));
    }

    /**
     * a + b rounded half up to scale decimals: ("1.5", "2", 2) -> "3.50"
     */
    public static String strAdd(String a, String b, int scale) {
        return add(a, b).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * a * b rounded half up to scale decimals: ("12.5", "3", 2) -> "37.50"
     */
    public static String strMul2(String a, String b, int scale) {
        return toDecimal(a).multiply(toDecimal(b)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static BigDecimal toDecimal(String value) {
        if (value == null || value.trim().isEmpty() || "null".equalsIgnoreCase(value.trim())) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(value.trim());
    }
}
