/*
 * Binds a list of banker candidates, showing each name and each coin amount with the given unit
 * appended, and highlights the rows that the attached select manager marks as selected. The select
 * manager is created with this adapter, so selection state is kept next to the adapter's data and
 * read again on every bind.
 */
package com.raltedex.module_live_game.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.module_live_game.model.GameBankerModel;
import com.sd.lib.adapter.FSimpleAdapter;
import com.sd.lib.adapter.selectable.FAdapterSelectManager;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.utils.context.FResUtil;

public class GameBankerApplyListAdapter extends FSimpleAdapter<GameBankerModel>
{
    private final SelectManager<GameBankerModel> mSelectManager = new FAdapterSelectManager<>(this);
    /**
     * A suffix appended directly to the coin count, with no space. For example, coin 500 with unit
     * "coins" shows "500coins".
     */
    private String mUnit;

    public GameBankerApplyListAdapter(String unit)
    {
        mUnit = unit;
    }

    public SelectManager<GameBankerModel> getSelectManager()
    {
        return mSelectManager;
    }

    @Override
    public void onBindData(int position, View convertView, ViewGroup parent, GameBankerModel model)
    {
        final TextView tv_banker_nickname = get(R.id.tv_banker_nickname, convertView);
        final TextView tv_coins = get(R.id.tv_coins, convertView);
        final ImageView iv_check = get(R.id.iv_check, convertView);

        tv_banker_nickname.setText(model.getBanker_name());
        tv_coins.setText(model.getCoin() + mUnit);

        // Both branches set the check state and both text colors, because a recycled row view
        // would otherwise keep the styling of the row it last showed.
        if (getSelectManager().isSelected(model))
        {
            iv_check.setSelected(true);
            tv_banker_nickname.setTextColor(FResUtil.getResources().getColor(R.color.res_main_color));
            tv_coins.setTextColor(FResUtil.getResources().getColor(R.color.res_main_color));
        }
        else
        {
            iv_check.setSelected(false);
            tv_banker_nickname.setTextColor(FResUtil.getResources().getColor(R.color.res_text_gray_m));
            tv_coins.setTextColor(FResUtil.getResources().getColor(R.color.res_text_gray_m));
        }
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent)
    {
        return R.layout.item_game_apply_banker_list;
    }
}
