/*
 * Shows a user's moments timeline under a collapsing header that holds a cover image, avatar and
 * name, with pull-to-refresh paging. Subclasses supply the user through getFriendId, getUserModel
 * and isSelf. bindMomentData fills the header and loads page one, and onResume reloads page one
 * whenever a user model is available. The app bar offset listener writes enableRefresh, which the
 * pull condition reads. mEnableTitle and mIsTitleDark record whether a cover exists and whether
 * mTitleBarConfig is applied; the cover upload flow switches them when a first cover is set.
 */
package com.raltedex.live.module.moments.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltedex.live.module.common.activity.BaseActivity;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.model.UploadImageResult;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.common.stream.ComStreamImageSelector;
import com.raltedex.live.module.common.stream.ComStreamImageUploader;
import com.raltedex.live.module.common.stream.ComStreamUserInfoUpdater;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.moments.R;
import com.raltedex.live.module.moments.adapter.MomentsListAdapter;
import com.raltedex.live.module.moments.common.MomentsInterface;
import com.raltedex.live.module.moments.model.MomentsData;
import com.raltedex.live.module.moments.model.MomentsListModelResponse;
import com.raltedex.live.module.moments.model.MomentsUpdateBackgroundModel;
import com.google.android.material.appbar.AppBarLayout;
import com.sd.lib.adapter.callback.OnItemClickCallback;
import com.sd.lib.holder.page.FPageHolder;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.statelayout.FAutoEmptyStateLayout;
import com.sd.lib.statelayout.FStateLayout;
import com.sd.lib.systemui.statusbar.FStatusBar;
import com.sd.lib.systemui.statusbar.FStatusBarUtils;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FResUtil;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.views.FRecyclerView;
import com.sd.libcore.utils.FCommonCallback;

/**
 * 朋友圈首页
 */
public abstract class MomentsHomeActivity extends BaseActivity
{
    public static final String EXTRA_USER_ID = "extra_user_id";

    private FPullToRefreshView view_pull_to_refresh;
    private FAutoEmptyStateLayout view_state_layout;
    private AppBarLayout appbar;
    private LinearLayout ll_back;
    private TextView tv_title;
    private ImageView iv_back;
    private TextView tv_background;
    private ImageView iv_background;
    private TextView tv_name;
    private ImageView iv_head_image;
    private FRecyclerView rv_content;

    protected MomentsListAdapter mAdapter;
    /**
     * Set by the offset listener to true only while the app bar is fully expanded;
     * canPullFromHeader returns it, so a header refresh can start only from that state.
     */
    private boolean enableRefresh; //是否允许刷新
    private boolean enableLoadMore; //是否允许加载更多
    /**
     * True only when the user has a cover image; gates the status bar and back-icon switching in
     * the offset listener.
     */
    private boolean mEnableTitle;
    /**
     * Whether the offset listener has applied mTitleBarConfig, so apply and remove each run once
     * per transition instead of on every offset event.
     */
    private boolean mIsTitleDark;
    /**
     * Tracks the next page to request and whether the server reported another page, across refresh
     * and load-more.
     */
    private FPageHolder mPageHolder = new FPageHolder();

