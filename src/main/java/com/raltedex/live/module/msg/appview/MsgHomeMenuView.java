package com.raltedex.live.module.msg.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.raltedex.live.module.msg.adapter.MsgHomeMenuAdapter;
import com.raltedex.live.module.msg.model.ClassifyBean;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

/**
 * 消息首页顶部的分类菜单：点赞、粉丝、评论
 */
public class MsgHomeMenuView extends FRecyclerView
{
    private final MsgHomeMenuAdapter mAdapter = new MsgHomeMenuAdapter();
    private OnClickMenuCallback mCallback;

    public MsgHomeMenuView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(mAdapter);
        mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<ClassifyBean>()
        {
            @Override
            public void onItemClick(ClassifyBean item, View view)
            {
                if (mCallback != null)
                    mCallback.onClick(item);
            }
        });
    }

    public void setCallback(OnClickMenuCallback callback)
    {
        mCallback = callback;
    }

    public void setData(List<ClassifyBean> list)
    {
        mAdapter.getDataHolder().setData(list);
        setVisibility(list == null || list.isEmpty() ? GONE : VISIBLE);
    }

    public interface OnClickMenuCallback
    {
        void onClick(ClassifyBean itemBean);
    }
}
