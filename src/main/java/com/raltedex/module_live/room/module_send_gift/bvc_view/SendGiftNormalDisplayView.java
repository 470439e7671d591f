/*
 * Hosts the send-gift panel and shows a graffiti-mode tip while a graffiti gift is selected. The
 * constructor inflates the layout and wires the inner send-gift view, the tip view and the close
 * view to listeners held in fields. It also starts the panel invisible. showView makes the panel
 * visible and slides the inner view in. hideView drops the tip and slides the inner view out; the
 * panel turns invisible when the hide animation ends, or at once if none starts. Gift selection
 * changes and the inner view becoming visible both rerun showOrHideGraffitiTips, which reads the
 * current selection back through getSendGiftView.
 */
package com.raltedex.module_live.room.module_send_gift.bvc_view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.raltedex.live.R;
import com.raltedex.live.databinding.ViewSendGiftNormalDisplayBinding;
import com.raltedex.live.model.LiveGiftModel;
import com.raltedex.live.module.log.SendGiftViewLogger;
import com.raltedex.module_live.room.module_send_gift.appview.ISendGiftView;
import com.raltedex.module_live.room.module_send_gift.appview.SendGiftGraffitiGiftTipsView;
import com.raltedex.module_live.room.module_send_gift.appview.SendGiftView;
import com.sd.lib.holder.proxy.FProxyHolder;
import com.sd.lib.holder.proxy.ProxyHolder;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.viewanim.FVisibilityAnimator;
import com.sd.lib.viewanim.creator.obj.SlideTopBottomCreator;
import com.sd.lib.viewlistener.ext.integers.FViewVisibilityListener;

public class SendGiftNormalDisplayView extends SendGiftDisplayView
{
    /**
     * Extends the send-gift view callbacks with the one event this panel adds, raised from the tip
     * view's enter-mode click with the gift selected at that moment.
     */
    public interface Callback extends SendGiftView.Callback
    {
        /**
         * 点击进入涂鸦模式
         *
         * @param liveGiftModel
         */
        void onClickEnterGraffitiMode(LiveGiftModel liveGiftModel);
    }

    /**
     * Bound once in the constructor; every later access to the inner send-gift view, tip view and
     * close view goes through it.
     */
    private final ViewSendGiftNormalDisplayBinding mBinding;

    /**
     * Holder returned by getCallbackHolder; its get() yields the Callback that onClickEnterMode
     * uses to report the selected graffiti gift.
     */
    private final ProxyHolder<Callback> mCallbackHolder = new FProxyHolder<>(Callback.class);

    /**
     * Animates only the inner send-gift view, not this panel; it is assigned by initAnimator
     * during construction, so showView and hideView can rely on it afterwards.
     */
    private FVisibilityAnimator mSendGiftAnimator;

