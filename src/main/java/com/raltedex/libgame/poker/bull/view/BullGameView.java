/*
 * Poker panel for the bull game: the base poker panel deals and reveals the groups, and this class
 * supplies only the title and five cards per group.
 */
package com.raltedex.libgame.poker.bull.view;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.libgame.poker.view.PokerGameView;

/**
 * 斗牛：每组5张牌
 */
public class BullGameView extends PokerGameView
{
    public BullGameView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected String getGameName()
    {
        return "斗牛";
    }

    @Override
    protected int getCardCount()
    {
        return 5;
    }
}
