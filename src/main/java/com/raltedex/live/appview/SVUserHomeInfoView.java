/*
 * Shows another user's (or the viewer's own) profile header and routes its taps to other screens.
 * setData fills every view from an App_user_homeActModel and stores the user id, head image,
 * second-level store address and live room in fields. The click handlers later read those fields,
 * so setData has to run before any tap does something useful. onClick sends each tapped view to
 * its own handler, and most handlers open an activity with mUserId under the "extra_user_id" key.
 * Following goes through CommonInterface.requestFollow, whose reply updates the button with
 * setHasFollow and notifies the optional Callback.
 */
package com.raltedex.live.appview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveFollowActivity;
import com.raltedex.live.activity.LiveMyFocusActivity;
import com.raltedex.live.activity.LiveMySelfContActivity;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.activity.PhotoViewActivity;
import com.raltedex.live.appview.userhome.LiveUserHomeSocialView;
import com.raltedex.live.appview.userhome.SVUserHomeContributionListView;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.model.App_followActModel;
import com.raltedex.live.model.App_user_homeActModel;
import com.raltedex.live.model.LiveRoomModel;
import com.raltedex.live.module.chat.activity.PrivateChatActivity;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.stream.ComStreamUserIdGetter;
import com.raltedex.live.module.common.utils.CommonUtils;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.moments.activity.MomentsFriendHomeActivity;
import com.raltedex.live.module.moments.activity.MomentsMyHomeActivity;
import com.raltedex.module_common.appview.BaseAppView;
import com.raltedex.module_common.dao.InitActModelDao;
import com.raltedex.module_init.model.InitActModel;
import com.raltedex.module_shop.activity.StoreSellActivity;
import com.sd.lib.utils.FViewBinder;
import com.sd.lib.utils.FViewUtil;
import com.sd.libcore.view.CircleImageView;

import java.util.ArrayList;

public class SVUserHomeInfoView extends BaseAppView
{
    private FrameLayout fl_head;
    private CircleImageView iv_head;
    private CircleImageView iv_head_tag;
    private TextView tv_state;

    private TextView tv_focus;
    private LinearLayout ll_focus;
    private LinearLayout ll_chat;

    private TextView tv_name;
    private TextView tv_id;
    private SVUserHomeContributionListView view_contribution;

    private LiveUserHomeSocialView view_social;
    private LinearLayout ll_store;

    private TextView tv_age;
    private TextView tv_nationality;
    private TextView tv_job;
    private ImageView iv_vip;
    private ImageView iv_level;

    private TextView tv_sign; //个人签名
    private TextView tv_auth;
    private TextView tv_praised_count; //收到赞个数
    private TextView tv_focus_count; //关注个数
    private TextView tv_fans_count; //粉丝个数
    private TextView tv_give_away; //送出礼物个数
    private LinearLayout ll_praised_user; //收到赞的用户列表
    private LinearLayout ll_focus_user; //关注的用户列表
    private LinearLayout ll_fans_user; //粉丝用户列表

    private FrameLayout fl_distribution; //分销整体View
    private ImageView iv_distribution; //分销等级
    private TextView tv_distribution_num; //分销人数

    private LiveRoomModel mVideo;

    private String mUserId;
    private String mHeadImage;
    private String mTwoLevelStore; //二级商城地址

    public SVUserHomeInfoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void init()
    {
        setContentView(R.layout.sv_view_home_info);
        initView();
    }

