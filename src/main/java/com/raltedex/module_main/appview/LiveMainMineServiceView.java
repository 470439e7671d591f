/*
 * Shows a second four-column grid of service entries on the profile page and routes taps on them
 * to shops, records and web pages. bindData rebuilds the entry list from runtime switches, the
 * stored init configuration and the optional web-page URL model. It also keeps the user and URLs,
 * which the shop and web-page handlers need later. onItemClick dispatches on each entry's numeric
 * type, so a type added in bindData needs a case there.
 */
package com.raltedex.module_main.appview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveDistributionActivity;
import com.raltedex.live.activity.LiveMeShopActivity;
import com.raltedex.live.activity.LiveRewardRecordActivity;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.activity.LuckNumberActivity;
import com.raltedex.live.adapter.UserMenuAdapter;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.databinding.ViewMainMineServiceBinding;
import com.raltedex.live.model.App_InitH5Model;
import com.raltedex.live.model.UserMenuModel;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_live_pay.activity.PayBalanceActivity;
import com.raltedex.module_shop.activity.StoreStatusActivity;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.extend.FDrawable;
import com.sd.libcore.view.FControlView;

import java.util.ArrayList;
import java.util.List;

public class LiveMainMineServiceView extends FControlView implements OnItemClickCallback<UserMenuModel>
{
    private ViewMainMineServiceBinding mBinding;
    private UserMenuAdapter menuAdapter;

    /**
     * URL model from the last bindData call that passed a non-null one; a later call with null
     * keeps it.
     */
    private App_InitH5Model mH5Url;
    private UserModel mUserModel;

    public LiveMainMineServiceView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_main_mine_service);
        mBinding = ViewMainMineServiceBinding.bind(getContentView());

        menuAdapter = new UserMenuAdapter(getActivity());
        // Routes every grid tap into onItemClick below.
        menuAdapter.getCallbackHolder().setOnItemClickCallback(this);
        mBinding.rvContent.setGridLayoutManager(RecyclerView.VERTICAL, 4);
        // A transparent 15 dp divider only adds vertical space between rows.
        mBinding.rvContent.addDividerHorizontal(new FDrawable()
                .size(FResUtil.dp2px(15)).color(FResUtil.getResources().getColor(R.color.transparent)));
        mBinding.rvContent.setAdapter(menuAdapter);
    }

    /**
     * Entries 17, 22 and 23 are always added; 4 and 9 depend on runtime switches, 24 and 25 on
     * non-empty URLs in h5Model, and 26 on the stored init configuration. Example: live pay on,
     * distribution off, an h5Model with only a profit URL, and reward log off gives types 17, 22,
     * 23, 4 and 24.
     */
    public void bindData(UserModel userModel,App_InitH5Model h5Model)
    {
        mUserModel = userModel;
        // A null h5Model leaves the earlier URLs in place, so the store and mount entries still
        // work after the event-driven rebind, which passes null.
        if (h5Model != null)
        {
            mH5Url = h5Model;
        }

        final List<UserMenuModel> list = new ArrayList<>();
        list.add(new UserMenuModel(17, getResources().getString(R.string.shop_my_shop), R.drawable.ic_me_menu_my_store));
        list.add(new UserMenuModel(22, "坐骑", R.drawable.ic_me_menu_mount));
        list.add(new UserMenuModel(23, "靓号", R.drawable.ic_me_menu_luck));
        if (AppRuntimeWorker.getLive_pay() == 1)
        {
            list.add(new UserMenuModel(4, "付费直播记录", R.drawable.ic_me_menu_record));
        }
        if (AppRuntimeWorker.getDistribution() == 1)
        {
            list.add(new UserMenuModel(9, "分享收益", R.drawable.ic_me_menu_share));
        }
        // Entries 24 and 25 depend on this call's h5Model rather than on mH5Url, so a rebind with
        // null drops them even though mH5Url still holds the URLs.
        if (h5Model != null)
        {
        
                if (!TextUtils.isEmpty(h5Model.getUrl_profit()))
                {
                list.add(new UserMenuModel(24, "极星掌柜", R.drawable.ic_me_menu_sharing));
                }
                if (!TextUtils.isEmpty(h5Model.getUrl_distribution()))
                {
                list.add(new UserMenuModel(25, "极星团", R.drawable.ic_me_menu_distribution));
                }
        
        }
        // The reward-record switch is read from the stored init configuration at bind time, not
        // from runtime switches.
        if (InitActModelDao.query().getOpen_receive_reward_log() == 1)
        {
            list.add(new UserMenuModel(26, "领奖记录", R.drawable.ic_me_menu_reward));
        }

        menuAdapter.getDataHolder().setData(list);
    }

    @Override
    public void onItemClick(UserMenuModel model, View view)
    {

        // Type 22 is handled by clickLlOpenShop and type 17 by clickMyStore; any other type is
        // ignored.
        switch (model.getType())
        {
            case 4:
                clickRelPay();
                break;
            case 9:
                clickLlShare();
                break;
            case 17:
                clickMyStore();
                break;
            case 22:
                clickLlOpenShop();
                break;
            case 23:
                clickLuck();
                break;
            case 24:
                clickLlUserProfit();
                break;
            case 25:
                clickLlUserDistribution();
                break;
            case 26:
                clickReward();
                break;
        }

    }

    private void clickReward()
    {
        getActivity().startActivity(new Intent(getActivity(), LiveRewardRecordActivity.class));
    }

    private void clickMyStore()
    {
        // The store screen needs the URL model, so the tap does nothing until one has been bound.
        if (mH5Url != null)
        {
            StoreStatusActivity.start(getActivity(), mH5Url);
        }
    }

    private void clickLlOpenShop()
    {
        // Both the user and the URL model must have been bound; otherwise the tap does nothing.
        if (mUserModel != null && mH5Url != null)
        {
            LiveMeShopActivity.start(getActivity(), mUserModel, mH5Url);
        }
    }

    private void clickLuck()
    {
        getActivity().startActivity(new Intent(getActivity(), LuckNumberActivity.class));
    }

    private void clickRelPay()
    {
        Intent intent = new Intent(getActivity(), PayBalanceActivity.class);
        getActivity().startActivity(intent);
    }

    private void clickLlShare()
    {
        Intent intent = new Intent(getActivity(), LiveDistributionActivity.class);
        getActivity().startActivity(intent);
    }

    private void clickLlUserProfit()
    {
        // The profit page's URL comes from the kept model; entry 24 is only listed when that URL
        // was non-empty at bind time.
        if (mH5Url == null)
        {
            return;
        }
        // Opens the URL with a null title and both flags false; the distribution handler below
        // does the same with the distribution URL.
        LiveWebViewActivity.start(getActivity(),
                mH5Url.getUrl_profit(), false, false,
                null);
    }

    private void clickLlUserDistribution()
    {
        if (mH5Url == null)
        {
            return;
        }
        LiveWebViewActivity.start(getActivity(),
                mH5Url.getUrl_distribution(), false, false,
                null);
    }
}
