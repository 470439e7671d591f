/*
 * Shows user search results with avatar, nick name, ID, fan count and a follow button, and hands
 * taps back to the host. The current user is read once from UserModelDao when the adapter is
 * built. On every bind that user is used to hide the follow button on the row for the same user.
 * Taps on the follow button go to the CallBack set through setCallBack, while taps on the whole
 * row go through the adapter's item-click callbacks.
 */
package com.raltedex.module_small_video.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.RequestOptionsHeadImage;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_common.dao.UserModelDao;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.context.FContext;
import com.sd.lib.utils.FViewUtil;

public class SMVSearchUserAdapter extends FSimpleRecyclerAdapter<UserModel> {

    private UserModel user;
    private CallBack mCallBack;

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public SMVSearchUserAdapter(Activity activity) {
        super(activity);
        // The current user is read only here, so a stored user changed later is not seen by this
        // adapter.
        user = UserModelDao.query();
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType) {
        return R.layout.smv_item_search_user;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<UserModel> holder, int position, final UserModel model) {
        // The civ_v_icon view is hidden on every row.
        FViewUtil.setVisibility((ImageView) holder.findViewById(R.id.civ_v_icon), View.GONE);

        ImageView ivHead = ((ImageView) holder.findViewById(R.id.civ_head_image));
        TextView tvName = ((TextView) holder.findViewById(R.id.tv_nick_name));
        TextView tvId = ((TextView) holder.findViewById(R.id.tv_id));
        TextView tvFans = ((TextView) holder.findViewById(R.id.tv_fans));
        TextView cbFocus = holder.findViewById(R.id.cb_focus);
        View viewStroke = holder.findViewById(R.id.view_stroke_line);

        //头像
        Glide.with(FContext.get()).load(model.getHead_image()).apply(new RequestOptionsHeadImage()).into(ivHead);

        // 昵称
        tvName.setText(model.getNick_name());

        //id
        tvId.setText("ID : " + model.getShowId());

        //粉丝数

        tvFans.setText(tvFans.getContext().getString(R.string.msg_fan) + " : " + model.getFans_count());

        ///是否关注
        if (model.getHas_focus() == 1) {
            // A has_focus of 1 shows the followed text in gray on the normal background. Any other
            // value shows the follow text in the main colour on the highlighted background.
            cbFocus.setText(getContext().getString(R.string.followed));
            cbFocus.setTextColor(getContext().getResources().getColor(R.color.res_text_gray_s));
            cbFocus.setBackgroundResource(R.drawable.ic_follow_nor);
        } else {
            cbFocus.setText(getContext().getString(R.string.live_tab_follow_text));
            cbFocus.setTextColor(getContext().getResources().getColor(R.color.res_main_color));
            cbFocus.setBackgroundResource(R.drawable.ic_follow_hl);
        }
        // The separator line is hidden only on the final row, judged by the item count at bind
        // time. With 5 items, position 4 has no line and positions 0 to 3 do.
        if (position == getItemCount() - 1) {
            FViewUtil.setVisibility(viewStroke, View.GONE);
        } else {
            FViewUtil.setVisibility(viewStroke, View.VISIBLE);
        }
        // The follow button's visibility and click listener are set only when a current user was
        // found. The row whose user_id equals the current user's id hides its button.
        if (user != null) {
            if (user.getUser_id().equals(model.getUser_id())) {
                FViewUtil.setVisibility(cbFocus, View.GONE);
            } else {
                FViewUtil.setVisibility(cbFocus, View.VISIBLE);
            }
            cbFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no CallBack set, follow taps are ignored. The callback gets the row's
                    // model and the position captured at bind time.
                    if (mCallBack == null) {
                        return;
                    }
                    mCallBack.clickFocus(model, position);
                }
            });
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCallbackHolder().notifyItemClickCallback(model, v);
            }
        });
    }

    public interface CallBack {
        void clickFocus(UserModel model, int position);
    }
}