    /**
     * Adapter index of the item last opened in details, or -1 when none; onResume rebinds that
     * row.
     */
    private int updateItemPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moments_act_home);

        // Runs after setContentView because it looks up the toolbar view.
        initStatusBar();
        initView();
    }

    private void initView()
    {
        view_pull_to_refresh = findViewById(R.id.view_pull_to_refresh);
        view_state_layout = findViewById(R.id.view_state_layout);
        appbar = findViewById(R.id.appbar);
        ll_back = findViewById(R.id.ll_back);
        tv_title = findViewById(R.id.tv_title);
        iv_back = findViewById(R.id.iv_back);
        tv_background = findViewById(R.id.tv_background);
        iv_background = findViewById(R.id.iv_background);
        tv_name = findViewById(R.id.tv_name);
        iv_head_image = findViewById(R.id.iv_head_image);
        rv_content = findViewById(R.id.rv_content);

        ll_back.setOnClickListener(this);
        iv_back.setColorFilter(Color.WHITE);

        // Cover height is screen width minus 80dp; e.g. 1080px wide at 3x density gives 1080 - 240
        // = 840px.
        FViewUtil.setHeight(iv_background, FResUtil.getScreenWidth() - FResUtil.dp2px(80));

        mAdapter = new MomentsListAdapter();
        mAdapter.getCallbackHolder().setOnItemClickCallback(new OnItemClickCallback<MomentsData>()
        {
            @Override
            public void onItemClick(MomentsData data, View view)
            {
                // indexOf yields -1 if the item is no longer held, which onResume treats as
                // nothing to rebind.
                updateItemPosition = mAdapter.getDataHolder().indexOf(data);
                MomentsDetailsActivity.start(getActivity(), data.getWeibo_id());
            }
        });
        rv_content.setAdapter(mAdapter);

        view_pull_to_refresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                // A header pull reloads page one; a footer pull asks for the next page.
                requestData(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                requestData(true);
            }
        });

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
        {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
            {
                // verticalOffset is 0 when fully expanded and negative while collapsing, so any
                // collapse blocks header pulls.
                enableRefresh = verticalOffset >= 0;

                final int offsetY = Math.abs(verticalOffset);
                final int totalScrollRange = appBarLayout.getTotalScrollRange();

                // At full expansion offsetY is 0, so this hides the collapsed title.
                if (offsetY == 0)
                {
                    tv_title.setAlpha(offsetY);
                } else
                {
                    // height is the collapse distance still left in pixels; the title fades in
                    // over the last 100. E.g. range 600 and offsetY 550 give height 50 and alpha
                    // 0.5; offsetY 600 gives height 0 and alpha 1.
                    final int height = totalScrollRange - offsetY;
                    if (height <= 100)
                    {
                        float alpha = (100.0f - height) / 100.0f;
                        // height of exactly 100 yields 0, which is raised to 0.1.
                        if (alpha == 0)
                        {
                            alpha = 0.1f;
                        }
                        if (alpha > 1)
                        {
                            alpha = 1;
                        }
                        tv_title.setAlpha(alpha);

                        // With a cover image, entering the fade zone applies the title-bar status
                        // bar config and grays the back icon once.
                        if (mEnableTitle && !mIsTitleDark)
                        {
                            FStatusBar.of(getActivity()).applyConfig(mTitleBarConfig);
                            mIsTitleDark = true;
                            iv_back.setColorFilter(getResources().getColor(R.color.res_text_gray_l));
                        }

                    } else
                    {
                        // Outside the fade zone the title is hidden, and a switched status bar and
                        // icon revert to the defaults.
                        tv_title.setAlpha(0);
                        if (mEnableTitle && mIsTitleDark)
                        {
                            FStatusBar.of(getActivity()).removeConfig(mTitleBarConfig);
                            iv_back.setColorFilter(Color.WHITE);
                            mIsTitleDark = false;
                        }
                    }
                }
            }
        });

        view_pull_to_refresh.setPullCondition(new PullToRefreshView.PullCondition()
        {
            @Override
            public boolean canPullFromHeader(PullToRefreshView view)
            {
                return enableRefresh;
            }

            @Override
            public boolean canPullFromFooter(PullToRefreshView view)
            {
                // With a single item, a footer pull is allowed only if that item's view is fully
                // on screen. If no item is completely visible, the position is -1, no view is
                // found, and the bottom check below decides.
                if (rv_content.getItemCount() == 1)
                {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) rv_content.getLayoutManager();
                    if (layoutManager != null)
                    {
                        final int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                        final View itemView = layoutManager.findViewByPosition(lastPosition);
                        if (itemView != null)
                        {
                            return isCompletelyVisible(itemView);
                        }
                    }
                }

                return isSlideToBottom(rv_content);
            }
        });
    }

    /**
     * True only for a non-null, attached view whose on-screen visible rect covers its full width
     * and height; a partly clipped or fully hidden view gives false.
     */
    private boolean isCompletelyVisible(View view)
    {
        if (view == null)
        {
            return false;
        }

        if (!FViewUtil.isAttached(view))
        {
            return false;
        }

        final Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect))
        {
            return false;
        }

        final int visibleWidth = rect.width();
        final int visibleHeight = rect.height();
        final int width = view.getWidth();
        final int height = view.getHeight();

        return visibleWidth >= width && visibleHeight >= height;
    }

    /**
     * True only when at least one child is laid out, the last adapter position is completely
     * visible and scrolling is idle. E.g. 20 items with position 19 fully shown is true when idle
     * but false mid-fling. Requires a LinearLayoutManager; any other manager type throws
     * ClassCastException at the cast.
     */
    private boolean isSlideToBottom(RecyclerView recyclerView)
    {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null)
        {
            return false;
        }
        int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int state = recyclerView.getScrollState();
        return visibleItemCount > 0 && lastVisibleItemPosition == totalItemCount - 1 && state == RecyclerView.SCROLL_STATE_IDLE;
    }

    /**
     * StatusBar字体颜色配置默认黑色
     */
    @Override
    public FStatusBar.Brightness getStatusBarBrightness()
    {
        return FStatusBar.Brightness.dark;
    }

    private void initStatusBar()
    {
        // A transparent status bar lets content draw under it, so the toolbar is pushed down by
        // the status bar height.
        FStatusBarUtils.setTransparent(this);
        FViewUtil.setMarginTop(findViewById(R.id.toolbar), FResUtil.getStatusBarHeight());
    }

    @Override
    protected void onInitContentView(View view)
    {
        super.onInitContentView(view);
        // Stops the root being padded for the status bar; the toolbar margin from initStatusBar
        // supplies that offset instead.
        view.setFitsSystemWindows(false);
    }

    /**
     * Overrides the activity's dark default with the light brightness while applied: permanently
     * when there is no cover, otherwise while the collapsed title shows.
     */
    private FStatusBar.Config mTitleBarConfig = new FStatusBar.Config()
    {
        @Override
        public FStatusBar.Brightness getStatusBarBrightness()
        {
            return FStatusBar.Brightness.light;
        }
    };

    private void requestData(final boolean isLoadMore)
    {
        final int pageForRequest = mPageHolder.getPageForRequest(isLoadMore);
        // Only load-more is cut short when no next page exists; it stops the footer spinner
        // without a request. A refresh always proceeds.
        if (!mPageHolder.hasNextPage())
        {
            if (isLoadMore)
            {
                view_pull_to_refresh.stopRefreshing();
                return;
            }
        }

        MomentsInterface.requestFollowMomentsList(getFriendId(), pageForRequest, new AppRequestCallback<MomentsListModelResponse>()
        {
            @Override
            public void onSuccess()
            {
                // Only status 1 updates paging and the list; any other status leaves both
                // unchanged, though onFinish still runs.
                if (getActModel().getStatus() == 1)
                {
                    // has_next of 1 marks further pages for the next footer pull.
                    mPageHolder.onSuccess(isLoadMore)
                            .setHasNextPage(getActModel().getHas_next() == 1)
                            .setHasData(getActModel().getData().getList())
                            .update();

                    // Load-more appends the page; a refresh replaces the whole list.
                    if (isLoadMore)
                    {
                        mAdapter.getDataHolder().addData(getActModel().getData().getList());
                    } else
                    {
                        mAdapter.getDataHolder().setData(getActModel().getData().getList());
                    }
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                view_pull_to_refresh.stopRefreshing();
                // The empty state shows whenever the adapter holds nothing after a request,
                // including after a failed first load.
                if (mAdapter.getItemCount() > 0)
                {
                    view_state_layout.setShowType(FStateLayout.ShowType.Content);
                } else
                {
                    view_state_layout.setShowType(FStateLayout.ShowType.Empty);
                }
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // updateItemPosition is not reset, so the same row is rebound on each later resume as
        // well.
        if (updateItemPosition != -1)
        {
            if (mAdapter != null)
            {
                mAdapter.notifyItemChanged(updateItemPosition);
            }
        }

        // Runs on every resume, including the first one just after onCreate.
        final UserModel userModel = getUserModel();
        if (userModel != null)
        {
            requestData(false);
        }
    }

    /**
     * Subclasses call this after the base onCreate, since it uses the views found in initView.
     * Without a user model it toasts and finishes the activity.
     */
    protected void bindMomentData()
    {
        final UserModel userModel = getUserModel();
        if (userModel == null)
        {
            FToast.show("Not found User data.");
            finish();
            return;
        } else
        {
            tv_name.setText(userModel.getNick_name());
            GlideUtil.loadRadiusImage(userModel.getHead_image(), FResUtil.dp2px(8)).into(iv_head_image);
        }

        final String weibo_photo_img = userModel.getWeibo_photo_img();

        // Without a cover, mEnableTitle stays false so the offset listener never switches; the
        // title-bar config and gray back icon stay applied over the default background drawable.
        // Only the owner sees the set-cover prompt.
        if (TextUtils.isEmpty(weibo_photo_img))
        {
            mEnableTitle = false;

            //未设置背景图片
            if (isSelf())
            {
                tv_background.setVisibility(View.VISIBLE);
            } else
            {
                tv_background.setVisibility(View.GONE);
            }

            FStatusBar.of(getActivity()).applyConfig(mTitleBarConfig);
            iv_back.setColorFilter(getResources().getColor(R.color.res_text_gray_l));
            iv_background.setBackgroundResource(R.drawable.moments_bg_home);
        } else
        {
            mEnableTitle = true;
            tv_background.setVisibility(View.GONE);
            GlideUtil.load(weibo_photo_img).into(iv_background);
        }

        // Only the owner gets click handlers for changing the cover.
        if (isSelf())
        {
            tv_title.setText("朋友圈");
            tv_background.setOnClickListener(this);
            iv_background.setOnClickListener(this);
        } else
        {
            tv_title.setText(userModel.getNick_name());
        }

        requestData(false);
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v == tv_background || v == iv_background)
        {
            onClickUpdateBackgroundImage();
        } else if (v == ll_back)
        {
            finish();
        }
    }

    /**
     * Chains image pick, upload, and the server call that stores the cover URL; on success user
     * info is refreshed and the image shown. Pick and upload errors toast their message; the
     * progress dialog covers only the server call.
     */
    private void onClickUpdateBackgroundImage()
    {
        ComStreamImageSelector.DEFAULT.comSelectImage(getActivity(), new FCommonCallback<String>()
        {
            @Override
            public void onSuccess(final String path)
            {
                ComStreamImageUploader.DEFAULT.comUploadImage(getActivity(), path, new FCommonCallback<UploadImageResult>()
                {
                    @Override
                    public void onSuccess(final UploadImageResult result)
                    {
                        showProgressDialog("");
                        MomentsInterface.requestMomentsUpdateBackgroundImage(result.getUrl(), new AppRequestCallback<MomentsUpdateBackgroundModel>()
                        {
                            @Override
                            public void onSuccess()
                            {
                                ComStreamUserInfoUpdater.DEFAULT.comUpdateUserInfo();
                                // Setting the first cover leaves no-cover mode: hides the prompt,
                                // removes the title-bar config, whitens the back icon and turns on
                                // title switching.
                                if (!mEnableTitle)
                                {
                                    tv_background.setVisibility(View.GONE);
                                    FStatusBar.of(getActivity()).removeConfig(mTitleBarConfig);
                                    iv_back.setColorFilter(Color.WHITE);
                                    mEnableTitle = true;
                                }
                                // Shows the default background drawable if the new image fails to
                                // load.
                                GlideUtil.load(result.getUrl()).error(R.drawable.moments_bg_home).into(iv_background);
                            }

                            @Override
                            public void onFinish()
                            {
                                super.onFinish();
                                dismissProgressDialog();
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg)
                    {
                        FToast.show(msg);
                    }
                });
            }

            @Override
            public void onError(int code, String msg)
            {
                FToast.show(msg);
            }
        });
    }

    /**
     * User id sent with every timeline request.
     */
    public abstract String getFriendId();

    /**
     * Supplies header data; null makes bindMomentData finish the activity and skips the refresh in
     * onResume.
     */
    public abstract UserModel getUserModel();

    /**
     * True enables changing the cover and uses a fixed title instead of the user's name.
     */
    public abstract boolean isSelf();
}