    private void initView()
    {
        fl_head = (FrameLayout) findViewById(R.id.fl_head);
        iv_head = (CircleImageView) findViewById(R.id.iv_head);
        iv_head_tag = (CircleImageView) findViewById(R.id.iv_head_tag);
        tv_state = (TextView) findViewById(R.id.tv_state);

        tv_focus = (TextView) findViewById(R.id.tv_focus);
        ll_focus = (LinearLayout) findViewById(R.id.ll_focus);
        ll_chat = (LinearLayout) findViewById(R.id.ll_chat);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_id = (TextView) findViewById(R.id.tv_id);

        view_contribution = (SVUserHomeContributionListView) findViewById(R.id.view_contribution);
        view_social = (LiveUserHomeSocialView) findViewById(R.id.view_social);

        ll_store = (LinearLayout) findViewById(R.id.ll_store);
        tv_age = (TextView) findViewById(R.id.tv_age);
        tv_nationality = (TextView) findViewById(R.id.tv_nationality);
        tv_job = (TextView) findViewById(R.id.tv_job);
        iv_vip = (ImageView) findViewById(R.id.iv_vip);
        iv_level = (ImageView) findViewById(R.id.iv_level);

        tv_sign = (TextView) findViewById(R.id.tv_sign);
        tv_auth = (TextView) findViewById(R.id.tv_auth);
        tv_praised_count = (TextView) findViewById(R.id.tv_praised_count);
        tv_focus_count = (TextView) findViewById(R.id.tv_focus_count);
        tv_fans_count = (TextView) findViewById(R.id.tv_fans_count);
        ll_praised_user = (LinearLayout) findViewById(R.id.ll_praised_user);
        ll_focus_user = (LinearLayout) findViewById(R.id.ll_focus_user);
        ll_fans_user = (LinearLayout) findViewById(R.id.ll_fans_user);
        tv_give_away = (TextView) findViewById(R.id.tv_give_away);

        iv_distribution = (ImageView) findViewById(R.id.iv_distribution);
        fl_distribution = (FrameLayout) findViewById(R.id.fl_distribution);
        tv_distribution_num = (TextView) findViewById(R.id.tv_distribution_num);

        fl_head.setOnClickListener(this);
        ll_focus.setOnClickListener(this);
        ll_chat.setOnClickListener(this);
        view_contribution.setOnClickListener(this);
        ll_store.setOnClickListener(this);
        ll_fans_user.setOnClickListener(this);
        ll_focus_user.setOnClickListener(this);
        ll_praised_user.setOnClickListener(this);

        view_social.setCallback(new LiveUserHomeSocialView.Callback()
        {
            @Override
            public void onClick()
            {
                onClickSocial();
            }
        });

        // The social block appears only when the init config's open_social flag equals 1; any
        // other value hides it with GONE, so it takes no space.
        if (InitActModelDao.query().getOpen_social() == 1)
        {
            view_social.setVisibility(VISIBLE);
        } else
        {
            view_social.setVisibility(GONE);
        }
    }

