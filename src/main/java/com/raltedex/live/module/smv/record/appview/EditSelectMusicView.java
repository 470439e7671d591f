/*
 * Panel for choosing between no music and a music track while setting video and music volume with
 * two seek bars. Tapping either option only notifies the Callback; the selection itself is changed
 * by the host through setSelectNoMusic or setSelectHasMusic, which go through a select manager
 * that copies selection onto each option view's selected state. A listener on the no-music option
 * reacts to that state, greying and locking the music volume bar while no music is selected.
 * Volume changes and the close and done buttons are forwarded to the Callback.
 */
package com.raltedex.live.module.smv.record.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.databinding.SmvViewEditSelectMusicBinding;
import com.sd.lib.progress.seek.SeekLayout;
import com.sd.lib.selectmanager.FSelectManager;
import com.sd.lib.selectmanager.SelectManager;
import com.sd.lib.systemui.statusbar.FStatusBar;
import com.sd.lib.viewlistener.ext.booleans.FViewSelectListener;
import com.sd.libcore.view.FViewGroup;

public class EditSelectMusicView extends FViewGroup implements FStatusBar.Config
{
    private final SmvViewEditSelectMusicBinding mBinding;
    /**
     * Created lazily by getSelectManager; register fills it with the two option views during
     * construction.
     */
    private SelectManager<View> mSelectManager;
    private Callback mCallback;
    /**
     * Watches the selected state of the no-music option; it is bound to that view only while this
     * panel is attached to a window.
     */
    private final FViewSelectListener<View> mNoMusicSelectListener = new FViewSelectListener<View>()
    {
        @Override
        protected void onPropertyValueChanged(View v, Boolean oldValue, Boolean newValue)
        {
            // True means no music is chosen, so the music bar shows the background color as
            // progress, gets the disabled thumb and ignores touch; false restores the normal
            // progress image, thumb and touch.
            if (newValue)
            {
                mBinding.viewPgbMusic.setProgressColor(getResources().getColor(R.color.res_progress_bar_background));
                mBinding.ivSeekMusicThumb.setImageResource(R.drawable.res_seek_bar_thumb_disabled);
                mBinding.viewSeekMusic.setTouchable(false);
            } else
            {
                mBinding.viewPgbMusic.setProgressImage(R.drawable.res_progress_bar_progress);
                mBinding.ivSeekMusicThumb.setImageResource(R.drawable.res_seek_bar_thumb);
                mBinding.viewSeekMusic.setTouchable(true);
            }
        }
    };

    public EditSelectMusicView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_edit_select_music);
        mBinding = SmvViewEditSelectMusicBinding.bind(getContentView());
        mBinding.llNoMusic.setOnClickListener(this);
        mBinding.llHasMusic.setOnClickListener(this);

        // Each seek layout is paired with its own thumb view.
        mBinding.viewSeekVideo.setThumbView(mBinding.viewSeekThumbVideo);
        mBinding.viewSeekMusic.setThumbView(mBinding.viewSeekThumbMusic);
        register();
    }

    private void register()
    {
        mBinding.viewSeekVideo.setOnProgressChangeCallback(new SeekLayout.OnProgressChangeCallback()
        {
            @Override
            public void onProgressChanged(SeekLayout seekLayout, int progress, boolean fromUser)
            {
                // Each volume bar forwards every progress change, user or not.
                mCallback.onProgressChangedVideoVolume(progress);
            }
        });

        mBinding.viewSeekMusic.setOnProgressChangeCallback(new SeekLayout.OnProgressChangeCallback()
        {
            @Override
            public void onProgressChanged(SeekLayout seekLayout, int progress, boolean fromUser)
            {
                mCallback.onProgressChangedMusicVolume(progress);
            }
        });

        mBinding.viewCloseBarMusic.setTextCenter(getResources().getString(R.string.smv_edit_menu_music));
        mBinding.viewCloseBarMusic.setCallback(new SMVBottomCloseBar.Callback()
        {
            @Override
            public void onClickClose()
            {
                mCallback.onClickClose();
            }

            @Override
            public void onClickDone()
            {
                mCallback.onClickDone();
            }
        });

        // These two views are the only items the manager handles; setSelectNoMusic and
        // setSelectHasMusic choose among them.
        getSelectManager().setItems(new View[]{
                mBinding.llNoMusic,
                mBinding.llHasMusic,
        });
    }

    private SelectManager<View> getSelectManager()
    {
        if (mSelectManager == null)
        {
            mSelectManager = new FSelectManager<>();
            mSelectManager.addCallback(new SelectManager.Callback<View>()
            {
                @Override
                public void onSelectedChanged(boolean selected, View item)
                {
                    // Mirroring selection onto the view's selected state is what the no-music
                    // listener observes, so selecting llNoMusic here ends with the music bar
                    // locked.
                    item.setSelected(selected);
                }
            });
        }
        return mSelectManager;
    }

    public void setSelectNoMusic()
    {
        getSelectManager().setSelected(mBinding.llNoMusic, true);
    }

    public void setSelectHasMusic()
    {
        getSelectManager().setSelected(mBinding.llHasMusic, true);
    }

    @Override
    public FStatusBar.Brightness getStatusBarBrightness()
    {
        return FStatusBar.Brightness.light;
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void setVideoVolume(int progress)
    {
        mBinding.viewSeekVideo.setProgress(progress);
    }

    public void setMusicVolume(int progress)
    {
        mBinding.viewSeekMusic.setProgress(progress);
    }

    public void setMusicName(String musicName)
    {
        // A null or empty name falls back to the default has-music label.
        if (TextUtils.isEmpty(musicName))
        {
            mBinding.tvMusicName.setText(getResources().getString(R.string.smv_edit_has_music));
        } else
        {
            mBinding.tvMusicName.setText(musicName);
        }
    }

    public View getVideoViewTarget()
    {
        return mBinding.flMusicVideoViewTarget;
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // Clicks do not change the selection here; the host decides and calls setSelectNoMusic or
        // setSelectHasMusic.
        if (v == mBinding.llNoMusic)
        {
            mCallback.onClickNoMusic();
        } else if (v == mBinding.llHasMusic)
        {
            mCallback.onClickHasMusic();
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // update applies the current selected state at once, so the music bar matches it even if
        // the selection changed while detached.
        mNoMusicSelectListener.setView(mBinding.llNoMusic);
        mNoMusicSelectListener.update();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Unbinding on detach stops the listener from reacting to the option view while the panel
        // is off the window.
        mNoMusicSelectListener.setView(null);
    }

    public interface Callback
    {
        void onProgressChangedVideoVolume(int progress);

        void onProgressChangedMusicVolume(int progress);

        void onClickNoMusic();

        void onClickHasMusic();

        void onClickClose();

        void onClickDone();
    }
}
