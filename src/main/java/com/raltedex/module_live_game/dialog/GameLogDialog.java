/*
 * Shows a poker game's win history in a list. Each row is one round, given as the winning group
 * number, and the row lights the matching one of three check icons. The caller passes the list to
 * setData with the newest round first. The first row also shows a "new" marker.
 */
package com.raltedex.module_live_game.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raltedex.live.R;
import com.raltedex.live.databinding.DialogGameLogBinding;
import com.sd.lib.adapter.FSimpleAdapter;
import com.sd.lib.dialoger.impl.FDialoger;

import java.util.List;

/**
 * 扑克游戏(炸金花、斗牛)的开奖记录，每行标出三组里获胜的一组，第一行是最新一局
 */
public class GameLogDialog extends FDialoger
{
    private final DialogGameLogBinding mBinding;
    private int mGameId;

    /**
     * Every position uses the same row layout. convertView may be a reused row, so each bind must
     * set all three icons, not only the winner's.
     */
    private final FSimpleAdapter<Integer> mAdapter = new FSimpleAdapter<Integer>()
    {
        @Override
        public int getLayoutId(int position, View convertView, ViewGroup parent)
        {
            return R.layout.item_game_log;
        }

        @Override
        public void onBindData(int position, View convertView, ViewGroup parent, Integer model)
        {
            final ImageView ivNew = get(R.id.iv_game_log_new, convertView);
            // INVISIBLE rather than GONE keeps the marker's space in older rows.
            ivNew.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
            final int[] ids = {R.id.iv_result_0, R.id.iv_result_1, R.id.iv_result_2};
            for (int i = 0; i < ids.length; i++)
            {
                final ImageView ivResult = get(ids[i], convertView);
                // The group number starts at 1. A model of 2 highlights iv_result_1 and leaves the
                // other two plain. A value outside 1 to 3 leaves all three plain.
                ivResult.setImageResource(model == i + 1 ? R.drawable.com_ic_check_hl : R.drawable.com_ic_check_nor);
            }
        }
    };

    public GameLogDialog(Activity activity)
    {
        super(activity);
        setContentView(R.layout.dialog_game_log);
        mBinding = DialogGameLogBinding.bind(getContentView());
        setCanceledOnTouchOutside(true);
        setGravity(Gravity.CENTER);
        // Rows appear only after setData fills the adapter's data holder.
        mBinding.lvLog.setAdapter(mAdapter);
    }

    /**
     * 1炸金花，2斗牛
     */
    public void setGameId(int gameId)
    {
        mGameId = gameId;
    }

    public void setData(List<Integer> list)
    {
        // Replaces the shown rows with this list.
        mAdapter.getDataHolder().setData(list);
    }
}
