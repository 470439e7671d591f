/*
 * Builds a menu screen of shop, order and mount rows for a user passed in by start(), then routes
 * each row tap to another screen. onCreate inflates the layout and wires the four rows to onClick
 * first, then reads the intent extras, closing at once when no user was passed. The shop and order
 * rows are always hidden, while both mount rows are shown only when the cached init config flag
 * equals 1. The H5 model from the extras is shared state: the web and store handlers use it and do
 * nothing when it is null.
 */
package com.raltedex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.raltedex.live.R;
import com.raltedex.live.model.App_InitH5Model;
import com.raltedex.live.module.carmall.activity.CarMallListActivity;
import com.raltedex.live.module.carmall.activity.CarMyMallListActivity;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_init.model.InitActModel;
import com.raltedex.module_shop.activity.ShopMyStoreActivity;
import com.raltedex.module_shop.activity.StoreStatusActivity;
import com.sd.lib.systemui.statusbar.FStatusBar;
import com.sd.lib.systemui.statusbar.FStatusBarUtils;
import com.sd.lib.title.FTitle;

public class LiveMeShopActivity extends BaseActivity {
    /**
     * Extra keys written by start() and read back in getIntentData(); the user is Serializable, as
     * is the H5 model under the next key.
     */
    public static final String EXTRA_KEY_USER = "extra_key_user";
    public static final String EXTRA_KEY_H5_URL = "extra_key_h5_url";

    private UserModel mUser;
    private App_InitH5Model mClickUrl;

    private FTitle mTitle;

    private LinearLayout ll_my_shop;
    private LinearLayout ll_my_order;

    private LinearLayout ll_mounts_shop;
    private LinearLayout ll_my_mounts;

    /**
     * The user must be non-null, because getIntentData() finishes the screen without one, while
     * clickUrl may be null and only silences the tap handlers that need it.
     */
    public static void start(Activity activity, UserModel user, App_InitH5Model clickUrl) {
        Intent intent = new Intent(activity, LiveMeShopActivity.class);
        intent.putExtra(EXTRA_KEY_USER, user);
        intent.putExtra(EXTRA_KEY_H5_URL, clickUrl);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_me_shop);
        // Together with onInitContentView turning off fitsSystemWindows, the content draws under a
        // transparent status bar whose icon style comes from getStatusBarBrightness().
        FStatusBarUtils.setTransparent(this);
        initView();
        // Must follow initView(), since getIntentData() sets visibility on row fields that
        // initView() assigns.
        getIntentData();
    }

    @Override
    protected void onInitContentView(View contentView) {
        super.onInitContentView(contentView);
        contentView.setFitsSystemWindows(false);
    }

    @Override
    public FStatusBar.Brightness getStatusBarBrightness() {
        return FStatusBar.Brightness.light;
    }

    private void initView() {
        mTitle = (FTitle) findViewById(R.id.view_title);
        mTitle.getItemMiddle().textTop().setText("坐骑");

        mTitle.getItemMiddle().textTop().setTextColor(getResources().getColor(R.color.res_text_gray_l));
        mTitle.getItemMiddle().textTop().setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

        ll_my_shop = (LinearLayout) findViewById(R.id.ll_shop_my_shop);
        ll_my_order = (LinearLayout) findViewById(R.id.ll_shop_my_order);

        ll_mounts_shop = (LinearLayout) findViewById(R.id.ll_mounts_shop);
        ll_my_mounts = (LinearLayout) findViewById(R.id.ll_my_mounts);

        ll_my_shop.setOnClickListener(this);
        ll_my_order.setOnClickListener(this);

        ll_mounts_shop.setOnClickListener(this);
        ll_my_mounts.setOnClickListener(this);

    }

    private void getIntentData() {
        // With no user the screen finishes before any row visibility changes, so the rows keep
        // their layout defaults.
        mUser = (UserModel) getIntent().getSerializableExtra(EXTRA_KEY_USER);
        if (mUser == null) {
            finish();
            return;
        }
        mClickUrl = (App_InitH5Model) getIntent().getSerializableExtra(EXTRA_KEY_H5_URL);

        // Shop and order rows are forced to GONE whatever the extras hold.
        notifyLayout(ll_my_shop, false);
        notifyLayout(ll_my_order, false);
        //坐骑是否开启
        boolean openVehicleModule = getOpen_vehicle_module() == 1;
        notifyLayout(ll_mounts_shop, openVehicleModule);
        notifyLayout(ll_my_mounts, openVehicleModule);
    }

    /**
     * Falls back to 0 when no init model is cached, which hides the mount rows.
     */
    private int getOpen_vehicle_module() {
        InitActModel InitActModel = InitActModelDao.query();
        if (InitActModel != null) {
            return InitActModel.getOpen_vehicle_module();

        } else {
            return 0;
        }
    }

    private void notifyLayout(LinearLayout linearLayout, boolean isOpen) {
        if (isOpen) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The base handling runs first, then the row id picks the handler.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_shop_my_order:
                clickLlMyOrders();
                break;
            case R.id.ll_shop_my_shop:
                clickLlMyShop();
                break;
            case R.id.ll_mounts_shop:
                clickLlMountsShop();
                break;
            case R.id.ll_my_mounts:
                clickLlMyMounts();
                break;
            // Ids other than the four rows fall through with no action.
            default:
        }
    }

    private void clickLlMyShop() {
        // Without the H5 model from the intent the tap is ignored.
        App_InitH5Model clickUrl = mClickUrl;
        if (clickUrl == null) {
            return;
        }

        StoreStatusActivity.start(this, clickUrl);

    }

    private void clickLlMyOrders() {
        if (mClickUrl == null) {
            return;
        }

        // Opens the in-app web view on the user order URL, passed under the "extra_url" key.
        Intent intent = new Intent(getActivity(), LiveWebViewActivity.class);
        intent.putExtra("extra_url", mClickUrl.getUrl_user_order());
        getActivity().startActivity(intent);
    }


    private void clickLlMyMounts() {
        CarMyMallListActivity.start(this);

    }

    private void clickLlMountsShop() {
        CarMallListActivity.start(this);
    }

    /**
     * Same pattern as the order handler but with the podcast goods URL, again returning silently
     * when no H5 model is held.
     */
    private void clickLlShowPodcastGoods() {
        if (mClickUrl == null) {
            return;
        }

        Intent intent = new Intent(getActivity(), LiveWebViewActivity.class);
        intent.putExtra("extra_url", mClickUrl.getUrl_podcast_goods());
        getActivity().startActivity(intent);
    }

    /**
     * Same pattern with the podcast order URL and the same null guard.
     */
    private void clickLlShowPodcastOrder() {
        if (mClickUrl == null) {
            return;
        }

        Intent intent = new Intent(getActivity(), LiveWebViewActivity.class);
        intent.putExtra("extra_url", mClickUrl.getUrl_podcast_order());
        getActivity().startActivity(intent);
    }

    /**
     * Opens the store screen directly, with no extras and no dependence on the H5 model.
     */
    private void clickLlOpenPodcastGoods() {
        Intent intent = new Intent(getActivity(), ShopMyStoreActivity.class);
        getActivity().startActivity(intent);
    }
}
