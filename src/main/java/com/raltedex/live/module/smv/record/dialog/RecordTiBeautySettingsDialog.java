/*
 * Builds a beauty settings dialog for video recording with filter, type, shape and sticker tabs,
 * all driving the Ti SDK manager obtained from the TiSDKWrapper singleton. A
 * RecordTiBeautySettings instance supplies the lists shown in the filter, type and shape tabs and
 * performs every apply call, so the tab callbacks only log and forward the touched model to it.
 * Type and shape have reset entries that open a confirmation instead of being selected; the reset
 * handlers restore the settings, reapply them and rebind the views. Settings are saved whenever
 * the dialog stops, and destroyBeauty clears the sticker and filter before destroying the wrapper.
 */
package com.raltedex.live.module.smv.record.dialog;

import android.app.Activity;

import cn.tillusory.sdk.TiSDKManager;

import com.raltedex.live.module.bty.appview.BeautyFilterTabView;
import com.raltedex.live.module.bty.appview.BeautySettingsView;
import com.raltedex.live.module.bty.appview.BeautyShapeTabView;
import com.raltedex.live.module.bty.appview.BeautyStickerTabView;
import com.raltedex.live.module.bty.appview.BeautyTypeTabView;
import com.raltedex.live.module.bty.dialog.BeautySettingsDialog;
import com.raltedex.live.module.bty.ti.appview.TiBeautyFilterTabView;
import com.raltedex.live.module.bty.ti.appview.TiBeautyShapeTabView;
import com.raltedex.live.module.bty.ti.appview.TiBeautyStickerTabView;
import com.raltedex.live.module.bty.ti.appview.TiBeautyTypeTabView;
import com.raltedex.live.module.bty.ti.model.TiBeautyFilterModel;
import com.raltedex.live.module.bty.ti.model.TiBeautyShapeModel;
import com.raltedex.live.module.bty.ti.model.TiBeautyStickerModel;
import com.raltedex.live.module.bty.ti.model.TiBeautyTypeModel;
import com.raltedex.live.module.bty.ti.sdk.TiSDKWrapper;
import com.raltedex.live.module.log.BeautyLogger;
import com.raltedex.live.module.smv.record.model.RecordTiBeautySettings;
import com.sd.lib.log.FLogger;

import java.util.List;

public class RecordTiBeautySettingsDialog extends BeautySettingsDialog
{
    /**
     * Initialized after super(ctx) returns and before the constructor body runs, so the getters
     * called there can read its lists.
     */
    private final RecordTiBeautySettings mBeautySettings = new RecordTiBeautySettings();

    private TiBeautyFilterTabView mTiBeautyFilterTabView;
    private TiBeautyTypeTabView mTiBeautyTypeTabView;
    private TiBeautyShapeTabView mTiBeautyShapeTabView;
    private TiBeautyStickerTabView mTiBeautyStickerTabView;

    public RecordTiBeautySettingsDialog(Activity ctx)
    {
        super(ctx);
        // The four getters run here, so every tab view is built and wired during construction
        // rather than on first display.
        getBeautySettingsView().setTabHandler(
                BeautySettingsView.tabBeautyFilter(getTiBeautyFilterTabView()),
                BeautySettingsView.tabBeautyType(getTiBeautyTypeTabView()),
                BeautySettingsView.tabBeautyShape(getTiBeautyShapeTabView()),
                BeautySettingsView.tabBeautySticker(getTiBeautyStickerTabView())
        );
    }

    /**
     * Replays the stored filter, type and shape settings into the SDK in that order; no sticker is
     * applied here, only from a sticker selection.
     */
    public void applyBeauty()
    {
        FLogger.get(BeautyLogger.class).info("record applyBeauty");
        mBeautySettings.applyTiBeautyFilter(getTiSDKManager());
        mBeautySettings.applyTiBeautyType(getTiSDKManager());
        mBeautySettings.applyTiBeautyShape(getTiSDKManager());
    }

