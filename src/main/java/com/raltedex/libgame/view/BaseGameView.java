/*
 * Builds in code the panel shared by the betting games: a top bar (title, clock, log, auto-start,
 * close), a result area that subclasses fill, a row of betting boards, and a bottom bar with bet
 * amount options, the user's balance and recharge. State lives in the outer view, and owners
 * change it through the inner Manager, which subclasses extend with their result display. A round
 * runs as start(time), then board clicks that pass the betting checks and reach onClickBetView,
 * then local or server bet updates, then showWin when results arrive. Timer end and bar clicks go
 * to the GameViewCallback a subclass registers.
 */
package com.raltedex.libgame.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sd.lib.utils.extend.FCountDownTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * 投注游戏面板的公共部分：倒计时、投注区域、投注金额选项、余额和操作按钮。
 * 界面在代码里搭建，子类在结果区放各自的开奖内容
 */
public abstract class BaseGameView extends FrameLayout
{
    /**
     * Subclasses add their result views to this area after the base constructor returns.
     */
    protected final LinearLayout mResultLayout;
    private final TextView mTvClock;
    private final TextView mTvAutoStart;
    private final TextView mTvClose;
    private final LinearLayout mBoardLayout;
    private final LinearLayout mCoinsLayout;
    private final LinearLayout mBottomLayout;
    private final TextView mTvUserCoins;

    private final List<BoardView> mListBoard = new ArrayList<>();
    private final List<TextView> mListCoinsOption = new ArrayList<>();
    /**
     * Replaced rather than cleared by setBetCoinsOptionData; while it is empty, board clicks are
     * ignored.
     */
    private List<Integer> mCoinsOption = new ArrayList<>();
    /**
     * Index into mCoinsOption; it is reset to 0 whenever the options are replaced, so it stays in
     * range.
     */
    private int mSelectedCoinsIndex;
    /**
     * Per-board running total of the user's own bets, kept the same length as mListBoard.
     */
    private final List<Long> mUserBet = new ArrayList<>();

    /**
     * A board click is handled only when mIsCreater is false, mCanBet is true, mIsBetting is true
     * and at least one amount option exists.
     */
    private boolean mIsCreater;
    private boolean mCanBet = true;
    /**
     * True from start() until the timer finishes or showWin runs.
     */
    private boolean mIsBetting;
    private FCountDownTimer mTimer;
    private GameViewCallback mGameViewCallback;

    /**
     * getGameName and createBoardView are called from this constructor before any subclass fields
     * are assigned, so overrides must not depend on them. The panel starts with three boards, and
     * auto-start and close stay hidden until the Manager shows them.
     */
    public BaseGameView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setBackgroundColor(0xCC000000);

        final LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        final LinearLayout topLayout = new LinearLayout(context);
        topLayout.setGravity(Gravity.CENTER_VERTICAL);
        mTvClock = newText(context, "");
        final TextView tvTitle = newText(context, getGameName());
        final TextView tvLog = newText(context, "记录");
        mTvAutoStart = newText(context, "手动");
        mTvClose = newText(context, "关闭");
        topLayout.addView(tvTitle);
        topLayout.addView(mTvClock);
        topLayout.addView(tvLog);
        topLayout.addView(mTvAutoStart);
        topLayout.addView(mTvClose);
        root.addView(topLayout);

        mResultLayout = new LinearLayout(context);
        mResultLayout.setGravity(Gravity.CENTER);
        root.addView(mResultLayout);

        mBoardLayout = new LinearLayout(context);
        root.addView(mBoardLayout);

        mBottomLayout = new LinearLayout(context);
        mBottomLayout.setGravity(Gravity.CENTER_VERTICAL);
        mCoinsLayout = new LinearLayout(context);
        mTvUserCoins = newText(context, "0");
        final TextView tvRecharge = newText(context, "充值");
        mBottomLayout.addView(mCoinsLayout);
        mBottomLayout.addView(mTvUserCoins);
        mBottomLayout.addView(tvRecharge);
        root.addView(mBottomLayout);

