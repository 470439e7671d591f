/*
 * Bottom card that loads a user's profile by id and binds it into a top section and a menu of
 * follow, message and home-page buttons, stacked in one vertical layout. The constructor starts
 * the profile request. bindUser fills the views and keeps the model, so a later follow reply can
 * update it. setPartySeat may come before or after the reply: the level label shows the seat when
 * the seat has a user, otherwise the user level. The menu is hidden when the id matches the
 * logged-in user.
 */
package com.raltedex.live.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.databinding.DialogUserInfoPageOneBinding;
import com.raltedex.live.databinding.DialogUserInfoPageTopBinding;
import com.raltedex.live.model.App_followActModel;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.module.chat.activity.PrivateChatActivity;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_live_party.model.PartySeat;
import com.sd.lib.dialoger.impl.FDialoger;

/**
 * 直播间里点击用户弹出的用户信息卡片
 */
public class LiveUserInfoDialog extends FDialoger
{
    private final String mUserId;
    private final DialogUserInfoPageTopBinding mTop;
    private final DialogUserInfoPageOneBinding mMenu;
    /**
     * Null outside a party room; when it is set and has a user, it takes over the level label.
     */
    private PartySeat mPartySeat;
    /**
     * Null until the profile reply binds; requestFollow updates its follow flag only when it is
     * present.
     */
    private UserModel mUser;

    public LiveUserInfoDialog(Activity activity, String userId)
    {
        super(activity);
        mUserId = userId;
        setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        final LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffffffff);
        // Both bindings attach to root in this order, so the top section sits above the menu.
        mTop = DialogUserInfoPageTopBinding.inflate(getLayoutInflater(), root, true);
        mMenu = DialogUserInfoPageOneBinding.inflate(getLayoutInflater(), root, true);
        setContentView(root);

        mMenu.btnLetter.setText("私信");
        mMenu.btnMainpage.setText("主页");
        mMenu.btnReply.setText("@TA");
        // The @TA button gets text but is always hidden.
        mMenu.btnReply.setVisibility(View.GONE);

        // 自己的卡片不显示操作按钮
        if (TextUtils.equals(userId, UserModelDao.getUserId()))
        {
            mMenu.getRoot().setVisibility(View.GONE);
        }

        mTop.llClose.setOnClickListener(v -> dismiss());
        mMenu.btnFollow.setOnClickListener(v -> requestFollow());
        // Opens private chat with the user id under extra_user_id, then closes the card.
        mMenu.btnLetter.setOnClickListener(v ->
        {
            final Intent intent = new Intent(getOwnerActivity(), PrivateChatActivity.class);
            intent.putExtra("extra_user_id", mUserId);
            getOwnerActivity().startActivity(intent);
            dismiss();
        });
        mMenu.btnMainpage.setOnClickListener(v ->
        {
            AppRuntimeWorker.openUserHomeActivity(getOwnerActivity(), mUserId);
            dismiss();
        });

        requestUserInfo();
    }

    /**
     * 派对房里该用户所在的麦位
     */
    public void setPartySeat(PartySeat partySeat)
    {
        mPartySeat = partySeat;
        // If the profile is already bound, this overwrites the level text. If the profile arrives
        // later, bindUser sees the seat and leaves the label alone.
        if (mTop != null && mPartySeat != null && mPartySeat.hasUser())
        {
            mTop.tvLevelName.setText("麦位 " + mPartySeat.getLocationId());
        }
    }

    private void requestUserInfo()
    {
        CommonInterface.requestUserInfo(mUserId, new AppRequestCallback<App_userinfoActModel>()
        {
            @Override
            public void onSuccess()
            {
                // A failed reply or one without a user binds nothing, so the card keeps its
                // inflated content.
                if (getActModel().isOk() && getActModel().getUser() != null)
                {
                    bindUser(getActModel().getUser());
                }
            }
        });
    }

    private void bindUser(UserModel user)
    {
        mUser = user;
        GlideUtil.loadHeadImage(user.getHead_image()).into(mTop.ivHead);
        // The badge image loads only for a non-empty icon; otherwise ivPic keeps whatever the
        // layout shows.
        if (!TextUtils.isEmpty(user.getV_icon()))
        {
            GlideUtil.load(user.getV_icon()).into(mTop.ivPic);
        }
        mTop.tvNickName.setText(user.getNick_name());
        mTop.tvNumber.setText("ID:" + user.getShowId());
        mTop.tvCity.setText(user.getCity());
        mTop.tvIntroduce.setText(user.getSignature());
        mTop.tvFans.setText(String.valueOf(user.getFans_count()));
        mTop.tvFollow.setText(String.valueOf(user.getFocus_count()));
        mTop.tvTicket.setText(String.valueOf(user.getTicket()));
        mTop.tvBrick.setText(user.getN_use_diamonds());
        // Example: a seat at location 3 that has a user keeps "麦位 3"; with no seat the label
        // becomes "LV." plus the user level.
        if (mPartySeat == null || !mPartySeat.hasUser())
        {
            mTop.tvLevelName.setText("LV." + user.getUser_level());
        }
        mTop.ivVip.setVisibility(user.getIs_vip() == 1 ? View.VISIBLE : View.GONE);
        bindFollow(user.getHas_focus());
    }

    private void bindFollow(int hasFocus)
    {
        // Only 1 reads as followed; 0 or any other value shows the follow label.
        mMenu.btnFollow.setText(hasFocus == 1 ? "已关注" : "关注");
    }

    private void requestFollow()
    {
        // Each tap sends the same request with 0 as the second argument. The label then follows
        // the reply's has_focus instead of flipping locally.
        CommonInterface.requestFollow(mUserId, 0, new AppRequestCallback<App_followActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    if (mUser != null)
                    {
                        mUser.setHas_focus(getActModel().getHas_focus());
                    }
                    bindFollow(getActModel().getHas_focus());
                }
            }
        });
    }
}
