/*
 * Binds friend rows: avatar, nickname with keyword highlight, gender and level icons, signature,
 * and one trailing icon chosen by the item type. In check mode, the check state is read from and
 * toggled on the UserModel itself, not the adapter's selection manager, so selection travels with
 * the model objects. Type and keyword are plain fields read at bind time, and setting them does
 * not refresh rows already on screen.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.module.common.glide.RequestOptionsHeadImage;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.utils.CommonUtils;
import com.raltedex.live.view.KeywordLightTextView;
import com.raltedex.module_main.appview.SelectHeadBodyView;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.selectable.FAdapterSelectManager;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;

public class SelectFriendSortAdapter extends FSimpleRecyclerAdapter<UserModel> {

    /**
     * Starts in MULTI mode, which setSelectManagerModel can switch. This adapter's bind and click
     * code use the model's checked flag rather than this manager.
     */
    private final SelectManager<UserModel> mSelectManager = new FAdapterSelectManager<UserModel>(this);
    private SelectHeadBodyView.ITEM_TYPE type;
    private String keyword;

    public SelectFriendSortAdapter(Activity activity) {
        super(activity);
        getSelectManager().setMode(SelectManager.Mode.MULTI);
    }

    public SelectManager<UserModel> getSelectManager() {
        return mSelectManager;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<UserModel> holder, int position, final UserModel model) {
        ImageView civ_head_img = holder.findViewById(R.id.civ_head_img);
        KeywordLightTextView tv_nick_name = holder.findViewById(R.id.tv_nick_name);
        ImageView iv_sex = holder.findViewById(R.id.iv_sex);
        ImageView iv_rank = holder.findViewById(R.id.iv_rank);
        TextView tv_user_sign = holder.findViewById(R.id.tv_user_sign);
        ImageView iv_check = holder.findViewById(R.id.iv_check);
        ImageView iv_mutual = holder.findViewById(R.id.iv_mutual);
        ImageView iv_chat = holder.findViewById(R.id.iv_chat);

        // Loads the avatar with the adapter's context and the head image request options.
        Glide.with(getContext())
                .load(model.getHead_image())
                .apply(new RequestOptionsHeadImage())
                .into(civ_head_img);
        tv_nick_name.setKeyword(keyword);
        tv_nick_name.setText(model.getNick_name());
        iv_sex.setImageResource(CommonUtils.getImageGender(model.getSex()));
        iv_rank.setImageResource(CommonUtils.getImageLevel(model.getUser_level()));
        tv_user_sign.setText(model.getSignature());

        // CHAT shows only the chat icon and CONTACT only the mutual icon. Any other type,
        // including null when setItemType was never called, shows the check icon.
        if (type == SelectHeadBodyView.ITEM_TYPE.CHAT) {
            iv_check.setVisibility(View.GONE);
            iv_mutual.setVisibility(View.GONE);
            iv_chat.setVisibility(View.VISIBLE);
        } else if (type == SelectHeadBodyView.ITEM_TYPE.CONTACT) {
            iv_check.setVisibility(View.GONE);
            iv_mutual.setVisibility(View.VISIBLE);
            iv_chat.setVisibility(View.GONE);
        } else {
            // The check icon's selected state mirrors the model's own flag.
            iv_check.setSelected(model.isChecked());
            iv_check.setVisibility(View.VISIBLE);
            iv_mutual.setVisibility(View.GONE);
            iv_chat.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the model's flag, so an unchecked friend becomes checked, and then
                // notifies. The check icon shows the new state only once the row is bound again.
                model.setChecked(!model.isChecked());
                notifyItemClickCallback(model, v);
            }
        });
    }

    @Override
    public int getLayoutId(@NonNull ViewGroup parent, int viewType) {
        return R.layout.item_room_select_friends;
    }

    /**
     * Takes effect as each row is bound again.
     */
    public void setItemType(SelectHeadBodyView.ITEM_TYPE type) {
        this.type = type;
    }

    /**
     * Read on the next bind and passed to the nickname view; null if never set.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSelectManagerModel(SelectManager.Mode mode){
        getSelectManager().setMode(mode);
    }
}
