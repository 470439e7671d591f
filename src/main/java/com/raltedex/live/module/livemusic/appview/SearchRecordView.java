package com.raltedex.live.module.livemusic.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.module.livemusic.databinding.LmusicItemSearchRecordBinding;
import com.raltedex.live.module.livemusic.databinding.LmusicViewSearchRecordBinding;
import com.raltedex.live.module.livemusic.model.SearchRecordModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.libcore.view.FControlView;

import java.util.List;

/**
 * 搜索歌曲的历史记录，点一条记录用它的关键字搜索
 */
public class SearchRecordView extends FControlView
{
    private final LmusicViewSearchRecordBinding mBinding;
    private Callback mCallback;

    private final FSimpleRecyclerAdapter<SearchRecordModel> mAdapter = new FSimpleRecyclerAdapter<SearchRecordModel>()
    {
        @Override
        public int getLayoutId(ViewGroup parent, int viewType)
        {
            return R.layout.lmusic_item_search_record;
        }

        @Override
        public void onBindData(FRecyclerViewHolder<SearchRecordModel> holder, int position, final SearchRecordModel model)
        {
            final LmusicItemSearchRecordBinding binding = LmusicItemSearchRecordBinding.bind(holder.itemView);
            binding.tvKeyword.setText(model.getKeyword());
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (mCallback != null)
                    {
                        mCallback.onClickItem(model);
                    }
                }
            });
        }
    };

    public SearchRecordView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.lmusic_view_search_record);
        mBinding = LmusicViewSearchRecordBinding.bind(getContentView());
        mBinding.rvContent.setAdapter(mAdapter);
    }

    public interface Callback
    {
        void onClickItem(SearchRecordModel model);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void setData(List<SearchRecordModel> list)
    {
        mAdapter.getDataHolder().setData(list);
    }
}
