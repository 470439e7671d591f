/*
 * Record screen menu with count-down, beauty and music entries, each tap forwarded to the
 * Callback. The host can enable or hide the count-down and music entries, with disabled ones drawn
 * faded, and sets the music name, which also marks the music entry as selected.
 */
package com.raltedex.live.module.smv.record.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.smv.record.R;
import com.raltedex.live.module.smv.record.databinding.SmvViewRecordMenuBarBinding;
import com.sd.libcore.view.FViewGroup;

public class RecordMenuBar extends FViewGroup
{
    private final SmvViewRecordMenuBarBinding mBinding;
    /**
     * Used without a null check in onClick, so it must be set before any entry is clicked.
     */
    private Callback mCallback;

    public RecordMenuBar(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_record_menu_bar);
        mBinding = SmvViewRecordMenuBarBinding.bind(getContentView());

        mBinding.viewMenuCountDown.setOnClickListener(this);
        mBinding.viewMenuBeauty.setOnClickListener(this);
        mBinding.viewMenuMusic.setOnClickListener(this);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void setCountDownEnable(boolean enable)
    {
        mBinding.viewMenuCountDown.setEnabled(enable);
        // Alpha is derived from the view's enabled flag, so setEnabled has to run first.
        setEnableAlpha(mBinding.viewMenuCountDown);
    }

    public void setCountDownVisibility(int visibility)
    {
        mBinding.viewMenuCountDown.setVisibility(visibility);
    }

    public void setMusicEnable(boolean enable)
    {
        mBinding.viewMenuMusic.setEnabled(enable);
        setEnableAlpha(mBinding.viewMenuMusic);
    }

    public void setMusicVisibility(int visibility)
    {
        mBinding.viewMenuMusic.setVisibility(visibility);
    }

    public void setMusicName(String name)
    {
        // A null or empty name shows the default music label and clears selected; any other name
        // is shown as given and marks the entry selected.
        if (TextUtils.isEmpty(name))
        {
            name = getResources().getString(R.string.smv_record_menu_music);
            mBinding.viewMenuMusic.setSelected(false);
        } else
        {
            mBinding.viewMenuMusic.setSelected(true);
        }
        mBinding.tvMusicName.setText(name);
    }

    private void setEnableAlpha(View view)
    {
        if (view.isEnabled())
        {
            // Enabled entries are fully opaque, disabled ones are drawn at 40% opacity.
            view.setAlpha(1f);
        } else
        {
            view.setAlpha(0.4f);
        }
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // A disabled entry does not receive clicks, so a disabled count-down or music entry never
        // reaches its callback here.
        if (v == mBinding.viewMenuCountDown)
        {
            mCallback.onClickMenuCountDown();
        } else if (v == mBinding.viewMenuBeauty)
        {
            mCallback.onClickMenuBeauty();
        } else if (v == mBinding.viewMenuMusic)
        {
            mCallback.onClickMenuMusic();
        }
    }

    public interface Callback
    {
        void onClickMenuCountDown();

        void onClickMenuBeauty();

        void onClickMenuMusic();
    }
}
