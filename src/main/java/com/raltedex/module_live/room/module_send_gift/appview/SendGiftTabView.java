/*
 * Paged grid of gifts with a page indicator, driven by a lazily created SendGiftTabAdapter whose
 * select manager holds the selection. An item tap calls performClick on the select manager. A
 * state interceptor lets the Callback veto selections, and selection changes are passed on to
 * Callback.onGiftSelectedChanged. selectGift picks an item by id, and setCancelSelectEnable
 * switches the select manager's mode. The indicator under the pager builds left, middle and right
 * segments whose width depends on the page count.
 */
package com.raltedex.module_live.room.module_send_gift.appview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewSendGiftTabBinding;
import com.raltedex.live.model.LiveGiftModel;
import com.raltedex.module_live.room.module_send_gift.adapter.SendGiftTabAdapter;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.indicator.adapter.PagerIndicatorAdapter;
import com.sd.lib.indicator.item.PagerIndicatorItem;
import com.sd.lib.indicator.item.impl.ImageIndicatorItem;
import com.sd.lib.indicator.item.impl.ImagePagerIndicatorItem;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.extend.FDrawable;
import com.sd.lib.viewpager.FViewPager;
import com.sd.libcore.view.FViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SendGiftTabView extends FViewGroup
{
    private final ViewSendGiftTabBinding mBinding;
    /**
     * Created on the first getAdapter call, which happens inside the constructor, so it is
     * non-null afterwards.
     */
    private SendGiftTabAdapter mAdapter;

    /**
     * Read by the adapter's interceptor and selection callback without a null check, so it must be
     * set before any gift is selected, including a selection made through selectGift.
     */
    private Callback mCallback;

    public SendGiftTabView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_send_gift_tab);
        mBinding = ViewSendGiftTabBinding.bind(getContentView());

        mBinding.vpgContent.setHeightMode(FViewPager.HeightMode.max_child_history);
        // Eight items per page in four columns gives two rows per page; for example, 20 gifts fill
        // pages of 8, 8 and 4.
        mBinding.vpgContent.setGridItemCountPerPage(8);
        mBinding.vpgContent.setGridColumnCountPerPage(4);

        // One transparent 2dp drawable serves both directions, so it only adds spacing between
        // grid cells.
        final FDrawable dividerDrawable = new FDrawable()
                .color(Color.TRANSPARENT)
                .size(FResUtil.dp2px(2));
        mBinding.vpgContent.setGridVerticalDivider(dividerDrawable);
        mBinding.vpgContent.setGridHorizontalDivider(dividerDrawable);

        // This first getAdapter call creates the adapter and wires its click, interceptor and
        // selection hooks.
        mBinding.vpgContent.setGridAdapter(getAdapter());
        initIndicator();
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void setCancelSelectEnable(boolean enable)
    {
        // Enabling picks SINGLE, under which a selection can be cancelled; disabling picks
        // SINGLE_MUST_ONE_SELECTED, which keeps a gift selected.
        if (enable)
        {
            getAdapter().getSelectManager().setMode(SelectManager.Mode.SINGLE);
        } else
        {
            getAdapter().getSelectManager().setMode(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED);
        }
    }

    public void bindData(List<LiveGiftModel> gifts)
    {
        getAdapter().getDataHolder().setData(gifts);
    }

    public LiveGiftModel getSelectedGift()
    {
        return getAdapter().getSelectManager().getSelectedItem();
    }

    public void selectGift(String giftId)
    {
        // Null or empty ids are ignored and the current selection is kept.
        if (TextUtils.isEmpty(giftId))
            return;

        // The loop runs over a copy, so listener code run by setSelected cannot change the list
        // being looped over. The first gift with a matching id is selected, and an unknown id
        // changes nothing.
        final List<LiveGiftModel> listModel = new ArrayList<>(getAdapter().getDataHolder().getData());
        if (listModel.isEmpty())
            return;

        for (LiveGiftModel item : listModel)
        {
            if (TextUtils.equals(item.getId(), giftId))
            {
                // The selection still goes through the state interceptor, so the Callback can
                // refuse it.
                getAdapter().getSelectManager().setSelected(item, true);
                break;
            }
        }
    }

    public void clearSelectedGift()
    {
        getAdapter().getSelectManager().clearSelected();
    }

    private SendGiftTabAdapter getAdapter()
    {
        if (mAdapter == null)
        {
            mAdapter = new SendGiftTabAdapter();
            mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<LiveGiftModel>()
            {
                @Override
                public void onItemClick(LiveGiftModel model, View v)
                {
                    // Taps go to the select manager's performClick, so the mode chosen in
                    // setCancelSelectEnable decides whether a tap selects or cancels.
                    mAdapter.getSelectManager().performClick(model);
                }
            });

            mAdapter.getSelectManager().addStateInterceptor(new SelectManager.StateInterceptor<LiveGiftModel>()
            {
                @Override
                public boolean interceptItem(LiveGiftModel model, boolean selected)
                {
                    // Only attempts to select are offered to the Callback; a deselect always
                    // passes, and short-circuiting means it never touches mCallback.
                    return selected && mCallback.interceptSelectGift(model);
                }
            });

            mAdapter.getSelectManager().addCallback(new SelectManager.Callback<LiveGiftModel>()
            {
                @Override
                public void onSelectedChanged(boolean isSelected, LiveGiftModel model)
                {
                    mCallback.onGiftSelectedChanged(isSelected, model);
                }
            });
        }
        return mAdapter;
    }

    private void initIndicator()
    {
        mBinding.viewPagerIndicator.setViewPager(mBinding.vpgContent);
        mBinding.viewPagerIndicator.setAdapter(new PagerIndicatorAdapter()
        {
            private ImageIndicatorItem.IndicatorConfig indicatorLeft;
            private ImageIndicatorItem.IndicatorConfig indicatorMiddle;
            private ImageIndicatorItem.IndicatorConfig indicatorRight;

            // Each config is cached on first use, and rebuilt when the page count moves across
            // the width threshold.
            private ImageIndicatorItem.IndicatorConfig getIndicatorLeft(int count)
            {
                // Example: after a count of 8 the cached config is 10dp wide. A later count of 4
                // makes the left side true and the right side false, so a 15dp config is built in
                // its place.
                if (indicatorLeft == null || (indicatorLeft.widthNormal == FResUtil.dp2px(10)) != (count > 5))
                {
                    indicatorLeft = getIndicatorConfig(R.drawable.ic_pager_indicator_gray_rect_left, count);
                }
                return indicatorLeft;
            }

            private ImageIndicatorItem.IndicatorConfig getIndicatorMiddle(int count)
            {
                if (indicatorMiddle == null || (indicatorMiddle.widthNormal == FResUtil.dp2px(10)) != (count > 5))
                {
                    indicatorMiddle = getIndicatorConfig(R.drawable.ic_pager_indicator_gray_rect, count);
                }
                return indicatorMiddle;
            }

            private ImageIndicatorItem.IndicatorConfig getIndicatorRight(int count)
            {
                if (indicatorRight == null || (indicatorRight.widthNormal == FResUtil.dp2px(10)) != (count > 5))
                {
                    indicatorRight = getIndicatorConfig(R.drawable.ic_pager_indicator_gray_rect_right, count);
                }
                return indicatorRight;
            }

            private ImageIndicatorItem.IndicatorConfig getIndicatorConfig(int imageResIdNormal, int count)
            {
                // Each call builds a new config, so items that already hold a cached config keep
                // it even after a getter replaces the cache.
                final ImageIndicatorItem.IndicatorConfig config = new ImageIndicatorItem.IndicatorConfig(SendGiftTabView.this.getContext());
                config.imageResIdNormal = imageResIdNormal;
                config.imageResIdSelected = R.drawable.ic_pager_indicator_white_rect;
                // More than five pages narrows every segment from 15dp to 10dp; for example, 6
                // pages use 10dp and 5 pages use 15dp.
                if (count > 5)
                {
                    config.widthNormal = FResUtil.dp2px(10);
                    config.widthSelected = FResUtil.dp2px(10);
                } else
                {
                    config.widthNormal = FResUtil.dp2px(15);
                    config.widthSelected = FResUtil.dp2px(15);
                }
                config.heightNormal = FResUtil.dp2px(3);
                config.heightSelected = FResUtil.dp2px(3);
                // With zero margin, adjacent segments sit flush against each other.
                config.margin = FResUtil.dp2px(0);
                return config;
            }

            @Override
            protected PagerIndicatorItem onCreatePagerIndicatorItem(int position, ViewGroup parent)
            {
                final PagerAdapter pagerAdapter = mBinding.vpgContent.getAdapter();
                if (pagerAdapter != null)
                {
                    final int count = pagerAdapter.getCount();
                    final ImagePagerIndicatorItem item = new ImagePagerIndicatorItem(SendGiftTabView.this.getContext());
                    // Position 0 is checked first, so with a single page that page gets the left
                    // config even though it is also the last.
                    if (position == 0)
                    {
                        item.setIndicatorConfig(getIndicatorLeft(count));
                    } else if (position == count - 1)
                    {
                        item.setIndicatorConfig(getIndicatorRight(count));
                    } else
                    {
                        item.setIndicatorConfig(getIndicatorMiddle(count));
                    }
                    // Each new item starts with its unselected image.
                    item.onSelectChanged(false);
                    return item;
                } else
                {
                    // Without a pager adapter the count is treated as 0. That caches the middle
                    // config at 15dp until a later count needs the narrower width.
                    final ImagePagerIndicatorItem item = new ImagePagerIndicatorItem(SendGiftTabView.this.getContext());
                    item.setIndicatorConfig(getIndicatorMiddle(0));
                    item.onSelectChanged(false);
                    return item;
                }
            }
        });
    }

    /**
     * Implemented by the host to hear selection changes and to veto them; when interceptSelectGift
     * returns true for an attempted selection, the select manager's interceptor intercepts that
     * selection.
     */
    public interface Callback
    {
        /**
         * 礼物选中状态变化
         */
        void onGiftSelectedChanged(boolean isSelected, LiveGiftModel gift);

        /**
         * 拦截礼物选中状态的改变
         */
        boolean interceptSelectGift(LiveGiftModel gift);
    }
}
