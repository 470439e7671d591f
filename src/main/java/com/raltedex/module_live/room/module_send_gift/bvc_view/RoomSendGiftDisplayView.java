/*
 * Hosts two gift-sending panels, a normal one and a graffiti one, and keeps one of them as the
 * active mode view that is shown while the container is visible. Callers switch panels with
 * setMode and show or hide the whole control through setVisibility. Hiding only asks the active
 * panel to hide itself; the container turns INVISIBLE once a visibility listener sees that panel
 * stop being VISIBLE. Container visibility changes and mode changes are reported through Callback,
 * and user data and lucky state go to both panels so either is ready when shown.
 */
package com.raltedex.module_live.room.module_send_gift.bvc_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewRoomSendGiftDisplayBinding;
import com.raltedex.live.model.AppPropModel;
import com.raltedex.live.model.LiveGiftModel;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.log.SendGiftViewLogger;
import com.raltedex.module_live.room.module_send_gift.appview.ISendGiftView;
import com.sd.lib.holder.proxy.FProxyHolder;
import com.sd.lib.holder.proxy.ProxyHolder;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.viewlistener.ext.integers.FViewVisibilityListener;
import com.sd.libcore.view.FControlView;

import java.util.List;

/**
 * 直播间送礼控件
 */
public class RoomSendGiftDisplayView extends FControlView implements ISendGiftView
{
    /**
     * Holds the listener that onModeChanged and onVisibilityChanged are forwarded to through
     * get().
     */
    private final ProxyHolder<Callback> mCallbackHolder = new FProxyHolder<>(Callback.class);

    private final ViewRoomSendGiftDisplayBinding mBinding;
    /**
     * Panel of the current mode; it is set in the constructor, because the first setModeInternal
     * call always assigns one of the two bound panels.
     */
    private SendGiftDisplayView mModeView;
    /**
     * Starts null, so the constructor's setModeInternal(Mode.normal) always takes the change
     * branch.
     */
    private Mode mMode;

