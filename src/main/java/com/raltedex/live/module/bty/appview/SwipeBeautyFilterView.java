/*
 * Turns horizontal swipes on a SwipeMenu into filter switching over a list of filter models.
 * mListModel holds the models, and mLoopList keeps the current index into it and hands out the
 * current, previous and next entries. While the menu scrolls, the position callback reports two
 * neighbouring filters and a ratio. When scrolling settles in an open state, the index moves one
 * step, the new filter is reported, and the menu closes without animation, ready for the next
 * swipe. setCallback must be called before the menu is swiped.
 */
package com.raltedex.live.module.bty.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.bty.R;
import com.raltedex.live.module.bty.model.BeautyFilterModel;
import com.sd.lib.swipemenu.SwipeMenu;
import com.sd.lib.utils.extend.FLoopList;
import com.sd.libcore.utils.LogUtil;
import com.sd.libcore.view.FViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class SwipeBeautyFilterView<T extends BeautyFilterModel> extends FViewGroup
{
    private SwipeMenu mSwipeMenu;

    private Callback<T> mCallback;

    private final List<T> mListModel = new ArrayList<>();
    /**
     * Reads mListModel through size and get, so it sees each change made by setData.
     */
    private final FLoopList<T> mLoopList = new FLoopList<T>()
    {
        @Override
        protected int size()
        {
            return mListModel.size();
        }

        @Override
        protected T get(int index)
        {
            return mListModel.get(index);
        }
    };

    public SwipeBeautyFilterView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.bty_view_swipe_beauty_filter);
        mSwipeMenu = findViewById(R.id.swipemenu);
        register();
    }

    private void register()
    {
        mSwipeMenu.addOnViewPositionChangeCallback(new SwipeMenu.OnViewPositionChangeCallback()
        {
            @Override
            public void onViewPositionChanged(int left, int dx, boolean isTouching, SwipeMenu swipeMenu)
            {
                // Idle position changes, such as the instant close after a settle, are skipped so
                // they are not reported as a swipe.
                if (swipeMenu.getScrollState() == SwipeMenu.ScrollState.Idle)
                {
                    return;
                }

                if (mListModel.isEmpty())
                {
                    return;
                }

                T lastModel = null;
                T nextModel = null;
                float ratio = swipeMenu.getScrollPercent();
                // At zero or above the pair is previous and current with the scroll percent as is;
                // below zero it is current and next with the percent inverted, so a percent of 0.3
                // is reported as 0.7.
                if (left >= 0)
                {
                    lastModel = mLoopList.getPrevious(1);
                    nextModel = mLoopList.getCurrent();
                } else
                {
                    lastModel = mLoopList.getCurrent();
                    nextModel = mLoopList.getNext(1);
                    ratio = 1 - ratio;
                }

                LogUtil.i("onSwipeView left:" + lastModel.getName() + " right:" + nextModel.getName() + " ratio:" + ratio);

                mCallback.onSwipeView(lastModel, nextModel, ratio);
            }
        });

        mSwipeMenu.addOnScrollStateChangeCallback(new SwipeMenu.OnScrollStateChangeCallback()
        {
            @Override
            public void onScrollStateChanged(SwipeMenu.ScrollState oldScrollState, SwipeMenu.ScrollState newScrollState, SwipeMenu swipeMenu)
            {
                // Acts only when scrolling has settled.
                if (newScrollState == SwipeMenu.ScrollState.Idle)
                {
                    final SwipeMenu.State state = swipeMenu.getState();
                    if (mListModel.size() > 0)
                    {
                        T nextModel = null;
                        // OpenLeft steps the index back one and OpenRight steps it forward one; a
                        // Close state leaves nextModel null, so nothing is reported.
                        if (state == SwipeMenu.State.OpenLeft)
                        {
                            mLoopList.moveIndexPrevious(1);
                            nextModel = mLoopList.getCurrent();
                        } else if (state == SwipeMenu.State.OpenRight)
                        {
                            mLoopList.moveIndexNext(1);
                            nextModel = mLoopList.getCurrent();
                        }

                        if (nextModel != null)
                        {
                            mCallback.onSelectedBeautyFilter(nextModel);
                            LogUtil.i("onSelectedBeautyFilter:" + nextModel.getName());
                        }
                    }

                    // Closing without animation returns the menu to its rest position for the next
                    // swipe; the position change this causes is skipped because the state is idle.
                    if (state != SwipeMenu.State.Close)
                    {
                        swipeMenu.setState(SwipeMenu.State.Close, false);
                    }
                }
            }
        });
    }

    public void setCallback(Callback<T> callback)
    {
        mCallback = callback;
    }

    /**
     * The last model flagged as selected sets the index; if none is flagged, the index keeps its
     * old value.
     */
    public void setData(List<T> listModel)
    {
        mListModel.clear();
        if (listModel != null)
        {
            mListModel.addAll(listModel);

            for (int i = 0; i < listModel.size(); i++)
            {
                if (listModel.get(i).isSelected())
                {
                    mLoopList.setIndex(i);
                }
            }
        }
    }

    /**
     * Models are compared by reference, so only an instance from the current list moves the index;
     * no callback is fired here.
     */
    public void selectBeautyFilter(T model)
    {
        for (int i = 0; i < mListModel.size(); i++)
        {
            if (mListModel.get(i) == model)
            {
                mLoopList.setIndex(i);
            }
        }
    }

    /**
     * onSwipeView reports progress during a drag; onSelectedBeautyFilter reports the filter chosen
     * once the swipe settles open.
     */
    public interface Callback<T>
    {
        void onSelectedBeautyFilter(T model);

        void onSwipeView(T lastModel, T nextModel, float ratio);
    }
}
