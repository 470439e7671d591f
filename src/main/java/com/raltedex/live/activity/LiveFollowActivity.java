/*
 * Lists the users a given user follows, with paging and a follow toggle on each row. The user id
 * comes from the intent, falling back to the current user, and is sent as to_user_id with the act
 * from getRequestAct. Header pulls replace the list and footer pulls append to it, with FPageModel
 * tracking pages. Rows are built in code by createItemView and filled in by onBindData, which
 * depends on the child order set there. Tapping a row's button sends a follow request; on an ok
 * reply the returned follow state is stored on the row's model and the list is rebound.
 */
package com.raltedex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.common.CommonInterface;
import com.raltedex.live.databinding.ActFocusFollowBinding;
import com.raltedex.live.model.App_followActModel;
import com.raltedex.live.model.UserFollowModel;
import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_common.dao.UserModelDao;
import com.sd.lib.adapter.FSimpleAdapter;
import com.sd.lib.http.impl.PostRequest;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.title.FTitle;
import com.sd.lib.utils.context.FResUtil;
import com.sd.libcore.utils.FPageModel;
import com.sd.libcore.view.CircleImageView;

import java.util.List;

/**
 * 关注列表，extra_user_id是谁关注的人（不传是自己）；点关注按钮关注或取消关注
 */
public class LiveFollowActivity extends BaseActivity
{
    /**
     * Optional; missing or empty means the current user's follow list.
     */
    public static final String EXTRA_USER_ID = "extra_user_id";

    private ActFocusFollowBinding mBinding;
    private FTitle mTitle;
    /**
     * Whose list is shown; set once in onCreate.
     */
    private String mUserId;
    private final FPageModel mPageModel = new FPageModel();

    private final FSimpleAdapter<UserModel> mAdapter = new FSimpleAdapter<UserModel>()
    {
        @Override
        public int getLayoutId(int position, View convertView, ViewGroup parent)
        {
            // getView below does not use this id; rows come from createItemView.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // Recycled rows are rebound rather than rebuilt, so every bind must reset each child's
            // state.
            final View view = convertView != null ? convertView : createItemView();
            onBindData(position, view, parent, getItem(position));
            return view;
        }

        @Override
        public void onBindData(int position, View convertView, ViewGroup parent, final UserModel model)
        {
            // Children are read by position: 0 avatar, 1 text column (nickname, signature), 2
            // follow button, as laid out by createItemView.
            final ViewGroup row = (ViewGroup) convertView;
            GlideUtil.loadHeadImage(model.getHead_image()).into((ImageView) row.getChildAt(0));
            final LinearLayout texts = (LinearLayout) row.getChildAt(1);
            ((TextView) texts.getChildAt(0)).setText(model.getNick_name());
            ((TextView) texts.getChildAt(1)).setText(model.getSignature());
            final TextView tvFocus = (TextView) row.getChildAt(2);
            // Hidden when the row is the current user; visibility is set on every bind because
            // rows are recycled.
            tvFocus.setVisibility(TextUtils.equals(model.getUser_id(), UserModelDao.getUserId()) ? View.GONE : View.VISIBLE);
            // A has_focus of 1 reads as followed; any other value offers to follow.
            tvFocus.setText(model.getHas_focus() == 1 ? "已关注" : "关注");
            // Listeners are replaced on every bind, so a recycled row acts on its current model.
            tvFocus.setOnClickListener(v -> requestFollow(model));
            row.setOnClickListener(v -> AppRuntimeWorker.openUserHomeActivity(LiveFollowActivity.this, model.getUser_id()));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = ActFocusFollowBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mUserId = getIntent().getStringExtra(EXTRA_USER_ID);
        if (TextUtils.isEmpty(mUserId))
            mUserId = UserModelDao.getUserId();
        // Title and act come from overridable methods, so a subclass can reuse this screen for
        // another list.
        mTitle.getItemMiddle().textTop().setText(getTitleText());

        mBinding.list.setAdapter(mAdapter);
        mBinding.viewPullToRefresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                requestData(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                requestData(true);
            }
        });
        // The first load replaces the list, like a header refresh.
        requestData(false);
    }

    @Override
    protected View onCreateTitleView()
    {
        mTitle = new FTitle(this);
        return mTitle;
    }

    protected String getTitleText()
    {
        return "关注";
    }

    /**
     * 列表接口的act：user/user_focus
     */
    protected String getRequestAct()
    {
        return "user_focus";
    }

    /**
     * The child order built here must match the indexes read in onBindData.
     */
    private View createItemView()
    {
        final LinearLayout row = new LinearLayout(this);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // 10 dp of padding around the row and beside the text column; the avatar is 46 dp square.
        final int padding = FResUtil.dp2px(10);
        row.setPadding(padding, padding, padding, padding);
        row.addView(new CircleImageView(this), new LinearLayout.LayoutParams(FResUtil.dp2px(46), FResUtil.dp2px(46)));
        final LinearLayout texts = new LinearLayout(this);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, padding, 0);
        texts.addView(new TextView(this));
        final TextView tvSignature = new TextView(this);
        tvSignature.setTextColor(getResources().getColor(R.color.res_text_gray_l));
        texts.addView(tvSignature);
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // Follow button; its text and listener are set per row in onBindData.
        row.addView(new TextView(this));
        return row;
    }

    private void requestData(final boolean isLoadMore)
    {
        final PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "user")
                .put("act", getRequestAct())
                .put("to_user_id", mUserId)
                .put("page", mPageModel.getPageForRequest(isLoadMore));
        request.execute(new AppRequestCallback<UserFollowModel>()
        {
            @Override
            public void onSuccess()
            {
                // A reply that is not ok leaves the list and the page unchanged.
                if (getActModel().isOk())
                {
                    // A has_next equal to 1 is passed as true; any other value as false.
                    mPageModel.updatePageOnSuccess(isLoadMore, getActModel().getHas_next() == 1);
                    final List<UserModel> list = getActModel().getList();
                    if (isLoadMore)
                        mAdapter.getDataHolder().addData(list);
                    else
                        mAdapter.getDataHolder().setData(list);
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                mBinding.viewPullToRefresh.stopRefreshing();
                // Runs after each request; the empty view shows only when no rows are held, so
                // earlier rows stay after a failed refresh.
                mBinding.viewStateLayout.setShowType(mAdapter.getCount() > 0 ? FStateLayout.ShowType.Content : FStateLayout.ShowType.Empty);
            }
        });
    }

    private void requestFollow(final UserModel model)
    {
        // The label changes only after an ok reply; until then the row keeps its old state.
        CommonInterface.requestFollow(model.getUser_id(), 0, new AppRequestCallback<App_followActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // The state comes from the server reply rather than being flipped locally, and
                    // notifyDataSetChanged rebinds the rows so the button text updates.
                    model.setHas_focus(getActModel().getHas_focus());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
