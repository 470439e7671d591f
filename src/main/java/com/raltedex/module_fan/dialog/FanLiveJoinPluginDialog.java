/*
 * Bottom sheet inviting a viewer to join the room creator's fan group. The constructor binds views
 * and immediately requests the creator's join info; an ok response stores is_join_fans, passes it
 * to the rule dialog and, when fans_info is present, fills the title, avatar and price button. The
 * member-list row opens a new viewer group dialog, the rule row shows the one rule dialog kept by
 * this sheet, and join is handed to the owner's Callback. Because the request runs once in the
 * constructor, showing the same instance again does not refresh its data.
 */
package com.raltedex.module_fan.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_fan.common.FanInterface;
import com.raltedex.module_fan.model.FansJoinModel;
import com.raltedex.module_fan.model.FansLightModel;
import com.raltedex.module_live.common.LiveInfo;
import com.sd.lib.dialoger.impl.FDialoger;

/**
 * 加入粉丝团弹框
 */
public class FanLiveJoinPluginDialog extends FDialoger implements View.OnClickListener
{
    private TextView tv_join;
    private TextView tv_title;

    private ImageView iv_head_image;

    private View ll_list;
    private View ll_rule;

    private FanLiveRuleGroupDialog mRuleDialog;

    private Callback mCallback;

    /**
     * Filled from the server response; within this class it is only passed on to the rule dialog.
     */
    private int is_join_fans;

    public FanLiveJoinPluginDialog(Activity activity)
    {
        super(activity);
        setContentView(R.layout.fan_dialog_live_join_plugin);
        setCanceledOnTouchOutside(true);
        setPadding(0, 0, 0, 0);
        setGravity(Gravity.BOTTOM);

        initView();

        FanInterface.requestUserJoinIndex(LiveInfo.get(getOwnerActivity()).getCreatorId(), new AppRequestCallback<FansJoinModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    FansLightModel fans_info = getActModel().getFans_info();
                    is_join_fans = getActModel().getIs_join_fans();
                    // Calling getRuleDialog here creates the rule dialog if needed, so it already
                    // holds the join state when the user first opens it; opened before the
                    // response arrives, it shows without that data.
                    getRuleDialog().setData(is_join_fans);
                    String fans_join_money = getActModel().getFans_join_money();

                    // When fans_info is null, the title, button and avatar keep their layout
                    // defaults, even though is_join_fans and the rule dialog have already been
                    // updated.
                    if (fans_info != null)
                    {
                        // For a fans_name of "A" and 12 members the title reads "A的粉丝团·12人".
                        tv_title.setText(fans_info.getFans_name() + "的粉丝团" + "·" + fans_info.getAll_member() + "人");
                        tv_join.setText(getContext().getString(R.string.fan_live_join_group_text_6) + " " + fans_join_money + AppRuntimeWorker.getDiamondName());
                        GlideUtil.loadHeadImage(fans_info.getHead_image()).into(iv_head_image);
                    }
                }
            }
        });
    }

    public interface Callback
    {
        void onClickJoin();
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    private void initView()
    {
        ll_list = findViewById(R.id.ll_list);
        ll_rule = findViewById(R.id.ll_rule);

        tv_join = (TextView) findViewById(R.id.tv_join);
        tv_title = (TextView) findViewById(R.id.tv_title);

        iv_head_image = (ImageView) findViewById(R.id.iv_head_image);

        ll_list.setOnClickListener(this);
        ll_rule.setOnClickListener(this);
        tv_join.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        if (v == ll_list)
        {
            // Each tap builds and shows a new viewer group dialog on top of this sheet.
            FanLiveViewerGroupDialog dialog = new FanLiveViewerGroupDialog((Activity) getContext());
            dialog.show();
        } else if (v == ll_rule)
        {
            getRuleDialog().show();
        } else if (v == tv_join)
        {
            // Like the gift dialog, this calls the callback directly, so setCallback has to be
            // called before the join button is tapped.
            mCallback.onClickJoin();
        }
    }

    /**
     * Creates the rule dialog once; the response handler and the rule click share this instance,
     * so data set by one is what the other shows.
     */
    private FanLiveRuleGroupDialog getRuleDialog()
    {
        if (mRuleDialog == null)
        {
            mRuleDialog = new FanLiveRuleGroupDialog(getOwnerActivity());
        }
        return mRuleDialog;
    }
}
