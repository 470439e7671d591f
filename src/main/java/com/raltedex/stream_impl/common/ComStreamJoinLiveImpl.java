/*
 * Turns JoinLiveData into a LiveRoomModel and asks AppRuntimeWorker to join that room from the
 * given activity.
 */
package com.raltedex.stream_impl.common;

import android.app.Activity;

import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.common.model.JoinLiveData;
import com.raltedex.live.module.common.stream.ComStreamJoinLive;
import com.sd.lib.stream.FStream;

public class ComStreamJoinLiveImpl implements ComStreamJoinLive
{
    @Override
    public void comJoinLive(Activity activity, JoinLiveData data)
    {
        // Room id, creator id, image and private key are copied across, and live_in is fixed at 1
        // for every join; no other fields are set here.
        final LiveRoomModel model = new LiveRoomModel();
        model.setRoom_id(data.getRoomId());
        model.setLive_in(1);
        model.setUser_id(data.getCreatorId());
        model.setLive_image(data.getRoomImage());
        model.setPrivateKey(data.getPrivateKey());
        AppRuntimeWorker.joinRoom(model, activity);
    }

    @Override
    public Object getTagForStream(Class<? extends FStream> clazz)
    {
        return null;
    }
}
