/*
 * Multi-select screen for the goods of a live stream, built on the shared paged goods list. Goods
 * already chosen arrive as a serialized list extra and seed two parallel lists, one of ids and one
 * of items. Each click toggles selection in the adapter and resyncs those lists. Each loaded page
 * marks chosen items again by id. Confirming posts a MerchantELiveGoods event with a copy of the
 * chosen items and closes the screen, returning no activity result.
 */
package com.raltedex.module_shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltedex.module_merchant.adapter.MerchantLiveGoodsAdapter;
import com.raltedex.module_merchant.event.MerchantELiveGoods;
import com.raltedex.module_shop.model.SellItemModel;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.eventbus.FEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建直播时选择直播商品(自己橱窗里出售中的商品，可多选)，确定后发出{@link MerchantELiveGoods}
 */
public class SelectLiveRecommendGoodsActivity extends SelectRecommendGoodsActivity
{
    public static final String EXTRA_GOODS = "extra_goods";

    private MerchantLiveGoodsAdapter mAdapter;
    /**
     * 已选的商品id
     */
    private final List<String> mListSelectedId = new ArrayList<>();
    /**
     * 已选的商品，与{@link #mListSelectedId}一一对应
     */
    private final List<SellItemModel> mListSelectedGoods = new ArrayList<>();

    /**
     * @param listGoods 已选的商品，可以为空
     */
    public static void start(Activity activity, List<SellItemModel> listGoods)
    {
        final Intent intent = new Intent(activity, SelectLiveRecommendGoodsActivity.class);
        if (listGoods != null)
        {
            // Copied into an ArrayList so the extra is Serializable whatever list type the caller
            // passed.
            intent.putExtra(EXTRA_GOODS, new ArrayList<>(listGoods));
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding.viewTitle.getItemMiddle().textTop().setText("直播商品");
        mBinding.viewTitle.getItemRight().textTop().setText("确定");
        mBinding.viewTitle.getItemRight().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Posts a copy, so the event is not tied to this screen's list. Goods chosen
                // earlier but on pages not loaded yet are still included.
                FEventBus.getDefault().post(new MerchantELiveGoods(new ArrayList<>(mListSelectedGoods)));
                finish();
            }
        });

        // Null when the screen was started without chosen goods.
        final List<SellItemModel> listGoods = (List<SellItemModel>) getIntent().getSerializableExtra(EXTRA_GOODS);
        if (listGoods != null)
        {
            for (SellItemModel item : listGoods)
            {
                mListSelectedId.add(item.getId());
                mListSelectedGoods.add(item);
            }
        }

        mAdapter = new MerchantLiveGoodsAdapter(this);
        mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<SellItemModel>()
        {
            @Override
            public void onItemClick(SellItemModel item, View view)
            {
                mAdapter.getSelectManager().performClick(item);
                // The item is removed from both lists and appended again only if it is still
                // selected, so the two lists keep matching indexes. Example: with ids [a, b],
                // clicking a so it ends selected gives [b, a]; ending unselected gives [b].
                final int index = mListSelectedId.indexOf(item.getId());
                if (index >= 0)
                {
                    mListSelectedId.remove(index);
                    mListSelectedGoods.remove(index);
                }
                if (mAdapter.getSelectManager().getSelectedItems().contains(item))
                {
                    mListSelectedId.add(item.getId());
                    mListSelectedGoods.add(item);
                }
            }
        });
        initGoodsList(mAdapter);
    }

    /**
     * 选中已选的商品
     */
    @Override
    protected void onGoodsLoaded(List<SellItemModel> list)
    {
        if (list == null)
        {
            return;
        }
        for (SellItemModel item : list)
        {
            // Matching is by id, since a page brings new item objects for goods chosen earlier.
            if (mListSelectedId.contains(item.getId()))
            {
                mAdapter.getSelectManager().setSelected(item, true);
            }
        }
    }
}
