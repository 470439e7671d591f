/*
 * Shows a ranking of the users who contributed to a given user. The target id comes from
 * EXTRA_USER_ID and falls back to the logged-in user's id. One request for page 1 of
 * user/contribution_list fills a single-type adapter whose rows show rank, amount, ticket name and
 * the contributor's profile. Tapping a row that has a user opens that user's home screen.
 */
package com.raltedex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.databinding.ActMyselfContBinding;
import com.raltedex.live.databinding.ItemContBinding;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.utils.CommonUtils;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_common.dao.UserModelDao;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.http.impl.PostRequest;
import com.sd.lib.views.FRecyclerView;

import java.util.List;

/**
 * 贡献榜：给extra_user_id（不传是自己）贡献最多的用户（user/contribution_list）
 */
public class LiveMySelfContActivity extends BaseActivity
{
    /**
     * Intent extra carrying the user whose contributors are listed; an empty or missing value
     * means the current user.
     */
    public static final String EXTRA_USER_ID = "extra_user_id";

    private ActMyselfContBinding mBinding;
    private String mUserId;

    private final FSimpleRecyclerAdapter<ContItem> mAdapter = new FSimpleRecyclerAdapter<ContItem>()
    {
        @Override
        public int getLayoutId(ViewGroup parent, int viewType)
        {
            return R.layout.item_cont;
        }

        @Override
        public void onBindData(FRecyclerViewHolder<ContItem> holder, int position, final ContItem model)
        {
            final ItemContBinding binding = ItemContBinding.bind(holder.itemView);
            final UserModel user = model.user;
            // Rank is the list position plus one, so the first row shows 1; rows keep the order
            // the server returned.
            binding.tvPositionOther.setText(String.valueOf(position + 1));
            binding.tvNumOther.setText(String.valueOf(model.num));
            binding.tvTicketName.setText(AppRuntimeWorker.getTicketName());
            // Rows without a user still show rank and amount, but get no avatar, name, badges or
            // click handler.
            if (user != null)
            {
                GlideUtil.loadHeadImage(user.getHead_image()).into(binding.civHeadOther);
                binding.tvNickName.setText(user.getNick_name());
                binding.ivGlobalMale.setImageResource(CommonUtils.getImageGender(user.getSex()));
                binding.ivRank.setImageResource(CommonUtils.getImageLevel(user.getUser_level()));
                // The lambda captures this row's own user, so each click opens the profile bound
                // to that row.
                holder.itemView.setOnClickListener(v -> AppRuntimeWorker.openUserHomeActivity(LiveMySelfContActivity.this, user.getUser_id()));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = ActMyselfContBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.title.getItemMiddle().textTop().setText("贡献榜");
        mBinding.title.getItemLeft().setOnClickListener(v -> finish());

        mUserId = getIntent().getStringExtra(EXTRA_USER_ID);
        if (TextUtils.isEmpty(mUserId))
            mUserId = UserModelDao.getUserId();

        // The list view is built in code and added to flContent, filling it in both directions.
        final FRecyclerView recyclerView = new FRecyclerView(this);
        recyclerView.setAdapter(mAdapter);
        mBinding.flContent.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        requestData();
    }

    private void requestData()
    {
        // Only the first page is requested; no further pages are loaded.
        final PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "user")
                .put("act", "contribution_list")
                .put("to_user_id", mUserId)
                .put("page", 1);
        request.execute(new AppRequestCallback<ContResponse>()
        {
            @Override
            public void onSuccess()
            {
                // Adapter data is set only on a successful reply; otherwise the list stays as it
                // was.
                if (getActModel().isOk())
                    mAdapter.getDataHolder().setData(getActModel().list);
            }
        });
    }

    /**
     * 贡献榜（user/contribution_list）的返回
     */
    public static class ContResponse extends BaseResponse
    {
        List<ContItem> list;
    }

    /**
     * 一个贡献者和他贡献的印票
     */
    public static class ContItem
    {
        /**
         * The contributor. It may be null, in which case onBindData shows only rank and amount.
         */
        UserModel user;
        /**
         * Amount contributed, shown beside the ticket name from AppRuntimeWorker.
         */
        long num;
    }
}
