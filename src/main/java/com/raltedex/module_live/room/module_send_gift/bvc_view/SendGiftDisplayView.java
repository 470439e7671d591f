/*
 * Base for a gift panel that subclasses show and hide through showView and hideView and that
 * exposes an ISendGiftView. Each instance binds a back-press handler to itself on construction: a
 * back press while the panel is attached and VISIBLE hides it and is consumed, otherwise it passes
 * on.
 */
package com.raltedex.module_live.room.module_send_gift.bvc_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.module.log.SendGiftViewLogger;
import com.raltedex.module_live.room.module_send_gift.appview.ISendGiftView;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.stream.FStream;
import com.sd.lib.stream.FStreamManager;
import com.sd.libcore.business.stream.StreamActivityBackPressed;
import com.sd.libcore.view.FControlView;

/**
 * 送礼界面展示view
 */
public abstract class SendGiftDisplayView extends FControlView
{
    public SendGiftDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // The handler field is already set here, since Java runs field initializers before the
        // constructor body.
        FStreamManager.getInstance().bindStream(mStreamActivityBackPressed, this);
    }

    public abstract void showView();

    public abstract void hideView();

    /**
     * view是否显示
     */
    public boolean isViewShown()
    {
        // Both conditions are needed: a detached view that is VISIBLE, or an attached one that is
        // INVISIBLE or GONE, counts as not shown; only this view's own visibility is checked, not
        // its ancestors'.
        boolean shown = false;
        if (isAttached())
        {
            if (getVisibility() == View.VISIBLE)
            {
                shown = true;
            }
        }
        return shown;
    }

    /**
     * 返回送礼view
     */
    public abstract ISendGiftView getSendGiftView();

    //---------- 处理activity.back start ----------

    private final StreamActivityBackPressed mStreamActivityBackPressed = new StreamActivityBackPressed()
    {
        @Override
        public Object getTagForStream(Class<? extends FStream> stream)
        {
            // The stream is tagged with the value from getStreamTagActivity.
            return getStreamTagActivity();
        }

        @Override
        public boolean onActivityBackPressed()
        {
            // Returns true to consume the back press only after hiding a shown panel; false leaves
            // it to other handlers.
            if (isViewShown())
            {
                FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                        .clazz(SendGiftDisplayView.this.getClass())
                        .add("onActivityBackPressed")
                        .instance(SendGiftDisplayView.this)
                        .toString());
                hideView();
                return true;
            }
            return false;
        }
    };

    //---------- 处理activity.back end ----------
}
