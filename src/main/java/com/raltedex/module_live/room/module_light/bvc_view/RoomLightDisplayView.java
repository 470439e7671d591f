/*
 * Draws light hearts through a HeartLayout inflated from view_room_light_display. Each addLight
 * floats one heart, and randomImageName exposes the layout's image choice to callers.
 */
package com.raltedex.module_live.room.module_light.bvc_view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.raltedex.live.R;
import com.raltedex.live.model.custommsg.CustomMsgLight;
import com.raltedex.live.view.HeartLayout;
import com.sd.libcore.view.FViewGroup;

public class RoomLightDisplayView extends FViewGroup
{
    private HeartLayout view_heart;

    public RoomLightDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_room_light_display);
        view_heart = (HeartLayout) findViewById(R.id.view_heart);
    }

    public void addLight(CustomMsgLight model)
    {
        // A null model or an empty image name falls back to a random image, so every call still
        // adds a heart.
        String name = null;
        if (model != null)
            name = model.getImageName();
        if (TextUtils.isEmpty(name))
            name = view_heart.randomImageName();
        view_heart.addHeart(name);
    }

    public String randomImageName()
    {
        return view_heart.randomImageName();
    }
}
