/*
 * Shows a banner carousel in a ViewPager 120 dp tall, filled from a list of banner models. A
 * self-rescheduling runnable moves to the next page every INTERVAL milliseconds while the view is
 * attached to a window. setData replaces the list, rebuilds every page, and hides the whole view
 * when the list is empty. A tap on a banner passes its position and model to the click callback,
 * if one is set.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.raltedex.live.R;
import com.raltedex.live.model.LiveBannerModel;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.utils.context.FResUtil;
import com.sd.libcore.view.FAppView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表头部的广告轮播，每4秒翻一页，点击交给回调
 */
public class LiveTabHeaderBannerView extends FAppView
{
    /**
     * This is the delay between automatic page turns, in milliseconds.
     */
    private static final long INTERVAL = 4000;

    private final ViewPager mViewPager;
    private final List<LiveBannerModel> mList = new ArrayList<>();
    private ItemClickCallback<LiveBannerModel> mCallback;

    private final Runnable mLoopRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // With zero or one banner there is nothing to move to, but the runnable still
            // reschedules itself. For example, with 3 banners and the current page at 2, (2+1)%3
            // gives 0 and the carousel wraps to the first page.
            if (mList.size() > 1)
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mList.size());
            postDelayed(this, INTERVAL);
        }
    };

    private final PagerAdapter mAdapter = new PagerAdapter()
    {
        @Override
        public int getCount()
        {
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
        {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position)
        {
            final View view = LayoutInflater.from(getContext()).inflate(R.layout.item_live_tab_hot_banner_pager, container, false);
            final ImageView iv_image = view.findViewById(R.id.iv_image);
            final LiveBannerModel model = mList.get(position);
            GlideUtil.load(model.getImage()).into(iv_image);
            // The position and model are captured when the page is created. This is fine because
            // getItemPosition forces pages to be rebuilt after a data change.
            view.setOnClickListener(v ->
            {
                if (mCallback != null)
                    mCallback.onItemClick(position, model, v);
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
        {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object)
        {
            // POSITION_NONE makes the ViewPager drop and recreate every page on
            // notifyDataSetChanged, so old pages never show stale banners.
            return POSITION_NONE;
        }
    };

    public LiveTabHeaderBannerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setAdapter(mAdapter);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, FResUtil.dp2px(120)));
    }

    public void setBannerItemClickCallback(ItemClickCallback<LiveBannerModel> callback)
    {
        mCallback = callback;
    }

    public void setData(List<LiveBannerModel> list)
    {
        mList.clear();
        if (list != null)
            mList.addAll(list);
        mAdapter.notifyDataSetChanged();
        // When the list is empty, the view becomes GONE so it takes no space. Passing null counts
        // as empty because the list was cleared first.
        setVisibility(mList.isEmpty() ? GONE : VISIBLE);
    }

    public void bindDataBanner(List<LiveBannerModel> list)
    {
        setData(list);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // The loop starts only once the view is attached. The matching removeCallbacks on detach
        // stops the runnable from re-posting itself forever.
        postDelayed(mLoopRunnable, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        removeCallbacks(mLoopRunnable);
    }
}