    public void setData(App_user_homeActModel model, boolean isSelf)
    {
        final UserModel user = model.getUser();
        final LiveRoomModel liveVideo = model.getVideo();
        // With no user the method returns before touching any field or view, so the ids and views
        // from an earlier setData call stay as they were.
        if (user == null)
        {
            return;
        }

        mUserId = user.getUser_id();
        mHeadImage = user.getHead_image();
        mTwoLevelStore = user.getTwo_level_store();

        // The stored head image is used both for this avatar and by onClickHead, which opens it
        // full size.
        GlideUtil.loadHeadImage(mHeadImage).into(iv_head);

        if (!TextUtils.isEmpty(user.getV_icon()))
        {
            iv_head_tag.setVisibility(VISIBLE);
            GlideUtil.load(user.getV_icon()).into(iv_head_tag);
        } else
        {
            iv_head_tag.setVisibility(GONE);
        }

        // A has_focus of 1 turns the button into the cancel state and shows the chat button; any
        // other value shows the follow state.
        setHasFollow(model.getHas_focus());
        tv_name.setText(user.getNick_name());

        InitActModel init = InitActModelDao.query();
        if (init != null)
        {
            // The label joins the config's account name and the user's show id. For example,
            // account name "ID" and show id 1234 give "ID: 1234". Without an init config the id
            // text is left untouched.
            tv_id.setText(init.getAccount_name() + ": " + user.getShowId());
        }
        view_contribution.bindData(user.getMy_contribution_msg(), model.getCuser_list());

        view_social.setData(user.getWeibo_imgs());

        if (user.getIs_show_shop() == 1)
        {
            ll_store.setVisibility(VISIBLE);
        } else
        {
            ll_store.setVisibility(GONE);
        }

        // FViewBinder gets a fallback string, which is what the signature and city helpers are
        // given for when the user has none.
        FViewBinder.setTextView(tv_sign, user.getSignature(), "TA好像忘记写签名了");
        tv_age.setText(user.getAge());
        // The gender icon goes on the left of the age text. Its value comes from getImageGender,
        // which maps sex 2 to the female icon and every other value to the male one.
        tv_age.setCompoundDrawablesWithIntrinsicBounds(getImageGender(user.getSex()), 0, 0, 0);

        FViewBinder.setTextView(tv_nationality, user.getCity(), "火星");
        tv_job.setText(user.getJob());
        if (user.getIs_vip() == 1)
        {
            iv_vip.setVisibility(VISIBLE);
        } else
        {
            iv_vip.setVisibility(GONE);
        }
        iv_level.setImageResource(CommonUtils.getImageLevel(user.getUser_level()));
        // The distribution badge, with its count, is shown only when the user has a badge image
        // URL; an empty URL hides the whole frame.
        if (!TextUtils.isEmpty(user.getDistribution_num_image()))
        {
            fl_distribution.setVisibility(VISIBLE);
            tv_distribution_num.setText(user.getDistribution_num());
            GlideUtil.load(user.getDistribution_num_image()).into(iv_distribution);
        } else
        {
            fl_distribution.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(user.getV_explain()))
        {
            tv_auth.setVisibility(VISIBLE);
            tv_auth.setText("认证：" + user.getV_explain());
        } else
        {
            tv_auth.setVisibility(GONE);
        }
        tv_praised_count.setText(user.getDigg_count());
        tv_focus_count.setText(user.getN_focus_count());
        tv_fans_count.setText(user.getN_fans_count());
        tv_give_away.setText(user.getN_use_diamonds());

        // Only for another user's page does this branch record the live room for onClickHead and
        // show the state tag. On one's own page the follow button is made INVISIBLE instead, so it
        // keeps its layout space.
        if (!isSelf)
        {
            if (liveVideo != null)
            {
                mVideo = liveVideo;
                FViewUtil.setVisibility(tv_state, VISIBLE);
                // A live_in of 1 shows the live label and 3 shows the replay label. Any other
                // value leaves tv_state visible with whatever text it already had.
                if (liveVideo.getLive_in() == 1)
                {
                    tv_state.setText("直播中");
                } else if (liveVideo.getLive_in() == 3)
                {
                    tv_state.setText("回播中");
                }
            } else
            {
                mVideo = null;
                FViewUtil.setVisibility(tv_state, GONE);
            }
        } else
        {
            ll_focus.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onClick(View view)
    {
        // The base class handles the click first. Each view is then matched by identity against
        // the fields bound in initView.
        super.onClick(view);
        if (view == fl_head)
        {
            onClickHead();
        } else if (view == ll_focus)
        {
            onClickFollow();
        } else if (view == ll_chat)
        {
            onClickChat();
        } else if (view == view_contribution)
        {
            onClickContribution();
        } else if (view == ll_store)
        {
            onClickStore();
        } else if (view == ll_praised_user)
        {
            // 收到赞的用户列表暂无点击处理
        } else if (view == ll_focus_user)
        {
            onClickFocus();
        } else if (view == ll_fans_user)
        {
            onClickFans();
        }
    }

    private void onClickSocial()
    {
        // The id of the logged-in user is compared with the shown user. Equal ids open one's own
        // moments home; otherwise the friend home opens for mUserId, and that includes a null
        // mUserId, since equals(null) is false.
        if (ComStreamUserIdGetter.DEFAULT.comGetUserId().equals(mUserId))
        {
            MomentsMyHomeActivity.startMyHome(getActivity());
        } else
        {
            MomentsFriendHomeActivity.startFriendHome(getActivity(), mUserId);
        }
    }

    private void onClickStore()
    {
        // An empty second-level store address opens the native store screen with the user's id and
        // head image. Otherwise the address is loaded in the in-app web view.
        if (TextUtils.isEmpty(mTwoLevelStore))
        {
            StoreSellActivity.start(getActivity(), mUserId, mHeadImage);
        } else
        {
            LiveWebViewActivity.start(getActivity(), mTwoLevelStore, false, false, "");
        }
    }

    protected void onClickFocus()
    {
        // The follow list and fans list screens, like chat and contribution, take only the user
        // id, always under the "extra_user_id" key.
        Intent intent = new Intent(getActivity(), LiveFollowActivity.class);
        intent.putExtra("extra_user_id", mUserId);
        getActivity().startActivity(intent);
    }

    protected void onClickFans()
    {
        Intent intent = new Intent(getActivity(), LiveMyFocusActivity.class);
        intent.putExtra("extra_user_id", mUserId);
        getActivity().startActivity(intent);
    }

    private void onClickChat()
    {
        Intent intent = new Intent(getActivity(), PrivateChatActivity.class);
        intent.putExtra("extra_user_id", mUserId);
        getActivity().startActivity(intent);
    }

    /**
     * 对他所有的贡献
     */
    private void onClickContribution()
    {
        Intent intent = new Intent(getActivity(), LiveMySelfContActivity.class);
        intent.putExtra("extra_user_id", mUserId);
        getActivity().startActivity(intent);
    }

    private void onClickHead()
    {
        // The field is copied to a local, so the null check and the join use the same room.
        LiveRoomModel video = mVideo;
        if (video != null)
        {
            // If setData recorded a live room, tapping the avatar enters that room. Otherwise the
            // avatar opens the photo viewer, but only when there is a head image.
            AppRuntimeWorker.joinRoom(video, getActivity());
        } else
        {
            if (!TextUtils.isEmpty(mHeadImage))
            {
                // The photo viewer takes a list of URLs, so the single head image is wrapped in a
                // one-item ArrayList.
                ArrayList<String> list = new ArrayList<>();
                list.add(mHeadImage);
                Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
                intent.putExtra("extra_image_urls", list);
                getActivity().startActivity(intent);
            }
        }
    }

    private void onClickFollow()
    {
        CommonInterface.requestFollow(mUserId, 0, new AppRequestCallback<App_followActModel>()
        {
            @Override
            public void onSuccess()
            {
                // Nothing changes unless the reply reports success. Then a has_focus of 1 asks the
                // host to refresh, and 0 tells it the follow was cancelled. The button is updated
                // after the host has been notified.
                if (getActModel().isOk())
                {
                    if (getActModel().getHas_focus() == 1)
                    {
                        if (mCallback != null)
                        {
                            mCallback.onRefreshData();
                        }
                    } else
                    {
                        if (mCallback != null)
                        {
                            mCallback.onCancelFocus();
                        }
                    }
                    setHasFollow(getActModel().getHas_focus());
                }
            }
        });
    }

    /**
     * 设置是否已经关注过该用户
     *
     * @param has_focus 1已经关注，0未关注
     */
    private void setHasFollow(int has_focus)
    {
        // Only the value 1 counts as followed. The chat button is INVISIBLE rather than GONE, so
        // the layout does not shift when the follow state flips.
        if (has_focus == 1)
        {
            tv_focus.setText("取消关注");
            tv_focus.setTextColor(getResources().getColor(R.color.res_main_color));
            tv_focus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            ll_focus.setBackgroundResource(R.drawable.res_layer_gray_shallow_corner);
            ll_chat.setVisibility(VISIBLE);
        } else
        {
            tv_focus.setText("关注");
            tv_focus.setTextColor(getResources().getColor(R.color.white));
            tv_focus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_home_add, 0, 0, 0);
            ll_focus.setBackgroundResource(R.drawable.res_layer_orange_color_corner);
            ll_chat.setVisibility(INVISIBLE);
        }
    }

    /**
     * The host page implements this to react to follow changes. Both calls are optional, because
     * mCallback is null-checked before each use.
     */
    public interface Callback
    {
        void onCancelFocus();

        void onRefreshData();
    }

    private Callback mCallback;

    public void setCallback(Callback callback)
    {
        mCallback = callback;
    }

    /**
     * 根据性别设置图标
     */
    private int getImageGender(int sex)
    {
        // The male icon is the default, so sex values other than 1 and 2 (such as 0 for unset)
        // fall back to it.
        int res = R.drawable.ic_home_male; //默认为男
        switch (sex)
        {
            case 1:
                res = R.drawable.ic_home_male;
                break;
            case 2:
                res = R.drawable.ic_home_female;
                break;
            default:
                break;
        }
        return res;
    }
}
