/*
 * Pager adapter that inflates one carousel page per position and loads the page model's image into
 * it with Glide. A click on a page is passed to the holder's item-click callbacks together with
 * that page's model.
 */
package com.raltedex.module_live.room.module_carousel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomCarouselItemBinding;
import com.raltedex.live.module.common.glide.RequestOptionsDefault;
import com.raltedex.module_live.room.module_carousel.model.LiveCarouselModel;
import com.sd.lib.adapter.FPagerAdapter;
import com.sd.lib.context.FContext;

public class RoomCarouselAdapter extends FPagerAdapter<LiveCarouselModel>
{
    @Override
    public View getView(ViewGroup parent, final int position)
    {
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_live_tab_hot_banner_pager, null);
        final ViewRoomCarouselItemBinding binding = ViewRoomCarouselItemBinding.bind(itemView);

        final LiveCarouselModel model = getDataHolder().get(position);
        // placeholder(0) replaces whatever placeholder RequestOptionsDefault sets, so no
        // placeholder image is shown while the image loads.
        RequestOptions options = new RequestOptionsDefault().placeholder(0);
        Glide.with(FContext.get()).load(model.getImage()).apply(options).into(binding.ivImage);

        // The listener uses the model captured for this position, so each page reports its own
        // model and the clicked view.
        itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getCallbackHolder().notifyItemClickCallback(model, v);
            }
        });

        return itemView;
    }
}
