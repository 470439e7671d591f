/*
 * Shows the dice round's result on top of the shared betting panel: a text line of dice values is
 * added to the result area, and every board is a DiceScoreBaseBoardView. The owner drives it
 * through getManager(): the base start(time) clears the dice through onStart, then setWinPosition
 * followed by showResult prints the values and highlights the winning board. Bet clicks pass the
 * base class's round checks and arrive in onClickBetView here, which forwards them to the typed
 * callback.
 */
package com.raltedex.libgame.dice.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.raltedex.libgame.dice.view.base.DiceScoreBaseBoardView;
import com.raltedex.libgame.view.BaseGameView;

import java.util.List;

/**
 * 骰子游戏面板：开奖时显示三个骰子的点数，并标出获胜区域
 */
public class DiceGameView extends BaseGameView
{
    private final TextView mTvDices;
    private final Manager mManager = new Manager();
    private DiceGameViewCallback mCallback;

    public DiceGameView(Context context)
    {
        super(context, null);
        mTvDices = new TextView(context);
        mTvDices.setTextColor(Color.WHITE);
        mResultLayout.addView(mTvDices);
    }

    /**
     * Stores the callback twice: typed here for bet clicks, and in the base for timer end and
     * button clicks; until this is called bet clicks are dropped.
     */
    public void setCallback(DiceGameViewCallback callback)
    {
        mCallback = callback;
        setGameViewCallback(callback);
    }

    public Manager getManager()
    {
        return mManager;
    }

    @Override
    protected String getGameName()
    {
        return "骰子";
    }

    @Override
    protected BoardView createBoardView(Context context, int index)
    {
        return new DiceScoreBaseBoardView(context, null);
    }

    @Override
    protected void onClickBetView(BoardView boardView, int index, long betValue)
    {
        if (mCallback != null)
        {
            // The cast holds because createBoardView is the only source of boards and it returns
            // this type.
            mCallback.onClickBetView((DiceScoreBaseBoardView) boardView, index, betValue);
        }
    }

    public class Manager extends BaseGameView.Manager
    {
        private int mWinPosition;

        /**
         * 获胜区域，从1开始
         */
        public void setWinPosition(int winPosition)
        {
            mWinPosition = winPosition;
        }

        /**
         * 显示骰子点数
         */
        public void showResult(List<Integer> listResult)
        {
            // Example: values [3, 5, 6] are shown as [3][5][6]; the win position must be set
            // before this call.
            final StringBuilder sb = new StringBuilder();
            for (Integer item : listResult)
            {
                sb.append("[").append(item).append("]");
            }
            mTvDices.setText(sb);
            showWin(mWinPosition);
        }

        @Override
        protected void onStart()
        {
            mTvDices.setText(null);
        }
    }

    public interface DiceGameViewCallback extends GameViewCallback
    {
        void onClickBetView(DiceScoreBaseBoardView betView, int index, long betValue);
    }
}
