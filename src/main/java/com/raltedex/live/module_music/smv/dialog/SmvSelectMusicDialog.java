/*
 * Shows SmvSelectMusicView in a dialog and asks it to load its data when the dialog is created.
 * With the transparent flag, the dialog's status bar is made transparent and the content is padded
 * down by the bar height so it starts below the bar. Light status bar brightness is applied to the
 * owner activity while the dialog is started and removed when it stops.
 */
package com.raltedex.live.module_music.smv.dialog;

import android.app.Activity;
import android.os.Bundle;

import com.raltedex.live.module_music.R;
import com.raltedex.live.module_music.smv.appview.SmvSelectMusicView;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.systemui.statusbar.FStatusBar;
import com.sd.lib.systemui.statusbar.FStatusBarUtils;
import com.sd.lib.utils.FViewUtil;

public class SmvSelectMusicDialog extends FDialoger implements FStatusBar.Config
{
    /**
     * Fixed at construction; it gates both the top padding and the status bar config in onStart
     * and onStop.
     */
    private final boolean mTransparentStatusBar;

    public SmvSelectMusicDialog(Activity activity, boolean transparent)
    {
        super(activity);
        mTransparentStatusBar = transparent;

        setContentView(R.layout.music_smv_dialog_select_music);
        setPadding(0, 0, 0, 0);

        view_select_music = (SmvSelectMusicView) findViewById(R.id.view_select_music);

        if (mTransparentStatusBar)
        {
            FStatusBarUtils.setTransparent(dialog());
            FViewUtil.setPaddingTop(getContentView(), FStatusBarUtils.getBarHeight(getContext()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        view_select_music.requestData();
    }

    /**
     * Assigned in the constructor, so getSelectMusicView returns the view even before the dialog
     * is shown.
     */
    private SmvSelectMusicView view_select_music;

    public SmvSelectMusicView getSelectMusicView()
    {
        return view_select_music;
    }

    @Override
    public FStatusBar.Brightness getStatusBarBrightness()
    {
        return FStatusBar.Brightness.light;
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        if (mTransparentStatusBar)
        {
            FStatusBar.of(getOwnerActivity()).applyConfig(this);
        }
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        if (mTransparentStatusBar)
        {
            FStatusBar.of(getOwnerActivity()).removeConfig(this);
        }
    }

}
