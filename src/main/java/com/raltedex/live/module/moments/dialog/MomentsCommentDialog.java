/*
 * Bottom-anchored, edge-to-edge dialog that wraps a MomentsInputView for writing a comment on a
 * moment. Callers pass the moment and the target comment through setData and receive results
 * through the view's callback.
 */
package com.raltedex.live.module.moments.dialog;

import android.app.Activity;
import android.view.Gravity;

import com.raltedex.live.module.moments.R;
import com.raltedex.live.module.moments.appview.MomentsInputView;
import com.raltedex.live.module.moments.model.MomentsCommentModel;
import com.raltedex.live.module.moments.model.MomentsData;
import com.sd.lib.dialoger.impl.FDialoger;

public class MomentsCommentDialog extends FDialoger
{
    private MomentsInputView view_input;

    public MomentsCommentDialog(Activity context)
    {
        super(context);
        setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        setPadding(0, 0, 0, 0);
        setContentView(R.layout.moments_dialog_comment);
        view_input = (MomentsInputView) findViewById(R.id.view_input);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // request() runs 300 ms after onStart, posted on the input view, instead of running
        // directly inside onStart.
        view_input.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                view_input.request();
            }
        }, 300);
    }

    public void setData(MomentsData momentsData, MomentsCommentModel commentData)
    {
        // Only the moment's weibo id is passed on, together with the comment model as given.
        view_input.setData(momentsData.getWeibo_id(), commentData);
    }

    public void setCallback(MomentsInputView.Callback callback)
    {
        view_input.setCallback(callback);
    }
}
