// Stand-in for FMathUtil of the unserved com.sd.lib utils library: written from the app's calls.
package com.sd.lib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确计算工具类
 */
public class FMathUtil
{
    private FMathUtil()
    {
    }

    /**
     * 相除，保留scale位小数，四舍五入
     */
    public static double divide(double a, double b, int scale)
    {
        return divide(a, b, scale, RoundingMode.HALF_UP);
    }

    public static double divide(double a, double b, int scale, RoundingMode mode)
    {
        if (b == 0)
            return 0;
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, mode).doubleValue();
    }

    public static double multiply(double a, double b)
    {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double subtract(double a, double b)
    {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    /**
     * 保留scale位小数
     */
    public static double scale(double value, int scale, RoundingMode mode)
    {
        return BigDecimal.valueOf(value).setScale(scale, mode).doubleValue();
    }

    public static double scaleHalfUp(double value, int scale)
    {
        return scale(value, scale, RoundingMode.HALF_UP);
    }
}
