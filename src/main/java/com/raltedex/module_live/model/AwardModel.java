/*
 * Lucky-gift win data: a win type, a multiplier and a fixed table of digit images. getWinningRes
 * maps one decimal digit to its drawable.
 */
package com.raltedex.module_live.model;

import com.raltedex.live.R;

/**
 * 幸运礼物中奖信息
 */
public class AwardModel
{
    /**
     * 1-小奖，其他-大奖
     */
    private int winning_type;
    /**
     * 中奖倍数
     */
    private int winning_num;

    public int getWinning_type()
    {
        return winning_type;
    }

    public void setWinning_type(int winning_type)
    {
        this.winning_type = winning_type;
    }

    public int getWinning_num()
    {
        return winning_num;
    }

    public void setWinning_num(int winning_num)
    {
        this.winning_num = winning_num;
    }

    /**
     * The index equals the digit, so entry n is ic_gift_lucky_num_n.
     */
    private static final int[] WINNING_RES = {
            R.drawable.ic_gift_lucky_num_0, R.drawable.ic_gift_lucky_num_1, R.drawable.ic_gift_lucky_num_2,
            R.drawable.ic_gift_lucky_num_3, R.drawable.ic_gift_lucky_num_4, R.drawable.ic_gift_lucky_num_5,
            R.drawable.ic_gift_lucky_num_6, R.drawable.ic_gift_lucky_num_7, R.drawable.ic_gift_lucky_num_8,
            R.drawable.ic_gift_lucky_num_9};

    /**
     * 中奖倍数某一位数字的图片
     *
     * @param number 0-9
     */
    public int getWinningRes(int number)
    {
        // getWinningRes(7) returns ic_gift_lucky_num_7. Any number outside 0-9 throws
        // ArrayIndexOutOfBoundsException.
        return WINNING_RES[number];
    }
}