        tvLog.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onClickGameLog();
            }
        });
        mTvAutoStart.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onClickChangeAutoStartMode();
            }
        });
        mTvClose.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onClickGameClose(v);
            }
        });
        tvRecharge.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onClickRecharge();
            }
        });

        mTvAutoStart.setVisibility(GONE);
        mTvClose.setVisibility(GONE);
        setBoardCount(3);
    }

    private static TextView newText(Context context, String text)
    {
        final TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setPadding(12, 8, 12, 8);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        return textView;
    }

    protected abstract String getGameName();

    /**
     * 创建第index个投注区域
     */
    protected BoardView createBoardView(Context context, int index)
    {
        return new BoardView(context, null);
    }

    protected abstract void onClickBetView(BoardView boardView, int index, long betValue);

    /**
     * 子类设置回调时调用，倒计时结束和各按钮的点击交给它
     */
    protected void setGameViewCallback(GameViewCallback callback)
    {
        mGameViewCallback = callback;
    }

    protected void onClockFinish()
    {
        if (mGameViewCallback != null)
        {
            mGameViewCallback.onClockFinish();
        }
    }

    protected void onClickRecharge()
    {
        if (mGameViewCallback != null)
        {
            mGameViewCallback.onClickRecharge();
        }
    }

    protected void onClickGameLog()
    {
        if (mGameViewCallback != null)
        {
            mGameViewCallback.onClickGameLog();
        }
    }

    protected void onClickGameClose(View view)
    {
        if (mGameViewCallback != null)
        {
            mGameViewCallback.onClickGameClose(view);
        }
    }

    protected void onClickChangeAutoStartMode()
    {
        if (mGameViewCallback != null)
        {
            mGameViewCallback.onClickChangeAutoStartMode();
        }
    }

    /**
     * 开奖结果区下方第几个(从0开始)区域
     */
    protected final BoardView getBoardView(int index)
    {
        // Returns null for an index outside the current boards instead of throwing.
        return index >= 0 && index < mListBoard.size() ? mListBoard.get(index) : null;
    }

    /**
     * Does nothing when the count matches, so the boards and their bets survive; otherwise every
     * board is rebuilt and every user bet total starts again at 0.
     */
    private void setBoardCount(int count)
    {
        if (count == mListBoard.size())
        {
            return;
        }
        mBoardLayout.removeAllViews();
        mListBoard.clear();
        mUserBet.clear();
        for (int i = 0; i < count; i++)
        {
            // Copies the loop index so each click listener reports its own board.
            final int index = i;
            final BoardView boardView = createBoardView(getContext(), i);
            boardView.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Drops the click for the creator, when betting is disabled, outside a betting
                    // round, or before any amount options exist.
                    if (mIsCreater || !mCanBet || !mIsBetting || mCoinsOption.isEmpty())
                    {
                        return;
                    }
                    // Passes the selected amount; e.g. options [10, 100] with the second one
                    // chosen send 100.
                    onClickBetView(boardView, index, mCoinsOption.get(mSelectedCoinsIndex));
                }
            });
            mBoardLayout.addView(boardView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            mListBoard.add(boardView);
            mUserBet.add(0L);
        }
    }

    /**
     * 面板的数据和状态
     */
    public class Manager
    {
        /**
         * Also shows the close button; board clicks are rejected separately through mIsCreater in
         * the click check.
         */
        public void setCreater(boolean creater)
        {
            mIsCreater = creater;
            mTvClose.setVisibility(creater ? VISIBLE : GONE);
            // 主播不投注
            mBottomLayout.setVisibility(creater ? GONE : VISIBLE);
        }

        /**
         * 各区域的赔率，数量决定区域个数
         */
        public void setBetMultipleData(List<Integer> listMultiple)
        {
            // Null or empty keeps the current boards. Example: [2, 5, 2] with three boards keeps
            // them and labels them x2, x5, x2; four values rebuild four boards and clear the user
            // bets.
            if (listMultiple == null || listMultiple.isEmpty())
            {
                return;
            }
            setBoardCount(listMultiple.size());
            for (int i = 0; i < listMultiple.size(); i++)
            {
                mListBoard.get(i).setTextMultiple("x" + listMultiple.get(i));
            }
        }

        /**
         * 可选的单次投注金额
         */
        public void setBetCoinsOptionData(List<Integer> listOption)
        {
            // Null or empty keeps the previous options and selection.
            if (listOption == null || listOption.isEmpty())
            {
                return;
            }
            // Copied, so later changes to the caller's list do not change the amounts sent on
            // click.
            mCoinsOption = new ArrayList<>(listOption);
            mSelectedCoinsIndex = 0;
            mCoinsLayout.removeAllViews();
            mListCoinsOption.clear();
            for (int i = 0; i < listOption.size(); i++)
            {
                final int index = i;
                final TextView textView = newText(getContext(), String.valueOf(listOption.get(i)));
                textView.setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        mSelectedCoinsIndex = index;
                        // Only recolours; the new amount is read from mSelectedCoinsIndex on the
                        // next board click.
                        updateCoinsOption();
                    }
                });
                mCoinsLayout.addView(textView);
                mListCoinsOption.add(textView);
            }
            updateCoinsOption();
        }

        private void updateCoinsOption()
        {
            for (int i = 0; i < mListCoinsOption.size(); i++)
            {
                mListCoinsOption.get(i).setTextColor(i == mSelectedCoinsIndex ? Color.YELLOW : Color.WHITE);
            }
        }

        public void setUserCoins(long coins)
        {
            mTvUserCoins.setText(String.valueOf(coins));
        }

        public void setUserCoinsImageRes(int resId)
        {
            mTvUserCoins.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        }

        /**
         * 开始新一局的投注，time为投注剩余的毫秒数
         */
        public void start(long time)
        {
            // Opens betting, then every board loses its highlight and both bet labels show 0.
            mIsBetting = true;
            for (int i = 0; i < mListBoard.size(); i++)
            {
                mListBoard.get(i).setWin(false);
                mListBoard.get(i).setTextTotalBet("0");
                mListBoard.get(i).setTextUserBet("0");
                mUserBet.set(i, 0L);
            }
            // Subclass hook, e.g. to clear the last result; it runs before the new timer starts.
            onStart();
            // Any earlier timer is stopped first, so only one timer updates the clock.
            stopTimer();
            mTimer = new FCountDownTimer()
            {
                @Override
                protected void onTick(long millisUntilFinished)
                {
                    // Whole seconds, rounded down: 9500 ms left shows 9s.
                    mTvClock.setText((millisUntilFinished / 1000) + "s");
                }

                @Override
                protected void onFinish()
                {
                    mTvClock.setText("0s");
                    // Betting closes before the callback runs, so clicks during or after it are
                    // ignored.
                    mIsBetting = false;
                    onClockFinish();
                }
            };
            mTimer.start(time, 1000);
        }

        protected void onStart()
        {
        }

        public void setTotalBetData(List<Integer> listBet)
        {
            if (listBet == null)
            {
                return;
            }
            // Only the overlap of the list and the boards is used; extra values are ignored, and
            // boards without a value keep their labels.
            for (int i = 0; i < listBet.size() && i < mListBoard.size(); i++)
            {
                mListBoard.get(i).setTextTotalBet(String.valueOf(listBet.get(i)));
            }
        }

        public void setUserBetData(List<Integer> listBet)
        {
            if (listBet == null)
            {
                return;
            }
            for (int i = 0; i < listBet.size() && i < mListBoard.size(); i++)
            {
                // Replaces the local totals with the given values, overriding sums built by
                // onBetSuccess.
                mUserBet.set(i, (long) listBet.get(i));
                mListBoard.get(i).setTextUserBet(String.valueOf(listBet.get(i)));
            }
        }

        /**
         * 投注成功，先在本地累加，之后以服务端的数据为准
         */
        public void onBetSuccess(int index, long coins)
        {
            // An index outside the boards is ignored.
            if (index < 0 || index >= mListBoard.size())
            {
                return;
            }
            // Example: a board at 100 plus a 50 bet is set to and shows 150 until setUserBetData
            // brings the server value.
            final long total = mUserBet.get(index) + coins;
            mUserBet.set(index, total);
            mListBoard.get(index).setTextUserBet(String.valueOf(total));
        }

        public void setCanBet(boolean canBet)
        {
            mCanBet = canBet;
        }

        public void setHasAutoStartMode(boolean has)
        {
            mTvAutoStart.setVisibility(has ? VISIBLE : GONE);
        }

        public void setAutoStartMode(boolean autoStart)
        {
            mTvAutoStart.setText(autoStart ? "自动" : "手动");
        }

        /**
         * 开奖，停止投注并标出获胜区域(从1开始)
         */
        protected void showWin(int winPosition)
        {
            // Betting closes and the timer stops here, so the clock is cleared even if time
            // remained.
            mIsBetting = false;
            stopTimer();
            mTvClock.setText(null);
            for (int i = 0; i < mListBoard.size(); i++)
            {
                // winPosition is 1-based: 2 highlights board index 1; 0, or any value past the
                // board count, highlights none.
                mListBoard.get(i).setWin(i == winPosition - 1);
            }
        }

        /**
         * Only stops the timer; the panel's state is left as it is.
         */
        public void onDestroy()
        {
            stopTimer();
        }

        private void stopTimer()
        {
            if (mTimer != null)
            {
                // Set to null so a second stop call does nothing.
                mTimer.stop();
                mTimer = null;
            }
        }
    }

    /**
     * 一个投注区域：赔率、总投注、自己的投注
     */
    public static class BoardView extends LinearLayout
    {
        /**
         * Top to bottom: multiplier, all players' total bet, the user's own bet.
         */
        private final TextView mTvMultiple;
        private final TextView mTvTotalBet;
        private final TextView mTvUserBet;

        public BoardView(Context context, AttributeSet attrs)
        {
            super(context, attrs);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            mTvMultiple = newText(context, "");
            mTvTotalBet = newText(context, "0");
            mTvUserBet = newText(context, "0");
            addView(mTvMultiple);
            addView(mTvTotalBet);
            addView(mTvUserBet);
        }

        public void setTextMultiple(String text)
        {
            mTvMultiple.setText(text);
        }

        public void setTextTotalBet(String text)
        {
            mTvTotalBet.setText(text);
        }

        public void setTextUserBet(String text)
        {
            mTvUserBet.setText(text);
        }

        public void setWin(boolean win)
        {
            // A translucent gold background marks the winner; a losing board becomes transparent.
            setBackgroundColor(win ? 0x66FFD700 : Color.TRANSPARENT);
        }
    }

    /**
     * 两种游戏面板共有的回调
     */
    public interface GameViewCallback
    {
        /**
         * Called when a round's timer finishes, after betting has closed.
         */
        void onClockFinish();

        void onClickRecharge();

        void onClickGameLog();

        void onClickGameClose(View view);

        void onClickChangeAutoStartMode();
    }
}