    public SendGiftNormalDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_send_gift_normal_display);
        mBinding = ViewSendGiftNormalDisplayBinding.bind(getContentView());

        // Hooks the inner views to this panel: the send-gift view's callback holder gets
        // mCallbackHolder as a child, selection changes reach mGiftSelectedChangeCallback, tip
        // clicks reach mGraffitiGiftTipsViewCallback, and close clicks come back to onClick.
        mBinding.viewSendGift.getCallbackHolder().addChild(mCallbackHolder);
        mBinding.viewSendGift.getGiftSelectedChangeCallbackHolder().add(mGiftSelectedChangeCallback);
        mBinding.viewGraffitiGiftTips.setCallback(mGraffitiGiftTipsViewCallback);
        mBinding.viewClose.setOnClickListener(this);

        // Starting invisible lets the first showView pass its not-visible check and run the show
        // animation.
        setVisibility(View.INVISIBLE);
        initAnimator();

        // Watching the inner view means that when it turns visible again after hideView removed
        // the tip, the tip is restored from the current selection.
        mSendGiftViewVisibilityListener.setView(mBinding.viewSendGift);
    }

    /**
     * Callers add Callback listeners here to learn when the user asks to enter graffiti mode.
     */
    public ProxyHolder<Callback> getCallbackHolder()
    {
        return mCallbackHolder;
    }

    /**
     * Returns the inner view; the tip logic below reads the current selection through it.
     */
    @Override
    public ISendGiftView getSendGiftView()
    {
        return mBinding.viewSendGift;
    }

    private void initAnimator()
    {
        // The show and hide listeners below log each animation start and end; only the hide-end
        // listener changes state.
        final FVisibilityAnimator animator = new FVisibilityAnimator(mBinding.viewSendGift);
        mSendGiftAnimator = animator;

        animator.setAnimatorCreator(new SlideTopBottomCreator());

        animator.addShowAnimatorListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                super.onAnimationStart(animation);
                FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder().clazz(SendGiftNormalDisplayView.class)
                        .add("show onAnimationStart")
                        .instance(SendGiftNormalDisplayView.this)
                        .toString());
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder().clazz(SendGiftNormalDisplayView.class)
                        .add("show onAnimationEnd")
                        .instance(SendGiftNormalDisplayView.this)
                        .toString());
            }
        });
        animator.addHideAnimatorListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                super.onAnimationStart(animation);
                FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder().clazz(SendGiftNormalDisplayView.class)
                        .add("hide onAnimationStart")
                        .instance(SendGiftNormalDisplayView.this)
                        .toString());
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder().clazz(SendGiftNormalDisplayView.class)
                        .add("hide onAnimationEnd")
                        .instance(SendGiftNormalDisplayView.this)
                        .toString());
                // Hides the whole panel only after the slide-out finishes, so the inner view stays
                // on screen while it animates; hideView covers the case where no animation starts.
                setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        // Runs the base click handling first; this override only adds the close view.
        super.onClick(v);
        if (v == mBinding.viewClose)
        {
            FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder().clazz(SendGiftNormalDisplayView.class)
                    .add("onClick close view")
                    .instance(SendGiftNormalDisplayView.this)
                    .toString());
            // Closing goes through hideView, so the tip is hidden and the slide-out runs the same
            // way as for the tip's back button.
            hideView();
        }
    }

    @Override
    public void showView()
    {
        // Does nothing when already visible, so repeated calls don't restart the animation;
        // INVISIBLE and GONE both pass.
        if (getVisibility() != View.VISIBLE)
        {
            FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder().clazz(SendGiftNormalDisplayView.class)
                    .add("showView")
                    .pair("oldVisibility", getVisibility())
                    .instance(SendGiftNormalDisplayView.this)
                    .toString());

            // The panel must be visible before the inner view's show animation starts, otherwise
            // the slide-in would play unseen.
            setVisibility(View.VISIBLE);
            mSendGiftAnimator.startShow();
        }
    }

    @Override
    public void hideView()
    {
        // Only a visible panel is hidden; an INVISIBLE or GONE one is left alone.
        if (getVisibility() == View.VISIBLE)
        {
            FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder().clazz(SendGiftNormalDisplayView.class)
                    .add("hideView")
                    .pair("oldVisibility", getVisibility())
                    .instance(SendGiftNormalDisplayView.this)
                    .toString());

            // The tip goes first so it doesn't stay up during the slide-out; the visibility
            // listener puts it back on the next show.
            hideGraffitiTips();
            // A false result means no hide animation began, so no end callback will set INVISIBLE
            // and it is done here instead.
            if (!mSendGiftAnimator.startHide())
            {
                setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Reruns the tip check on every selection change; a null selection is logged as "null" and
     * ends up hiding the tip.
     */
    private final ISendGiftView.GiftSelectedChangeCallback mGiftSelectedChangeCallback =
            new ISendGiftView.GiftSelectedChangeCallback()
            {
                @Override
                public void onGiftSelectedChanged(LiveGiftModel selectedGift)
                {
                    FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder().clazz(SendGiftNormalDisplayView.class)
                            .add("onGiftSelectedChanged")
                            .pair("id", selectedGift == null ? "null" : selectedGift.getId())
                            .instance(SendGiftNormalDisplayView.this)
                            .toString());

                    showOrHideGraffitiTips();
                }
            };

    /**
     * Decides the tip from the selection alone, which is why it can be called both on selection
     * change and when the inner view turns visible.
     */
    private void showOrHideGraffitiTips()
    {
        final LiveGiftModel selectedGift = getSendGiftView().getSelectedGift();
        // Example: a selected gift with is_graffiti 1 shows the tip, while is_graffiti 0 or no
        // selection hides it.
        final boolean addTips = selectedGift != null && selectedGift.getIs_graffiti() == 1;

        FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder().clazz(SendGiftNormalDisplayView.class)
                .add("showOrHideGraffitiTips")
                .pair("addTips", addTips)
                .instance(SendGiftNormalDisplayView.this)
                .toString());

        if (addTips)
        {
            showGraffitiTips();
        } else
        {
            hideGraffitiTips();
        }
    }

    // <editor-fold desc="涂鸦礼物提示">

    private void showGraffitiTips()
    {
        // Guarded by the tip's own visibility, so repeated calls neither log again nor recolor the
        // close view.
        final View viewGraffitiGiftTips = mBinding.viewGraffitiGiftTips;
        if (viewGraffitiGiftTips.getVisibility() != View.VISIBLE)
        {
            FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder().clazz(SendGiftNormalDisplayView.class)
                    .add("showGraffitiTips")
                    .instance(SendGiftNormalDisplayView.this)
                    .toString());

            viewGraffitiGiftTips.setVisibility(View.VISIBLE);
            // While the tip shows, the close view is tinted with res_blur; hideGraffitiTips resets
            // it to transparent.
            mBinding.viewClose.setBackgroundColor(getResources().getColor(R.color.res_blur));
        }
    }

    private void hideGraffitiTips()
    {
        final View viewGraffitiGiftTips = mBinding.viewGraffitiGiftTips;
        if (viewGraffitiGiftTips.getVisibility() == View.VISIBLE)
        {
            FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder().clazz(SendGiftNormalDisplayView.class)
                    .add("hideGraffitiTips")
                    .instance(SendGiftNormalDisplayView.this)
                    .toString());

            // GONE takes the tip out of layout, unlike the panel itself, which only turns
            // INVISIBLE.
            viewGraffitiGiftTips.setVisibility(View.GONE);
            mBinding.viewClose.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Handles the tip view's two buttons: entering the mode goes out through mCallbackHolder, and
     * back closes the panel.
     */
    private final SendGiftGraffitiGiftTipsView.Callback mGraffitiGiftTipsViewCallback =
            new SendGiftGraffitiGiftTipsView.Callback()
            {
                @Override
                public void onClickEnterMode()
                {
                    final LiveGiftModel selectedGift = getSendGiftView().getSelectedGift();

                    FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder().clazz(SendGiftNormalDisplayView.class)
                            .add("SendGiftGraffitiGiftTipsView onClickEnterMode")
                            .pair("giftId", selectedGift == null ? "null" : selectedGift.getId())
                            .instance(SendGiftNormalDisplayView.this)
                            .toString());

                    // If the selection was cleared before the click, there is nothing to enter, so
                    // the stale tip is just hidden and no callback fires.
                    if (selectedGift == null)
                    {
                        hideGraffitiTips();
                    } else
                    {
                        mCallbackHolder.get().onClickEnterGraffitiMode(selectedGift);
                    }
                }

                @Override
                public void onClickBack()
                {
                    FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder().clazz(SendGiftNormalDisplayView.class)
                            .add("SendGiftGraffitiGiftTipsView onClickBack")
                            .instance(SendGiftNormalDisplayView.this)
                            .toString());

                    // Back closes the whole panel, not just the tip.
                    hideView();
                }
            };
    // </editor-fold desc="涂鸦礼物提示">

    // start ISendGiftView可见性回调
    private final FViewVisibilityListener<View> mSendGiftViewVisibilityListener = new FViewVisibilityListener<View>()
    {
        // Receives the old and new visibility of the inner view attached in the constructor.
        @Override
        protected void onPropertyValueChanged(View view, Integer oldValue, Integer newValue)
        {
            FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder().clazz(SendGiftNormalDisplayView.class)
                    .add("mSendGiftViewVisibilityListener")
                    .pair("oldValue", oldValue)
                    .pair("newValue", newValue)
                    .instance(SendGiftNormalDisplayView.this)
                    .toString());

            // Only becoming VISIBLE matters here; hiding already removed the tip in hideView.
            if (newValue == View.VISIBLE)
            {
                showOrHideGraffitiTips();
            }
        }
    };
    // end ISendGiftView可见性回调
}
