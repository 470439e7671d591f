/*
 * Builds a gift message row. It adds the sender's info, then the server's desc2 text in the
 * server's font color, then the gift icon as an inline image span when an icon is given. Last, it
 * sets the click listener for the sender's info.
 */
package com.raltedex.module_live.adapter.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live.span.LiveMsgGiftSpan;
import com.sd.lib.span.utils.FSpanUtil;
import com.sd.lib.utils.context.FResUtil;

public class MsgGiftCreaterViewHolder extends MsgTextViewHolder {
    public MsgGiftCreaterViewHolder(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }

    @Override
    protected void bindCustomMsg(int position, final CustomMsg msg) {
        CustomMsgGift customMsgGift = (CustomMsgGift) msg;
        appendUserInfo(customMsgGift.getSender());

        //使用服务端设置的字体颜色
        final String desc2 = customMsgGift.getDesc2();
        // live_msg_send_gift is the fallback when the server color is missing or can't be parsed.
        final int defaultFontColor = FResUtil.getResources().getColor(R.color.live_msg_send_gift);
        final String colorString = customMsgGift.getFonts_color();
        final int sendColor = parseColor(colorString, defaultFontColor);
        appendContent(desc2, sendColor);
        String icon = customMsgGift.getIcon();
        // A null or empty icon adds no span, so the row then ends with the text.
        if (!TextUtils.isEmpty(icon)) {
            LiveMsgGiftSpan giftSpan = new LiveMsgGiftSpan(tv_content);
            giftSpan.setImage(icon);
            FSpanUtil.appendSpan(sb, "gift", giftSpan);
        }
        setUserInfoClickListener(tv_content);
    }

    /**
     * Example: "#FF0000" parses to opaque red. Null, "", or a string that Color.parseColor rejects
     * returns defaultColor instead of throwing.
     */
    private static int parseColor(String colorString, int defaultColor) {
        if (TextUtils.isEmpty(colorString)) {
            return defaultColor;
        }
        try {
            return Color.parseColor(colorString);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }
}
