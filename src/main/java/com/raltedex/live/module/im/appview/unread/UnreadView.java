package com.raltedex.live.module.im.appview.unread;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.module_common.appview.BaseAppView;
import com.sd.lib.poper.FPoper;

/**
 * 未读数量，数量为0时隐藏
 */
public class UnreadView extends BaseAppView
{
    private TextView tv_unread_number;
    private FPoper mPoper;

    public UnreadView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_unread);
        tv_unread_number = findViewById(R.id.tv_unread_number);
    }

    /**
     * 把当前view悬浮在目标view上的poper
     */
    public FPoper getPoper()
    {
        if (mPoper == null)
        {
            mPoper = new FPoper(getActivity());
            mPoper.setPopView(this);
        }
        return mPoper;
    }

    public void setUnreadCount(long count)
    {
        if (count > 0)
        {
            tv_unread_number.setText(count > 99 ? "99+" : String.valueOf(count));
            setVisibility(View.VISIBLE);
        } else
        {
            setVisibility(View.GONE);
        }
    }
}
