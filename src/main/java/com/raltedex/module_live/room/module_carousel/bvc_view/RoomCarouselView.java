/*
 * Shows a paged, auto-playing banner of carousel items with a dot indicator. Tapping an item opens
 * either a web page activity or a bottom dialog. The constructor inflates the layout and wires the
 * indicator, adapter and click handling once. After that, setData either fills the adapter and
 * starts paging or hides the whole view. The FPagerPlayer is created on first use; it is stopped
 * on detach and started again on attach or whenever new non-empty data arrives.
 */
package com.raltedex.module_live.room.module_carousel.bvc_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.databinding.ViewRoomCarouselBinding;
import com.raltedex.module_live.room.module_carousel.adapter.RoomCarouselAdapter;
import com.raltedex.module_live.room.module_carousel.dialog.RoomCarouselDialog;
import com.raltedex.module_live.room.module_carousel.model.LiveCarouselModel;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.indicator.adapter.PagerIndicatorAdapter;
import com.sd.lib.indicator.item.PagerIndicatorItem;
import com.sd.lib.indicator.item.impl.ImageIndicatorItem;
import com.sd.lib.indicator.item.impl.ImagePagerIndicatorItem;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.viewpager.helper.FPagerPlayer;
import com.sd.libcore.view.FControlView;

import java.util.List;

public class RoomCarouselView extends FControlView
{
    private ViewRoomCarouselBinding mBinding;

    private RoomCarouselAdapter mAdapter;
    private FPagerPlayer mPlayer;

    private RoomCarouselDialog mCarouselDialog;

    public RoomCarouselView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_carousel);
        mBinding = ViewRoomCarouselBinding.bind(getContentView());
        initViewPager();
    }

    private void initViewPager()
    {
        mBinding.viewPagerIndicator.setAdapter(new PagerIndicatorAdapter()
        {
            private ImageIndicatorItem.IndicatorConfig indicatorConfig;

            // Builds one config the first time it is needed and shares it with every indicator
            // item. Normal and selected dots are both 5dp square with a 5dp margin, so a selected
            // dot differs only by its drawable.
            private ImageIndicatorItem.IndicatorConfig getIndicatorConfig()
            {
                if (indicatorConfig == null)
                {
                    indicatorConfig = new ImageIndicatorItem.IndicatorConfig(getContext());
                    indicatorConfig.imageResIdNormal = R.drawable.ic_pager_indicator_white_circle;
                    indicatorConfig.imageResIdSelected = R.drawable.res_layer_main_color_corner_l;
                    indicatorConfig.widthNormal = FResUtil.dp2px(5);
                    indicatorConfig.widthSelected = FResUtil.dp2px(5);
                    indicatorConfig.heightNormal = FResUtil.dp2px(5);
                    indicatorConfig.heightSelected = FResUtil.dp2px(5);
                    indicatorConfig.margin = FResUtil.dp2px(5);
                }
                return indicatorConfig;
            }

            @Override
            protected PagerIndicatorItem onCreatePagerIndicatorItem(int position, ViewGroup parent)
            {
                final ImagePagerIndicatorItem item = new ImagePagerIndicatorItem(getContext());
                item.setIndicatorConfig(getIndicatorConfig());
                // Each new dot starts with the unselected look.
                item.onSelectChanged(false);
                return item;
            }
        });
        // Binds the indicator to the content pager so its dots track the pager's pages.
        mBinding.viewPagerIndicator.setViewPager(mBinding.vpgContent);

        mAdapter = new RoomCarouselAdapter();
        mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<LiveCarouselModel>()
        {
            @Override
            public void onItemClick(LiveCarouselModel model, View v)
            {
                // Type 1 opens the url in LiveWebViewActivity with the model's title. Type 2 loads
                // the url into the bottom dialog, sized by the model's ratio. Any other type does
                // nothing.
                if (model.getType() == 1)
                {
                    LiveWebViewActivity.start(getActivity(), model.getUrl(), true, true, model.getTitle());
                } else if (model.getType() == 2)
                {
                    getCarouselDialog().setData(model.getUrl(), model.getRatio());
                    getCarouselDialog().show();
                }
            }
        });
        mBinding.vpgContent.setAdapter(mAdapter);
    }

    /**
     * Created on first use, so one dialog instance is reused across taps and each setData call
     * replaces its height and page.
     */
    public RoomCarouselDialog getCarouselDialog()
    {
        if (mCarouselDialog == null)
        {
            mCarouselDialog = new RoomCarouselDialog(getActivity());
        }
        return mCarouselDialog;
    }

    private FPagerPlayer getPlayer()
    {
        if (mPlayer == null)
        {
            mPlayer = new FPagerPlayer();
            mPlayer.setViewPager(mBinding.vpgContent);
        }
        return mPlayer;
    }

    public void setData(List<LiveCarouselModel> listModel)
    {
        // A null or empty list hides the view with GONE, so it takes no layout space. A non-empty
        // list makes it visible again, replaces the adapter data and starts the player.
        if (FCollectionUtil.isEmpty(listModel))
        {
            setVisibility(View.GONE);
        } else
        {
            setVisibility(View.VISIBLE);
            mAdapter.getDataHolder().setData(listModel);
            getPlayer().startPlay();
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Pairs with stopPlay on detach, so paging resumes when the view returns to a window and
        // does not continue while it is detached.
        getPlayer().startPlay();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        getPlayer().stopPlay();
    }
}
