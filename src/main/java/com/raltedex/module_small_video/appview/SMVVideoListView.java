/*
 * Shows a vertically paged list of short videos inside a pull-to-refresh container, loading pages
 * from the server and feeding them to the SMVVideoControlView that does the playback. requestData
 * turns a refresh or load-more into a page number through FPageHolder, then doRequest sends the
 * request. The shared mRequestCallback records paging state, binds optional activity and invite
 * buttons, and replaces or appends the control view's data. The control view's index callback in
 * turn asks for the next page when the last item is reached, and it decides which pull directions
 * the container allows.
 */
package com.raltedex.module_small_video.appview;

import android.app.LocalActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.raltedex.live.R;
import com.raltedex.live.activity.LiveWebViewActivity;
import com.raltedex.live.module.common.config.AppConfig;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_main.appview.LiveTabBaseView;
import com.raltedex.module_small_video.common.SMVCommonInterface;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.raltedex.module_small_video.model.SMVideoListActModel;
import com.sd.lib.holder.page.FPageHolder;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.pulltorefresh.FPullToRefreshView;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.vlevel.FVisibleLevelItem;
import com.sd.libcore.utils.LogUtil;

import java.util.List;

public class SMVVideoListView extends LiveTabBaseView
{
    /**
     * Set by requestData before each request and read by mRequestCallback.onSuccess to choose
     * between appending and replacing, so it always describes the latest request that got past the
     * isRequesting guard.
     */
    protected boolean isLoadMore;
    protected RequestHandler mRequestHandler;

    private final FPageHolder mPageHolder = new FPageHolder();

    /**
     * True from the callback's onStart to its onFinish; requestData returns at once while it is
     * set, so reaching the last item and pulling the footer together start just one request.
     */
    private boolean isRequesting = false;
    private ImageView iv_active;
    private ImageView iv_invite;
    private FPullToRefreshView mViewPullToRefresh;

    protected SMVVideoControlView mVideoControlView;

