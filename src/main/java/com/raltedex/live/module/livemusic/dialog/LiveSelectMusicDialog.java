/*
 * Shows a full-bleed dialog that hosts the music-selection view. The constructor removes padding,
 * makes the status bar transparent over the dialog, inflates the layout and binds it.
 * getSelectMusicView then hands the bound view to callers.
 */
package com.raltedex.live.module.livemusic.dialog;

import android.app.Activity;

import com.raltedex.live.module.livemusic.R;
import com.raltedex.live.module.livemusic.appview.LiveSelectMusicView;
import com.raltedex.live.module.livemusic.databinding.LmusicDialogLiveSelectMusicBinding;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.systemui.statusbar.FStatusBarUtils;

public class LiveSelectMusicDialog extends FDialoger
{
    private final LmusicDialogLiveSelectMusicBinding mBinding;

    public LiveSelectMusicDialog(Activity activity)
    {
        super(activity);

        setPadding(0, 0, 0, 0);
        FStatusBarUtils.setTransparent(dialog());

        setContentView(R.layout.lmusic_dialog_live_select_music);
        // Binding has to follow setContentView, because it binds the content view that call
        // installs.
        mBinding = LmusicDialogLiveSelectMusicBinding.bind(getContentView());
    }

    public LiveSelectMusicView getSelectMusicView()
    {
        return mBinding.viewSelectMusic;
    }
}
