/*
 * Maps a fan level and its label to display values: a font size chosen by label length, a
 * background drawable and a text colour, each chosen by level number. All three are static and
 * keep no state.
 */
package com.raltedex.module_fan.utils;

import android.text.TextUtils;

import com.raltedex.live.R;

/**
 * 粉丝工具
 */
public class FansUtil {

    /**
     * 获取当前等级的字符串的字体大小，3个字以上用的是7字体，空或1,2个字用的是9字号
     */
    public static int getTextLevelSize(String level_name){
        // A null or empty name counts as short: "" gives 9, "AB" gives 9, "ABC" gives 7.
        return !TextUtils.isEmpty(level_name) && level_name.length() > 2 ? 7 : 9;
    }

    /**
     * 获取当前等级背景资源
     */
    public static int getBgLevel(int level){
        // Levels 1 to 5 each pick their own drawable; any other value, such as 0, 6 or -1, falls
        // through to style 6.
        return level == 1 ? R.drawable.fan_bg_xun_zhang_1 :
                level == 2 ? R.drawable.fan_bg_xun_zhang_2 :
                        level == 3 ? R.drawable.fan_bg_xun_zhang_3 :
                                level == 4 ? R.drawable.fan_bg_xun_zhang_4 :
                                        level == 5 ? R.drawable.fan_bg_xun_zhang_5 :
                                                R.drawable.fan_bg_xun_zhang_6;
    }

    /**
     * 通过等级获取文字的颜色
     * @param level 等级
     */
    public static int getTextLevelColor(int level){
        // Uses the same fallback as getBgLevel, so a level outside 1 to 5 gets the colour of style
        // 6 and still matches its background.
        return level == 1 ? R.color.fan_color_level_text_1 :
                level == 2 ? R.color.fan_color_level_text_2 :
                        level == 3 ? R.color.fan_color_level_text_3 :
                                level == 4 ? R.color.fan_color_level_text_4 :
                                        level == 5 ? R.color.fan_color_level_text_5 :
                                                R.color.fan_color_level_text_6;
    }
}
