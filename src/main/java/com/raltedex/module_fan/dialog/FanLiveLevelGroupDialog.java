/*
 * A bottom sheet that fills 60% of the screen height and shows the current user's fan-group
 * standing with the room's creator: level badge, group name, privilege count, intimacy progress
 * toward the next level and a task list. The constructor binds the views, attaches the task
 * adapter and then fires one request, and that request's callback fills the header views and the
 * adapter. Four rows open follow-up dialogs. The privilege row forwards `mPowerCount`, which is
 * only filled once that request has succeeded.
 */
package com.raltedex.module_fan.dialog;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_fan.adapter.FanLiveLevelGroupAdapter;
import com.raltedex.module_fan.common.FanInterface;
import com.raltedex.module_fan.model.FansMyLevelModel;
import com.raltedex.module_fan.utils.FansUtil;
import com.raltedex.module_live.common.LiveInfo;
import com.raltedex.module_live.room.common.RoomStreamFactory;
import com.raltedex.module_live.room.module_send_gift.stream.StreamSendGiftViewVisibility;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.utils.FNumberUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.views.FRecyclerView;

/**
 * 粉丝团等级
 */
public class FanLiveLevelGroupDialog extends FDialoger implements View.OnClickListener
{
    private View ll_list;
    private View ll_rule;
    private LinearLayout ll_power;
    private LinearLayout ll_rank;
    private LinearLayout ll_light;
    private FrameLayout fl_bg_level;

    private TextView tv_level;
    private TextView tv_fans;
    private TextView tv_intimacy;
    private TextView tv_next_rank;
    private TextView tv_power;

    private ProgressBar pgb_progress;

    private TextView tv_level_current;
    private TextView tv_level_next;

    private FRecyclerView view_recycler;

    private FanLiveLevelGroupAdapter mAdapter;

    /**
     * Privilege count text from the last successful response. It stays null until then, so the
     * privilege row passes null if tapped before data arrives.
     */
    private String mPowerCount;

    public FanLiveLevelGroupDialog(Activity activity)
    {
        super(activity);
        setContentView(R.layout.fan_dialog_live_level_group);
        setCanceledOnTouchOutside(true);
        setPadding(0, 0, 0, 0);
        // 60% of the screen height, truncated by the cast; a 1920 px screen gives 1152 px.
        final int height = (int) (FResUtil.getScreenHeight() * 0.6f);
        FViewUtil.setHeight(getContentView(), height);
        setGravity(Gravity.BOTTOM);

        // The order matters: `initAdapter` needs `view_recycler` from `initView`, and `request`
        // comes last so its callback finds the views and `mAdapter` already set.
        initView();
        initAdapter();
        request();
    }

    private void initView()
    {
        ll_list = findViewById(R.id.ll_list);
        ll_rule = findViewById(R.id.ll_rule);
        ll_power = (LinearLayout) findViewById(R.id.ll_power);
        ll_rank = (LinearLayout) findViewById(R.id.ll_rank);
        ll_light = (LinearLayout) findViewById(R.id.ll_light);
        fl_bg_level = (FrameLayout) findViewById(R.id.fl_bg_level);

        tv_level = (TextView) findViewById(R.id.tv_level);
        tv_fans = (TextView) findViewById(R.id.tv_fans);
        tv_intimacy = (TextView) findViewById(R.id.tv_intimacy);
        tv_next_rank = (TextView) findViewById(R.id.tv_next_rank);
        tv_power = (TextView) findViewById(R.id.tv_power);

        pgb_progress = (ProgressBar) findViewById(R.id.pgb_progress);

        tv_level_current = (TextView) findViewById(R.id.tv_level_current);
        tv_level_next = (TextView) findViewById(R.id.tv_level_next);

        view_recycler = (FRecyclerView) findViewById(R.id.view_recycler);

        ll_list.setOnClickListener(this);
        ll_light.setOnClickListener(this);
        ll_power.setOnClickListener(this);
        ll_rule.setOnClickListener(this);
    }

