/*
 * Binds each row of the dice result history: a "latest" label shown only for the newest round, and
 * three check icons. The icon whose 1-based position equals the model's result is highlighted.
 */
package com.raltedex.module_live_game.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raltedex.live.R;
import com.raltedex.module_live_game.model.GameDiceResultHistoryModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * 骰子游戏的开奖记录，每行标出三个区域里获胜的一个，最新一局带"最新"
 */
public class GameDiceResultHistoryAdapter extends FSimpleRecyclerAdapter<GameDiceResultHistoryModel>
{
    public GameDiceResultHistoryAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.item_game_dice_result_history;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<GameDiceResultHistoryModel> holder, int position, GameDiceResultHistoryModel model)
    {
        // INVISIBLE keeps the label's space, unlike GONE, so older rows stay aligned with the
        // latest one.
        holder.findViewById(R.id.tv_latest).setVisibility(model.isNewResult() ? View.VISIBLE : View.INVISIBLE);
        final int[] ids = {R.id.iv_left, R.id.iv_middle, R.id.iv_right};
        // Every icon is set on each bind because recycled holders still show the previous row's
        // images.
        for (int i = 0; i < ids.length; i++)
        {
            final ImageView imageView = holder.findViewById(ids[i]);
            // Result is 1-based: a result of 2 highlights iv_middle (i = 1), and a result outside
            // 1..3 leaves all three icons unhighlighted.
            imageView.setImageResource(model.getResult() == i + 1 ? R.drawable.com_ic_check_hl : R.drawable.com_ic_check_nor);
        }
    }
}
