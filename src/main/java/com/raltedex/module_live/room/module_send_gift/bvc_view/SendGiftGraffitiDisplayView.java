/*
 * Hosts a gift-sending panel with a drawing area where the user stamps copies of the selected
 * gift's icon to form a picture, then sends that picture as one gift. Selecting a gift in the
 * embedded send view loads its icon bitmap; while that bitmap is ready, each touch-drawn stroke
 * becomes a group of icon items. Item creation adds to a running price and item count, and group
 * removal recomputes them. Those two numbers drive the menu bar's tips text, its price display and
 * whether the send button is enabled. On send, the drawn points are collected and handed to the
 * registered Callback together with the accumulated price.
 */
package com.raltedex.module_live.room.module_send_gift.bvc_view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.databinding.ViewSendGiftGraffitiDisplayBinding;
import com.raltedex.live.model.LiveGiftModel;
import com.raltedex.live.module.log.SendGiftViewLogger;
import com.raltedex.module_live.room.module_send_gift.appview.ISendGiftView;
import com.raltedex.module_live.room.module_send_gift.appview.SendGiftGraffitiMenuBar;
import com.raltedex.module_live.room.module_send_gift.appview.SendGiftSingleView;
import com.raltedex.module_live.room.module_send_gift.model.GraffitiGiftData;
import com.sd.lib.graffiti_image.GraffitiImageGestureLayout;
import com.sd.lib.graffiti_image.GraffitiImageView;
import com.sd.lib.holder.proxy.FProxyHolder;
import com.sd.lib.holder.proxy.ProxyHolder;
import com.sd.lib.log.FLogger;
import com.sd.lib.log.ext.FLogBuilder;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.viewanim.FVisibilityAnimator;
import com.sd.lib.viewanim.creator.obj.SlideTopBottomCreator;
import com.sd.lib.viewlistener.ext.integers.FViewVisibilityListener;

import java.util.List;

public class SendGiftGraffitiDisplayView extends SendGiftDisplayView
{
    /**
     * Bound once in the constructor; every child view used below is reached through it.
     */
    private final ViewSendGiftGraffitiDisplayBinding mBinding;
    /**
     * Slides the embedded send view in and out; the hide listener makes this whole view INVISIBLE
     * when the slide ends.
     */
    private FVisibilityAnimator mSendGiftAnimator;

    /**
     * Gift currently chosen in the send view; null means no new strokes can start.
     */
    private LiveGiftModel mSelectedGift;
    /**
     * Icon bitmap for mSelectedGift, reset to null at each selection change and set only when the
     * matching load finishes, so new groups cannot be created while it is null.
     */
    private Bitmap mGiftBitmap;

    private final ProxyHolder<Callback> mCallbackHolder = new FProxyHolder<>(Callback.class);

    private SendGiftGraffitiMenuBar mGraffitiMenuBar;

    /**
     * Running total shown in the menu bar, grown per created item and recomputed from the
     * remaining groups when groups are removed.
     */
    private int mGraffitiPrice;
    /**
     * Running number of drawn items, compared against mMinGraffitiItemCount to enable or disable
     * sending.
     */
    private int mGraffitiItemCount;
    /**
     * Spacing in pixels, already converted from dp, applied to each new group.
     */
    private int mGraffitiItemSpacing;
    /**
     * Multiplies each item's diamond cost, e.g. a 5-diamond gift with multiple 2 adds 10 per item.
     */
    private int mPriceMultiple = 1;

    private int mMinGraffitiItemCount;
    private int mMaxGraffitiItemCount;

    public SendGiftGraffitiDisplayView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // The layout must be set before binding, because bind reads getContentView().
        setContentView(com.raltedex.live.R.layout.view_send_gift_graffiti_display);
        mBinding = ViewSendGiftGraffitiDisplayBinding.bind(getContentView());

