/*
 * Lets the broadcaster send a red envelope once a plugin-state reply marks the red-envelope plugin
 * as usable, and hands the delayed red-envelope tag view to a creator-side host. The shared flow,
 * the business object and the entrance view come from RoomRedEnvelopeControl. This subclass adds
 * the plugin-state listener, bound to the view in the constructor, and a creator-specific attach
 * stream.
 */
package com.raltedex.module_live.room.module_red_envelope.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.red_envelope.dialog.RedEnvelopeDialog;
import com.raltedex.live.module.red_envelope.model.LiveRoomRedEnvelopeModel;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live.model.App_plugin_statusResponse;
import com.raltedex.module_live.model.PluginModel;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.module_creator_plugin.bvc_business.RoomCreatorPluginBusiness;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.lib.utils.context.FToast;

public class RoomCreatorRedEnvelopeControl extends RoomRedEnvelopeControl
{

    private final RoomCreatorPluginBusiness.RequestPluginStateCallback mRequestPluginStateCallback = new RoomCreatorPluginBusiness.RequestPluginStateCallback()
    {
        @Override
        public void bsCreatorRequestPluginStateSuccess(PluginModel model, App_plugin_statusResponse response)
        {
            // All three checks must pass: is_enable equal to 1, a normal plugin, and a class name
            // of "red" in any letter case. Any other plugin reply is ignored here.
            if (response.getIs_enable() == 1 &&
                    model.isNormalPlugin() &&
                    "red".equalsIgnoreCase(model.getClass_name()))
            {
                clickRedEnvelope();
            }
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> cls)
        {
            return getStreamTagRoom();
        }
    };

    public RoomCreatorRedEnvelopeControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The listener is bound to this view and answers with the room tag, so plugin replies
        // built for this room can reach clickRedEnvelope.
        FStreamManager.getInstance().bindStream(mRequestPluginStateCallback, this);
    }

    @Override
    protected void attachDelayRedEnvelopeTagView(View view)
    {
        // Builds a room-tagged proxy for this class's own Callback, so only listeners of the
        // creator-side interface receive the view.
        new RoomStreamFactory(getStreamTagRoom()).build(Callback.class).attachDelayRedEnvelopeTagView(view);
    }

    private void clickRedEnvelope()
    {
        // The balance check runs before any room data is read. When canDiamondsPay(1L) is false, a
        // top-up toast is shown and no dialog opens.
        if (!UserModelDao.canDiamondsPay(1L))
        {
            FToast.show("当前余额不足,请前往充值");
            return;
        }

        Video_get_videoResponse roomInfo = mBusiness.getRoomInfo();
        LiveRoomRedEnvelopeModel redModel = roomInfo.getData();
        if (redModel != null)
        {
            // The room id is stamped onto the envelope model as text before the send dialog opens;
            // for example, room id 1024 becomes "1024".
            redModel.setRoom_id(String.valueOf(roomInfo.getRoom_id()));
            RedEnvelopeDialog.showSendView(getActivity(), redModel);
        } else
        {
            FToast.show("没有红包参数");
        }
    }

    public interface Callback extends FStream
    {
        void attachDelayRedEnvelopeTagView(View view);
    }
}