    /**
     * Looks the manager up from the wrapper on every call instead of caching it, so each apply
     * reaches whatever manager the wrapper currently returns.
     */
    private TiSDKManager getTiSDKManager()
    {
        return TiSDKWrapper.getInstance().getSDKManager();
    }

    /**
     * Creates the filter tab on the first call and caches it, so its callback is attached only
     * once.
     */
    public TiBeautyFilterTabView getTiBeautyFilterTabView()
    {
        if (mTiBeautyFilterTabView == null)
        {
            mTiBeautyFilterTabView = new TiBeautyFilterTabView(getContext(), null);
            List<TiBeautyFilterModel> listBeautyFilter = mBeautySettings.getTiBeautyFilterSettings().getListBeautyFilter();
            mTiBeautyFilterTabView.setData(listBeautyFilter);
            mTiBeautyFilterTabView.addCallback(new BeautyFilterTabView.Callback<TiBeautyFilterModel>()
            {
                // Selection and progress change are handled identically: both pass the whole
                // model, with its current progress, to the same apply overload on the settings.
                @Override
                public void onBeautyFilterSelected(TiBeautyFilterModel model)
                {
                    FLogger.get(BeautyLogger.class).info("record ti beauty filter selected name:" + model.getName() + " progress:" + model.getProgress());
                    mBeautySettings.applyTiBeautyFilter(getTiSDKManager(), model);
                }

                @Override
                public void onBeautyFilterProgressChanged(TiBeautyFilterModel model)
                {
                    FLogger.get(BeautyLogger.class).info("record ti beauty filter progress changed name:" + model.getName() + " progress:" + model.getProgress());
                    mBeautySettings.applyTiBeautyFilter(getTiSDKManager(), model);
                }
            });
        }
        return mTiBeautyFilterTabView;
    }

    public TiBeautyTypeTabView getTiBeautyTypeTabView()
    {
        if (mTiBeautyTypeTabView == null)
        {
            mTiBeautyTypeTabView = new TiBeautyTypeTabView(getContext(), null);
            List<TiBeautyTypeModel> listBeautyType = mBeautySettings.getTiBeautyTypeSettings().getListBeautyType();
            mTiBeautyTypeTabView.setData(listBeautyType);
            mTiBeautyTypeTabView.setCallback(new BeautyTypeTabView.Callback<TiBeautyTypeModel>()
            {
                @Override
                public boolean checkBeautyType(TiBeautyTypeModel model)
                {
                    // the reset entry asks for confirmation instead of being selected
                    if (model.isReset())
                    {
                        showResetBeautyTypeDialog(1);
                        return false;
                    }
                    return true;
                }

                @Override
                public void onBeautyTypeSelected(TiBeautyTypeModel model)
                {
                    FLogger.get(BeautyLogger.class).info("record ti beauty type selected name:" + model.getName() + " progress:" + model.getProgress());
                    // Each type change goes through the settings object together with the model,
                    // so the settings, not this dialog, decide what reaches the SDK.
                    mBeautySettings.applyTiBeautyType(getTiSDKManager(), model);
                }

                @Override
                public void onBeautyTypeProgressChanged(TiBeautyTypeModel model)
                {
                    FLogger.get(BeautyLogger.class).info("record ti beauty type progress changed name:" + model.getName() + " progress:" + model.getProgress());
                    mBeautySettings.applyTiBeautyType(getTiSDKManager(), model);
                }
            });
        }
        return mTiBeautyTypeTabView;
    }

