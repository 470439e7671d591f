// Stand-in for FStreamActivity of the unserved com.sd.libcore library: written from the app's calls.
package com.sd.libcore.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.sd.lib.eventact.ActivityEventManager;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.libcore.business.stream.StreamActivityBackPressed;

import java.lang.reflect.Method;

/**
 * 基类Activity：标题栏加内容布局，按stream tag注册自身实现的流，返回键和触摸事件先分发给流，
 * 按键事件和onActivityResult分发给ActivityEventManager中的观察者
 */
public class FStreamActivity extends AppCompatActivity implements View.OnClickListener
{
    private View mContentView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (this instanceof FStream)
            FStreamManager.getInstance().bindStream((FStream) this, this);
    }

    public Activity getActivity()
    {
        return this;
    }

    /**
     * 当前Activity的stream tag
     */
    public String getStreamTag()
    {
        return toString();
    }

    /**
     * 子类实现的流接口默认返回{@link #getStreamTag()}
     */
    public Object getTagForStream(Class<? extends FStream> clazz)
    {
        return getStreamTag();
    }

    /**
     * 返回内容布局，不包括标题栏
     */
    public View getContentView()
    {
        return mContentView;
    }

    @Override
    public void setContentView(int layoutResID)
    {
        setContentView(LayoutInflater.from(this).inflate(layoutResID, (ViewGroup) findViewById(android.R.id.content), false));
    }

    @Override
    public void setContentView(View view)
    {
        mContentView = view;
        final View titleView = onCreateTitleView();
        if (titleView == null)
        {
            super.setContentView(view);
        } else
        {
            final LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            linearLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            super.setContentView(linearLayout);
        }
        onInitContentView(view);
    }

    /**
     * 没有布局参数时按填满窗口添加
     */
    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params)
    {
        super.addContentView(view, params != null ? params : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 创建标题栏，返回null则没有标题栏
     */
    protected View onCreateTitleView()
    {
        return null;
    }

    /**
     * 内容布局设置后回调
     */
    protected void onInitContentView(View contentView)
    {
    }

    public void showProgressDialog(String msg)
    {
    }

    public void dismissProgressDialog()
    {
    }

    public boolean isOrientationPortrait()
    {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public void setOrientationPortrait()
    {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void setOrientationLandscape()
    {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onClick(View v)
    {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        final boolean consumed = new FStream.ProxyBuilder()
                .setTag(getStreamTag())
                .setDispatchCallback(STOP_AT_TRUE)
                .build(StreamActivityTouch.class)
                .onActivityDispatchTouchEvent(ev);
        if (consumed)
            return true;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        if (ActivityEventManager.getInstance().dispatchKeyEvent(this, event))
            return true;
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityEventManager.getInstance().dispatchActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        ActivityEventManager.getInstance().onActivityDestroyed(this);
    }

    @Override
    public void onBackPressed()
    {
        final boolean consumed = new FStream.ProxyBuilder()
                .setTag(getStreamTag())
                .setDispatchCallback(STOP_AT_TRUE)
                .build(StreamActivityBackPressed.class)
                .onActivityBackPressed();
        if (!consumed)
            super.onBackPressed();
    }

    private static final FStream.DispatchCallback STOP_AT_TRUE = new FStream.DispatchCallback()
    {
        @Override
        public boolean beforeDispatch(FStream stream, Method method, Object[] args)
        {
            return false;
        }

        @Override
        public boolean afterDispatch(FStream stream, Method method, Object[] args, Object result)
        {
            return Boolean.TRUE.equals(result);
        }
    };
}
