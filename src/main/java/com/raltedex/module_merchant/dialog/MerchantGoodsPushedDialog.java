/*
 * Bottom dialog, half the screen high, listing the goods an anchor has already pushed, with a
 * shopping-cart button and an unread badge showing the cart count. The list is loaded on start
 * from requestViewPushGoods; that response also supplies the cart url, kept in the cart icon's
 * tag, and the badge count. Item taps and buy buttons open the goods page in a floating web view,
 * fetching the url first for items that are not type 1. Add-to-cart updates the badge and flies a
 * small badge view along a quadratic Bezier curve from the tapped button to the cart badge. One
 * flag stops overlapping url and cart requests.
 */
package com.raltedex.module_merchant.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_merchant.adapter.MerchantGoodsPushedAdapter;
import com.raltedex.module_merchant.common.MerchantInterface;
import com.raltedex.module_merchant.model.MerchantJoinShoppingResponse;
import com.raltedex.module_merchant.view.MerchantUnreadView;
import com.raltedex.module_shop.common.ShopCommonInterface;
import com.raltedex.module_shop.model.App_pai_user_open_goods_urlActModel;
import com.raltedex.module_shop.model.App_shop_mystoreActModel;
import com.raltedex.module_shop.model.App_shop_mystoreItemModel;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.views.FRecyclerView;

/**
 * 已推送的商品
 */
public class MerchantGoodsPushedDialog extends FDialoger implements View.OnClickListener {

    /**
     * Holds the temporary flying badge, and its top edge is the origin for the animation's y
     * coordinates.
     */
    private RelativeLayout ll_dialog_parent;
    /**
     * Shows the cart count and is the end point and scale target of the add-to-cart animation.
     */
    private MerchantUnreadView view_unread;
    /**
     * Its tag carries the cart url from the last successful list request.
     */
    private ImageView iv_shopping_cart;
    private View ll_close;
    private FPullToRefreshView view_pull_to_refresh;
    private FAutoEmptyStateLayout view_state_layout;
    private FRecyclerView view_recycler;

    private MerchantGoodsPushedAdapter mAdapter;

    private String mPodcastUserId;

    public MerchantGoodsPushedDialog(Activity activity) {
        super(activity);
        init();
    }

    private void init() {
        setContentView(R.layout.merchant_dialog_goods_pushed);
        setCanceledOnTouchOutside(true);
        setPadding(0, 0, 0, 0);
        int height = (int) (FResUtil.getScreenHeight() * 0.5f);
        FViewUtil.setHeight(getContentView(), height);
        setGravity(Gravity.BOTTOM);
        initView();
        initListener();
        initAdatper();
    }

    private void initView() {
        ll_dialog_parent = (RelativeLayout) findViewById(R.id.ll_dialog_parent);
        view_unread = (MerchantUnreadView) findViewById(R.id.view_unread);
        iv_shopping_cart = (ImageView) findViewById(R.id.iv_shopping_cart);

        ll_close = findViewById(R.id.ll_close);
        view_pull_to_refresh = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        view_state_layout = (FAutoEmptyStateLayout) findViewById(R.id.view_state_layout);
        view_recycler = (FRecyclerView) findViewById(R.id.view_recycler);
    }

