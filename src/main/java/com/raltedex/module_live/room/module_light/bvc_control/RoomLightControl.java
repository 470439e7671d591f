/*
 * Connects the light business to the room's view and stream system. A StreamClickLight tap from
 * elsewhere in the room calls RoomLightBusiness.clickLight. The business's Callback builds
 * messages with a random image name and draws hearts on a display view that is created lazily.
 * Both stream objects return the room tag, so they pair only with parts of the same room. The
 * business is initialised on attach and destroyed on detach.
 */
package com.raltedex.module_live.room.module_light.bvc_control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.model.custommsg.CustomMsgLight;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.common.bvc_control.BaseRoomControl;
import com.raltedex.module_live.room.common.stream.StreamClickLight;
import com.raltedex.module_live.room.module_light.bvc_business.RoomLightBusiness;
import com.raltedex.module_live.room.module_light.bvc_view.RoomLightDisplayView;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;

public class RoomLightControl extends BaseRoomControl
{
    public interface Callback extends FStream
    {
        void attachLightView(View view);
    }

    private final StreamClickLight mStreamClickLight = new StreamClickLight()
    {
        @Override
        public void clickLight()
        {
            mBusiness.clickLight();
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };

    private RoomLightDisplayView mDisplayView;
    private final RoomLightBusiness mBusiness;

    public RoomLightControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The room stream tag is also used as the business's room id.
        mBusiness = new RoomLightBusiness(getStreamTagRoom());
        FStreamManager.getInstance().bindStream(mStreamClickLight, this);
        // mCallback is declared further down, but field initialisers run before the constructor
        // body, so it is already non-null here.
        FStreamManager.getInstance().bindStream(mCallback, this);
    }

    private RoomLightDisplayView getDisplayView()
    {
        // On first use, creates the view and passes it to the room's Callback implementation so it
        // can be attached. Later calls return the same instance.
        if (mDisplayView == null)
        {
            mDisplayView = new RoomLightDisplayView(getContext(), null);

            new RoomStreamFactory(getStreamTagRoom())
                    .build(Callback.class)
                    .attachLightView(mDisplayView);
        }
        return mDisplayView;
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Resets the no-light and like flags each time the control appears.
        mBusiness.init();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Clears the business flags, so the next attach starts fresh.
        mBusiness.onDestroy();
    }

    private final RoomLightBusiness.Callback mCallback = new RoomLightBusiness.Callback()
    {
        @Override
        public void bsAddLight(CustomMsgLight model)
        {
            getDisplayView().addLight(model);
        }

        @Override
        public CustomMsgLight bsCreateLightMsg()
        {
            final CustomMsgLight model = new CustomMsgLight();
            // The image comes from the display view's own set of names, so sent hearts match the
            // local ones.
            model.setImageName(getDisplayView().randomImageName());
            return model;
        }

        @Override
        public Object getTagForStream(Class<? extends FStream> clazz)
        {
            return getStreamTagRoom();
        }
    };
}
