/*
 * Picker for the goods recommended in a short video, opened for a result with REQUEST_CODE. The
 * adapter has two click targets. The recommend action returns the goods id, name and is_podcast
 * flag in the result intent and closes the picker. A plain item click opens the goods web page and
 * keeps the picker open.
 */
package com.raltedex.module_shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.module_shop.adapter.store.RecommendViewAdapter;
import com.raltedex.module_shop.model.SellItemModel;
import com.sd.lib.adapter.callback.ItemClickCallback;

/**
 * 发布短视频时选择推荐的商品(自己橱窗里出售中的商品)，选中后返回商品id、名称和是否平台商品
 */
public class SelectVideoRecommendGoodsActivity extends SelectRecommendGoodsActivity
{
    public static final int REQUEST_CODE = 1;

    private RecommendViewAdapter mAdapter;

    public static void start(Activity activity)
    {
        activity.startActivityForResult(new Intent(activity, SelectVideoRecommendGoodsActivity.class), REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding.viewTitle.getItemMiddle().textTop().setText("推荐商品");

        mAdapter = new RecommendViewAdapter(this);
        mAdapter.setRecommendItemModelItemClickCallback(new ItemClickCallback<SellItemModel>()
        {
            @Override
            public void onItemClick(int position, SellItemModel item, View view)
            {
                final Intent data = new Intent();
                // The caller reads these three extras by these keys when the result is RESULT_OK.
                data.putExtra("recommend_good_id", item.getId());
                data.putExtra("recommend_good_name", item.getName());
                data.putExtra("recommend_is_podcast", item.getIs_podcast());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        mAdapter.setItemClickCallback(new ItemClickCallback<SellItemModel>()
        {
            @Override
            public void onItemClick(int position, SellItemModel item, View view)
            {
                LiveWebViewActivity.startNotTitle(SelectVideoRecommendGoodsActivity.this, item.getUrl());
            }
        });
        // Starts paging only after both callbacks are set.
        initGoodsList(mAdapter);
    }
}
