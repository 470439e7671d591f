// Stand-in for FStateView of the unserved com.sd.lib statelayout library: written from the app's calls.
package com.sd.lib.statelayout;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the state-layout library's state view (what FStateLayout.getEmptyView() returns):
 * a frame holding the content shown for one state.
 */
public class FStateView extends FrameLayout
{
    public FStateView(Context context, String defaultText)
    {
        super(context);
        final TextView textView = new TextView(context);
        textView.setText(defaultText);
        textView.setGravity(Gravity.CENTER);
        setContentView(textView);
    }

    public void setContentView(int layoutId)
    {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
    }

    public void setContentView(View view)
    {
        removeAllViews();
        if (view != null)
        {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            if (view.getLayoutParams() != null)
                params = new LayoutParams(view.getLayoutParams().width, view.getLayoutParams().height, Gravity.CENTER);
            addView(view, params);
        }
    }
}