        // The anonymous callbacks are field initializers, which run after super() and before this
        // body, so they are non-null by the time they are registered here.
        mBinding.viewGraffitiGesture.setCallback(mGestureLayout);
        mBinding.viewGraffitiGesture.getGraffitiImageView().setGroupCountCallback(mGroupCountCallback);
        // The panel needs a selected gift to draw with, so deselecting is turned off.
        mBinding.viewSendGift.setCancelSelectEnable(false);
        mBinding.viewSendGift.addTitleView(getGraffitiMenuBar());
        mBinding.viewSendGift.getCallbackHolder().add(mSendGiftViewCallback);
        mBinding.viewSendGift.getGiftSelectedChangeCallbackHolder().add(mGiftSelectedChangeCallback);
        // Starts hidden; showView only acts when the view is not already VISIBLE.
        setVisibility(View.INVISIBLE);
        initAnimator();
        mSendGiftViewVisibilityListener.setView(mBinding.viewSendGift);

        // Runs after mBinding is assigned because it updates the tips and the send button through
        // the binding; with 0 items against a minimum of 10, sending starts disabled.
        setGraffitiItemCount(10, 140);
        setGraffitiItemSize(AppRuntimeWorker.getGraffitiItemSize());
        setGraffitiItemSpacing(AppRuntimeWorker.getGraffitiItemSpacing());
    }

    public interface Callback
    {
        /**
         * 是否拦截添加涂鸦
         */
        boolean interceptAddGraffiti(LiveGiftModel liveGiftModel, int itemCount);

        void onClickDiamonds();

        void onClickLucky();

        void sendGift(int graffitiPrice, GraffitiGiftData data);
    }

    public ProxyHolder<Callback> getCallbackHolder()
    {
        return mCallbackHolder;
    }

    /**
     * Stores the allowed item range and refreshes the tips at once, so a new minimum takes effect
     * before the next drawn item.
     */
    public void setGraffitiItemCount(int min, int max)
    {
        mMinGraffitiItemCount = min;
        mMaxGraffitiItemCount = max;
        FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                .clazz(SendGiftGraffitiDisplayView.class)
                .add("setGraffitiItemCount")
                .pair("min", min)
                .pair("max", max)
                .instance(this)
                .toString()
        );

        updateGraffitiMenuBarTips();
    }

    /**
     * Takes a size in dp; zero or negative falls back to 25 dp, and the result is applied as both
     * width and height of the selected-gift image.
     */
    public void setGraffitiItemSize(int value)
    {
        if (value <= 0)
        {
            value = 25;
        }
        int pxValue = FResUtil.dp2px(value);
        FViewUtil.setSize(mBinding.ivSelectedGift, pxValue, pxValue);
        FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                .clazz(SendGiftGraffitiDisplayView.class)
                .add("setGraffitiItemSize")
                .pair("size", value)
                .pair("pxValue", pxValue)
                .instance(this)
                .toString()
        );
    }

    /**
     * Negative spacing is clamped to 0 before the dp-to-px conversion; only groups created
     * afterwards get the new spacing.
     */
    public void setGraffitiItemSpacing(int spacingDp)
    {
        if (spacingDp < 0)
        {
            spacingDp = 0;
        }
        mGraffitiItemSpacing = FResUtil.dp2px(spacingDp);
        FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                .clazz(SendGiftGraffitiDisplayView.class)
                .add("setGraffitiItemSpacing")
                .pair("spacing", spacingDp)
                .pair("pxValue", mGraffitiItemSpacing)
                .instance(this)
                .toString()
        );
    }

    /**
     * Affects items created after the call and any recompute done in updateGraffitiPrice; the
     * price already shown stays as it is until one of those runs.
     */
    public void setPriceMultiple(int multiple)
    {
        mPriceMultiple = multiple;
        FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                .clazz(SendGiftGraffitiDisplayView.class)
                .add("setPriceMultiple")
                .pair("multiple", multiple)
                .instance(this)
                .toString()
        );
    }

    @Override
    public ISendGiftView getSendGiftView()
    {
        return mBinding.viewSendGift;
    }

    /**
     * Creates the menu bar lazily so the constructor and the tips logic can both ask for it in any
     * order and still share one instance wired to mGraffitiMenuBarCallback.
     */
    private SendGiftGraffitiMenuBar getGraffitiMenuBar()
    {
        if (mGraffitiMenuBar == null)
        {
            mGraffitiMenuBar = new SendGiftGraffitiMenuBar(getContext(), null);
            mGraffitiMenuBar.setCallback(mGraffitiMenuBarCallback);
        }
        return mGraffitiMenuBar;
    }

    /**
     * Wires show and hide listeners to the animator; only the hide end has an effect besides
     * logging, making this whole view INVISIBLE once the slide out completes.
     */
    private void initAnimator()
    {
        FVisibilityAnimator animator = new FVisibilityAnimator(mBinding.viewSendGift);
        mSendGiftAnimator = animator;
        animator.setAnimatorCreator(new SlideTopBottomCreator());
        animator.addShowAnimatorListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                super.onAnimationStart(animation);
                FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                        .clazz(SendGiftGraffitiDisplayView.class)
                        .add("show onAnimationStart")
                        .instance(SendGiftGraffitiDisplayView.this)
                        .toString()
                );
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                        .clazz(SendGiftGraffitiDisplayView.class)
                        .add("show onAnimationEnd")
                        .instance(SendGiftGraffitiDisplayView.this)
                        .toString()
                );
            }
        });
        animator.addHideAnimatorListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                super.onAnimationStart(animation);
                FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                        .clazz(SendGiftGraffitiDisplayView.class)
                        .add("hide onAnimationStart")
                        .instance(SendGiftGraffitiDisplayView.this)
                        .toString()
                );
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                        .clazz(SendGiftGraffitiDisplayView.class)
                        .add("hide onAnimationEnd")
                        .instance(SendGiftGraffitiDisplayView.this)
                        .toString()
                );
                setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Makes this container visible first so the slide-in of the embedded send view can be seen,
     * and does nothing if already VISIBLE.
     */
    @Override
    public void showView()
    {
        if (getVisibility() != View.VISIBLE)
        {
            FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                    .clazz(SendGiftGraffitiDisplayView.class)
                    .add("showView")
                    .pair("oldVisibility", getVisibility())
                    .instance(this)
                    .toString()
            );
            setVisibility(View.VISIBLE);
            mSendGiftAnimator.startShow();
        }
    }

    @Override
    public void hideView()
    {
        if (getVisibility() == View.VISIBLE)
        {
            FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                    .clazz(SendGiftGraffitiDisplayView.class)
                    .add("hideView")
                    .pair("oldVisibility", getVisibility())
                    .instance(this)
                    .toString()
            );
            mBinding.viewGraffitiGesture.getGraffitiImageView().clearGroups();
            mBinding.viewGraffitiGesture.getGraffitiImageView().showGraffiti();
            hideGraffitiTips();
            // If no hide animation is started, the hide listener will not run, so visibility is
            // set here directly.
            if (!mSendGiftAnimator.startHide())
            {
                setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Converts the drawn groups into send data: null when there are no groups; groups with no
     * items, or whose gift has an empty id, are skipped; each item becomes a point tagged with its
     * gift id, with coordinates truncated, e.g. x 12.7 becomes 12.
     */
    private GraffitiGiftData getGraffitiGiftData()
    {
        List<GraffitiImageView.Group> list = mBinding.viewGraffitiGesture.getGraffitiImageView().getGroups();
        if (list != null && !list.isEmpty())
        {
            GraffitiGiftData data = new GraffitiGiftData();
            for (GraffitiImageView.Group group : list)
            {
                if (group.itemCount() <= 0)
                {
                    continue;
                }
                Object extra = group.getExtra();
                if (extra instanceof LiveGiftModel)
                {
                    LiveGiftModel liveGiftModel = (LiveGiftModel) extra;
                    String id = liveGiftModel.getId();
                    if (TextUtils.isEmpty(id))
                    {
                        continue;
                    }

                    // Records one icon URL per gift id, so several groups of the same gift share
                    // one entry keyed by that id.
                    data.setImageUrl(id, liveGiftModel.getIcon());
                    List<GraffitiImageView.Item> itemList = group.getItems();
                    for (GraffitiImageView.Item item : itemList)
                    {
                        GraffitiGiftData.Point point = new GraffitiGiftData.Point();
                        point.setId(id);
                        point.setX((int) item.getX());
                        point.setY((int) item.getY());
                        data.addPoint(point);
                    }
                }
            }
            return data;
        }
        return null;
    }

    /**
     * Refreshes the tips only on a real change, to avoid redundant menu bar updates on every
     * callback.
     */
    private void setGraffitiPrice(int price)
    {
        if (mGraffitiPrice != price)
        {
            mGraffitiPrice = price;
            updateGraffitiMenuBarTips();
        }
    }

    private void setGraffitiItemCount(int itemCount)
    {
        if (mGraffitiItemCount != itemCount)
        {
            mGraffitiItemCount = itemCount;
            updateGraffitiMenuBarTips();
        }
    }

    /**
     * Rebuilds the total from the remaining groups: sum of diamonds times item count times
     * multiple, e.g. groups of 3 items at 5 diamonds and 2 items at 10 diamonds with multiple 1
     * give 35.
     */
    private void updateGraffitiPrice()
    {
        List<GraffitiImageView.Group> list = mBinding.viewGraffitiGesture.getGraffitiImageView().getGroups();
        int price = 0;
        for (GraffitiImageView.Group group : list)
        {
            Object extra = group.getExtra();
            if (extra instanceof LiveGiftModel)
            {
                LiveGiftModel liveGiftModel = (LiveGiftModel) extra;
                price = price + liveGiftModel.getDiamonds() * group.itemCount() * mPriceMultiple;
            }
        }
        setGraffitiPrice(price);
    }

    /**
     * Takes the count from the image view itself rather than adjusting the running value, so it
     * matches whatever groups remain after a removal.
     */
    private void updateGraffitiItemCount()
    {
        int itemCount = mBinding.viewGraffitiGesture.getGraffitiImageView().getItemCount();
        setGraffitiItemCount(itemCount);
    }

    /**
     * Below the minimum the tip names the required count and sending is blocked, e.g. 7 items with
     * minimum 10; at or above it the tip is cleared and sending is allowed. The price is shown in
     * both cases.
     */
    private void updateGraffitiMenuBarTips()
    {
        if (mGraffitiItemCount < mMinGraffitiItemCount)
        {
            getGraffitiMenuBar().setTipsText("涂鸦数量不少于" + mMinGraffitiItemCount + "个");
            mBinding.viewSendGift.setSendButtonEnable(false);
        } else
        {
            getGraffitiMenuBar().setTipsText(null);
            mBinding.viewSendGift.setSendButtonEnable(true);
        }
        getGraffitiMenuBar().setTipsPrice(mGraffitiPrice);
    }

    /**
     * Clears the old bitmap before loading, so strokes cannot start with the previous gift's icon
     * while the new one is loading.
     */
    private void loadGiftBitmap()
    {
        mGiftBitmap = null;
        final LiveGiftModel liveGiftModel = mSelectedGift;
        if (liveGiftModel == null)
        {
            return;
        }
        String icon = liveGiftModel.getIcon();
        Glide.with(SendGiftGraffitiDisplayView.this)
                .asBitmap()
                .load(icon)
                .addListener(new RequestListener<Bitmap>()
                {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource)
                    {
                        // Returning false lets Glide carry on with its default failure handling;
                        // mGiftBitmap stays null, so no groups can be created for this gift.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource)
                    {
                        // Ignores a load that finishes after the selection has moved to a
                        // different icon, so a slow earlier request cannot set the wrong bitmap.
                        if (mSelectedGift != null && model.equals(mSelectedGift.getIcon()))
                        {
                            mGiftBitmap = resource;
                        }
                        // Returning false lets Glide still display the bitmap in ivSelectedGift.
                        return false;
                    }
                }).into(mBinding.ivSelectedGift);
    }

    /**
     * Shows the start hint only when nothing has been drawn yet (count 0 or below), otherwise
     * hides it.
     */
    private void showOrHideGraffitiTips()
    {
        int graffitiItemCount = mGraffitiItemCount;
        boolean addTips = graffitiItemCount <= 0;
        FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                .clazz(SendGiftGraffitiDisplayView.class)
                .add("showOrHideGraffitiTips")
                .pair("graffitiCount", graffitiItemCount)
                .pair("addTips", addTips)
                .instance(this)
                .toString()
        );

        if (addTips)
        {
            showGraffitiTips();
        } else
        {
            hideGraffitiTips();
        }
    }

    /**
     * Changes visibility and logs only when the hint is not yet visible, so repeated calls add no
     * log lines.
     */
    private void showGraffitiTips()
    {
        View view = mBinding.viewGraffitiStartTips;
        if (view.getVisibility() != View.VISIBLE)
        {
            FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                    .clazz(SendGiftGraffitiDisplayView.class)
                    .add("showGraffitiTips")
                    .instance(this)
                    .toString()
            );
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hint gives up its layout space while hidden.
     */
    private void hideGraffitiTips()
    {
        View view = mBinding.viewGraffitiStartTips;
        if (view.getVisibility() == View.VISIBLE)
        {
            FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                    .clazz(SendGiftGraffitiDisplayView.class)
                    .add("hideGraffitiTips")
                    .instance(this)
                    .toString()
            );
            view.setVisibility(View.GONE);
        }
    }

    //---------- GraffitiImageView callback start ----------

    private final GraffitiImageGestureLayout.Callback mGestureLayout = new GraffitiImageGestureLayout.Callback()
    {
        // Blocks drawing with no selected gift or when a registered callback intercepts it, for
        // example based on the current item count; otherwise the library default decides.
        @Override
        public boolean canAddItem()
        {
            LiveGiftModel liveGiftModel = mSelectedGift;
            if (liveGiftModel == null)
            {
                return false;
            }

            if (mCallbackHolder.get().interceptAddGraffiti(liveGiftModel, mGraffitiItemCount))
            {
                return false;
            }

            return super.canAddItem();
        }

        // Returning null means no group for this stroke: no gift is selected, or its bitmap has
        // not finished loading. The gift is stored as the group's extra so price and send data can
        // be read back from it later.
        @Override
        public GraffitiImageView.Group createGroup()
        {
            LiveGiftModel liveGiftModel = mSelectedGift;
            if (liveGiftModel == null)
            {
                return null;
            }

            Bitmap bitmap = mGiftBitmap;
            if (bitmap == null)
            {
                return null;
            }

            GraffitiImageView.Group group = new GraffitiImageView.Group(bitmap);
            group.setExtra(liveGiftModel);
            group.setItemSpacing(mGraffitiItemSpacing);
            return group;
        }

        // Adds one item's cost and one to the count for each created item, e.g. price 20 plus a
        // 5-diamond gift with multiple 2 gives 30.
        @Override
        public void onItemCreate(GraffitiImageView.Item item)
        {
            super.onItemCreate(item);
            Object extra = item.getGroup().getExtra();
            if (extra instanceof LiveGiftModel)
            {
                LiveGiftModel liveGiftModel = (LiveGiftModel) extra;
                int price = mGraffitiPrice + liveGiftModel.getDiamonds() * mPriceMultiple;
                setGraffitiPrice(price);
                int itemCount = mGraffitiItemCount + 1;
                setGraffitiItemCount(itemCount);
            }
        }
    };

    private final GraffitiImageView.GroupCountCallback mGroupCountCallback = new GraffitiImageView.GroupCountCallback()
    {
        // Runs when groups are added or removed. Revoke and delete are enabled only while at least
        // one group exists.
        @Override
        public void onGroupCountChanged(int oldCount, int newCount)
        {
            FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                    .clazz(SendGiftGraffitiDisplayView.class)
                    .add("GroupCountCallback onGroupCountChanged")
                    .pair("oldCount", oldCount)
                    .pair("newCount", newCount)
                    .instance(SendGiftGraffitiDisplayView.this)
                    .toString()
            );

            boolean enable = newCount > 0;
            getGraffitiMenuBar().setMenuRevokeEnable(enable);
            getGraffitiMenuBar().setMenuDeleteEnable(enable);

            if (enable)
            {
                hideGraffitiTips();
                // onItemCreate only ever adds, so when groups shrink the totals are rebuilt from
                // what remains; growth needs no rebuild.
                if (newCount < oldCount)
                {
                    updateGraffitiPrice();
                    updateGraffitiItemCount();
                }
            } else
            {
                // Nothing left on the canvas, so both totals are reset to zero and the start hint
                // comes back.
                setGraffitiPrice(0);
                setGraffitiItemCount(0);
                showOrHideGraffitiTips();
            }
        }
    };

    //---------- GraffitiImageView callback end ----------

    //---------- SendGiftView callback start ----------

    private final SendGiftSingleView.Callback mSendGiftViewCallback = new SendGiftSingleView.Callback()
    {
        @Override
        public void onClickDiamonds()
        {
            mCallbackHolder.get().onClickDiamonds();
        }

        @Override
        public void onClickLucky()
        {
            mCallbackHolder.get().onClickLucky();
        }

        // The passed gift is not used; the price and points come from the whole drawing, which can
        // hold several gifts.
        @Override
        public void sendGift(LiveGiftModel liveGiftModel)
        {
            int graffitiPrice = mGraffitiPrice;
            GraffitiGiftData data = getGraffitiGiftData();
            mCallbackHolder.get().sendGift(graffitiPrice, data);
        }
    };

    private final ISendGiftView.GiftSelectedChangeCallback mGiftSelectedChangeCallback = new ISendGiftView.GiftSelectedChangeCallback()
    {
        // Each new selection, including null, starts a fresh bitmap load; groups already drawn
        // keep the gift stored in their own extra.
        @Override
        public void onGiftSelectedChanged(LiveGiftModel liveGiftModel)
        {
            FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                    .clazz(SendGiftGraffitiDisplayView.class)
                    .add("onGiftSelectedChanged")
                    .pair("id", liveGiftModel == null ? "null" : liveGiftModel.getId())
                    .instance(SendGiftGraffitiDisplayView.this)
                    .toString()
            );
            mSelectedGift = liveGiftModel;
            loadGiftBitmap();
        }
    };

    //---------- SendGiftView callback end ----------

    //---------- GraffitiMenuBar callback start ----------

    private final SendGiftGraffitiMenuBar.Callback mGraffitiMenuBarCallback = new SendGiftGraffitiMenuBar.Callback()
    {
        // Removes only the most recent stroke's group; the group count callback then recomputes
        // price and count.
        @Override
        public void onClickMenuRevoke()
        {
            FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                    .clazz(SendGiftGraffitiDisplayView.class)
                    .add("SendGiftGraffitiMenuBar onClickMenuRevoke")
                    .instance(SendGiftGraffitiDisplayView.this)
                    .toString()
            );
            mBinding.viewGraffitiGesture.getGraffitiImageView().removeLastGroup();
            mBinding.viewGraffitiGesture.getGraffitiImageView().showGraffiti();
        }

        // Clears every group, which leads to the zero-count branch of the group count callback
        // when that callback fires.
        @Override
        public void onClickMenuDelete()
        {
            FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                    .clazz(SendGiftGraffitiDisplayView.class)
                    .add("SendGiftGraffitiMenuBar onClickMenuDelete")
                    .instance(SendGiftGraffitiDisplayView.this)
                    .toString()
            );
            mBinding.viewGraffitiGesture.getGraffitiImageView().clearGroups();
            mBinding.viewGraffitiGesture.getGraffitiImageView().showGraffiti();
        }

        // Closing goes through hideView, so the drawing is cleared the same way as any other hide.
        @Override
        public void onClickMenuClose()
        {
            FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                    .clazz(SendGiftGraffitiDisplayView.class)
                    .add("SendGiftGraffitiMenuBar onClickMenuClose")
                    .instance(SendGiftGraffitiDisplayView.this)
                    .toString()
            );
            hideView();
        }
    };

    //---------- GraffitiMenuBar callback end ----------

    //---------- SendGiftView visibility listener start ----------

    private final FViewVisibilityListener<View> mSendGiftViewVisibilityListener = new FViewVisibilityListener<View>()
    {
        // When the send view becomes visible, the start hint is shown if nothing has been drawn;
        // other visibility changes are only logged.
        @Override
        protected void onPropertyValueChanged(View view, Integer oldValue, Integer newValue)
        {
            FLogger.get(SendGiftViewLogger.class).info(new FLogBuilder()
                    .clazz(SendGiftGraffitiDisplayView.class)
                    .add("mSendGiftViewVisibilityListener")
                    .pair("oldValue", oldValue)
                    .pair("newValue", newValue)
                    .instance(SendGiftGraffitiDisplayView.this)
                    .toString()
            );
            if (newValue == View.VISIBLE)
            {
                showOrHideGraffitiTips();
            }
        }
    };

    //---------- SendGiftView visibility listener end ----------
}
