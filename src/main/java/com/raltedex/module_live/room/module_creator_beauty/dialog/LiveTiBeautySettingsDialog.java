/*
 * Builds a beauty settings dialog for the Ti SDK with four tabs: filter, beauty type, face shape
 * and sticker. The filter, type and shape tabs are filled from one shared LiveTiBeautySettings
 * model. Each tab callback hands the chosen item and the SDK manager to the model's apply methods,
 * so the model applies each change itself. Beauty-type and shape resets clear the model, re-apply
 * it and reload their tab. The model is saved whenever the dialog stops, and destroyBeauty clears
 * the sticker and filter before destroying the SDK wrapper.
 */
package com.raltedex.module_live.room.module_creator_beauty.dialog;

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
import com.raltedex.module_live.room.module_creator_beauty.model.LiveTiBeautySettings;
import com.sd.lib.log.FLogger;

import java.util.List;

public class LiveTiBeautySettingsDialog extends BeautySettingsDialog
{
    /**
     * Single settings model used by all tab callbacks, applyBeauty, both reset handlers and save
     * in onStop.
     */
    private final LiveTiBeautySettings mBeautySettings = new LiveTiBeautySettings();

    private TiBeautyFilterTabView mTiBeautyFilterTabView;
    private TiBeautyTypeTabView mTiBeautyTypeTabView;
    private TiBeautyShapeTabView mTiBeautyShapeTabView;
    private TiBeautyStickerTabView mTiBeautyStickerTabView;

    public LiveTiBeautySettingsDialog(Activity activity)
    {
        super(activity);
        // Calling all four getters here builds every tab along with the dialog. The lazy null
        // checks in the getters then give the reset handlers these same views.
        getBeautySettingsView().setTabHandler(
                BeautySettingsView.tabBeautyFilter(getTiBeautyFilterTabView()),
                BeautySettingsView.tabBeautyType(getTiBeautyTypeTabView()),
                BeautySettingsView.tabBeautyShape(getTiBeautyShapeTabView()),
                BeautySettingsView.tabBeautySticker(getTiBeautyStickerTabView())
        );
    }

    /**
     * Re-applies the stored filter, type and shape in that order. Stickers are not applied here.
     */
    public void applyBeauty()
    {
        FLogger.get(BeautyLogger.class).info("live applyBeauty");
        mBeautySettings.applyTiBeautyFilter(getTiSDKManager());
        mBeautySettings.applyTiBeautyType(getTiSDKManager());
        mBeautySettings.applyTiBeautyShape(getTiSDKManager());
    }

    /**
     * Looked up from the wrapper singleton on every call instead of being kept in a field.
     */
    private TiSDKManager getTiSDKManager()
    {
        return TiSDKWrapper.getInstance().getSDKManager();
    }

    /**
     * Public, unlike the other tab getters, and lazily built the same way: the first call creates
     * the view, loads the model's filter list and attaches a single callback.
     */
    public TiBeautyFilterTabView getTiBeautyFilterTabView()
    {
        if (mTiBeautyFilterTabView == null)
        {
            mTiBeautyFilterTabView = new TiBeautyFilterTabView(getContext(), null);
            List<TiBeautyFilterModel> list = mBeautySettings.getTiBeautyFilterSettings().getListBeautyFilter();
            mTiBeautyFilterTabView.setData(list);
            mTiBeautyFilterTabView.addCallback(new BeautyFilterTabView.Callback<TiBeautyFilterModel>()
            {
                @Override
                public void onBeautyFilterSelected(TiBeautyFilterModel item)
                {
                    FLogger.get(BeautyLogger.class).info("live ti beauty filter selected name:" + item.getName() + " progress:" + item.getProgress());
                    // Selecting a filter and changing its progress both make the same call with
                    // the item, so the model applies the whole filter state each time.
                    mBeautySettings.applyTiBeautyFilter(getTiSDKManager(), item);
                }

                @Override
                public void onBeautyFilterProgressChanged(TiBeautyFilterModel item)
                {
                    FLogger.get(BeautyLogger.class).info("live ti beauty filter progress changed name:" + item.getName() + " progress:" + item.getProgress());
                    mBeautySettings.applyTiBeautyFilter(getTiSDKManager(), item);
                }
            });
        }
        return mTiBeautyFilterTabView;
    }

    private TiBeautyTypeTabView getTiBeautyTypeTabView()
    {
        if (mTiBeautyTypeTabView == null)
        {
            mTiBeautyTypeTabView = new TiBeautyTypeTabView(getContext(), null);
            List<TiBeautyTypeModel> list = mBeautySettings.getTiBeautyTypeSettings().getListBeautyType();
            mTiBeautyTypeTabView.setData(list);
            mTiBeautyTypeTabView.setCallback(new BeautyTypeTabView.Callback<TiBeautyTypeModel>()
            {
                @Override
                public boolean checkBeautyType(TiBeautyTypeModel item)
                {
                    // A reset entry is recognised by its isReset flag rather than by a type code.
                    // It is never selected; it opens the reset dialog and returns false.
                    if (item.isReset())
                    {
                        showResetBeautyTypeDialog(1);
                        return false;
                    }
                    return true;
                }

                @Override
                public void onBeautyTypeSelected(TiBeautyTypeModel item)
                {
                    FLogger.get(BeautyLogger.class).info("live ti beauty type selected name:" + item.getName() + " progress:" + item.getProgress());
                    // Selection and progress changes both go through the model with the item, as
                    // in the filter tab.
                    mBeautySettings.applyTiBeautyType(getTiSDKManager(), item);
                }

                @Override
                public void onBeautyTypeProgressChanged(TiBeautyTypeModel item)
                {
                    FLogger.get(BeautyLogger.class).info("live ti beauty type progress changed name:" + item.getName() + " progress:" + item.getProgress());
                    mBeautySettings.applyTiBeautyType(getTiSDKManager(), item);
                }
            });
        }
        return mTiBeautyTypeTabView;
    }

