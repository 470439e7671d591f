/*
 * Bottom-anchored dialog offering entry points for starting a live broadcast, a party room, a
 * short-video recording and a moment post. The constructor wires clicks and fills the list of
 * visible entries, then onStart waits for the root view to be measured and plays a staggered
 * slide-up animation over that list. The live and party entries pass through login, authentication
 * and agreement checks before a creator screen opens. The video entry first runs a server
 * verification request. onStop tears down the size check, the animation and any pending request.
 */
package com.raltedex.live.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveCreateAgreementActivity;
import com.raltedex.live.activity.LiveUserCenterAuthentActivity;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.moments.activity.MomentsPublishActivity;
import com.raltedex.live.module.smv.publish.business.SmvPublishBusiness;
import com.raltedex.live.module.smv.record.activity.RecordVideoActivity;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_init.model.InitActModel;
import com.raltedex.module_live.activity.RoomCreatorVideoActivity;
import com.raltedex.module_live.utils.UserInfoUpdater;
import com.raltedex.module_live_party.activity.RoomCreatorPartyActivity;
import com.sd.lib.animator.AnimatorChain;
import com.sd.lib.animator.FNodeAnimator;
import com.sd.lib.animator.NodeAnimator;
import com.sd.lib.dialoger.Dialoger;
import com.sd.lib.dialoger.animator.AlphaCreator;
import com.sd.lib.dialoger.impl.FDialoger;
import com.sd.lib.dialogview.DialogConfirmView;
import com.sd.lib.dialogview.impl.FDialogConfirmView;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.utils.extend.FViewSizeChecker;

import java.util.ArrayList;
import java.util.List;

public class LiveCreateDialog extends FDialoger implements View.OnClickListener
{
    /**
     * Type codes passed to onCreateLive and forwarded to the agreement screen when the user has
     * not agreed yet.
     */
    private static final int LIVE_TYPE_AV = 0;
    private static final int LIVE_TYPE_PARTY = 1;

    /**
     * Needed because the entry animation starts each view one full root height below its place,
     * which is only known after layout.
     */
    private final FViewSizeChecker mViewSizeChecker = new FViewSizeChecker();
    /**
     * Built once on the first size callback and reused by later starts until stopButtonAnimator
     * clears it.
     */
    private AnimatorChain mButtonAnimator;

    private View view_root;
    private LinearLayout ll_create_live;
    private LinearLayout ll_create_party;
    private LinearLayout ll_create_video;
    private LinearLayout ll_create_moment;
    private ImageView iv_close;
    private TextView tv_party;

    private String mPartyName;
    /**
     * Visible entries in animation order: live, video, then moment and party when enabled; the
     * index decides each entry's start delay.
     */
    private List<View> mListEnableEntrance = new ArrayList<>();

    /**
     * Non-null only while a verification request is pending; cancelRequest and a successful ok
     * response clear it.
     */
    private RequestHandler mSmvVerifyRequestHandler;

    public LiveCreateDialog(Activity activity)
    {
        super(activity);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setPadding(0, 0, 0, 0);
        setGravity(Gravity.BOTTOM);
        setAnimatorCreator(new AlphaCreator());

        setContentView(R.layout.dialog_create_live);
        view_root = findViewById(R.id.view_root);
        ll_create_live = findViewById(R.id.ll_create_live);
        ll_create_party = findViewById(R.id.ll_create_party);
        ll_create_video = findViewById(R.id.ll_create_video);
        ll_create_moment = findViewById(R.id.ll_create_moment);
        iv_close = findViewById(R.id.iv_close);
        tv_party = findViewById(R.id.tv_party);

        ll_create_live.setOnClickListener(this);
        ll_create_party.setOnClickListener(this);
        ll_create_video.setOnClickListener(this);
        ll_create_moment.setOnClickListener(this);
        iv_close.setOnClickListener(this);

        mListEnableEntrance.clear();
        mListEnableEntrance.add(ll_create_live);
        mListEnableEntrance.add(ll_create_video);

        UserInfoUpdater.getInstance().start();

        {
            final InitActModel model = InitActModelDao.query();
            // The moment entry shows only when the init config exists and open_social is 1; a
            // missing config hides it.
            if (model != null && model.getOpen_social() == 1)
            {
                ll_create_moment.setVisibility(View.VISIBLE);
                mListEnableEntrance.add(ll_create_moment);
            } else
            {
                ll_create_moment.setVisibility(View.GONE);
            }
        }

        mPartyName = AppRuntimeWorker.getPartyName();
        // A null or empty party name hides the party entry; otherwise the name doubles as its
        // label and it joins the animation last.
        if (TextUtils.isEmpty(mPartyName))
        {
            ll_create_party.setVisibility(View.GONE);
        } else
        {
            tv_party.setText(mPartyName);
            ll_create_party.setVisibility(View.VISIBLE);
            mListEnableEntrance.add(ll_create_party);
        }
    }

    @Override
    public void onClick(View v)
    {
        // The default branch handles iv_close, so tapping close simply dismisses.
        switch (v.getId())
        {
            case R.id.ll_create_live:
                onCreateLive(LIVE_TYPE_AV);
                break;
            case R.id.ll_create_party:
                onCreateLive(LIVE_TYPE_PARTY);
                break;
            case R.id.ll_create_video:
                onCreateVideo();
                break;
            case R.id.ll_create_moment:
                onCreateMoment();
                break;
            default:
                dismiss();
                break;
        }
    }

