/*
 * Builds a row for a viewer who joins with a vehicle. It adds a fixed title string, then the
 * server description in its font color, then the vehicle icon as an inline span. Last, it sets the
 * click listener for the sender's info. Unlike the other text holders, it does not call
 * appendUserInfo first.
 */
package com.raltedex.module_live.adapter.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsgViewerJoin;
import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live.span.LiveMsgGiftSpan;
import com.sd.lib.span.utils.FSpanUtil;
import com.sd.lib.utils.context.FResUtil;

public class MsgVehicleViewerJoinHolder extends MsgTextViewHolder {
    public MsgVehicleViewerJoinHolder(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }

    @Override
    protected void bindCustomMsg(int position, final CustomMsg msg) {
        //title
        final String title = FResUtil.getResources().getString(R.string.live_msg_title);
        // The title color and the description's fallback color are both the live_msg_title
        // resource. So an empty or unparseable server color makes the description match the title.
        final int color = FResUtil.getResources().getColor(R.color.live_msg_title);
        appendContent(title, color);

        //desc
        final CustomMsgViewerJoin customMsgViewerJoin = (CustomMsgViewerJoin) msg;
        final int defaultColor = FResUtil.getResources().getColor(R.color.live_msg_title);
        final String colorString = customMsgViewerJoin.getFonts_color();
        final int textColor = parseColor(colorString, defaultColor);
        final String desc = customMsgViewerJoin.getDesc();
        appendContent(desc, textColor);

        //载具图标
        final String icon = customMsgViewerJoin.getIcon();
        // The icon is not checked, so every row of this type gets the span, attached to the text
        // "vehicle".
        LiveMsgGiftSpan giftSpan = new LiveMsgGiftSpan(tv_content);
        giftSpan.setImage(icon);
        FSpanUtil.appendSpan(sb, "vehicle", giftSpan);
        setUserInfoClickListener(tv_content);
    }

    /**
     * Example: "#FFFFFF" gives opaque white. Null, "", or a value Color.parseColor rejects gives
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
