/*
 * Builds a gift message row. It adds the sender's info, then the gift's desc text in the server's
 * font color, then the gift icon as an inline image span when an icon is given. Last, it sets the
 * click listener for the sender's info.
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

public class MsgGiftViewerViewHolder extends MsgTextViewHolder {
    public MsgGiftViewerViewHolder(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }

    @Override
    protected void bindCustomMsg(int position, final CustomMsg msg) {
        CustomMsgGift customMsgGift = (CustomMsgGift) msg;
        appendUserInfo(customMsgGift.getSender());
        // Reads getDesc, while MsgGiftCreaterViewHolder reads getDesc2 from the same
        // CustomMsgGift.
        final String desc = customMsgGift.getDesc();
        //使用服务端设置的字体颜色
        final int defaultFontColor = FResUtil.getResources().getColor(R.color.live_msg_send_gift);
        final String colorString = customMsgGift.getFonts_color();
        // An empty or unparseable server color falls back to the live_msg_send_gift resource
        // color.
        final int sendColor = parseColor(colorString, defaultFontColor);
        appendContent(desc, sendColor);
        String icon = customMsgGift.getIcon();
        if (!TextUtils.isEmpty(icon)) {
            LiveMsgGiftSpan giftSpan = new LiveMsgGiftSpan(tv_content);
            giftSpan.setImage(icon);
            // The span is attached to the text "gift" added to sb after the description.
            FSpanUtil.appendSpan(sb, "gift", giftSpan);
        }
        setUserInfoClickListener(tv_content);
    }

    /**
     * Example: "#00FF00" gives opaque green. Null, "", or a value Color.parseColor rejects gives
     * defaultColor.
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
