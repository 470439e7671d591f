/*
 * Static helpers for display values. They map a user's rank and sex code to drawable resource ids
 * and shorten large counts with the 万 (ten-thousand) unit. None of them hold state, so they can be
 * called from anywhere in any order.
 */
package com.raltedex.live.module.common.utils;

import com.raltedex.live.module.common.R;
import com.sd.lib.utils.FMathUtil;
import com.sd.lib.utils.context.FResUtil;

import java.math.RoundingMode;

public class CommonUtils
{
    /**
     * 获取资源ID
     *
     * @param rank 等级
     * @return
     */
    public static int getImageLevel(int rank)
    {
        // Rank 5, for example, looks up a drawable named rank_5.
        final String imageName = "rank_" + rank;

        int imageId = 0;
        try
        {
            // Falls back to the placeholder expression image only when the lookup throws.
            imageId = FResUtil.getIdentifierForDrawable(String.valueOf(imageName));
        } catch (Exception e)
        {
            imageId = R.drawable.com_nopic_expression;
        }

        return imageId;
    }

    /**
     * 获取性别图片
     *
     * @param sex 性别
     * @return
     */
    public static int getImageGender(int sex)
    {
        int image;
        switch (sex)
        {
            // Codes 0 (secret), 1 and any unknown value all map to the male icon; only 2 gives the
            // female icon.
            case 0:// 保密
                image = R.drawable.com_ic_sex_male;
                break;
            case 1:// 男
                image = R.drawable.com_ic_sex_male;
                break;
            case 2:// 女
                image = R.drawable.com_ic_sex_female;
                break;
            default:
                image = R.drawable.com_ic_sex_male;
                break;
        }
        return image;
    }

    /**
     * 获取圆形性别图片
     *
     * @param sex 性别
     * @return
     */
    public static int getImageGenderCircle(int sex)
    {
        int image;
        switch (sex)
        {
            // Same code mapping as getImageGender, but with the circular selected icons.
            case 0:// 保密
                image = R.drawable.com_ic_male_selected;
                break;
            case 1:// 男
                image = R.drawable.com_ic_male_selected;
                break;
            case 2:// 女
                image = R.drawable.com_ic_female_selected;
                break;
            default:
                image = R.drawable.com_ic_male_selected;
                break;
        }
        return image;
    }

    /**
     * 格式化数字
     *
     * @param num
     * @return
     */
    public static String formatNumber(long num)
    {
        // Values below 10000 are printed as-is, e.g. 9999 gives "9999".
        if (num >= 10000)
        {
            // Divides by 10000 keeping two decimals, rounded down: 123456 gives 12.34, returned as
            // "12.34万"; 10000 gives "1.0万".
            final double divide = FMathUtil.divide(num, 10000, 2, RoundingMode.DOWN);
            return divide + "万";
        }

        return String.valueOf(num);
    }

}
