/*
 * Poker panel for the gold flower game: this class supplies only the title and a count of three
 * cards per group, used when dealing card backs.
 */
package com.raltedex.libgame.poker.goldflower.view;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.libgame.poker.view.PokerGameView;

/**
 * 炸金花：每组3张牌
 */
public class GoldFlowerGameView extends PokerGameView
{
    public GoldFlowerGameView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected String getGameName()
    {
        return "炸金花";
    }

    @Override
    protected int getCardCount()
    {
        return 3;
    }
}
