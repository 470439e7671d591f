// Stand-in for FPagerAdapter of the unserved com.sd.lib adapter library: written from the app's calls.
package com.sd.lib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.sd.lib.adapter.callback.ItemCallbackHolder;
import com.sd.lib.adapter.data.DataHolder;

/**
 * Stand-in for the adapter library's FPagerAdapter: a PagerAdapter over a DataHolder; each page is
 * the view getView returns.
 */
public abstract class FPagerAdapter<T> extends PagerAdapter
{
    private Context mContext;
    private final DataHolder<T> mDataHolder = new DataHolder<>();
    private final ItemCallbackHolder<T> mCallbackHolder = new ItemCallbackHolder<>(mDataHolder);

    public FPagerAdapter()
    {
        this(null);
    }

    public FPagerAdapter(Context context)
    {
        mContext = context;
        mDataHolder.addChangeObserver(new Runnable()
        {
            @Override
            public void run()
            {
                notifyDataSetChanged();
            }
        });
    }

    public Context getContext()
    {
        return mContext;
    }

    public DataHolder<T> getDataHolder()
    {
        return mDataHolder;
    }

    public ItemCallbackHolder<T> getCallbackHolder()
    {
        return mCallbackHolder;
    }

    @Override
    public int getCount()
    {
        return mDataHolder.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
    {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object)
    {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position)
    {
        if (mContext == null)
            mContext = container.getContext();

        final View view = getView(container, position);
        if (view.getParent() instanceof ViewGroup)
            ((ViewGroup) view.getParent()).removeView(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
    {
        container.removeView((View) object);
    }

    public abstract View getView(ViewGroup container, int position);
}
