/*
 * A bottom sheet at 55% of the screen height with a title and a web view for a rules page. In
 * light mode it also adds a card showing the user's fan medal and a switch for automatic medal
 * lighting. The constructor binds views and wires the switch but loads nothing. `setData(type)`
 * must be called to choose the mode, pick the page URL from the cached init model and, in light
 * mode, request the medal state. The switch reverts each user flip at once and only adopts the new
 * value after the server answers ok.
 */
package com.raltedex.module_fan.dialog;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.App_InitH5Model;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_fan.common.FanInterface;
import com.raltedex.module_fan.model.FansLightModel;
import com.raltedex.module_fan.model.FansRoomLightMedalModel;
import com.raltedex.module_fan.utils.FansUtil;
import com.raltedex.module_init.model.InitActModel;
import com.raltedex.module_live.common.LiveInfo;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.switchbutton.FSwitchButton;
import com.sd.lib.switchbutton.SwitchButton;
import com.sd.lib.utils.FNumberUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.webview.FWebView;
import com.sd.lib.webview.client.FWebChromeClient;
import com.sd.lib.webview.client.FWebViewClient;

public class FanLiveRuleGroupDialog extends FDialoger implements View.OnClickListener
{
    private View rl_back;

    private TextView tv_title;
    private FWebView web_view;

    private LinearLayout ll_light;
    private FrameLayout fl_bg_level;
    private TextView tv_level;
    private ImageView iv_head_image;
    private TextView tv_name;
    private TextView tv_fans;
    private TextView tv_tip;
    private FSwitchButton sb_light;

    public FanLiveRuleGroupDialog(Activity activity)
    {
        super(activity);
        setContentView(R.layout.fan_dialog_live_rule_group);
        setCanceledOnTouchOutside(true);
        setPadding(0, 0, 0, 0);

        {
            // The block only scopes `height`. 55% of a 2000 px screen is 1100 px.
            final int height = (int) (FResUtil.getScreenHeight() * 0.55f);
            FViewUtil.setHeight(getContentView(), height);
        }
        setGravity(Gravity.BOTTOM);

        // `initView` binds the title, back button and web view. The medal card views are bound in
        // the constructor below and are present in both modes, only hidden for type 0.
        initView();

        fl_bg_level = (FrameLayout) findViewById(R.id.fl_bg_level);
        tv_level = (TextView) findViewById(R.id.tv_level);
        tv_fans = (TextView) findViewById(R.id.tv_fans);
        tv_name = (TextView) findViewById(R.id.tv_name);
        iv_head_image = (ImageView) findViewById(R.id.iv_head_image);
        ll_light = (LinearLayout) findViewById(R.id.ll_light);
        tv_tip = (TextView) findViewById(R.id.tv_tip);
        sb_light = (FSwitchButton) findViewById(R.id.sb_light);
        sb_light.setOnCheckedChangeCallback(new SwitchButton.OnCheckedChangeCallback()
        {
            @Override
            public void onCheckedChanged(final boolean checked, SwitchButton sbtn)
            {
                // Keep the previous state until the server confirms the change.
                sb_light.setChecked(!checked, false, false);
                // Sends 1 to turn lighting on and 0 to turn it off, for the current room's
                // creator.
                FanInterface.requestToggleLightMedal(checked ? 1 : 0, LiveInfo.get(getOwnerActivity()).getCreatorId(), new AppRequestCallback<BaseResponse>()
                {
                    @Override
                    public void onSuccess()
                    {
                        if (getActModel().isOk())
                        {
                            // Applied only on an ok response. On any other outcome the switch
                            // keeps the state restored just above.
                            sb_light.setChecked(checked, false, false);
                        }
                    }
                });
            }
        });
    }

    private void initView()
    {
        rl_back = findViewById(R.id.rl_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        web_view = (FWebView) findViewById(R.id.web_view);

        // Resource id 0 clears the back button's background.
        rl_back.setBackgroundResource(0);
        rl_back.setOnClickListener(this);

        // Both web clients are created with the dialog's context before any URL is loaded in
        // `setData`.
        web_view.setWebViewClient(new FWebViewClient(getContext()));
        web_view.setWebChromeClient(new FWebChromeClient(getContext()));
    }

    /**
     * @param type 当前类型(0:粉丝团规则;其他:自动点亮勋章服务)
     */
    public void setData(int type)
    {
        // Reads the cached init model. If it or its H5 block is null, the web view stays blank in
        // either mode.
        InitActModel model = InitActModelDao.query();
        // Only 0 selects the fan-group rules. Any other value, such as the 1 passed by the level
        // dialog, selects light mode.
        if (type == 0)
        {
            tv_title.setText("粉丝团规则");
            tv_tip.setVisibility(View.GONE);
            ll_light.setVisibility(View.GONE);
            if (model != null)
            {
                App_InitH5Model h5 = model.getH5_url();
                if (h5 != null)
                {
                    web_view.loadUrl(h5.getUrl_fans_rule());
                }
            }
        } else
        {
            tv_title.setText("自动点亮勋章服务");
            tv_tip.setVisibility(View.VISIBLE);
            ll_light.setVisibility(View.VISIBLE);
            // Fills the medal card for this room's creator. A response that is not ok, or one with
            // null `fans_info`, leaves the card at its layout defaults and the switch unchecked.
            FanInterface.requestRoomLightMedal(LiveInfo.get(getOwnerActivity()).getCreatorId(), new AppRequestCallback<FansRoomLightMedalModel>()
            {
                @Override
                public void onSuccess()
                {
                    if (getActModel().isOk())
                    {
                        FansLightModel light = getActModel().getFans_info();
                        if (light != null)
                        {
                            // The rank string is parsed to an int for the background and colour
                            // lookups, while the size lookup below takes the raw string.
                            fl_bg_level.setBackgroundResource(FansUtil.getBgLevel(FNumberUtil.getInt(light.getRank())));
                            tv_level.setTextColor(tv_level.getResources().getColor(FansUtil.getTextLevelColor(FNumberUtil.getInt(light.getRank()))));
                            tv_level.setTextSize(TypedValue.COMPLEX_UNIT_SP, FansUtil.getTextLevelSize(light.getRank()));
                            GlideUtil.loadHeadImage(light.getHead_image()).into(iv_head_image);
                            tv_level.setText(light.getRank());
                            tv_name.setText(light.getNick_name());
                            tv_fans.setText(light.getFans_name());
                            // Only `is_light == 1` counts as lit. This sets the state the toggle
                            // callback later reverts to.
                            sb_light.setChecked(light.getIs_light() == 1, false, false);
                        }
                    }
                }
            });

            // The page load starts without waiting for the medal request.
            if (model != null)
            {
                App_InitH5Model h5 = model.getH5_url();
                if (h5 != null)
                {
                    web_view.loadUrl(h5.getUrl_fans_auto_lighten_rule());
                }
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        if (v == rl_back)
        {
            dismiss();
        }
    }
}