    public TiBeautyShapeTabView getTiBeautyShapeTabView()
    {
        if (mTiBeautyShapeTabView == null)
        {
            mTiBeautyShapeTabView = new TiBeautyShapeTabView(getContext(), null);
            List<TiBeautyShapeModel> listBeautyShape = mBeautySettings.getTiBeautyShapeSettings().getListBeautyShape();
            mTiBeautyShapeTabView.setData(listBeautyShape);
            mTiBeautyShapeTabView.setCallback(new BeautyShapeTabView.Callback<TiBeautyShapeModel>()
            {
                // Mirrors the type check: picking the shape reset entry opens the shape reset
                // confirmation, and returning false keeps it from becoming the selected shape.
                @Override
                public boolean checkBeautyShape(TiBeautyShapeModel model)
                {
                    if (model.isReset())
                    {
                        showResetBeautyShapeDialog(1);
                        return false;
                    }
                    return true;
                }

                @Override
                public void onBeautyShapeSelected(TiBeautyShapeModel model)
                {
                    FLogger.get(BeautyLogger.class).info("record ti beauty shape selected name:" + model.getName() + " progress:" + model.getProgress());
                    mBeautySettings.applyTiBeautyShape(getTiSDKManager(), model);
                }

                @Override
                public void onBeautyShapeProgressChanged(TiBeautyShapeModel model)
                {
                    FLogger.get(BeautyLogger.class).info("record ti beauty shape progress changed name:" + model.getName() + " progress:" + model.getProgress());
                    mBeautySettings.applyTiBeautyShape(getTiSDKManager(), model);
                }
            });
        }
        return mTiBeautyShapeTabView;
    }

    public TiBeautyStickerTabView getTiBeautyStickerTabView()
    {
        if (mTiBeautyStickerTabView == null)
        {
            mTiBeautyStickerTabView = new TiBeautyStickerTabView(getContext(), null);
            // Unlike the other three tabs, this view gets no data from mBeautySettings here; its
            // single callback forwards each chosen sticker to the settings for applying.
            mTiBeautyStickerTabView.setCallback(new BeautyStickerTabView.Callback<TiBeautyStickerModel>()
            {
                @Override
                public void onBeautyStickerSelected(TiBeautyStickerModel model)
                {
                    FLogger.get(BeautyLogger.class).info("record ti beauty sticker selected name:" + model.getName() + " fileName:" + model.getFile_name());
                    mBeautySettings.applyTiBeautySticker(getTiSDKManager(), model);
                }
            });
        }
        return mTiBeautyStickerTabView;
    }

    @Override
    protected void onResetBeautyType(int type)
    {
        FLogger.get(BeautyLogger.class).info("record ti beauty type reset");

        // Resets the type settings and pushes them to the SDK. It then reads the list afresh and
        // rebinds the view so it shows the reset values. The type argument is ignored.
        mBeautySettings.getTiBeautyTypeSettings().reset();
        mBeautySettings.applyTiBeautyType(getTiSDKManager());
        List<TiBeautyTypeModel> listBeautyType = mBeautySettings.getTiBeautyTypeSettings().getListBeautyType();
        getTiBeautyTypeTabView().setData(listBeautyType);
    }

    @Override
    protected void onResetBeautyShape(int shape)
    {
        FLogger.get(BeautyLogger.class).info("record ti beauty shape reset");

        // Same sequence as the type reset, applied to the shape settings and shape tab; the shape
        // argument is ignored.
        mBeautySettings.getTiBeautyShapeSettings().reset();
        mBeautySettings.applyTiBeautyShape(getTiSDKManager());
        List<TiBeautyShapeModel> listBeautyShape = mBeautySettings.getTiBeautyShapeSettings().getListBeautyShape();
        getTiBeautyShapeTabView().setData(listBeautyShape);
    }

    @Override
    protected void onStop()
    {
        // Persists the settings on every stop, after the base class's own stop handling.
        super.onStop();
        mBeautySettings.save();
    }

    @Override
    public void destroyBeauty()
    {
        // Runs the base teardown first, then clears the sticker and filter on the wrapper and
        // destroys it. The start and finish log lines bracket the Ti teardown, so the log shows
        // whether it ran through.
        super.destroyBeauty();
        FLogger.get(BeautyLogger.class).info("record destroyBeauty start ti");
        TiSDKWrapper.getInstance().resetSticker();
        TiSDKWrapper.getInstance().resetFilter();
        TiSDKWrapper.getInstance().destroy();
        FLogger.get(BeautyLogger.class).info("record destroyBeauty finish");
    }
}
