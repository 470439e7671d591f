/*
 * A bottom-anchored dialog with no padding that holds a web view. Its height is set as a fraction
 * of the screen height before a url is loaded, and tapping outside closes it.
 */
package com.raltedex.module_live.room.module_carousel.dialog;

import android.app.Activity;
import android.view.Gravity;

import com.raltedex.live.R;
import com.raltedex.live.databinding.DialogRoomCarouselBinding;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;

public class RoomCarouselDialog extends FDialoger
{
    private DialogRoomCarouselBinding mBinding;

    public RoomCarouselDialog(Activity context)
    {
        super(context);
        setContentView(R.layout.dialog_room_carousel);
        setCanceledOnTouchOutside(true);
        setPadding(0, 0, 0, 0);
        setGravity(Gravity.BOTTOM);
        mBinding = DialogRoomCarouselBinding.bind(getContentView());
    }

    public void setData(String url, float ratio)
    {
        // A ratio of 0 means full height. For example, ratio 0.5 on a 2000px screen gives 1000px,
        // while 0 becomes 1 and gives 2000px.
        if (ratio == 0)
        {
            ratio = 1;
        }
        int height = (int) (FResUtil.getScreenHeight() * ratio);
        FViewUtil.setHeight(getContentView(), height);
        mBinding.viewWeb.loadUrl(url);
    }
}
