/*
 * Common base for the red envelope panels. The constructor inflates the subclass layout, records
 * its operate type and the uuid carried on posted events, finds the shared header and then lets
 * the subclass find its own views. setParams stores the envelope and passes its owner details to
 * the header together with the panel's type, which the header uses to choose what it shows.
 */
package com.raltedex.live.module.red_envelope.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.raltedex.live.module.common.stream.ComStreamAppRuntimeWorker;
import com.raltedex.live.module.red_envelope.R;
import com.raltedex.live.module.red_envelope.constant.RedEnvelopeOperateType;
import com.raltedex.live.module.red_envelope.model.LiveRoomRedEnvelopeModel;
import com.sd.libcore.view.FViewGroup;

import java.math.BigDecimal;

public abstract class BaseRedEnvelopeView extends FViewGroup {
    private final RedEnvelopeOperateType mType;
    protected final String UUID;
    protected LiveRoomRedEnvelopeModel mInfo;
    private RedEnvelopeHeaderView view_owner;

    public BaseRedEnvelopeView(Context context, AttributeSet attrs, String uuid) {
        super(context, attrs);
        // The layout is set first, so the header lookup and the subclass's initView can find their
        // views.
        setContentView(getContentLayoutId());
        mType = initType();
        UUID = uuid;
        view_owner = findViewById(R.id.view_owner);
        initView();
    }

    protected abstract int getContentLayoutId();

    protected abstract RedEnvelopeOperateType initType();

    protected abstract void initView();

    public void setParams(LiveRoomRedEnvelopeModel info) {
        mInfo = info;
        final String red_nick_name = mInfo.getRed_nick_name();
        final String red_head_image = mInfo.getRed_head_image();
        final String red_diamonds = mInfo.getRed_diamonds();
        // Falls back to the app-wide diamond name when the envelope carries none.
        final String red_diamonds_name = !TextUtils.isEmpty(mInfo.getRed_diamonds_name()) ? mInfo.getRed_diamonds_name() : ComStreamAppRuntimeWorker.DEFAULT.getDiamondName();
        // mInfo is already stored when this early return skips the header, so subclasses can still
        // read it after super.setParams.
        if (TextUtils.isEmpty(red_nick_name) || TextUtils.isEmpty(red_head_image)) {
            return;
        }

        setOwnerInfo(red_nick_name, red_head_image, red_diamonds, red_diamonds_name);
    }

    protected void setOwnerInfo(String nickName, String headImage) {
        // Diamonds default to "0", the string form of BigDecimal.ZERO.
        setOwnerInfo(nickName, headImage, BigDecimal.ZERO.toString(), ComStreamAppRuntimeWorker.DEFAULT.getDiamondName());
    }

    protected void setOwnerInfo(String nickName, String headImage, String diamonds, String diamondName) {
        // A layout without a view_owner view gets no header, and the call does nothing.
        if (view_owner == null) {
            return;
        }
        view_owner.setOwnerInfo(nickName, headImage, diamonds, diamondName, mType);
    }
}