    /**
     * 创建直播
     *
     * @param live_type 直播类型
     */
    private void onCreateLive(final int live_type)
    {
        // When not logged in the dialog stays open and nothing is started.
        if (!AppRuntimeWorker.isLogin(getOwnerActivity()))
        {
            return;
        }

        // Authentication is required only when the init config exists and its is_authentication
        // flag is 1.
        boolean needAuthenticate = false;
        {
            final InitActModel model = InitActModelDao.query();
            if (model != null && model.getIs_authentication() == 1)
            {
                needAuthenticate = true;
            }
        }

        final UserModel user = UserModelDao.query();
        // Dismissed before branching, so both the authentication prompt and any launched screen
        // appear with this dialog already closed.
        dismiss();
        // Only status 2 passes; for example a user with status 1 gets the prompt when
        // authentication is required and no room is created.
        if (needAuthenticate && user.getIs_authentication() != 2)
        {
            //需要认证
            final FDialogConfirmView dialog = new FDialogConfirmView(getContext());
            dialog.setTextContent(getContext().getString(R.string.live_account_authentication))
                    .setTextConfirm(getContext().getString(R.string.live_account_goto_authentication))
                    .setCallback(new DialogConfirmView.Callback()
                    {
                        @Override
                        public void onClickConfirm(View v, DialogConfirmView view)
                        {
                            super.onClickConfirm(v, view);
                            final Intent intent = new Intent(LiveCreateDialog.this.getContext(), LiveUserCenterAuthentActivity.class);
                            LiveCreateDialog.this.getContext().startActivity(intent);
                        }
                    });
            final Dialoger dialoger = dialog.getDialoger();
            dialoger.setCancelable(true);
            dialoger.setCanceledOnTouchOutside(true);
            dialoger.show();
            return;
        }

        // An is_agree of 1 goes straight to the matching creator screen; any other value sends the
        // live type to the agreement screen instead.
        if (user.getIs_agree() == 1)
        {
            if (live_type == LIVE_TYPE_AV)
            {
                RoomCreatorVideoActivity.startCreate(getOwnerActivity());
            } else if (live_type == LIVE_TYPE_PARTY)
            {
                RoomCreatorPartyActivity.startCreate(getOwnerActivity());
            }
        } else
        {
            LiveCreateAgreementActivity.start(getOwnerActivity(), live_type);
        }
    }

    private void onCreateMoment()
    {
        final Intent intent = new Intent(getOwnerActivity(), MomentsPublishActivity.class);
        getOwnerActivity().startActivity(intent);
        dismiss();
    }

    /**
     * 创建小视频-录制
     */
    private void onCreateVideo()
    {
        // While an upload is in progress no new recording starts: a toast explains why, any
        // pending verification is dropped and the dialog closes.
        if (SmvPublishBusiness.getInstance().isIsPublishing())
        {
            FToast.show("请稍候，当前有小视频还在上传中！");
            cancelRequest();
            dismiss();
            return;
        }

        // Cancelling first keeps at most one verification pending, so repeated taps replace rather
        // than stack requests.
        cancelRequest();
        mSmvVerifyRequestHandler = CommonInterface.requestSmvVerifyUser(new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                // The recorder opens only for an ok response; otherwise the dialog stays open and
                // the handler is left for onStop to cancel.
                if (getActModel().isOk())
                {
                    mSmvVerifyRequestHandler = null;
                    final Intent intent = new Intent(getOwnerActivity(), RecordVideoActivity.class);
                    getOwnerActivity().startActivity(intent);
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        mViewSizeChecker.check(view_root, new FViewSizeChecker.Callback()
        {
            @Override
            public void onSizeReady()
            {
                if (mButtonAnimator == null)
                {
                    NodeAnimator animator = null;
                    // Entry 0 gets the base animation (400 ms, overshoot, from root height to 0);
                    // each later entry clones the previous one with a delay of i*50 ms, so the
                    // third entry starts 100 ms after the first.
                    for (int i = 0; i < mListEnableEntrance.size(); i++)
                    {
                        final View view = mListEnableEntrance.get(i);
                        if (animator == null)
                        {
                            animator = new FNodeAnimator(view)
                                    .translationY(view_root.getHeight(), 0)
                                    .setDuration(400)
                                    .setInterpolator(new OvershootInterpolator());
                        } else
                        {
                            animator = animator.withClone()
                                    .setTarget(view)
                                    .setStartDelay(i * 50);
                        }
                    }
                    // The list always holds at least the live and video entries, so animator is
                    // set when the chain is built.
                    mButtonAnimator = animator.chain();
                }
                mButtonAnimator.start();
            }
        });
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Destroying the checker stops a size callback that arrives after stop from starting the
        // animation.
        mViewSizeChecker.destroy();
        // Clearing the chain makes the next onStart rebuild it from the root height at that time.
        stopButtonAnimator();
        cancelRequest();
    }

    private void stopButtonAnimator()
    {
        if (mButtonAnimator != null)
        {
            mButtonAnimator.cancel();
            mButtonAnimator = null;
        }
    }

    private void cancelRequest()
    {
        if (mSmvVerifyRequestHandler != null)
        {
            mSmvVerifyRequestHandler.cancel();
            mSmvVerifyRequestHandler = null;
        }
    }

}
