/*
 * Builds a beauty settings dialog for video recording with two tabs, filter and type, whose
 * selections are pushed straight into an IRecordVideoSDK. A RecordTCBeautySettings instance
 * supplies the lists shown in both tab views. Selecting a type also records it in those settings,
 * a type reset restores and reapplies them, and stopping the dialog saves them. applyBeauty
 * replays the stored filter and type settings into the SDK in one call.
 */
package com.raltedex.live.module.smv.record.dialog;

import android.app.Activity;

import com.raltedex.live.module.bty.appview.BeautyFilterTabView;
import com.raltedex.live.module.bty.appview.BeautySettingsView;
import com.raltedex.live.module.bty.appview.BeautyTypeTabView;
import com.raltedex.live.module.bty.dialog.BeautySettingsDialog;
import com.raltedex.live.module.bty.tencent.appview.TCBeautyFilterTabView;
import com.raltedex.live.module.bty.tencent.appview.TCBeautyTypeTabView;
import com.raltedex.live.module.bty.tencent.model.TCBeautyFilterModel;
import com.raltedex.live.module.bty.tencent.model.TCBeautyTypeModel;
import com.raltedex.live.module.log.BeautyLogger;
import com.raltedex.live.module.smv.record.model.RecordTCBeautySettings;
import com.raltedex.live.module.smv.record.sdk.IRecordVideoSDK;
import com.sd.lib.log.FLogger;

import java.util.List;

public class RecordTCBeautySettingsDialog extends BeautySettingsDialog
{
    /**
     * Created by a field initializer, which runs only after super(ctx) returns, so it is already
     * set when the constructor body builds the tab views; code run inside the base constructor
     * would still see it as null.
     */
    private final RecordTCBeautySettings mBeautySettings = new RecordTCBeautySettings();

    private TCBeautyFilterTabView mTCBeautyFilterTabView;
    private TCBeautyTypeTabView mTCBeautyTypeTabView;

    /**
     * Every tab callback and apply call drives this one SDK object, which is given once in the
     * constructor and never replaced.
     */
    private final IRecordVideoSDK mRecordVideoSDK;

    public RecordTCBeautySettingsDialog(Activity ctx, IRecordVideoSDK recordVideoSDK)
    {
        super(ctx);
        mRecordVideoSDK = recordVideoSDK;

        // Calling the two getters here builds both tab views during construction, each bound to
        // the current settings lists and wired to mRecordVideoSDK.
        getBeautySettingsView().setTabHandler(
                BeautySettingsView.tabBeautyFilter(getTCBeautyFilterTabView()),
                BeautySettingsView.tabBeautyType(getTCBeautyTypeTabView())
        );
    }

    public RecordTCBeautySettings getBeautySettings()
    {
        return mBeautySettings;
    }

    /**
     * Pushes the stored filter first, then the stored type settings, into the recording SDK; it
     * reads only mBeautySettings, not the tab views.
     */
    public void applyBeauty()
    {
        FLogger.get(BeautyLogger.class).info("record applyBeauty");
        mBeautySettings.applyTCBeautyFilter(mRecordVideoSDK);
        mBeautySettings.applyTCBeautyType(mRecordVideoSDK);
    }

    /**
     * Creates the filter tab view on the first call and returns the cached instance afterwards, so
     * the callback below is attached only once.
     */
    public TCBeautyFilterTabView getTCBeautyFilterTabView()
    {
        if (mTCBeautyFilterTabView == null)
        {
            mTCBeautyFilterTabView = new TCBeautyFilterTabView(getContext(), null);
            List<TCBeautyFilterModel> listBeautyFilter = mBeautySettings.getTCBeautyFilterSettings().getListBeautyFilter();
            mTCBeautyFilterTabView.setData(listBeautyFilter);
            mTCBeautyFilterTabView.addCallback(new BeautyFilterTabView.Callback<TCBeautyFilterModel>()
            {
                @Override
                public void onBeautyFilterSelected(TCBeautyFilterModel model)
                {
                    FLogger.get(BeautyLogger.class).info("record tencent beauty filter selected name:" + model.getName() + " progress:" + model.getProgress());

                    // A selection sets the filter bitmap and then its strength, while a progress
                    // change below only updates the strength; neither path writes to
                    // mBeautySettings.
                    mRecordVideoSDK.setBeautyFilter(model.getFilterBitmap());
                    mRecordVideoSDK.setBeautyFilterProgress(model.getProgress());
                }

                @Override
                public void onBeautyFilterProgressChanged(TCBeautyFilterModel model)
                {
                    FLogger.get(BeautyLogger.class).info("record tencent beauty filter progress changed name:" + model.getName() + " progress:" + model.getProgress());

                    mRecordVideoSDK.setBeautyFilterProgress(model.getProgress());
                }
            });
        }
        return mTCBeautyFilterTabView;
    }

    public TCBeautyTypeTabView getTCBeautyTypeTabView()
    {
        if (mTCBeautyTypeTabView == null)
        {
            mTCBeautyTypeTabView = new TCBeautyTypeTabView(getContext(), null);
            List<TCBeautyTypeModel> listBeautyType = mBeautySettings.getTCBeautyTypeSettings().getListBeautyType();
            mTCBeautyTypeTabView.setData(listBeautyType);
            mTCBeautyTypeTabView.setCallback(new BeautyTypeTabView.Callback<TCBeautyTypeModel>()
            {
                @Override
                public boolean checkBeautyType(TCBeautyTypeModel model)
                {
                    // the reset entry asks for confirmation instead of being selected
                    if (model.getType() == 0)
                    {
                        showResetBeautyTypeDialog(0);
                        return false;
                    }
                    return true;
                }

                @Override
                public void onBeautyTypeSelected(TCBeautyTypeModel model)
                {
                    FLogger.get(BeautyLogger.class).info("record tencent beauty type selected name:" + model.getName() + " progress:" + model.getProgress());

                    // Unlike the filter callbacks, a type selection is also stored in
                    // mBeautySettings before the SDK is updated; progress changes below reach only
                    // the SDK.
                    mBeautySettings.getTCBeautyTypeSettings().setSelectedBeautyStyle(model);
                    mRecordVideoSDK.setBeautyTypeProgress(model.getType(), model.getProgress());
                }

                @Override
                public void onBeautyTypeProgressChanged(TCBeautyTypeModel model)
                {
                    FLogger.get(BeautyLogger.class).info("record tencent beauty type progress changed name:" + model.getName() + " progress:" + model.getProgress());

                    mRecordVideoSDK.setBeautyTypeProgress(model.getType(), model.getProgress());
                }
            });
        }
        return mTCBeautyTypeTabView;
    }

    @Override
    protected void onResetBeautyType(int type)
    {
        FLogger.get(BeautyLogger.class).info("record tencent beauty type reset");

        // Resets the type settings and reapplies them so the SDK matches. It then reads the list
        // again and hands it to the tab view so the UI shows the reset values. The type argument
        // is not used.
        mBeautySettings.getTCBeautyTypeSettings().reset();
        mBeautySettings.applyTCBeautyType(mRecordVideoSDK);
        List<TCBeautyTypeModel> listBeautyType = mBeautySettings.getTCBeautyTypeSettings().getListBeautyType();
        getTCBeautyTypeTabView().setData(listBeautyType);
    }

    /**
     * Left empty; the constructor registers no shape tab in this dialog.
     */
    @Override
    protected void onResetBeautyShape(int shape)
    {

    }

    @Override
    protected void onStop()
    {
        // Saves the settings each time the dialog stops, after the base class has handled its own
        // stop.
        super.onStop();
        mBeautySettings.save();
    }
}