    private void initAdapter()
    {
        mAdapter = new FanLiveLevelGroupAdapter();
        // Both adapter callbacks close this dialog first, so it does not stay over the room.
        mAdapter.setFansCallback(new FanLiveLevelGroupAdapter.FansCallback()
        {
            @Override
            public void onSendGift()
            {
                dismiss();
                // A room stream is built from the owner activity to reveal the room's gift panel
                // after the dialog closes.
                RoomStreamFactory factory = new RoomStreamFactory(getOwnerActivity());
                StreamSendGiftViewVisibility stream = factory.build(StreamSendGiftViewVisibility.class);
                stream.showSendGiftView(true);
            }

            @Override
            public void onLookLive()
            {
                dismiss();
            }
        });

        view_recycler.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v)
    {
        // Rows are matched by identity. The rule and light rows open the same rule dialog, told
        // apart only by the type 0 or 1.
        if (v == ll_list)
        {
            // Casts the dialog context to `Activity`, so the dialog must have been built from an
            // activity context.
            final FanLiveViewerGroupDialog dialog = new FanLiveViewerGroupDialog((Activity) getContext());
            dialog.show();
        } else if (v == ll_rule)
        {
            FanLiveRuleGroupDialog dialog = new FanLiveRuleGroupDialog((Activity) getContext());
            dialog.setData(0);
            dialog.show();
        } else if (v == ll_power)
        {
            final FanLiveMyPrivilegeDialog dialog = new FanLiveMyPrivilegeDialog(getOwnerActivity());
            dialog.setData(mPowerCount);
            dialog.show();
        } else if (v == ll_light)
        {
            FanLiveRuleGroupDialog dialog = new FanLiveRuleGroupDialog((Activity) getContext());
            dialog.setData(1);
            dialog.show();
        }
    }

    private void request()
    {
        // Keyed by the creator id of the live room in the owner activity.
        FanInterface.requestMyFansRank(LiveInfo.get(getOwnerActivity()).getCreatorId(), new AppRequestCallback<FansMyLevelModel>()
        {
            @Override
            public void onSuccess()
            {
                // A response that is not ok leaves every view and the adapter as they were.
                if (getActModel().isOk())
                {
                    final FansMyLevelModel model = getActModel();
                    FansMyLevelModel.MyFansBean my_fans = model.getMy_fans();
                    if (my_fans != null)
                    {
                        // The rank string is parsed to an int for the background and colour
                        // lookups, while the size lookup takes the raw string.
                        fl_bg_level.setBackgroundResource(FansUtil.getBgLevel(FNumberUtil.getInt(my_fans.getRank())));
                        tv_level.setTextColor(getContext().getResources().getColor(FansUtil.getTextLevelColor(FNumberUtil.getInt(my_fans.getRank()))));
                        tv_level.setTextSize(TypedValue.COMPLEX_UNIT_SP, FansUtil.getTextLevelSize(my_fans.getRank()));

                        tv_level.setText(my_fans.getRank());
                        tv_fans.setText(my_fans.getFans_name());

                        mPowerCount = my_fans.getMy_power_count();
                        tv_power.setText(mPowerCount);
                        tv_level_current.setText("Lv." + my_fans.getRank());
                        tv_intimacy.setText(String.valueOf(my_fans.getGo_next_rank_intimacy()));
                        // The maximum is the intimacy already earned plus the amount still needed.
                        // For example, intimacy 30 with 70 to go gives max 100 and progress 30, a
                        // bar 30% full.
                        pgb_progress.setMax(my_fans.getIntimacy() + my_fans.getGo_next_rank_intimacy());
                        pgb_progress.setProgress(my_fans.getIntimacy());

                        // Only the value 1 marks the top level; it hides the next-rank row. If
                        // `next_rank` is null in the other branch, both next-level labels keep
                        // their previous text.
                        if (my_fans.getIs_max_rank() == 1)
                        {
                            ll_rank.setVisibility(View.GONE);
                            tv_level_next.setText("已是最高等级");
                        } else
                        {
                            ll_rank.setVisibility(View.VISIBLE);
                            FansMyLevelModel.NextRankBean next_rank = model.getNext_rank();
                            if (next_rank != null)
                            {
                                tv_next_rank.setText(next_rank.getRank());
                                tv_level_next.setText("Lv." + next_rank.getRank());
                            }
                        }
                    }
                    // Runs even when `my_fans` is null, so the task list still loads without
                    // header data.
                    mAdapter.getDataHolder().setData(model.getTask_list());
                }
            }
        });
    }

}
