/*
 * Bottom sheet for the host that shows a link-mic viewer's avatar and nickname and offers a button
 * to end that viewer's link. The profile is fetched with the stream id used as the user id. A tap
 * on the close-video item dismisses the sheet and then passes the stream id to an optional
 * ClickListener.
 */
package com.raltedex.live.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.databinding.DialogLiveSmallVideoInfoCreaterBinding;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.sd.lib.dialoger.impl.FDialoger;

/**
 * 主播点击连麦小窗：显示连麦观众的头像昵称，可以关闭他的连麦
 */
public class LiveSmallVideoInfoCreaterDialog extends FDialoger
{
    private final String mStreamId;
    private ClickListener mClickListener;

    /**
     * @param streamId 连麦观众的流id，也是他的用户id
     */
    public LiveSmallVideoInfoCreaterDialog(Activity activity, String streamId)
    {
        super(activity);
        mStreamId = streamId;
        setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        final DialogLiveSmallVideoInfoCreaterBinding binding = DialogLiveSmallVideoInfoCreaterBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        binding.viewCloseVideo.setText("关闭连麦");
        // This close area only dismisses; it never calls the listener.
        binding.llClose.setOnClickListener(v -> dismiss());
        binding.viewCloseVideo.setOnClickListener(v ->
        {
            // Dismissal happens whether or not a listener is set.
            dismiss();
            if (mClickListener != null)
                mClickListener.onClickCloseVideo(v, mStreamId);
        });

        // Until the reply arrives the views keep their inflated content. A failed reply or one
        // without a user leaves them unchanged.
        CommonInterface.requestUserInfo(streamId, new AppRequestCallback<App_userinfoActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk() && getActModel().getUser() != null)
                {
                    binding.tvNickname.setText(getActModel().getUser().getNick_name());
                    GlideUtil.loadHeadImage(getActModel().getUser().getHead_image()).into(binding.ivHead);
                }
            }
        });
    }

    public void setClickListener(ClickListener clickListener)
    {
        mClickListener = clickListener;
    }

    public interface ClickListener
    {
        void onClickCloseVideo(View v, String streamId);
    }
}
