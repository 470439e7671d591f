/*
 * Shows a four-column grid of menu entries on the user's own profile page and opens a different
 * screen for each tapped entry. Each bindData call rebuilds the entry list from runtime switches
 * and keeps the given user for later taps. The adapter reports taps back through onItemClick,
 * which dispatches on each entry's numeric type, so every type added in bindData needs a matching
 * case there. Most taps start an activity directly, but the game-currency entry first fetches an
 * exchange rate from the server.
 */
package com.raltedex.module_main.appview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveGameExchangeActivity;
import com.raltedex.live.activity.LiveMySelfContActivity;
import com.raltedex.live.activity.LiveRechargeVipActivity;
import com.raltedex.live.activity.LiveUserAccountActivity;
import com.raltedex.live.activity.LiveUserCenterAuthentActivity;
import com.raltedex.live.activity.LiveUserProfitActivity;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.adapter.UserMenuAdapter;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.databinding.ViewMainMineFunctionBinding;
import com.raltedex.live.model.App_gameExchangeRateActModel;
import com.raltedex.live.model.UserMenuModel;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.society.activity.SocietyDetailsActivity;
import com.raltedex.live.module.society.activity.SocietyListActivity;
import com.raltedex.live.module.society.stream.SocietyStreamTitleGetter;
import com.raltedex.module_common.dao.UserModelDao;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.extend.FDrawable;
import com.sd.libcore.view.FControlView;

import java.util.ArrayList;
import java.util.List;

public class LiveMainMineFunctionView extends FControlView implements OnItemClickCallback<UserMenuModel>
{
    private ViewMainMineFunctionBinding mBinding;
    private UserMenuAdapter menuAdapter;

    /**
     * User from the most recent bindData call; it may be null, and only the game exchange flow
     * reads it.
     */
    private UserModel mUserModel;

