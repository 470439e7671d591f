/*
 * Poker betting panel that puts three card-group texts side by side with equal width in the shared
 * result area. Through getManager() the owner calls startDealPoker to show card backs, then
 * setResultData and setWinPosition, then showResult(true), which writes each group's cards and
 * hand type and highlights the winning board. The subclass supplies the number of cards per group.
 * Bet clicks arrive from the base class and go to the callback with only the board index and the
 * amount.
 */
package com.raltedex.libgame.poker.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.libgame.poker.model.PokerGroupResultData;
import com.raltedex.libgame.view.BaseGameView;

import java.util.ArrayList;
import java.util.List;

/**
 * 扑克游戏面板：每个投注区域上方一组牌，发牌时显示牌背，开奖时翻开并显示牌型
 */
public abstract class PokerGameView extends BaseGameView
{
    /**
     * Indexed by (card - 1) / 13, so cards 1-13 use the first suit, 14-26 the second, and so on.
     */
    private static final String[] SUITS = {"♠", "♥", "♣", "♦"};
    private static final String[] POINTS = {"A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};

    private final List<TextView> mListGroup = new ArrayList<>();
    private final Manager mManager = new Manager();
    private PokerGameViewCallback mCallback;

    public PokerGameView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // Always three groups, however many boards setBetMultipleData creates.
        for (int i = 0; i < 3; i++)
        {
            final TextView textView = new TextView(context);
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            mResultLayout.addView(textView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            mListGroup.add(textView);
        }
    }

    /**
     * 每组牌的张数
     */
    protected abstract int getCardCount();

    public void setCallback(PokerGameViewCallback callback)
    {
        mCallback = callback;
        setGameViewCallback(callback);
    }

    public Manager getManager()
    {
        return mManager;
    }

    /**
     * 牌的文字，牌为1到52，按花色每13张一组
     */
    private static String getCardText(int card)
    {
        if (card < 1 || card > 52)
        {
            return "?";
        }
        // Example: card 14 gives SUITS[1] + POINTS[0] = ♥A; card 52 gives SUITS[3] + POINTS[12] =
        // ♦K.
        return SUITS[(card - 1) / 13] + POINTS[(card - 1) % 13];
    }

    @Override
    protected void onClickBetView(BoardView boardView, int index, long betValue)
    {
        if (mCallback != null)
        {
            mCallback.onClickBetView(index, betValue);
        }
    }

    public class Manager extends BaseGameView.Manager
    {
        private List<PokerGroupResultData> mListResult;
        private int mWinPosition;

        public void setResultData(List<PokerGroupResultData> listResult)
        {
            mListResult = listResult;
        }

        /**
         * 获胜的组，从1开始
         */
        public void setWinPosition(int winPosition)
        {
            mWinPosition = winPosition;
        }

        /**
         * 发牌，每组显示牌背
         *
         * @param anim 是否逐组发牌
         */
        public void startDealPoker(boolean anim)
        {
            final StringBuilder sb = new StringBuilder();
            // One back symbol per card, e.g. five for a five-card game; every group shows the same
            // string.
            for (int i = 0; i < getCardCount(); i++)
            {
                sb.append("▒");
            }
            for (TextView textView : mListGroup)
            {
                textView.setText(sb);
            }
        }

        /**
         * 翻开或收起开奖结果
         */
        public void showResult(boolean show)
        {
            // A false flag or missing result data leaves the groups unchanged and the winner
            // unmarked.
            if (!show || mListResult == null)
            {
                return;
            }
            // Stops at the shorter list: with two results only the first two groups are rewritten
            // and the third keeps its card backs.
            for (int i = 0; i < mListGroup.size() && i < mListResult.size(); i++)
            {
                final PokerGroupResultData data = mListResult.get(i);
                final StringBuilder sb = new StringBuilder();
                if (data.getCards() != null)
                {
                    for (Integer card : data.getCards())
                    {
                        sb.append(getCardText(card)).append(" ");
                    }
                }
                if (data.getCard_type_text() != null)
                {
                    sb.append("\n").append(data.getCard_type_text());
                }
                mListGroup.get(i).setText(sb);
            }
            // Uses the win position set earlier; with the default 0 no board is highlighted.
            showWin(mWinPosition);
        }
    }

    public interface PokerGameViewCallback extends GameViewCallback
    {
        void onClickBetView(int index, long betValue);
    }
}
