/*
 * Non-cancelable, centered dialog built in code rather than from a layout. It shows an incoming PK
 * invitation carried by CustomMsgInvitePK and lets the anchor accept or reject it. setData fills
 * the avatar and a sentence built from the sender's nickname and the minutes. Either button first
 * reports to the Callback, if one is set, and then dismisses the dialog.
 */
package com.raltedex.module_live_pk.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live_pk.immsg.CustomMsgInvitePK;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.utils.context.FResUtil;

/**
 * 收到其他主播的PK邀请，选择接受或拒绝
 */
public class ReceivePKDialog extends FDialoger implements View.OnClickListener
{
    private final ImageView mIvHeadImage;
    private final TextView mTvContent;
    private final TextView mTvCancel;
    private final TextView mTvConfirm;
    private Callback mCallback;

    public ReceivePKDialog(Activity activity)
    {
        super(activity);
        // Made non-cancelable, so the two buttons are the intended way to close it.
        setCancelable(false);
        setGravity(Gravity.CENTER);

        final LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setBackgroundColor(Color.WHITE);
        // One 15dp value, converted to pixels, is reused in three places: the outer padding, the
        // gap above and below the text, and the side padding of each button.
        final int padding = FResUtil.dp2px(15);
        layout.setPadding(padding, padding, padding, padding);

        mIvHeadImage = new ImageView(activity);
        // The avatar is fixed at 60dp by 60dp.
        layout.addView(mIvHeadImage, new LinearLayout.LayoutParams(FResUtil.dp2px(60), FResUtil.dp2px(60)));
        mTvContent = new TextView(activity);
        mTvContent.setPadding(0, padding, 0, padding);
        layout.addView(mTvContent);

        // Left at LinearLayout's default horizontal orientation, so reject sits on the left and
        // accept on the right.
        final LinearLayout buttons = new LinearLayout(activity);
        mTvCancel = new TextView(activity);
        mTvCancel.setText("拒绝");
        mTvCancel.setPadding(padding, 0, padding, 0);
        mTvConfirm = new TextView(activity);
        mTvConfirm.setText("接受");
        mTvConfirm.setPadding(padding, 0, padding, 0);
        buttons.addView(mTvCancel);
        buttons.addView(mTvConfirm);
        layout.addView(buttons);
        setContentView(layout);

        mTvCancel.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    public void setData(CustomMsgInvitePK msg)
    {
        // A null sender leaves the avatar unchanged and uses an empty name. For example, nickname
        // "A" with pk_time "5" gives "A 邀请你进行5分钟的PK".
        final UserModel user = msg.getSender();
        if (user != null)
        {
            GlideUtil.loadHeadImage(user.getHead_image()).into(mIvHeadImage);
        }
        final String name = user == null ? "" : user.getNick_name();
        mTvContent.setText(name + " 邀请你进行" + msg.getPk_time() + "分钟的PK");
    }

    @Override
    public void onClick(View v)
    {
        if (mCallback != null)
        {
            if (v == mTvConfirm)
            {
                mCallback.onClickConfirm();
            } else if (v == mTvCancel)
            {
                mCallback.onClickCancel();
            }
        }
        // Runs for both buttons, even with no callback set. The callback is always invoked before
        // the dialog is dismissed.
        dismiss();
    }

    public interface Callback
    {
        void onClickConfirm();

        void onClickCancel();
    }
}
