/*
 * Static double helpers that run arithmetic and rounding through BigDecimal. add and mul build
 * each BigDecimal from the exact binary value of the double. The round methods start from
 * Double.toString instead, so they round the shortest decimal text of the value.
 */
package com.dd2007.app.ijiujiang.tools;

import java.math.BigDecimal;

public class Arith {
    public static double add(double v1,double v2){
        BigDecimal b1=new BigDecimal(Double.valueOf(v1));
        BigDecimal b2=new BigDecimal(Double.valueOf(v2));
        return b1.add(b2).doubleValue();
    }
    public static double mul(double v1,double v2){
        BigDecimal b1=new BigDecimal(Double.valueOf(v1));
        BigDecimal b2=new BigDecimal(Double.valueOf(v2));
        return b1.multiply(b2).doubleValue();
    }
    // 保留小数位四舍五入
    public static double round(double v,int scale){
        if (scale < 0){
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal bigDecimal = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        return bigDecimal.divide(one,scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    // 保留两位小数四舍五入(默认)
    public static double round(double v){
        BigDecimal bigDecimal = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        return bigDecimal.divide(one,2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    // 保留两位小数四舍五入(默认)
    public static String roundStr(double v){
        BigDecimal bigDecimal = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        // Trailing zeros are kept, so 2.5 gives "2.50".
        return bigDecimal.divide(one,2, BigDecimal.ROUND_HALF_UP)+"";
    }
}
