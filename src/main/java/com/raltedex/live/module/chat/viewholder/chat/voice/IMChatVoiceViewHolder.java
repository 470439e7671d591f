/*
 * Binds a voice message row. The play icon animates while the shared player is playing this
 * message's file and stays static otherwise. The duration text and bubble width come from the
 * message, and a tap hands the message to the voice play manager. Subclasses choose the two
 * drawables, so one base serves both sides. The GIF is built lazily and released whenever the row
 * rebinds to a message that is not playing, so a recycled holder does not keep an animation alive.
 */
package com.raltedex.live.module.chat.viewholder.chat.voice;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.module.chat.R;
import com.raltedex.live.module.chat.appview.PrivateChatView;
import com.raltedex.live.module.chat.common.PlayVoiceManager;
import com.raltedex.live.module.chat.msg.CustomMsgPrivateVoice;
import com.raltedex.live.module.chat.viewholder.chat.IMChatViewHolder;
import com.sd.lib.context.FContext;
import com.sd.lib.im.msg.FIMMsg;
import com.sd.lib.player.FMediaPlayer;
import com.sd.lib.utils.FViewUtil;

import pl.droidsonroids.gif.GifDrawable;

public abstract class IMChatVoiceViewHolder<T extends IMChatViewHolder.Model> extends IMChatViewHolder<T>
{
    private TextView tv_duration;
    private LinearLayout ll_voice;
    private ImageView iv_play_voice;

    public IMChatVoiceViewHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        tv_duration = (TextView) findViewById(R.id.tv_duration);
        ll_voice = (LinearLayout) findViewById(R.id.ll_voice);
        iv_play_voice = (ImageView) findViewById(R.id.iv_play_voice);
    }

    /**
     * Holds a decoded drawable only while this row shows a playing message; it is null before the
     * first playing bind and after releaseGif.
     */
    private GifDrawable mGifDrawable;

    /**
     * Decodes once and then reuses the drawable. If decoding throws, this returns null, and the
     * bind leaves whatever image the icon already had.
     */
    private GifDrawable getGifDrawable()
    {
        try
        {
            if (mGifDrawable == null)
            {
                mGifDrawable = new GifDrawable(FContext.get().getResources(), getVoiceGifRes());
            }
            return mGifDrawable;
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stopping and then recycling frees the decoded frames. Setting the field to null makes the
     * next playing bind decode a fresh drawable.
     */
    private void releaseGif()
    {
        if (mGifDrawable != null)
        {
            mGifDrawable.stop();
            mGifDrawable.recycle();
            mGifDrawable = null;
        }
    }

    @Override
    public void onBindData(int position, final T model)
    {
        super.onBindData(position, model);

        final CustomMsgPrivateVoice voice = (CustomMsgPrivateVoice) model.getSource().getData();
        String currentPlayPath = voice.getPath();

        final FMediaPlayer player = PrivateChatView.PLAYER;
        // A row counts as playing only if the player is active and its data path equals this
        // message's path. An empty or null path never matches, so such a message always shows the
        // static icon.
        boolean isPlaying = player.isPlaying() && !TextUtils.isEmpty(currentPlayPath) && currentPlayPath.equals(player.getDataPath());
        if (isPlaying)
        {
            GifDrawable gifDrawable = getGifDrawable();
            if (gifDrawable != null)
            {
                iv_play_voice.setImageDrawable(gifDrawable);
                gifDrawable.start();
            }
        } else
        {
            releaseGif();
            iv_play_voice.setImageResource(getVoiceStaticRes());
        }

        tv_duration.setText(voice.getDurationFormat());
        // The bubble width is taken from the message, so longer clips can get wider bubbles.
        FViewUtil.setWidth(ll_voice, voice.getViewWidth());

        ll_voice.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The holder does not update its own icon here; it reflects the play state only on
                // the next bind.
                PlayVoiceManager.getInstance().playVoice(voice);
            }
        });
    }

    protected abstract int getVoiceGifRes();

    protected abstract int getVoiceStaticRes();
}
