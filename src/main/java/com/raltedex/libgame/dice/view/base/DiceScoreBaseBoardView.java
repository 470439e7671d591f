/*
 * Board type used for every dice betting area; it behaves exactly like the base board.
 */
package com.raltedex.libgame.dice.view.base;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.libgame.view.BaseGameView;

/**
 * 骰子游戏的投注区域(大、豹子、小)
 */
public class DiceScoreBaseBoardView extends BaseGameView.BoardView
{
    public DiceScoreBaseBoardView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
