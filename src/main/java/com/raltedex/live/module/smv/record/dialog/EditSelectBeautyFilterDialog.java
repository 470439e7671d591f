/*
 * Shows a bottom-anchored dialog for choosing a filter while editing a video, and pushes each
 * choice straight into the edit SDK. The constructor loads the filter list from the shared
 * settings, hands that list to a filter tab view and registers a callback. Selecting a filter sets
 * its bitmap and then its progress; moving the slider updates only the progress. The tab view and
 * the list are exposed so callers can drive or reuse them.
 */
package com.raltedex.live.module.smv.record.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.raltedex.live.module.bty.appview.BeautyFilterTabView;
import com.raltedex.live.module.bty.tencent.appview.TCBeautyFilterTabView;
import com.raltedex.live.module.bty.tencent.model.TCBeautyFilterModel;
import com.raltedex.live.module.bty.tencent.model.settings.TCBeautyFilterSettings;
import com.raltedex.live.module.smv.record.databinding.SmvDialogEditSelectBeautyFilterBinding;
import com.raltedex.live.module.smv.record.sdk.IEditVideoSDK;
import com.sd.lib.dialoger.impl.FDialoger;

import java.util.List;

/**
 * 编辑页面选择滤镜，选中的滤镜和强度直接设置给编辑sdk
 */
public class EditSelectBeautyFilterDialog extends FDialoger
{
    private final IEditVideoSDK mEditVideoSDK;
    private final List<TCBeautyFilterModel> mListTCBeautyFilter;
    private final TCBeautyFilterTabView mTCBeautyFilterTabView;

    public EditSelectBeautyFilterDialog(Activity activity, IEditVideoSDK editVideoSDK)
    {
        super(activity);
        mEditVideoSDK = editVideoSDK;
        // Kept in a field so getListTCBeautyFilter returns the same list reference that was passed
        // to the tab view.
        mListTCBeautyFilter = TCBeautyFilterSettings.get().getListBeautyFilter();

        final SmvDialogEditSelectBeautyFilterBinding binding = SmvDialogEditSelectBeautyFilterBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setGravity(Gravity.BOTTOM);
        setPadding(0, 0, 0, 0);
        setCanceledOnTouchOutside(true);

        mTCBeautyFilterTabView = new TCBeautyFilterTabView(activity, null);
        mTCBeautyFilterTabView.setData(mListTCBeautyFilter);
        mTCBeautyFilterTabView.addCallback(new BeautyFilterTabView.Callback<TCBeautyFilterModel>()
        {
            @Override
            public void onBeautyFilterSelected(TCBeautyFilterModel model)
            {
                // Progress is set after the bitmap so the newly chosen filter is applied at the
                // strength stored in its model.
                mEditVideoSDK.setBeautyFilter(model.getFilterBitmap());
                mEditVideoSDK.setBeautyFilterProgress(model.getProgress());
            }

            @Override
            public void onBeautyFilterProgressChanged(TCBeautyFilterModel model)
            {
                mEditVideoSDK.setBeautyFilterProgress(model.getProgress());
            }
        });
        binding.flContainer.addView(mTCBeautyFilterTabView);
    }

    public TCBeautyFilterTabView getTCBeautyFilterTabView()
    {
        return mTCBeautyFilterTabView;
    }

    /**
     * 滤镜列表，和滑动切换滤镜的视图共用
     */
    public List<TCBeautyFilterModel> getListTCBeautyFilter()
    {
        return mListTCBeautyFilter;
    }
}
