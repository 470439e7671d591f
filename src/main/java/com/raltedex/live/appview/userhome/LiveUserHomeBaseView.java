/*
 * Base for user-home sections: it reads the viewed user's id from the host activity's intent and
 * gives subclasses a bindData hook, which does nothing by default.
 */
package com.raltedex.live.appview.userhome;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.raltedex.live.model.App_user_homeActModel;
import com.sd.libcore.view.FControlView;

public class LiveUserHomeBaseView extends FControlView
{

    public LiveUserHomeBaseView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Returns null when the view has no activity, or when the intent has no extra_user_id string.
     */
    public String getUserId()
    {
        final Activity activity = getActivity();
        if (activity == null)
        {
            return null;
        }

        return activity.getIntent().getStringExtra("extra_user_id");
    }

    /**
     * 绑定数据
     *
     * @param model
     */
    public void bindData(App_user_homeActModel model)
    {
    }
}
