// Stand-in for FStateLayout of the unserved com.sd.lib statelayout library: written from the app's calls.
package com.sd.lib.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sd.lib.statelayout.empty.AdapterEmptyStrategy;
import com.sd.lib.statelayout.empty.EmptyStrategy;

/**
 * Stand-in for the state-layout library's FStateLayout: a frame around its content (the children
 * from the layout) with an empty view shown over it in the Empty state; an empty strategy (an
 * adapter) can switch the state as the data changes.
 */
public class FStateLayout extends FrameLayout
{
    private final FStateView mEmptyView;
    private ShowType mShowType = ShowType.Content;
    private EmptyStrategy mEmptyStrategy;

    public FStateLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mEmptyView = new FStateView(context, "暂无数据");
        mEmptyView.setVisibility(View.GONE);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        addEmptyView();
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        addEmptyView();
    }

    private void addEmptyView()
    {
        if (mEmptyView.getParent() == null)
            addView(mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        else
            mEmptyView.bringToFront();
    }

    public FStateView getEmptyView()
    {
        return mEmptyView;
    }

    public ShowType getShowType()
    {
        return mShowType;
    }

    public void setShowType(ShowType showType)
    {
        if (showType == null)
            return;
        mShowType = showType;
        addEmptyView();
        mEmptyView.setVisibility(showType == ShowType.Empty ? View.VISIBLE : View.GONE);
    }

    public void setEmptyStrategy(EmptyStrategy strategy)
    {
        if (mEmptyStrategy != null)
            mEmptyStrategy.setChangeCallback(null);
        mEmptyStrategy = strategy;
        if (strategy != null)
        {
            strategy.setChangeCallback(mUpdateRunnable);
            mUpdateRunnable.run();
        }
    }

    protected EmptyStrategy getEmptyStrategy()
    {
        return mEmptyStrategy;
    }

    public void setAdapter(Adapter adapter)
    {
        setEmptyStrategy(adapter == null ? null : new AdapterEmptyStrategy(adapter));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter)
    {
        setEmptyStrategy(adapter == null ? null : new AdapterEmptyStrategy(adapter));
    }

    private final Runnable mUpdateRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            if (mEmptyStrategy != null)
                setShowType(mEmptyStrategy.isEmpty() ? ShowType.Empty : ShowType.Content);
        }
    };

    public enum ShowType
    {
        Content,
        Empty
    }
}