    public RoomSendGiftDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                .clazz(RoomSendGiftDisplayView.class)
                .add("create")
                .instance(this)
                .toString());

        setConsumeTouchEvent(true);

        setContentView(R.layout.view_room_send_gift_display);
        mBinding = ViewRoomSendGiftDisplayBinding.bind(getContentView());

        // Starts INVISIBLE through super.setVisibility, bypassing the override, so the control
        // stays hidden until a caller passes VISIBLE.
        setCurrentViewVisible(false);
        setModeInternal(Mode.normal);
    }

    public void setCallback(Callback callback)
    {
        mCallbackHolder.set(callback);
    }

    /**
     * Null is ignored. updateModeUI runs even when the mode is unchanged, so repeated calls
     * re-apply show and hide to both panels.
     */
    public void setMode(Mode mode)
    {
        if (mode == null)
        {
            return;
        }

        FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                .clazz(RoomSendGiftDisplayView.class)
                .add("setMode")
                .pair("mode", mode)
                .instance(this)
                .toString());

        setModeInternal(mode);
        updateModeUI();
    }

    /**
     * Only a real change rebinds mModeView, moves the visibility listener and notifies the
     * callback; nothing is shown or hidden here, which is left to updateModeUI.
     */
    private void setModeInternal(Mode mode)
    {
        if (mMode != mode)
        {
            mMode = mode;
            FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                    .clazz(RoomSendGiftDisplayView.class)
                    .add("setModeInternal")
                    .pair("mode", mode)
                    .instance(this)
                    .toString());

            if (mode == Mode.normal)
            {
                mModeView = mBinding.viewNormalDisplay;
            } else
            {
                mModeView = mBinding.viewGraffitiDisplay;
            }

            // The listener follows the active panel, so only that panel's hide can collapse the
            // container.
            mModeViewVisibilityListener.setView(mModeView);
            mCallbackHolder.get().onModeChanged(mode);
        }
    }

    /**
     * Shows the active panel and hides the other by comparing each binding with mModeView; e.g. in
     * graffiti mode normal gets hideView and graffiti gets showView, and hiding normal does not
     * collapse the container because the listener now watches graffiti.
     */
    private void updateModeUI()
    {
        final Mode mode = mMode;
        FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                .clazz(RoomSendGiftDisplayView.class)
                .add("updateModeUI")
                .pair("mode", mode)
                .instance(this)
                .toString());

        if (mBinding.viewNormalDisplay == mModeView)
        {
            mBinding.viewNormalDisplay.showView();
        } else
        {
            mBinding.viewNormalDisplay.hideView();
        }

        if (mBinding.viewGraffitiDisplay == mModeView)
        {
            mBinding.viewGraffitiDisplay.showView();
        } else
        {
            mBinding.viewGraffitiDisplay.hideView();
        }
    }

    public SendGiftNormalDisplayView getNormalGiftView()
    {
        return mBinding.viewNormalDisplay;
    }

    public SendGiftGraffitiDisplayView getGraffitiGiftView()
    {
        return mBinding.viewGraffitiDisplay;
    }

    @Override
    public void setVisibility(int visibility)
    {
        FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                .clazz(RoomSendGiftDisplayView.class)
                .add("setVisibility")
                .pair("oldVisibility", getVisibility())
                .pair("visibility", visibility)
                .instance(this)
                .toString());

        // For VISIBLE the container is made visible first and the panels are then refreshed. Any
        // other value, GONE included, only hides the active panel; the container later becomes
        // INVISIBLE, never GONE, when the listener sees that panel leave VISIBLE.
        if (visibility == View.VISIBLE)
        {
            setCurrentViewVisible(true);
            updateModeUI();
        } else
        {
            setModeViewVisible(false);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility)
    {
        super.onVisibilityChanged(changedView, visibility);
        // Ancestor visibility changes also reach this method; the check keeps the callback to this
        // container's own visibility.
        if (changedView == this)
        {
            FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                    .clazz(RoomSendGiftDisplayView.class)
                    .add("onVisibilityChanged")
                    .pair("visibility", visibility)
                    .instance(this)
                    .toString());

            final boolean visible = visibility == View.VISIBLE;
            mCallbackHolder.get().onVisibilityChanged(visible);
        }
    }

    private void setCurrentViewVisible(boolean visible)
    {
        FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                .clazz(RoomSendGiftDisplayView.class)
                .add("setCurrentViewVisible")
                .pair("visible", visible)
                .instance(this)
                .toString());

        // Goes to the superclass so the overridden setVisibility, which routes through the panels,
        // is not re-entered.
        super.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Does nothing while no mode view is bound.
     */
    private void setModeViewVisible(boolean visible)
    {
        final SendGiftDisplayView view = mModeView;
        if (view == null)
        {
            return;
        }

        FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                .clazz(RoomSendGiftDisplayView.class)
                .add("setModeViewVisible")
                .pair("visible", visible)
                .pair("view", view)
                .instance(this)
                .toString());

        if (visible)
        {
            view.showView();
        } else
        {
            view.hideView();
        }
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                .clazz(RoomSendGiftDisplayView.class)
                .add("onAttachedToWindow")
                .instance(this)
                .toString());

        // Resets the mode to normal on each attach. While the container is shown, the children are
        // refreshed at once; otherwise by the next setVisibility(VISIBLE) or setMode call.
        setModeInternal(Mode.normal);
        if (getVisibility() == View.VISIBLE)
        {
            updateModeUI();
        }
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                .clazz(RoomSendGiftDisplayView.class)
                .add("onDetachedFromWindow")
                .instance(this)
                .toString());
    }

    public interface Callback
    {
        void onVisibilityChanged(boolean visible);

        void onModeChanged(Mode mode);
    }

    public enum Mode
    {
        normal, graffiti
    }

    /**
     * Example: container visible in normal mode, setVisibility(GONE) calls normal hideView; when
     * that panel's visibility turns non-VISIBLE this fires, the container is set INVISIBLE, and
     * onVisibilityChanged reports false to the callback.
     */
    private final FViewVisibilityListener<View> mModeViewVisibilityListener = new FViewVisibilityListener<View>()
    {
        @Override
        protected void onPropertyValueChanged(View view, Integer oldValue, Integer newValue)
        {
            FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                    .clazz(RoomSendGiftDisplayView.class)
                    .add("mModeViewVisibilityListener")
                    .pair("newValue", newValue)
                    .pair("mode", mMode)
                    .pair("isModeView", view == mModeView)
                    .instance(RoomSendGiftDisplayView.this)
                    .toString());
            // Events from a panel that is no longer the mode view are ignored, so switching modes
            // and hiding the old panel leaves the container alone.
            if (view == mModeView && newValue != View.VISIBLE)
            {
                setCurrentViewVisible(false);
            }
        }

    };

    //---------- ISendGiftView start ----------

    @Override
    public void setSendButtonEnable(boolean enable)
    {
        // TODO 未实现
    }

    @Override
    public LiveGiftModel getSelectedGift()
    {
        // The selection is read only from the panel of the current mode.
        return mModeView.getSendGiftView().getSelectedGift();
    }

    @Override
    public void bindData(List<AppPropModel.GiftTabModel> listModel)
    {
        // TODO 未实现
    }

    @Override
    public void selectGift(String giftId)
    {
        // TODO 未实现
    }

    @Override
    public void bindUserData(UserModel user)
    {
        // Both panels get the user so either shows current data after a mode switch.
        mBinding.viewNormalDisplay.getSendGiftView().bindUserData(user);
        mBinding.viewGraffitiDisplay.getSendGiftView().bindUserData(user);
    }

    @Override
    public void showLucky(boolean isLuck)
    {
        // Sent to both panels for the same reason as bindUserData.
        mBinding.viewNormalDisplay.getSendGiftView().showLucky(isLuck);
        mBinding.viewGraffitiDisplay.getSendGiftView().showLucky(isLuck);
    }

    @Override
    public void addTitleView(View view)
    {
        // Only the normal panel takes the title view.
        mBinding.viewNormalDisplay.getSendGiftView().addTitleView(view);
    }

    //---------- ISendGiftView end ----------
}
