/*
 * Plain text message row: the sender's info, then the text in a color chosen by whether the sender
 * is the room's creator, then a click listener for the sender's info. The gift, red-envelope and
 * vehicle holders shown here override bindCustomMsg.
 */
package com.raltedex.module_live.adapter.viewholder;

import android.app.Activity;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsgText;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live.common.LiveInfo;
import com.sd.lib.utils.context.FResUtil;

/**
 * 普通文字消息
 */
public class MsgTextViewHolder extends MsgViewHolder {
    public MsgTextViewHolder(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }

    @Override
    protected void bindCustomMsg(int position, CustomMsg msg) {
        appendUserInfo(msg.getSender());

        final int color;
        final Activity activity = (Activity) getAdapter().getContext();
        // Compares the sender's user_id with the creator id from LiveInfo for this activity. A
        // match picks live_msg_text_creater, and any other sender gets live_msg_text_viewer.
        if (msg.getSender().getUser_id().equals(LiveInfo.get(activity).getCreatorId())) {
            color = FResUtil.getResources().getColor(R.color.live_msg_text_creater);
        } else {
            color = FResUtil.getResources().getColor(R.color.live_msg_text_viewer);
        }
        appendContent(getText(), color);
        setUserInfoClickListener(tv_content);
    }

    /**
     * Subclasses can override this to supply other text. The default casts customMsg to
     * CustomMsgText.
     */
    protected String getText() {
        return ((CustomMsgText) customMsg).getText();
    }
}
