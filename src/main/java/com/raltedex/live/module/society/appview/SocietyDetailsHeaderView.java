/*
 * Shows the header of a society's detail screen: image, name, chairman, member total, declaration,
 * leader avatar and a state button. While attached it observes the view model's details LiveData,
 * and each successful response goes through bindData, which fills the views and stores the
 * response in mModel. The click handlers read mModel and do nothing until the first successful
 * response has arrived. They then pick a Callback method from gh_status and type. The head and
 * state handlers call mCallback without a null check, so setCallback must come before those clicks
 * can reach it.
 */
package com.raltedex.live.module.society.appview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.raltedex.live.module.common.stream.ComStreamImageLoader;
import com.raltedex.live.module.society.R;
import com.raltedex.live.module.society.model.SocietyDetailListModel;
import com.raltedex.live.module.society.model.Society_app_society_detailsResponse;
import com.raltedex.live.module.society.stream.SocietyStreamTitleGetter;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FViewBinder;
import com.sd.lib.utils.context.FToast;

import java.util.List;

public class SocietyDetailsHeaderView extends SocietyDetailsBaseView
{
    private ImageView mIvSocietyHead;
    private TextView mTvSocietyName, mTvSocietyLeader, mTvSocietyNumber, mTvSocietyDeclaration;
    private View mRlLeaderInfo;
    private ImageView mIvLeaderHead;
    private TextView mTvState, mTvCount, mTvSocietyLeaderText;

    /**
     * Row with position 1 from the latest list, cached by loadLeaderHead and reused by the leader
     * click.
     */
    private SocietyDetailListModel mLeaderModel;
    /**
     * Latest successful response; null until the first one arrives.
     */
    private Society_app_society_detailsResponse mModel;
    private Callback mCallback;
    /**
     * Read once at construction and put into the member-count label, the toast and the state
     * labels.
     */
    private String societyTitle;

    public SocietyDetailsHeaderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        setContentView(R.layout.society_view_society_details_header);

        mIvSocietyHead = (ImageView) findViewById(R.id.iv_society_head);
        mTvSocietyName = (TextView) findViewById(R.id.tv_society_name);
        mTvSocietyLeader = (TextView) findViewById(R.id.tv_society_leader);
        mTvSocietyNumber = (TextView) findViewById(R.id.tv_society_number);
        mTvSocietyDeclaration = (TextView) findViewById(R.id.tv_society_declaration);
        mRlLeaderInfo = findViewById(R.id.rl_leader_info);
        mIvLeaderHead = (ImageView) findViewById(R.id.iv_leader_head);
        mTvState = (TextView) findViewById(R.id.tv_state);
        mTvCount = (TextView) findViewById(R.id.tv_count);
        mTvSocietyLeaderText = (TextView) findViewById(R.id.tv_society_leader_text);
        societyTitle = SocietyStreamTitleGetter.DEFAULT.getSocietyTitle();
        mTvCount.setText(String.format(getContext().getString(R.string.society_detail_number_text), societyTitle));

