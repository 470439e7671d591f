/*
 * Builds the five-step recording speed picker and reports the chosen speed. bindData gives each
 * item its VideoSpeedModel. The items then go to a select manager whose listener restyles the item
 * and forwards its model to the Callback. Normal speed is selected during construction, before a
 * callback can be set, so that first selection only restyles the item.
 */
package com.raltedex.live.module.smv.record.appview.speed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.databinding.SmvViewRecordSpeedBinding;
import com.raltedex.live.module.smv.record.model.VideoSpeedModel;
import com.raltedex.live.module.smv.record.sdk.IVideoSDK;
import com.sd.lib.selectmanager.FSelectManager;
import com.sd.lib.selectmanager.FSelectViewManager;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.libcore.view.FViewGroup;

public class RecordSpeedView extends FViewGroup
{
    private FSelectManager<RecordSpeedItemView> mSelectManager;

    private Callback mCallback;
    private final SmvViewRecordSpeedBinding mBinding;

    public RecordSpeedView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_record_speed);
        mBinding = SmvViewRecordSpeedBinding.bind(getContentView());
        // Must run before any item is selected, because the selection listener reads
        // item.getData() to pass to the callback.
        bindData();

        getSelectManager().setItems(
                mBinding.viewSlowest,
                mBinding.viewSlow,
                mBinding.viewNormal,
                mBinding.viewFast,
                mBinding.viewFastest);

        // Selecting here fires the listener while mCallback is still null, so only the styling
        // runs; a callback set later does not hear about this initial choice.
        getSelectManager().setSelected(mBinding.viewNormal, true);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    private void bindData()
    {
        VideoSpeedModel slowest = new VideoSpeedModel(IVideoSDK.VideoSpeed.Slowest);
        slowest.setName(getResources().getString(R.string.smv_record_speed_slowest));
        mBinding.viewSlowest.setData(slowest);

        VideoSpeedModel slow = new VideoSpeedModel(IVideoSDK.VideoSpeed.Slow);
        slow.setName(getResources().getString(R.string.smv_record_speed_slow));
        mBinding.viewSlow.setData(slow);

        VideoSpeedModel normal = new VideoSpeedModel(IVideoSDK.VideoSpeed.Normal);
        normal.setName(getResources().getString(R.string.smv_record_speed_normal));
        mBinding.viewNormal.setData(normal);

        VideoSpeedModel fast = new VideoSpeedModel(IVideoSDK.VideoSpeed.Fast);
        fast.setName(getResources().getString(R.string.smv_record_speed_fast));
        mBinding.viewFast.setData(fast);

        VideoSpeedModel fastest = new VideoSpeedModel(IVideoSDK.VideoSpeed.Fastest);
        fastest.setName(getResources().getString(R.string.smv_record_speed_fastest));
        mBinding.viewFastest.setData(fastest);
    }

    /**
     * Creates the manager and attaches the listener once, on first use, so every later call shares
     * that single listener.
     */
    private FSelectManager<RecordSpeedItemView> getSelectManager()
    {
        if (mSelectManager == null)
        {
            mSelectManager = new FSelectViewManager<>();
            mSelectManager.setMode(SelectManager.Mode.SINGLE_MUST_ONE_SELECTED);
            mSelectManager.addCallback(new SelectManager.Callback<RecordSpeedItemView>()
            {
                @Override
                public void onSelectedChanged(boolean selected, RecordSpeedItemView item)
                {
                    // The listener restyles the item itself on both selected and deselected
                    // events, before the null check on the callback.
                    item.setSelected(selected);
                    if (selected && mCallback != null)
                    {
                        mCallback.onClickItem(item.getData(), item);
                    }
                }
            });
        }
        return mSelectManager;
    }

    public interface Callback
    {
        void onClickItem(VideoSpeedModel data, View view);
    }
}
