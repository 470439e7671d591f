/*
 * Sticker tab that loads its list from the server when attached to a window, unless a response is
 * already held, and cancels a pending request when detached. On an OK response it stores the
 * response, inserts an empty model at the front of a non-empty list, passes the list to setData,
 * and then calls TiBeautyStickerModel.removeBeautyStickerIfNeed with it. Each new request cancels
 * the previous one, so at most one is outstanding.
 */
package com.raltedex.live.module.bty.ti.appview;

import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.module.bty.appview.BeautyStickerTabView;
import com.raltedex.live.module.bty.ti.common.TiBeautyInterface;
import com.raltedex.live.module.bty.ti.model.TiBeautyStickerModel;
import com.raltedex.live.module.bty.ti.model.TiBeautyStickersResponse;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.sd.lib.http.RequestHandler;

import java.util.List;

public class TiBeautyStickerTabView extends BeautyStickerTabView<TiBeautyStickerModel>
{
    public TiBeautyStickerTabView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    private TiBeautyStickersResponse mTiBeautyStickersResponse;
    private RequestHandler mRequestHandlerBeautyStickers;

    private void requestData()
    {
        cancelRequestBeautyStickers();
        mRequestHandlerBeautyStickers = TiBeautyInterface.requestBeautyStickers(new AppRequestCallback<TiBeautyStickersResponse>()
        {
            @Override
            public void onSuccess()
            {
                // A response that is not OK is dropped without being stored, so the next attach
                // requests again.
                if (getActModel().isOk())
                {
                    mTiBeautyStickersResponse = getActModel();
                    final List<TiBeautyStickerModel> list = mTiBeautyStickersResponse.getList();
                    // A null or empty list gets no leading entry and goes to setData unchanged.
                    if (list != null && list.size() > 0)
                    {
                        // The empty model at index 0 shifts every server sticker one position
                        // later in the list given to setData.
                        list.add(0, new TiBeautyStickerModel());
                    }

                    setData(list);
                    TiBeautyStickerModel.removeBeautyStickerIfNeed(list);
                }
            }
        });
    }

    private void cancelRequestBeautyStickers()
    {
        if (mRequestHandlerBeautyStickers != null)
        {
            mRequestHandlerBeautyStickers.cancel();
            mRequestHandlerBeautyStickers = null;
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // After a successful load the response is kept in mTiBeautyStickersResponse, so
        // reattaching does not fetch again.
        if (mTiBeautyStickersResponse == null)
        {
            requestData();
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Cancelling on detach keeps the request's callback from arriving after the view has left
        // the window.
        cancelRequestBeautyStickers();
    }
}