    public SMVVideoListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_video_list);

        iv_active = (ImageView) findViewById(R.id.iv_active);
        iv_invite = (ImageView) findViewById(R.id.iv_invite);

        mViewPullToRefresh = (FPullToRefreshView) findViewById(R.id.view_pull_to_refresh);
        mVideoControlView = (SMVVideoControlView) findViewById(R.id.smv_video_controller);
        mVideoControlView.showCreateTime();

        register();
    }

    private void register()
    {
        // Both directions are allowed until the control view reports its first index, after which
        // onIndexChanged narrows the mode.
        mViewPullToRefresh.setMode(PullToRefreshView.Mode.PULL_BOTH);
        mViewPullToRefresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                // A header pull marks playback as wanted in AppConfig and saves it before page one
                // is reloaded.
                AppConfig.get().setDoPlay(true).save();
                requestData(false);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                requestData(true);
            }
        });

        mVideoControlView.setCallback(new SMVVideoControlView.Callback()
        {
            @Override
            public void onIndexChanged(int index, SMVideoInfoModel model)
            {
                int size = mVideoControlView.getData().size();
                LogUtil.i("onIndexChanged index:" + index + " size:" + size);

                // Reaching the last item loads more ahead of the user: with 5 items, index 4
                // satisfies 4 >= 5 - 1 and calls requestData(true); with a single item, index 0
                // already triggers it.
                if (size > 0 && index >= 0)
                {
                    if (index >= size - 1)
                    {
                        requestData(true);
                    }
                }

                // Only the ends of the list may pull, so the container does not fight the control
                // view's paging: with 5 items, index 0 allows header only, index 4 footer only,
                // index 2 neither, and a list of 0 or 1 items allows both.
                if (size <= 1)
                {
                    mViewPullToRefresh.setMode(PullToRefreshView.Mode.PULL_BOTH);
                } else if (index == 0)
                {
                    mViewPullToRefresh.setMode(PullToRefreshView.Mode.PULL_FROM_HEADER);
                } else if (index == size - 1)
                {
                    mViewPullToRefresh.setMode(PullToRefreshView.Mode.PULL_FROM_FOOTER);
                } else
                {
                    mViewPullToRefresh.setMode(PullToRefreshView.Mode.PULL_DISABLE);
                }
            }
        });
    }

    public void setLocalActivityManager(LocalActivityManager manager)
    {
        mVideoControlView.setLocalActivityManager(manager);
    }

    /**
     * Drops the handle of the in-flight request so a response that arrives later is not delivered
     * to this view's callback.
     */
    protected void cancelRequest()
    {
        if (mRequestHandler == null)
        {
            return;
        }

        mRequestHandler.cancel();
        mRequestHandler = null;
    }

    @Override
    protected void onLoopRun()
    {
    }

    @Override
    protected void onRoomClosed(int reason)
    {
    }

    public void requestData(boolean isLoadMore)
    {
        if (isRequesting)
        {
            return;
        }

        // FPageHolder gives the first page for a refresh or the page after the last success for
        // load-more; it only advances once onSuccess reports back.
        final int page = mPageHolder.getPageForRequest(isLoadMore);
        this.isLoadMore = isLoadMore;

        doRequest(page, mRequestCallback);
    }

    /**
     * Subclasses can override this to call another endpoint with the same callback; any earlier
     * request is cancelled first so mRequestHandler holds only the newest.
     */
    protected void doRequest(int page, AppRequestCallback<SMVideoListActModel> requestCallback)
    {
        cancelRequest();
        mRequestHandler = SMVCommonInterface.requestSmallVideoList(page, requestCallback);
    }

    //子类重写，显示活动和邀请按钮
    protected boolean showActiveInvite()
    {
        return false;
    }

    /**
     * The buttons stay in their layout state unless a subclass returns true from showActiveInvite.
     */
    private void bindActiveInvite(SMVideoListActModel model)
    {
        if (model == null)
        {
            return;
        }
        if (showActiveInvite())
        {
            String url_active = model.getUrl_active();
            String url_active_image = model.getUrl_active_image();
            String url_invite = model.getUrl_invite();
            String url_invite_image = model.getUrl_invite_image();

            showTargetLayout(url_active, url_active_image, iv_active, false);
            showTargetLayout(url_invite, url_invite_image, iv_invite, true);
        }
    }

    /**
     * Returns false and hides the image when there is no link; INVISIBLE rather than GONE keeps
     * the button's space in the layout. The invite link opens in the title-less web page, the
     * activity link in the normal one.
     */
    private boolean showTargetLayout(final String url, String url_image, ImageView iv, final boolean notTitle)
    {
        if (TextUtils.isEmpty(url))
        {
            iv.setVisibility(View.INVISIBLE);
            return false;
        }
        // Without an image URL the button is still shown and clickable, showing whatever drawable
        // the layout gave it.
        if (!TextUtils.isEmpty(url_image))
        {
            GlideUtil.load(url_image).into(iv);
        }
        iv.setVisibility(View.VISIBLE);
        iv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (notTitle)
                {
                    LiveWebViewActivity.startNotTitle(getActivity(), url);
                } else
                {
                    LiveWebViewActivity.start(getActivity(), url);
                }
            }
        });
        return true;
    }

    public void setActive(boolean active)
    {
        mVideoControlView.setActive(active);
    }

    /**
     * Shared by every request this view and its subclasses make; a response whose model is not ok
     * changes nothing except what onFinish resets.
     */
    protected final AppRequestCallback<SMVideoListActModel> mRequestCallback = new AppRequestCallback<SMVideoListActModel>()
    {
        @Override
        public void onStart()
        {
            super.onStart();
            isRequesting = true;
        }

        @Override
        public void onSuccess()
        {
            SMVideoListActModel actModel = getActModel();

            if (actModel.isOk())
            {
                bindActiveInvite(actModel);

                final List<SMVideoInfoModel> list = actModel.getList();

                // Paging state is recorded before the data is bound, so the next load-more asks
                // for the following page even when this one came back empty.
                mPageHolder.onSuccess(isLoadMore)
                        .setHasData(list)
                        .setHasNextPage(actModel.getHas_next() == 1)
                        .update();

                if (isLoadMore)
                {
                    // An empty load-more leaves the current list in place rather than appending
                    // nothing.
                    if (FCollectionUtil.isEmpty(list))
                    {
                        return;
                    }

                    mVideoControlView.appendData(list);
                } else
                {
                    mVideoControlView.setData(list);
                }
            }
        }

        @Override
        public void onFinish()
        {
            super.onFinish();
            // Clearing the guard here, and not in onSuccess, lets the next requestData through
            // whatever the outcome was; stopRefreshing ends the header or footer indicator.
            isRequesting = false;
            mViewPullToRefresh.stopRefreshing();
        }
    };

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Each attach to a window reloads page one.
        requestData(false);
    }

    @Override
    public void onLevelItemVisibilityChanged(boolean visible, FVisibleLevelItem item)
    {
    }

    @Override
    public void scrollToTop()
    {
    }
}
