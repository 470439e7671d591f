/*
 * Builds a beauty settings dialog for the Tencent push SDK with a filter tab and a beauty-type
 * tab, each filled from one shared LiveTCBeautySettings model. Tab callbacks send each selection
 * or progress change straight to the ITCPushSDK. Resetting beauty types clears the model, pushes
 * it to the SDK and reloads the tab. applyBeauty pushes the stored filter and type settings in one
 * call, and the model is saved each time the dialog stops.
 */
package com.raltedex.module_live.room.module_creator_beauty.dialog;

import android.app.Activity;

import com.raltedex.live.module.bty.appview.BeautyFilterTabView;
import com.raltedex.live.module.bty.appview.BeautySettingsView;
import com.raltedex.live.module.bty.appview.BeautyTypeTabView;
import com.raltedex.live.module.bty.dialog.BeautySettingsDialog;
import com.raltedex.live.module.bty.tencent.appview.TCBeautyFilterTabView;
import com.raltedex.live.module.bty.tencent.appview.TCBeautyTypeTabView;
import com.raltedex.live.module.bty.tencent.model.TCBeautyFilterModel;
import com.raltedex.live.module.bty.tencent.model.TCBeautyTypeModel;
import com.raltedex.live.module.livesdk.tencent.push.ITCPushSDK;
import com.raltedex.live.module.log.BeautyLogger;
import com.raltedex.module_live.room.module_creator_beauty.model.LiveTCBeautySettings;
import com.sd.lib.log.FLogger;

import java.util.List;

public class LiveTCBeautySettingsDialog extends BeautySettingsDialog
{
    /**
     * Single settings model shared by both tabs, applyBeauty, the reset handler and save in
     * onStop, so every path reads and writes the same state.
     */
    private final LiveTCBeautySettings mBeautySettings = new LiveTCBeautySettings();
    private final ITCPushSDK mPushSDK;

    private TCBeautyFilterTabView mTCBeautyFilterTabView;
    private TCBeautyTypeTabView mTCBeautyTypeTabView;

    public LiveTCBeautySettingsDialog(Activity activity, ITCPushSDK pushSDK)
    {
        super(activity);
        mPushSDK = pushSDK;
        // Both tab getters run here, so the tabs are built as soon as the dialog is. Later calls
        // from the reset handler return these same instances. mPushSDK is assigned before this
        // line, so the callbacks created inside the getters already have the SDK to use.
        getBeautySettingsView().setTabHandler(
                BeautySettingsView.tabBeautyFilter(getTCBeautyFilterTabView()),
                BeautySettingsView.tabBeautyType(getTCBeautyTypeTabView())
        );
    }

    /**
     * Pushes the stored filter first and then the beauty types to the SDK, without needing the
     * tabs to have been touched.
     */
    public void applyBeauty()
    {
        FLogger.get(BeautyLogger.class).info("live applyBeauty");
        mBeautySettings.applyTCBeautyFilter(mPushSDK);
        mBeautySettings.applyTCBeautyType(mPushSDK);
    }

    private TCBeautyFilterTabView getTCBeautyFilterTabView()
    {
        // Lazily built: only the first call creates the view, loads the model's filter list and
        // attaches the callback, so the callback is never added twice.
        if (mTCBeautyFilterTabView == null)
        {
            mTCBeautyFilterTabView = new TCBeautyFilterTabView(getContext(), null);
            List<TCBeautyFilterModel> list = mBeautySettings.getTCBeautyFilterSettings().getListBeautyFilter();
            mTCBeautyFilterTabView.setData(list);
            mTCBeautyFilterTabView.addCallback(new BeautyFilterTabView.Callback<TCBeautyFilterModel>()
            {
                @Override
                public void onBeautyFilterSelected(TCBeautyFilterModel item)
                {
                    FLogger.get(BeautyLogger.class).info("live tencent beauty filter selected name:" + item.getName() + " progress:" + item.getProgress());
                    // A new selection sends both the filter bitmap and its progress. A later
                    // progress change resends only the progress, because the bitmap has not
                    // changed.
                    mPushSDK.setBeautyFilter(item.getFilterBitmap());
                    mPushSDK.setBeautyFilterProgress(item.getProgress());
                }

                @Override
                public void onBeautyFilterProgressChanged(TCBeautyFilterModel item)
                {
                    FLogger.get(BeautyLogger.class).info("live tencent beauty filter progress changed name:" + item.getName() + " progress:" + item.getProgress());
                    mPushSDK.setBeautyFilterProgress(item.getProgress());
                }
            });
        }
        return mTCBeautyFilterTabView;
    }

    private TCBeautyTypeTabView getTCBeautyTypeTabView()
    {
        // Built on the first call only. The same instance is reused later by onResetBeautyType to
        // reload its data.
        if (mTCBeautyTypeTabView == null)
        {
            mTCBeautyTypeTabView = new TCBeautyTypeTabView(getContext(), null);
            List<TCBeautyTypeModel> list = mBeautySettings.getTCBeautyTypeSettings().getListBeautyType();
            mTCBeautyTypeTabView.setData(list);
            mTCBeautyTypeTabView.setCallback(new BeautyTypeTabView.Callback<TCBeautyTypeModel>()
            {
                @Override
                public boolean checkBeautyType(TCBeautyTypeModel item)
                {
                    // type 0 is the reset entry: ask for confirmation instead of selecting it
                    int type = item.getType();
                    if (type == 0)
                    {
                        showResetBeautyTypeDialog(type);
                        return false;
                    } else
                    {
                        return true;
                    }
                }

                @Override
                public void onBeautyTypeSelected(TCBeautyTypeModel item)
                {
                    FLogger.get(BeautyLogger.class).info("live tencent beauty type selected name:" + item.getName() + " progress:" + item.getProgress());
                    // Records the chosen item in the model before sending its type and progress,
                    // so the model knows the current selection when it is saved or applied again.
                    mBeautySettings.getTCBeautyTypeSettings().setSelectedBeautyStyle(item);
                    mPushSDK.setBeautyTypeProgress(item.getType(), item.getProgress());
                }

                @Override
                public void onBeautyTypeProgressChanged(TCBeautyTypeModel item)
                {
                    FLogger.get(BeautyLogger.class).info("live tencent beauty type progress changed name:" + item.getName() + " progress:" + item.getProgress());
                    // Only the SDK is updated here; setSelectedBeautyStyle is not called again for
                    // a progress change.
                    mPushSDK.setBeautyTypeProgress(item.getType(), item.getProgress());
                }
            });
        }
        return mTCBeautyTypeTabView;
    }

    /**
     * Left empty because this dialog installs only filter and type tabs.
     */
    @Override
    protected void onResetBeautyShape(int type)
    {
    }

    @Override
    protected void onResetBeautyType(int type)
    {
        // The type argument is not read; every beauty type is reset together.
        FLogger.get(BeautyLogger.class).info("live tencent beauty type reset");

        mBeautySettings.getTCBeautyTypeSettings().reset();
        // Resets the model, applies it to the SDK, then sets the re-read list on the tab, so the
        // stream and the visible values both show the reset state.
        mBeautySettings.applyTCBeautyType(mPushSDK);
        List<TCBeautyTypeModel> list = mBeautySettings.getTCBeautyTypeSettings().getListBeautyType();
        getTCBeautyTypeTabView().setData(list);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Persists the shared model after each stop of the dialog.
        mBeautySettings.save();
    }
}
