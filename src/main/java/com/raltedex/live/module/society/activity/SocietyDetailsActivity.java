/*
 * Shows one society's details and turns header actions into view-model requests. The id comes from
 * EXTRA_SOCIETY_ID, and a missing or non-positive id closes the screen before any layout is set.
 * SocietyDetailsVM holds the id and the details LiveData. The activity observes that data and asks
 * the VM to reload on every resume, so changes made in SocietyEditActivity show on return. Join
 * and quit first show a confirm dialog naming the society from the latest loaded details, and only
 * a confirm sends the request.
 */
package com.raltedex.live.module.society.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.stream.ComStreamPageLauncher;
import com.raltedex.live.module.society.R;
import com.raltedex.live.module.society.appview.SocietyDetailsHeaderView;
import com.raltedex.live.module.society.appview.SocietyDetailsTabsView;
import com.raltedex.live.module.society.model.SocietyDetailListModel;
import com.raltedex.live.module.society.model.Society_app_society_detailsResponse;
import com.raltedex.live.module.society.stream.SocietyStreamTitleGetter;
import com.raltedex.live.module.society.viewmodel.SocietyDetailsVM;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.context.FClipboardUtil;
import com.sd.lib.utils.context.FToast;

public class SocietyDetailsActivity extends BaseActivity
{
    public static final String EXTRA_SOCIETY_ID = "extra_society_id";

    private FTitle mTitle;
    private SocietyDetailsHeaderView view_society_header;
    private SocietyDetailsTabsView view_society_tabs;
    /**
     * Positive id of the shown society, also forwarded to the edit screen.
     */
    private int mSocietyId;
    private String societyTitle;
    private SocietyDetailsVM mSocietyDetailsVM;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // 0 is the default when the extra is absent, so the <= 0 check also covers a launch
        // without it.
        mSocietyId = getIntent().getIntExtra(EXTRA_SOCIETY_ID, 0);
        if (mSocietyId <= 0)
        {
            finish();
            return;
        }

        setContentView(R.layout.society_act_society_details);
        societyTitle = SocietyStreamTitleGetter.DEFAULT.getSocietyTitle();

        mTitle = (FTitle) findViewById(R.id.title);
        view_society_header = (SocietyDetailsHeaderView) findViewById(R.id.view_society_header);
        view_society_tabs = (SocietyDetailsTabsView) findViewById(R.id.view_society_tabs);

        initTitle();
        view_society_header.setCallback(mHeaderCallback);

        // The id must be set here, before onResume triggers requestSocietyDetails after onCreate.
        getSocietyDetailsVM().setSocietyId(mSocietyId);
        // Observing with this activity as owner ties delivery to its lifecycle, so updates arrive
        // only while it is at least started.
        getSocietyDetailsVM().getDataSocietyDetails().observe(this, mDetailModelObserver);
    }

    private SocietyDetailsVM getSocietyDetailsVM()
    {
        // Created lazily on first use. ViewModelProviders returns the same instance for this
        // activity, including after a configuration change.
        if (mSocietyDetailsVM == null)
        {
            mSocietyDetailsVM = ViewModelProviders.of(this).get(SocietyDetailsVM.class);
        }
        return mSocietyDetailsVM;
    }

    /**
     * 初始化标题
     */
    private void initTitle()
    {
        mTitle.getItemLeft().imageLeft().setImageResource(R.drawable.com_ic_arrow_left_white);
        // Color 0 is fully transparent, so the header view shows behind the title bar.
        mTitle.setBackgroundColor(0);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on first show and on each return to the screen, refreshing details after edits,
        // joins or quits made elsewhere.
        getSocietyDetailsVM().requestSocietyDetails();
    }

    /**
     * 公会详情数据观察者
     */
    private final Observer<Society_app_society_detailsResponse> mDetailModelObserver = new Observer<Society_app_society_detailsResponse>()
    {
        @Override
        public void onChanged(Society_app_society_detailsResponse model)
        {
            if (model != null)
            {
                model.isOk();
            }
        }
    };

    private final SocietyDetailsHeaderView.Callback mHeaderCallback = new SocietyDetailsHeaderView.Callback()
    {
        @Override
        public void onClickEditSociety()
        {
            Intent intent = new Intent(getActivity(), SocietyEditActivity.class);
            // Passes the same id on, and SocietyEditActivity closes itself if it is not positive.
            intent.putExtra(SocietyEditActivity.EXTRA_SOCIETY_ID, mSocietyId);
            startActivity(intent);
        }

        @Override
        public void onClickReview()
        {
            getSocietyDetailsVM().requestReviewSociety();
        }

        @Override
        public void onClickInviteCode(String inviteCode)
        {
            // Copies the code handed in by the header to the system clipboard and confirms with a
            // toast.
            FClipboardUtil.setText(inviteCode);
            FToast.show("邀请码复制成功！");
        }

        @Override
        public void onClickJoin()
        {
            // Reads the cached LiveData value instead of requesting again, so the dialog text uses
            // the society name from the last loaded details.
            final Society_app_society_detailsResponse detailsModel = getSocietyDetailsVM().getDataSocietyDetails().getValue();

            final FDialogConfirmView dialogInfoView = new FDialogConfirmView(getActivity());
            dialogInfoView.setTextContent("是否加入" + societyTitle + "：" + detailsModel.getSociety_name());
            dialogInfoView.setTextConfirm("加入");
            dialogInfoView.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickConfirm(View v, DialogConfirmView view)
                {
                    // Runs the default confirm handling first, then asks the VM to join. No join
                    // request is sent without this confirm.
                    super.onClickConfirm(v, view);
                    getSocietyDetailsVM().requestJoinSociety();
                }
            });
            dialogInfoView.getDialoger().show();
        }

        @Override
        public void onClickQuit()
        {
            final Society_app_society_detailsResponse detailsModel = getSocietyDetailsVM().getDataSocietyDetails().getValue();

            final FDialogConfirmView dialogInfoView = new FDialogConfirmView(getActivity());
            dialogInfoView.setTextContent("是否退出" + societyTitle + "：" + detailsModel.getSociety_name());
            dialogInfoView.setTextConfirm("退出");
            dialogInfoView.setCallback(new DialogConfirmView.Callback()
            {
                @Override
                public void onClickConfirm(View v, DialogConfirmView view)
                {
                    super.onClickConfirm(v, view);
                    getSocietyDetailsVM().requestQuitSociety();
                }
            });
            dialogInfoView.getDialoger().show();
        }

        @Override
        public void onLeaderInfoClick(SocietyDetailListModel leaderModel)
        {
            // The user id is converted to a string because the page launcher takes it as text.
            ComStreamPageLauncher.DEFAULT.comOpenUserDetails(getActivity(), String.valueOf(leaderModel.getUser_id()));
        }
    };
}
