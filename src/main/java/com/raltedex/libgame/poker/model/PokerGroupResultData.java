/*
 * Result of one card group as read by PokerGameView: card numbers from 1 to 52 and a hand-type
 * label shown under them.
 */
package com.raltedex.libgame.poker.model;

import java.util.List;

/**
 * 一组扑克牌的开奖结果：cards为牌(1到52，按花色每13张一组)，card_type_text为牌型
 */
public class PokerGroupResultData
{
    private List<Integer> cards;
    private String card_type_text;

    public List<Integer> getCards()
    {
        return cards;
    }

    public String getCard_type_text()
    {
        return card_type_text;
    }
}