    private void initListener() {
        iv_shopping_cart.setOnClickListener(this);
        ll_close.setOnClickListener(this);
        view_pull_to_refresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback() {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view) {
                // A header pull reloads the whole list; there is no paging here, so the footer
                // callback does nothing.
                request();
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view) {
            }
        });
        // Pulling is switched off once the callback is set, so the list loads through request(),
        // which onStart calls.
        view_pull_to_refresh.setMode(PullToRefreshView.Mode.PULL_DISABLE);
    }

    private void initAdatper() {
        mAdapter = new MerchantGoodsPushedAdapter();
        view_recycler.setAdapter(mAdapter);
        mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<App_shop_mystoreItemModel>() {
            @Override
            public void onItemClick(App_shop_mystoreItemModel data, View view) {
                if ((Activity) getContext() == null) {
                    return;
                }

                // Type 1 items already carry their page url; any other item needs its url fetched
                // by goods id first.
                if (data.getType() == 1) {
                    startFloatWebView(data.getUrl());
                } else {
                    requestGoodsUrl(data.getGoods_id());
                }
            }
        });
        mAdapter.setCallBack(new MerchantGoodsPushedAdapter.CallBack() {
            @Override
            public void clickBuy(View v, App_shop_mystoreItemModel model) {
                if ((Activity) getContext() == null) {
                    return;
                }

                if (model.getType() == 1) {
                    startFloatWebView(model.getUrl());
                } else {
                    requestGoodsUrl(model.getGoods_id());
                }
            }

            @Override
            public void clickAddShopping(View v, App_shop_mystoreItemModel model) {
                // The tapped button is passed on as the start point of the flying badge animation.
                requestJoinShopping(model.getGoods_id(), v);
            }
        });
    }

    public void setData(String podcastUserId) {
        mPodcastUserId = podcastUserId;
    }

    public void request() {
        MerchantInterface.requestViewPushGoods(mPodcastUserId, new AppRequestCallback<App_shop_mystoreActModel>() {
            @Override
            public void onSuccess() {
                App_shop_mystoreActModel actModel = getActModel();
                if (actModel.isOk()) {
                    // The list is replaced as a whole each time; the response has no paging.
                    mAdapter.getDataHolder().setData(actModel.getList());
                    view_state_layout.autoEmpty();
                    // Stored as a tag so onClick can open the cart later without another request.
                    iv_shopping_cart.setTag(actModel.getShopping_cart_url());
                    view_unread.setUnreadCount(actModel.getShopping_cart_num());
                }
            }
        });
    }


    /**
     * Shared by requestGoodsUrl and requestJoinShopping: while either request is in flight, new
     * calls to both are ignored. onFinish clears it whether the request succeeds or fails.
     */
    private boolean mIsRequesting;

    /**
     * 获取商品url
     */
    private void requestGoodsUrl(String goodsId) {
        if (mIsRequesting) {
            return;
        }
        mIsRequesting = true;
        ShopCommonInterface.requestShopGoodsUrl(goodsId, mPodcastUserId, new AppRequestCallback<App_pai_user_open_goods_urlActModel>() {
            @Override
            public void onFinish() {
                super.onFinish();
                mIsRequesting = false;
            }

            @Override
            public void onSuccess() {
                if (getActModel().getStatus() == 1) {
                    // The web page opens only on status 1; any other status does nothing visible.
                    startFloatWebView(getActModel().getUrl());
                }
            }
        });

    }

    private void startFloatWebView(String url) {
        // Sets the live room's need-float flag for the owner activity before launching the
        // untitled web page.
        LiveInfo.get(getOwnerActivity()).setNeedFloat(true);
        LiveWebViewActivity.startNotTitle(getOwnerActivity(), url);
    }

    /**
     * 加入购物车
     *
     * @param goodsId
     */
    private void requestJoinShopping(String goodsId, final View view) {
        if (mIsRequesting) {
            return;
        }
        mIsRequesting = true;
        MerchantInterface.requestJoinShopping(goodsId, mPodcastUserId, new AppRequestCallback<MerchantJoinShoppingResponse>() {

            @Override
            public void onFinish() {
                super.onFinish();
                mIsRequesting = false;
            }

            @Override
            public void onSuccess() {
                MerchantJoinShoppingResponse actModel = getActModel();
                if (actModel.isOk()) {
                    // The badge takes the cart count returned by the server, then the animation
                    // runs from the tapped button.
                    view_unread.setUnreadCount(actModel.getShopping_cart_num());
                    startJoinAnimtor(view);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v == iv_shopping_cart) {
            // The tag is null until a list request has succeeded, so cart clicks are ignored until
            // then.
            if (iv_shopping_cart.getTag() == null) {
                return;
            }
            startFloatWebView((String) iv_shopping_cart.getTag());
        } else if (v == ll_close) {
            dismiss();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        request();
    }

    /**
     * 开启动画
     */
    private void startJoinAnimtor(View startView) {
        final int[] startViewInWindow = new int[2];
        final int[] couponInWindow = new int[2];
        final int[] dialogInWindow = new int[2];
        // Window coordinates for all three views are taken so they can be compared in one space.
        startView.getLocationInWindow(startViewInWindow); //返回子View在当前窗口中的坐标x,y（相对于窗口左上角）
        view_unread.getLocationInWindow(couponInWindow);
        ll_dialog_parent.getLocationInWindow(dialogInWindow);
        /*PointF 用来存放x，y坐标，3个PointF 是构成一条贝塞尔曲线的成员变量，第一个是起始位置，第二个是终止位置，第三个为控制点，这里我们用的是二阶贝塞尔曲线*/
        final PointF startPointF = new PointF();
        final PointF endPointF = new PointF();
        final PointF controlPointF = new PointF();
        //起始点
        startPointF.x = startViewInWindow[0];
        // y is made relative to the dialog parent, because the flying view is placed inside it;
        // for a button at window y 1500 and a dialog top at 960, y becomes 540.
        startPointF.y = startViewInWindow[1] - dialogInWindow[1];

        //结束点
        endPointF.x = couponInWindow[0];
        endPointF.y = couponInWindow[1] - dialogInWindow[1];

        //控制点
        controlPointF.x = endPointF.x;
        // The control point takes the end's x and the start's y, so the path leaves the button
        // horizontally and turns to come straight down or up into the badge.
        controlPointF.y = startPointF.y;

        final MerchantUnreadView unread_view = new MerchantUnreadView(getContext(), null);
        // A temporary 15dp badge is added to the dialog parent and placed at the start point
        // before any frame runs.
        unread_view.setLayoutParams(new ViewGroup.LayoutParams(FResUtil.dp2px(15), FResUtil.dp2px(15)));
        ll_dialog_parent.addView(unread_view);
        unread_view.setX(startPointF.x);
        unread_view.setY(startPointF.y);

        /*通过 ValueAnimator 让 unread_view 沿贝塞尔曲线移动。传入3个值，第一个为TypeEvaluator值计算器，第二个“起始值”，第三个“终止值”*/
        final ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierTypeEvaluator(controlPointF), startPointF, endPointF);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                PointF pointF = (PointF) animation.getAnimatedValue();
                unread_view.setX(pointF.x);
                unread_view.setY(pointF.y);
            }
        });

        new ObjectAnimator();
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view_unread, "scaleX", 0.6f, 1f);
        new ObjectAnimator();
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view_unread, "scaleY", 0.6f, 1f);


        scaleXAnim.setInterpolator(new AccelerateInterpolator());
        scaleYAnim.setInterpolator(new AccelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        // The badge scales from 0.6 to full size only after the flight has finished.
        animatorSet.play(scaleXAnim).with(scaleYAnim).after(valueAnimator);

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The temporary badge is removed once the whole set ends, so each add-to-cart
                // leaves no extra view behind.
                ll_dialog_parent.removeView(unread_view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }
        });
        // AnimatorSet applies this duration to each child animation, so the 800ms flight is
        // followed by an 800ms scale, 1600ms in all.
        animatorSet.setDuration(800);
        animatorSet.start();
    }

    /**
     * 贝塞尔曲线计算类
     */
    private static class BezierTypeEvaluator implements TypeEvaluator<PointF> {

        /**
         * The single control point for this curve, fixed when the evaluator is created.
         */
        private PointF mControllPoint;

        BezierTypeEvaluator(PointF controllPoint) {
            mControllPoint = controllPoint;
        }


        @Override
        public PointF evaluate(float t, PointF startPointF, PointF endPointF) {
            /*二次贝塞尔公式B(t) = (1-t)^2 * P0 + 2t(1-t) * P1 + t^2 * P2，其中0 <= t <= 1,B(t)表示t时间的位置。 P0、P1、P2是三个点，2表示的是平方
             * 说明 P0：开始点、P1：控制点、P2：终点
             * */
            PointF pointF = new PointF();
            float leftTime = 1 - t;
            // At t = 0.5 the weights are 0.25, 0.5 and 0.25; with start x 100, control x 600 and
            // end x 600, x = 25 + 300 + 150 = 475.
            pointF.x = leftTime * leftTime * startPointF.x + 2 * t * leftTime * mControllPoint.x + t * t * endPointF.x;
            // y uses the same weights; t = 0 gives the start point and t = 1 gives the end point
            // exactly.
            pointF.y = leftTime * leftTime * startPointF.y + 2 * t * leftTime * mControllPoint.y + t * t * endPointF.y;
            // A new PointF is returned on every call, so no earlier frame's value is changed.
            return pointF;
        }
    }
}