    private TiBeautyShapeTabView getTiBeautyShapeTabView()
    {
        if (mTiBeautyShapeTabView == null)
        {
            mTiBeautyShapeTabView = new TiBeautyShapeTabView(getContext(), null);
            List<TiBeautyShapeModel> list = mBeautySettings.getTiBeautyShapeSettings().getListBeautyShape();
            mTiBeautyShapeTabView.setData(list);
            mTiBeautyShapeTabView.setCallback(new BeautyShapeTabView.Callback<TiBeautyShapeModel>()
            {
                @Override
                public boolean checkBeautyShape(TiBeautyShapeModel item)
                {
                    // Works the same way as the beauty-type reset entry, but opens the shape reset
                    // dialog instead.
                    if (item.isReset())
                    {
                        showResetBeautyShapeDialog(1);
                        return false;
                    }
                    return true;
                }

                @Override
                public void onBeautyShapeSelected(TiBeautyShapeModel item)
                {
                    FLogger.get(BeautyLogger.class).info("live ti beauty shape selected name:" + item.getName() + " progress:" + item.getProgress());
                    // Shape selections and progress changes are both applied through the model
                    // with the item.
                    mBeautySettings.applyTiBeautyShape(getTiSDKManager(), item);
                }

                @Override
                public void onBeautyShapeProgressChanged(TiBeautyShapeModel item)
                {
                    FLogger.get(BeautyLogger.class).info("live ti beauty shape progress changed name:" + item.getName() + " progress:" + item.getProgress());
                    mBeautySettings.applyTiBeautyShape(getTiSDKManager(), item);
                }
            });
        }
        return mTiBeautyShapeTabView;
    }

    private TiBeautyStickerTabView getTiBeautyStickerTabView()
    {
        if (mTiBeautyStickerTabView == null)
        {
            // Unlike the other tabs, no list from mBeautySettings is set on this view. Its only
            // callback handles a sticker selection; there is no progress or reset handling.
            mTiBeautyStickerTabView = new TiBeautyStickerTabView(getContext(), null);
            mTiBeautyStickerTabView.setCallback(new BeautyStickerTabView.Callback<TiBeautyStickerModel>()
            {
                @Override
                public void onBeautyStickerSelected(TiBeautyStickerModel item)
                {
                    FLogger.get(BeautyLogger.class).info("live ti beauty sticker selected name:" + item.getName() + " fileName:" + item.getFile_name());
                    // The file name is logged as well, and the model applies the chosen sticker to
                    // the manager.
                    mBeautySettings.applyTiBeautySticker(getTiSDKManager(), item);
                }
            });
        }
        return mTiBeautyStickerTabView;
    }

    @Override
    protected void onResetBeautyType(int type)
    {
        // The type argument is ignored; every beauty type is reset.
        FLogger.get(BeautyLogger.class).info("live ti beauty type reset");

        mBeautySettings.getTiBeautyTypeSettings().reset();
        // Resets the model, applies it to the SDK and then sets the re-read list on the tab, so
        // the tab shows the values reset() left.
        mBeautySettings.applyTiBeautyType(getTiSDKManager());
        List<TiBeautyTypeModel> list = mBeautySettings.getTiBeautyTypeSettings().getListBeautyType();
        getTiBeautyTypeTabView().setData(list);
    }

    @Override
    protected void onResetBeautyShape(int type)
    {
        // The type argument is not read here either.
        FLogger.get(BeautyLogger.class).info("live ti beauty shape reset");

        mBeautySettings.getTiBeautyShapeSettings().reset();
        // Follows the same reset, apply, reload order as the beauty-type reset, using the shape
        // settings and tab.
        mBeautySettings.applyTiBeautyShape(getTiSDKManager());
        List<TiBeautyShapeModel> list = mBeautySettings.getTiBeautyShapeSettings().getListBeautyShape();
        getTiBeautyShapeTabView().setData(list);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Persists the shared model after each stop of the dialog.
        mBeautySettings.save();
    }

    @Override
    public void destroyBeauty()
    {
        // Runs the base teardown first, then clears the Ti state.
        super.destroyBeauty();
        FLogger.get(BeautyLogger.class).info("live destroyBeauty start ti");
        // The sticker and filter are reset before destroy(), so both are cleared while the wrapper
        // has not yet been destroyed.
        TiSDKWrapper.getInstance().resetSticker();
        TiSDKWrapper.getInstance().resetFilter();
        TiSDKWrapper.getInstance().destroy();
        FLogger.get(BeautyLogger.class).info("live destroyBeauty finish");
    }
}