    public LiveMainMineFunctionView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.view_main_mine_function);
        // The binding wraps the layout set just above, so setContentView must run before bind.
        mBinding = ViewMainMineFunctionBinding.bind(getContentView());

        menuAdapter = new UserMenuAdapter(getActivity());
        // Registering this view as the item-click callback routes every grid tap into onItemClick
        // below.
        menuAdapter.getCallbackHolder().setOnItemClickCallback(this);
        mBinding.rvContent.setGridLayoutManager(RecyclerView.VERTICAL, 4);
        // Row spacing comes from a transparent 15 dp divider, which adds a gap without drawing
        // anything visible.
        mBinding.rvContent.addDividerHorizontal(new FDrawable()
                .size(FResUtil.dp2px(15)).color(FResUtil.getResources().getColor(R.color.transparent)));
        mBinding.rvContent.setAdapter(menuAdapter);
    }

    /**
     * Replaces the whole entry list on every call, so entries gated by runtime switches appear or
     * disappear as the configuration changes between calls. Types 0, 1, 6, 7 and 8 are always
     * present, while 2, 3 and 19 depend on switches. Example: VIP on, game currency off and
     * society module off gives types 0, 1, 2, 6, 7, 8, which is six entries filling one row of
     * four and half of a second.
     */
    public void bindData(UserModel user)
    {
        mUserModel = user;

        final List<UserMenuModel> list = new ArrayList<>();
        list.add(new UserMenuModel(0, "充值", R.drawable.ic_me_menu_recharge));
        list.add(new UserMenuModel(1, "收益", R.drawable.ic_me_menu_profit));

        if (AppRuntimeWorker.isOpenVip())
        {
            list.add(new UserMenuModel(2, "VIP会员", R.drawable.ic_me_menu_vip));
        }
        if (AppRuntimeWorker.isUseGameCurrency())
        {
            list.add(new UserMenuModel(3, "兑换游戏币", R.drawable.ic_me_menu_game));
        }

        list.add(new UserMenuModel(6, "等级", R.drawable.ic_me_menu_level));
        list.add(new UserMenuModel(7, "认证", R.drawable.ic_me_menu_auth));
        list.add(new UserMenuModel(8, "贡献榜", R.drawable.ic_me_menu_ranking));
        if (AppRuntimeWorker.getOpen_sociaty_module() == 1)
        {
            // The society entry's label comes from SocietyStreamTitleGetter rather than fixed
            // text, so it follows whatever title that getter supplies.
            final String societyTitle = SocietyStreamTitleGetter.DEFAULT.getSocietyTitle();
            list.add(new UserMenuModel(19, societyTitle, R.drawable.ic_me_menu_sociaty));
        }

        menuAdapter.getDataHolder().setData(list);
    }

    @Override
    public void onItemClick(UserMenuModel model, View view)
    {

        // Any type without a case here is ignored, so a tap on it does nothing.
        switch (model.getType())
        {
            case 0:
                clickRlAccout();
                break;
            case 1:
                clickRlIncome();
                break;
            case 2:
                clickVip();
                break;
            case 3:
                doGameExchange();
                break;
            case 6:
                clickRlLevel();
                break;
            case 7:
                clickLlUpgrade();
                break;
            case 8:
                clickIncludeContLinear();
                break;
            case 19:
                clickSociaty();
                break;
        }

    }

    private void clickRlAccout()
    {
        Intent intent = new Intent(getActivity(), LiveUserAccountActivity.class);
        getActivity().startActivity(intent);
    }

    private void clickRlIncome()
    {
        Intent intent = new Intent(getActivity(), LiveUserProfitActivity.class);
        getActivity().startActivity(intent);
    }

    private void clickVip()
    {
        Intent intent = new Intent(getActivity(), LiveRechargeVipActivity.class);
        getActivity().startActivity(intent);
    }


    /**
     * Shows a progress dialog, requests the game exchange rate, and on an OK response opens the
     * exchange screen with the rate and a fixed exchange type of 1.
     */
    private void doGameExchange()
    {
        this.showProgressDialog("");
        CommonInterface.requestGamesExchangeRate(new AppRequestCallback<App_gameExchangeRateActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    Intent intent = new Intent(getActivity(), LiveGameExchangeActivity.class);
                    intent.putExtra("key_exchange_rate", getActModel().getExchange_rate());
                    intent.putExtra("key_exchange_type", 1);

                    // Without a bound user, the diamond and coin extras are left out and the
                    // exchange screen receives no balances.
                    if (mUserModel != null)
                    {
                        intent.putExtra("key_user_diamonds", mUserModel.getDiamonds());
                        intent.putExtra("key_user_coins", mUserModel.getCoin());
                    }

                    getActivity().startActivity(intent);
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Dismissal sits in onFinish rather than onSuccess, so the dialog also closes when
                // the response is not OK.
                dismissProgressDialog();
            }
        });
    }

    private void clickRlLevel()
    {
        // Opens the grades URL from runtime configuration in the web view activity with a fixed
        // title, passing the two flags as given.
        LiveWebViewActivity.start(getActivity(),
                AppRuntimeWorker.getUrl_my_grades(), true, false,
                "我的等级");
    }

    private void clickLlUpgrade()
    {
        Intent intent = new Intent(getActivity(), LiveUserCenterAuthentActivity.class);
        getActivity().startActivity(intent);
    }

    private void clickIncludeContLinear()
    {
        Intent intent = new Intent(getActivity(), LiveMySelfContActivity.class);
        getActivity().startActivity(intent);
    }

    private void clickSociaty()
    {
        // Reads the stored user from UserModelDao rather than mUserModel, so the tap sees the
        // profile most recently saved by the parent view. With no stored user, the tap does
        // nothing.
        UserModel user = UserModelDao.query();
        if (user == null)
        {
            return;
        }
        // A society id of 0 means no membership and opens the society list; any other id opens
        // that society's details, with the id passed as an extra.
        if (user.getSociety_id() == 0)
        {
            Intent intent = new Intent(getActivity(), SocietyListActivity.class);
            getActivity().startActivity(intent);
        } else
        {
            Intent intent = new Intent(getActivity(), SocietyDetailsActivity.class);
            intent.putExtra("extra_society_id", user.getSociety_id());
            getActivity().startActivity(intent);
        }

    }
}
