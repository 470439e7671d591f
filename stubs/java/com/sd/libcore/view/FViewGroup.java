// Stand-in for FViewGroup of the unserved com.sd.libcore library: written from the app's calls.
package com.sd.libcore.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sd.libcore.activity.FStreamActivity;

/**
 * FrameLayout基类：内容布局，可以添加到指定的容器中
 */
public class FViewGroup extends FrameLayout implements View.OnClickListener
{
    private View mContentView;
    private ViewGroup mContainer;
    private boolean mConsumeTouchEvent;

    public FViewGroup(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * 返回所在的Activity
     */
    public Activity getActivity()
    {
        Context context = getContext();
        while (context instanceof ContextWrapper)
        {
            if (context instanceof Activity)
                return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setContentView(int layoutId)
    {
        removeAllViews();
        setContentView(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
    }

    public void setContentView(View contentView)
    {
        if (mContentView == contentView && (contentView == null || contentView.getParent() == this))
            return;

        if (mContentView != null && mContentView.getParent() == this)
            removeView(mContentView);
        mContentView = contentView;
        if (contentView != null)
        {
            if (contentView.getParent() instanceof ViewGroup)
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            final ViewGroup.LayoutParams params = contentView.getLayoutParams();
            if (params == null)
                addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            else
                addView(contentView, params);
        }
        onContentViewChanged(contentView);
    }

    /**
     * 返回内容布局
     */
    public View getContentView()
    {
        return mContentView;
    }

    /**
     * 内容布局变化回调
     */
    protected void onContentViewChanged(View contentView)
    {
    }

    /**
     * 设置{@link #attach(boolean)}时添加到的容器
     */
    public void setContainer(View container)
    {
        mContainer = (ViewGroup) container;
    }

    /**
     * true-添加到容器中，false-从父布局移除
     */
    public void attach(boolean attach)
    {
        if (attach)
        {
            if (mContainer == null || getParent() == mContainer)
                return;
            detach();
            mContainer.addView(this);
        } else
        {
            detach();
        }
    }

    /**
     * 从父布局移除
     */
    public void detach()
    {
        if (getParent() instanceof ViewGroup)
            ((ViewGroup) getParent()).removeView(this);
    }

    /**
     * 是否已经添加到父布局
     */
    public boolean isAttached()
    {
        return getParent() != null;
    }

    /**
     * 设置是否消费触摸事件
     */
    public void setConsumeTouchEvent(boolean consumeTouchEvent)
    {
        mConsumeTouchEvent = consumeTouchEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (mConsumeTouchEvent)
        {
            super.onTouchEvent(event);
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void showProgressDialog(String msg)
    {
        final Activity activity = getActivity();
        if (activity instanceof FStreamActivity)
            ((FStreamActivity) activity).showProgressDialog(msg);
    }

    public void dismissProgressDialog()
    {
        final Activity activity = getActivity();
        if (activity instanceof FStreamActivity)
            ((FStreamActivity) activity).dismissProgressDialog();
    }

    @Override
    public void onClick(View v)
    {
    }
}
