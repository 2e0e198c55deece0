/*
 * Does decimal arithmetic on doubles and numeric strings by converting them to BigDecimal,
 * computing, and converting the result back to double. roundStr gives a two-decimal string. No
 * state is kept.
 */
package com.dd2007.app.shengyijing.utils;

import java.math.BigDecimal;

/**
 * 金额计算，全部经 BigDecimal 避免 double 精度误差
 */
public class Arith {

    /**
     * 两个数字字符串相加
     */
    public static double addStr(String v1, String v2) {
        // Both strings must be decimal numbers; text such as "abc" throws NumberFormatException.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).doubleValue();
    }

    public static double sub(double v1, double v2) {
        // Double.toString yields the short decimal text, so 0.1 enters as exactly 0.1 instead of
        // its binary expansion.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    // 保留两位小数四舍五入
    public static String roundStr(double v) {
        BigDecimal bigDecimal = new BigDecimal(Double.toString(v));
        // At scale 2 with HALF_UP, 2.345 gives "2.35" and 1.0 gives "1.00"; toPlainString avoids
        // exponent notation.
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