        // Status 0 blocks editing with a toast. Status 1 allows editing only when type is 1. Any
        // other status, such as 2, goes straight to onClickEditSociety.
        mIvSocietyHead.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mModel == null)
                {
                    return;
                }
                int gh_status = mModel.getGh_status();

                if (gh_status == 0)
                {
                    FToast.show(societyTitle + "正在审核中，暂不能编辑！");
                } else if (gh_status == 1)
                {
                    if (mModel.getType() == 1)
                    {
                        mCallback.onClickEditSociety();
                    }
                } else
                {
                    mCallback.onClickEditSociety();
                }
            }
        });

        // Actions follow the labels set in bindData. With status 1, type 0 quits, type 1 offers
        // the invite code only when open_society_code is 1, and type 3 joins. Types 4 and 5 do
        // nothing. Status 2 triggers review, and status 0 does nothing.
        mTvState.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mModel == null)
                {
                    return;
                }
                int gh_status = mModel.getGh_status();

                if (gh_status == 1)
                {
                    switch (mModel.getType())
                    {
                        case 0:
                            //退出主播居家
                            mCallback.onClickQuit();
                            break;
                        case 1:
                            //邀请码
                            if (mModel.getOpen_society_code() == 1)
                            {
                                mCallback.onClickInviteCode(mModel.getSociety_code());
                            }
                            break;
                        case 3:
                            //加入主播居家
                            mCallback.onClickJoin();
                            break;
                    }

                } else if (gh_status == 2)
                {
                    //重新审核
                    mCallback.onClickReview();
                }
            }
        });

        // If no leader was cached, the current list is scanned again. When no row has position 1,
        // the callback still fires, but with null.
        mRlLeaderInfo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mModel == null)
                {
                    return;
                }

                if (mLeaderModel == null)
                {
                    mLeaderModel = getSocietyLeader(mModel.getList());
                }

                if (mCallback != null)
                {
                    mCallback.onLeaderInfoClick(mLeaderModel);
                }
            }
        });
    }

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    @Override
    public void onActivityResumed(Activity activity)
    {

    }

    /**
     * With a null or empty list it returns early, so the leader avatar, title and cached leader
     * stay as they were.
     */
    private void loadLeaderHead(Society_app_society_detailsResponse model)
    {
        List<SocietyDetailListModel> data = model.getList();
        if (FCollectionUtil.isEmpty(data))
        {
            return;
        }

        mLeaderModel = getSocietyLeader(data);

        if (null != mLeaderModel)
        {
            ComStreamImageLoader.DEFAULT.comLoadImageDefault(getActivity(), mLeaderModel.getUser_image(), mIvLeaderHead);
            mTvSocietyLeaderText.setText(mLeaderModel.getSociety_captain_name());
        }
    }

    /**
     * Returns the first row with position 1, so later duplicates are ignored. It returns null for
     * a null list or when no row matches.
     */
    private SocietyDetailListModel getSocietyLeader(List<SocietyDetailListModel> data)
    {
        if (data == null)
        {
            return null;
        }
        SocietyDetailListModel model = null;

        for (SocietyDetailListModel item : data)
        {
            if (item.getUser_position() == 1)
            {
                model = item;
                break;
            }
        }
        return model;
    }

    //显示居家信息 ，包括：头像，名字，人数，宣言
    private void bindData(final Society_app_society_detailsResponse model)
    {
        // The model is stored before the views are filled, so click handlers see this response
        // from now on.
        this.mModel = model;

        //居家头像
        ComStreamImageLoader.DEFAULT.comLoadImageDefault(getActivity(), model.getSociety_image(), mIvSocietyHead);

        //队长头像
        loadLeaderHead(model);

        //居家状态
        String state = "";

        // Statuses 0 and 2 get fixed labels, and status 1 picks one by type. Any other status or
        // type, including type 1 with the invite code closed, leaves the text empty, and that
        // empty text is what hides the button.
        int gh_status = model.getGh_status();

        if (gh_status == 0)
        {
            state = "审核中";
        } else if (gh_status == 2)
        {
            state = "重新审核";
        } else if (gh_status == 1)
        {
            switch (model.getType())
            {
                case 0:
                    //退出主播居家
                    state = "退出" + societyTitle;
                    break;
                case 1:
                    //邀请码
                    if (model.getOpen_society_code() == 1)
                    {
                        state = "邀请码:" + model.getSociety_code();
                    }
                    break;
                case 3:
                    //加入主播居家
                    state = "加入" + societyTitle;
                    break;
                case 4:
                    //加入审核中
                    state = "加入" + societyTitle + "申请中";
                    break;
                case 5:
                    //退出审核中
                    state = "退出" + societyTitle + "申请中";
                    break;
            }
        }

        FViewBinder.setTextViewVisibleOrGone(mTvState, state);

        // With status 1, types 0 and 3 use an icon background, so the text is cleared after
        // visibility has already been decided from it.
        if (gh_status == 1 && model.getType() == 0)
        {
            mTvState.setText("");
            mTvState.setBackgroundResource(R.drawable.society_detail_ic_exit);
        } else if (gh_status == 1 && model.getType() == 3)
        {
            mTvState.setText("");
            mTvState.setBackgroundResource(R.drawable.society_detail_ic_join);
        } else
        {
            // The stroke background is set back here because the same view may still carry an exit
            // or join icon from an earlier response.
            mTvState.setBackgroundResource(R.drawable.res_layer_transparent_stroke_m_white_corner);
        }

        //队长名字
        mTvSocietyLeader.setText(model.getSociety_chairman());

        //居家名
        mTvSocietyName.setText(model.getSociety_name());

        //人数
        int userTotalCount = model.getUser_count() + model.getFans_count();
        // The shown total adds members and fans; for example, 12 members and 30 fans show 42.
        mTvSocietyNumber.setText(String.valueOf(userTotalCount));

        //宣言
        mTvSocietyDeclaration.setText(model.getSociety_explain());
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // observeForever is not tied to a lifecycle, so the matching removeObserver on detach is
        // what stops updates and releases this view. If the LiveData already holds a value, it is
        // delivered right away.
        getSocietyDetailsVM().getDataSocietyDetails().observeForever(mDetailModelObserver);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        getSocietyDetailsVM().getDataSocietyDetails().removeObserver(mDetailModelObserver);
    }

    private final Observer<Society_app_society_detailsResponse> mDetailModelObserver = new Observer<Society_app_society_detailsResponse>()
    {
        @Override
        public void onChanged(Society_app_society_detailsResponse model)
        {
            // Null and unsuccessful responses are skipped, so the last good binding stays on
            // screen.
            if (model == null)
            {
                return;
            }

            if (model.isOk())
            {
                bindData(model);
            }
        }
    };

    /**
     * Actions the host screen performs for the header's buttons. onLeaderInfoClick may receive
     * null when the list has no leader row.
     */
    public interface Callback
    {
        void onClickEditSociety();

        void onClickInviteCode(String code);

        void onClickJoin();

        void onClickQuit();

        void onClickReview();

        void onLeaderInfoClick(SocietyDetailListModel model);
    }
}
