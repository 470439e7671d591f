package com.raltedex.module_live_party.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;
import com.sd.libcore.view.FViewGroup;

/**
 * 连麦界面上 侧边栏的按钮
 */
public class RoomPartySideBarView extends FViewGroup
{
    private CircleImageView iv_volume;
    private CircleImageView iv_micro;

    private ToggleCallback mToggleCallback;

    public RoomPartySideBarView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The layout must be inflated before initView looks up the two icons, and initView must
        // run before initListener, or the lookups and listener registration would hit null fields.
        setContentView(R.layout.party_view_sidebar);

        initView();
        initListener();
    }

    private void initView()
    {
        iv_volume = (CircleImageView) findViewById(R.id.iv_volume);
        iv_micro = (CircleImageView) findViewById(R.id.iv_micro);
    }

    private void initListener()
    {
        iv_volume.setOnClickListener(this);
        iv_micro.setOnClickListener(this);
    }

    public void setToggleCallback(ToggleCallback callback)
    {
        mToggleCallback = callback;
    }

    /**
     * Time of the last click on each icon, whether accepted or rejected; both start at zero, so
     * the first click on each icon passes the 1000 ms check.
     */
    private long mClickVolumeTimeMillis;
    private long mClickMicroTimeMills;

    @Override
    public void onClick(View v)
    {
        // Clicks are dispatched by identity against the two stored icons; clicks from any other
        // view are ignored.
        if (v == iv_volume)
        {
            onClickVolume();
        }
        else if (v == iv_micro)
        {
            onClickMicro();
        }
    }

    public interface ToggleCallback
    {
        /**
         * 切换音频
         */
        boolean toggleAudio();

        /**
         * 切换麦克风
         */
        boolean toggleMic();
    }

    /**
     * Sets both icons from state given by the caller, without calling the callback.
     */
    public void setStatus(boolean isOpenAudio, boolean isOpenMic)
    {
        if (isOpenAudio)
        {
            iv_volume.setImageResource(R.drawable.ic_party_sidebar_volume_on);
        }
        else
        {
            iv_volume.setImageResource(R.drawable.ic_party_sidebar_volume_off);
        }

        if (isOpenMic)
        {
            iv_micro.setImageResource(R.drawable.ic_party_sidebar_micro_on);
        }
        else
        {
            iv_micro.setImageResource(R.drawable.ic_party_sidebar_micro_off);
        }
    }

    private void onClickVolume()
    {
        // With no callback, the click is dropped before the timestamp is touched, so it does not
        // start a debounce window.
        if (mToggleCallback == null)
        {
            return;
        }

        long current = System.currentTimeMillis();
        // The finally block stores the time even when the click is rejected, so each rejected
        // click restarts the 1000 ms window: with clicks at 0, 800 and 1600 ms, only the first one
        // toggles, because each later gap is 800 ms.
        try
        {
            if (current - mClickVolumeTimeMillis < 1000)
            {
                return;
            }
        } finally
        {
            mClickVolumeTimeMillis = current;
        }

        // The icon follows the state the callback returns, with true meaning on, rather than
        // flipping locally.
        if (mToggleCallback.toggleAudio())
        {
            iv_volume.setImageResource(R.drawable.ic_party_sidebar_volume_on);
        }
        else
        {
            iv_volume.setImageResource(R.drawable.ic_party_sidebar_volume_off);
        }
    }

    private void onClickMicro()
    {
        if (mToggleCallback == null)
        {
            return;
        }

        long current = System.currentTimeMillis();
        // This is the same debounce as the volume icon but with its own timestamp, so a quick tap
        // on one icon does not block the other.
        try
        {
            if (current - mClickMicroTimeMills < 1000)
            {
                return;
            }
        } finally
        {
            mClickMicroTimeMills = current;
        }

        // The icon again follows the returned mic state.
        if (mToggleCallback.toggleMic())
        {
            iv_micro.setImageResource(R.drawable.ic_party_sidebar_micro_on);
        }
        else
        {
            iv_micro.setImageResource(R.drawable.ic_party_sidebar_micro_off);
        }
    }
}
