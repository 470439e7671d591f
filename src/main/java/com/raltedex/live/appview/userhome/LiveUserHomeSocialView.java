/*
 * Shows up to five social links as a horizontal strip and reports taps on it through a single
 * Callback. A tap on the list is detected from the finger lift in a touch listener. Taps elsewhere
 * on the view go through an ordinary click listener. Both paths call the same callback when one is
 * set. The host supplies links with setData and registers the listener with setCallback.
 */
package com.raltedex.live.appview.userhome;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.adapter.LiveUserHomeSocialAdapter;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.extend.FDrawable;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.view.FControlView;

import java.util.List;

public class LiveUserHomeSocialView extends FControlView
{
    /**
     * Receives every tap on the strip, but is not told which link was tapped.
     */
    public interface Callback
    {
        void onClick();
    }

    private FRecyclerView rv_content;
    private LiveUserHomeSocialAdapter mAdapter;
    /**
     * May be null; both tap paths check it before calling.
     */
    private Callback mCallback;

    public LiveUserHomeSocialView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setContentView(R.layout.sv_view_user_home_social);
        rv_content = (FRecyclerView) findViewById(R.id.rv_content);

        mAdapter = new LiveUserHomeSocialAdapter();

        rv_content.setLinearLayoutManager(LinearLayoutManager.HORIZONTAL);
        // Transparent 5dp dividers space the links apart without drawing a visible line.
        rv_content.addDividerVertical(new FDrawable().size(FResUtil.dp2px(5)).color(getResources().getColor(R.color.transparent)));
        rv_content.setAdapter(mAdapter);

        //抬起手指时当作点击处理
        rv_content.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // A finger lift counts as a click when the list is not being scrolled,
                // and the event is then consumed. Otherwise it passes on to the list. Other
                // actions are never consumed, so the list can still scroll.
                if (event.getAction() == MotionEvent.ACTION_UP)
                {
                    if (rv_content.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
                    {
                        if (mCallback != null)
                        {
                            mCallback.onClick();
                        }
                    } else
                    {
                        return false;
                    }
                    return true;
                }
                return false;
            }
        });

        // Covers taps on the area outside the list, which the touch listener above never sees.
        setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallback != null)
                {
                    mCallback.onClick();
                }
            }
        });
    }

    public void setData(List<String> socialLinks)
    {
        // Lists longer than five are cut to their first five; for example, eight links show links
        // one to five. Null, empty and shorter lists pass through unchanged.
        if (!FCollectionUtil.isEmpty(socialLinks) && socialLinks.size() > 5)
        {
            // subList returns a view backed by the caller's list, so later changes to that list
            // can show through in the adapter.
            socialLinks = socialLinks.subList(0, 5);
            mAdapter.getDataHolder().setData(socialLinks);
        } else
        {
            mAdapter.getDataHolder().setData(socialLinks);
        }
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }
}
