/*
 * Fills the expression grid on the moments input page, drawing each expression from its drawable
 * resource id. A tap on a cell forwards that expression model to the adapter's item click
 * callbacks. The adapter is built with an Activity that is passed to the base adapter.
 */
package com.raltedex.live.module.moments.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raltedex.live.module.moments.R;
import com.raltedex.live.module.moments.model.MomentsExpressionModel;
import com.sd.lib.adapter.FSimpleAdapter;

/**
 * 动态-输入页表情列表的Adapter
 */
public class MomentsInputExpressionAdapter extends FSimpleAdapter<MomentsExpressionModel>
{
    public MomentsInputExpressionAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public int getLayoutId(int position, View convertView, ViewGroup parent)
    {
        return R.layout.moments_view_input_expression_item;
    }

    @Override
    public void onBindData(int position, View convertView, ViewGroup parent, final MomentsExpressionModel model)
    {
        final ImageView iv_image = (ImageView) get(R.id.iv_image, convertView);

        // The image comes straight from a resource id, so no asynchronous loading is involved and
        // the cell is filled synchronously during bind.
        iv_image.setImageResource(model.getResId());

        // The listener is on the whole convertView, so a tap anywhere in the cell counts, not only
        // on the image.
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getCallbackHolder().notifyItemClickCallback(model, v);
            }
        });
    }
}
