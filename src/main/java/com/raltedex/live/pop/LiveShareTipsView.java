/*
 * Shows a tip text as a popup above a target view. The constructor inflates the layout and keeps
 * its TextView. getPoper lazily builds one FPoper for the host activity, with this view as the pop
 * view. showPopTips detaches that poper, sets the text, then attaches it again at the top centre
 * of the target.
 */
package com.raltedex.live.pop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.sd.lib.poper.FPoper;
import com.sd.lib.poper.Poper;
import com.sd.lib.utils.context.FResUtil;
import com.sd.libcore.view.FViewGroup;

public class LiveShareTipsView extends FViewGroup {

    private FPoper mPoper;

    private TextView textView;
    private View contentView;

    public LiveShareTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentView(R.layout.pop_create_room_share_purple);
        textView = (TextView) findViewById(R.id.tv_pop_share_tips);
    }

    public void setTips(String tips) {
        textView.setText(tips);
    }

    public void showPopTips(String tips, View targetView) {
        // The poper is detached before the text and target change, and attached again only after
        // the new target and position are set.
        getPoper().attach(false);
        setTips(tips);
        getPoper().setTarget(targetView)
                .setPosition(Poper.Position.TopCenter)
                .setMarginY(-FResUtil.dp2px(40))
                .attach(true);
    }

    public FPoper getPoper() {
        // The poper is created on first use, so getActivity() must return the host activity by
        // then; later calls reuse the same poper.
        if (mPoper == null) {
            mPoper = new FPoper(getActivity());
            mPoper.setPopView(this);
        }
        return mPoper;
    }

}
