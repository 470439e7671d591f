/*
 * Immutable record of one dice round, set once through the constructor. It says whether this is
 * the newest round and which area won.
 */
package com.raltedex.module_live_game.model;

/**
 * 骰子游戏一局的开奖结果(获胜区域)
 */
public class GameDiceResultHistoryModel
{
    private final boolean mNewResult;
    private final int mResult;

    public GameDiceResultHistoryModel(boolean newResult, int result)
    {
        mNewResult = newResult;
        mResult = result;
    }

    /**
     * 是否最新一局
     */
    public boolean isNewResult()
    {
        return mNewResult;
    }

    /**
     * 获胜区域，1到3
     */
    public int getResult()
    {
        return mResult;
    }
}
