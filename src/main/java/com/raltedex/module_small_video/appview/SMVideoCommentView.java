/*
 * Comment panel for a short video. setVideoData shows the count and the linked commodity. When the
 * video id changes, it shows the comments carried in the video data, then loads page 1 from the
 * server. Top-level comments page through mPage and mHasNext, while each comment's replies page
 * through its own page_info and collapse flag. Clicks load replies, open a user's home, like a
 * comment, or set a reply target. Long clicks offer deletion, and sending publishes a comment or
 * reply. All updates edit the models in place and keep mCommentCount in step.
 */
package com.raltedex.module_small_video.appview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.raltedex.live.R;
import com.raltedex.live.common.AppRuntimeWorker;
import com.raltedex.live.databinding.SmvPopupCommentMenuBinding;
import com.raltedex.live.databinding.SmvViewCommentBinding;
import com.raltedex.live.module.common.glide.GlideUtil;
import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.common.model.SMVCommentAtUserModel;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_common.dao.UserModelDao;
import com.raltedex.module_small_video.adapter.SMVideoCommentAdapter;
import com.raltedex.module_small_video.common.SMVCommonInterface;
import com.raltedex.module_small_video.model.SMVPublishCommentActModel;
import com.raltedex.module_small_video.model.SMVideoCommentListActModel;
import com.raltedex.module_small_video.model.SMVideoCommentModel;
import com.raltedex.module_small_video.model.SMVideoCommodityModel;
import com.raltedex.module_small_video.model.SMVideoInfoDetailModel;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.adapter.callback.ItemLongClickCallback;
import com.sd.lib.pulltorefresh.PullToRefreshView;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.FNumberUtil;
import com.sd.lib.utils.FViewUtil;
import com.sd.lib.utils.context.FToast;
import com.sd.lib.utils.json.FJson;
import com.sd.libcore.view.FControlView;

import java.util.ArrayList;
import java.util.List;

/**
 * 小视频评论列表：一级评论分页加载，子评论按条展开/收起；点评论回复，长按删除自己的评论（作者可删所有评论）
 */
public class SMVideoCommentView extends FControlView
{
    private final SmvViewCommentBinding mBinding;
    private final SMVideoCommentAdapter mAdapter;

    /**
     * The last video passed in, possibly null. It is read later for the author check and for the
     * comments kept ahead of page 1.
     */
    private SMVideoInfoModel mVideoInfo;
    /**
     * Id of the video whose comments are shown. Answers for any other id are dropped, and an empty
     * id blocks both requests and sends.
     */
    private String mWeiboId;
    /**
     * The last top-level page loaded successfully, starting at 1. Footer pulls ask for mPage + 1.
     */
    private int mPage = 1;
    /**
     * Taken from the last page's page_info, and false when page_info was missing.
     */
    private boolean mHasNext;
    /**
     * Never negative, because setCommentCount clamps it. It is adjusted locally after sends and
     * deletes rather than refetched.
     */
    private int mCommentCount;

    private OnClickCallback mCallback;

    public SMVideoCommentView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setContentView(R.layout.smv_view_comment);
        mBinding = SmvViewCommentBinding.bind(getContentView());

        // The adapter starts empty, and setVideoData fills it.
        mAdapter = new SMVideoCommentAdapter(context, new ArrayList<SMVideoCommentModel>());
        mAdapter.setItemClickCallback(mItemClickCallback);
        mAdapter.setItemLongClickCallback(mItemLongClickCallback);
        // Reply rows share these handlers. The handlers find a reply's parent through the tag on
        // the clicked view.
        mAdapter.setChildCommentCallback(mItemClickCallback, mItemLongClickCallback);
        mBinding.smvRvCommentList.setLinearLayoutManager(LinearLayout.VERTICAL);
        mBinding.smvRvCommentList.setAdapter(mAdapter);
        mBinding.smvFlCommentState.setAdapter(mAdapter);

        // PULL_BOTH enables both the header refresh and the footer load-more.
        mBinding.viewPullToRefresh.setMode(PullToRefreshView.Mode.PULL_BOTH);
        mBinding.viewPullToRefresh.setOnRefreshCallback(new PullToRefreshView.OnRefreshCallback()
        {
            @Override
            public void onRefreshingFromHeader(PullToRefreshView view)
            {
                requestCommentList(1);
            }

            @Override
            public void onRefreshingFromFooter(PullToRefreshView view)
            {
                // Without a next page the footer pull ends at once, so the indicator does not keep
                // spinning.
                if (mHasNext)
                {
                    requestCommentList(mPage + 1);
                } else
                {
                    mBinding.viewPullToRefresh.stopRefreshing();
                }
            }
        });

        mBinding.ivClose.setOnClickListener(this);
        mBinding.rlCommodityInfo.setOnClickListener(this);
        mBinding.smvCommentSendView.setSendCallback(mSendCallback);
    }

    public void setCallback(OnClickCallback callback)
    {
        mCallback = callback;
    }

    /**
     * 设置视频，换了视频时重新加载第一页评论；详情里带的评论先显示
     */
    public void setVideoData(SMVideoInfoModel videoInfo)
    {
        mVideoInfo = videoInfo;
        // A null video or null info still replaces mVideoInfo but leaves the list, count and
        // commodity unchanged.
        if (videoInfo == null || videoInfo.getInfo() == null)
        {
            return;
        }
        final SMVideoInfoDetailModel info = videoInfo.getInfo();
        mAdapter.setAuthorId(info.getUser_id());
        // comment_count arrives as text and is parsed to an int. setCommentCount then shows any
        // negative result as 0.
        setCommentCount(FNumberUtil.getInt(info.getComment_count()));
        bindCommodity(info.getVideo_commodity());

        // The first call, with mWeiboId still null, or a new video id resets paging and the list.
        // The same id refreshes only the count and commodity, which keeps loaded pages and
        // expanded replies.
        if (!TextUtils.equals(mWeiboId, info.getWeibo_id()))
        {
            mWeiboId = info.getWeibo_id();
            mPage = 1;
            mHasNext = false;
            final List<SMVideoCommentModel> list = videoInfo.getComment_list();
            // The list is copied, so adding or removing rows never alters videoInfo's own
            // comment_list, which page 1 reads again later.
            mAdapter.getDataHolder().setData(list == null ? new ArrayList<SMVideoCommentModel>() : new ArrayList<>(list));
            requestCommentList(1);
        }
    }

    private void bindCommodity(SMVideoCommodityModel commodity)
    {
        // The commodity row and its divider are hidden together when the video has no commodity.
        FViewUtil.setVisibleOrGone(mBinding.rlCommodityInfo, commodity != null);
        FViewUtil.setVisibleOrGone(mBinding.smvCommentDividerLine, commodity != null);
        if (commodity != null)
        {
            mBinding.tvProductTitle.setText(commodity.getCommodity_name());
            mBinding.tvProductPrice.setText(commodity.getCommodity_price());
            GlideUtil.load(commodity.getCommodity_image()).into(mBinding.ivProductIcImage);
        }
    }

    private void setCommentCount(int count)
    {
        // Clamped at 0, so a delete when the count is already 0 still shows "0条评论".
        mCommentCount = Math.max(count, 0);
        mBinding.smvCommentTitle.setText(mCommentCount + "条评论");
    }

    /**
     * 请求一级评论，第一页替换列表（保留置顶评论在最前），之后的页追加
     */
    private void requestCommentList(final int page)
    {
        // The id is captured now, so the answer can be checked against mWeiboId when it arrives.
        final String weiboId = mWeiboId;
        if (TextUtils.isEmpty(weiboId))
        {
            mBinding.viewPullToRefresh.stopRefreshing();
            return;
        }
        // A null parent id with child page 0 asks for top-level comments. requestChildCommentList
        // swaps these: a parent id, page 0 and a child page.
        SMVCommonInterface.requestCommentList(weiboId, null, page, 0, new AppRequestCallback<SMVideoCommentListActModel>()
        {
            @Override
            public void onSuccess()
            {
                // Drops failed answers and answers for a video switched away from in the meantime,
                // so old pages never mix into the new list. mPage and mHasNext stay unchanged in
                // that case.
                if (!getActModel().isOk() || !weiboId.equals(mWeiboId))
                {
                    return;
                }
                final List<SMVideoCommentModel> list = getActModel().getList() == null ? new ArrayList<SMVideoCommentModel>() : getActModel().getList();
                final PageModel pageModel = getActModel().getPage_info();
                // mPage moves only on success, so a failed load-more asks for the same page again
                // next time.
                mPage = page;
                mHasNext = pageModel != null && pageModel.hasNextPage();

                if (page == 1)
                {
                    // 视频里带的评论（例如从消息进入时置顶的评论）不在第一页里的，保留在最前面
                    final List<SMVideoCommentModel> data = new ArrayList<>();
                    final List<SMVideoCommentModel> videoComments = mVideoInfo == null ? null : mVideoInfo.getComment_list();
                    if (videoComments != null)
                    {
                        // Example: the video carries A and B, and page 1 returns B and C. The list
                        // becomes A, B, C, with B shown once at its server position.
                        for (SMVideoCommentModel item : videoComments)
                        {
                            if (!containsComment(list, item))
                            {
                                data.add(item);
                            }
                        }
                    }
                    data.addAll(list);
                    mAdapter.getDataHolder().setData(data);
                } else
                {
                    mAdapter.getDataHolder().addData(list);
                }
            }

            @Override
            public void onFinish()
            {
                super.onFinish();
                // Runs whatever the result, including answers that were dropped above.
                mBinding.viewPullToRefresh.stopRefreshing();
            }
        });
    }

    /**
     * Compares by comment_id, so a server copy of a comment matches the carried object even though
     * it is a different instance.
     */
    private static boolean containsComment(List<SMVideoCommentModel> list, SMVideoCommentModel comment)
    {
        for (SMVideoCommentModel item : list)
        {
            if (TextUtils.equals(item.getComment_id(), comment.getComment_id()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * 加载下一页子评论
     */
    private void requestChildCommentList(final SMVideoCommentModel comment)
    {
        final PageModel pageModel = comment.getPage_info();
        // Without page_info the first reply page is requested. Otherwise it asks for the page
        // after the last one loaded, so page 2 loaded means page 3 is requested.
        final int childPage = pageModel == null ? 1 : pageModel.getPage() + 1;
        SMVCommonInterface.requestCommentList(mWeiboId, comment.getComment_id(), 0, childPage, new AppRequestCallback<SMVideoCommentListActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (!getActModel().isOk())
                {
                    return;
                }
                final List<SMVideoCommentModel> list = new ArrayList<>();
                // For the first reply page the server's replies replace any carried ones. Later
                // pages are appended after the existing replies.
                if (childPage > 1 && comment.getChild_comment_list() != null)
                {
                    list.addAll(comment.getChild_comment_list());
                }
                if (getActModel().getList() != null)
                {
                    list.addAll(getActModel().getList());
                }
                comment.setChild_comment_list(list);
                // Storing the new page_info lets clickLoadMore decide whether to fetch again or
                // collapse.
                comment.setPage_info(getActModel().getPage_info());
                // Loading replies always expands the comment.
                comment.setCollapse(false);
                notifyComment(comment);
            }
        });
    }

    /**
     * 刷新一级评论所在的行
     */
    private void notifyComment(SMVideoCommentModel comment)
    {
        // indexOf relies on the model's equals. If the comment is not in the top-level list, the
        // whole list is refreshed instead.
        final int index = mAdapter.getDataHolder().getData().indexOf(comment);
        if (index >= 0)
        {
            mAdapter.getDataHolder().updateData(index, comment);
        } else
        {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void clickLoadMore(SMVideoCommentModel comment)
    {
        final PageModel pageModel = comment.getPage_info();
        // A collapsed comment expands without a request. An expanded comment with page_info and no
        // next page collapses. Otherwise, with no page_info yet or more pages left, the next reply
        // page is fetched.
        if (comment.isCollapse())
        {
            comment.setCollapse(false);
            notifyComment(comment);
        } else if (pageModel != null && !pageModel.hasNextPage())
        {
            comment.setCollapse(true);
            notifyComment(comment);
        } else
        {
            requestChildCommentList(comment);
        }
    }

    private void clickLike(final SMVideoCommentModel comment)
    {
        SMVCommonInterface.requestLikeComment(mWeiboId, comment.getComment_id(), new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel().isOk())
                {
                    // The new state is the opposite of the local one, applied only after an ok
                    // answer. For example, a count of "5" becomes "6" on a like, and the count
                    // never drops below 0.
                    final boolean digg = !comment.isDigg();
                    final long count = FNumberUtil.getLong(comment.getDigg_count()) + (digg ? 1 : -1);
                    comment.setHas_digg(digg ? 1 : 0);
                    comment.setDigg_count(String.valueOf(Math.max(count, 0)));
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private final ItemClickCallback<SMVideoCommentModel> mItemClickCallback = new ItemClickCallback<SMVideoCommentModel>()
    {
        @Override
        public void onItemClick(int position, SMVideoCommentModel item, View view)
        {
            final int id = view.getId();
            // The clicked view's id picks the action. Any other id, including the row itself,
            // makes the comment the reply target.
            if (id == R.id.smv_tv_load_more)
            {
                clickLoadMore(item);
            } else if (id == R.id.smv_iv_user_icon)
            {
                AppRuntimeWorker.openUserHomeActivity(getActivity(), item.getUser_id());
            } else if (id == R.id.smv_rl_like)
            {
                clickLike(item);
            } else
            {
                // 子评论的行带着父评论，回复子评论也挂在父评论下
                final Object tag = view.getTag();
                // Without a comment tag the clicked comment is its own parent, so a reply to a
                // top-level comment is placed under it.
                final SMVideoCommentModel parent = tag instanceof SMVideoCommentModel ? (SMVideoCommentModel) tag : item;
                mBinding.smvCommentSendView.setCommentTarget(item, parent);
                mBinding.smvCommentSendView.showInputMethod();
            }
        }
    };

    private final ItemLongClickCallback<SMVideoCommentModel> mItemLongClickCallback = new ItemLongClickCallback<SMVideoCommentModel>()
    {
        @Override
        public boolean onItemLongClick(int position, SMVideoCommentModel item, View view)
        {
            final String userId = UserModelDao.getUserId();
            // The video author may delete any comment, and other users only their own. Returning
            // false leaves the long click unconsumed.
            final boolean isAuthor = mVideoInfo != null && mVideoInfo.getInfo() != null && TextUtils.equals(userId, mVideoInfo.getInfo().getUser_id());
            if (!isAuthor && !TextUtils.equals(userId, item.getUser_id()))
            {
                return false;
            }
            final Object tag = view.getTag();
            // A comment in the tag marks a reply row and is passed on as the parent. Top-level
            // rows pass null.
            showDeleteMenu(view, item, tag instanceof SMVideoCommentModel ? (SMVideoCommentModel) tag : null);
            return true;
        }
    };

    private void showDeleteMenu(View anchor, final SMVideoCommentModel comment, final SMVideoCommentModel parent)
    {
        final SmvPopupCommentMenuBinding binding = SmvPopupCommentMenuBinding.inflate(LayoutInflater.from(getContext()));
        final PopupWindow popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        binding.smvTvDeleteComment.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The popup closes before the request is sent, so it is gone even if the delete
                // fails.
                popupWindow.dismiss();
                deleteComment(comment, parent);
            }
        });
        popupWindow.showAsDropDown(anchor, 0, 0, Gravity.CENTER_HORIZONTAL);
    }

    private void deleteComment(final SMVideoCommentModel comment, final SMVideoCommentModel parent)
    {
        SMVCommonInterface.requestDeleteComment(comment.getComment_id(), new AppRequestCallback<BaseResponse>()
        {
            @Override
            public void onSuccess()
            {
                if (!getActModel().isOk())
                {
                    return;
                }
                // Deleting a reply removes it from the parent's list and lowers the reply count
                // and the total by one each. A top-level delete removes the row and subtracts the
                // comment plus its replies, so 3 replies from a total of 10 leaves 6.
                if (parent != null && parent.getChild_comment_list() != null)
                {
                    parent.getChild_comment_list().remove(comment);
                    parent.setChild_comment_count(Math.max(parent.getChild_comment_count() - 1, 0));
                    notifyComment(parent);
                    setCommentCount(mCommentCount - 1);
                } else
                {
                    mAdapter.getDataHolder().removeData(comment);
                    setCommentCount(mCommentCount - 1 - comment.getChild_comment_count());
                }
            }
        });
    }

    private final SMVCommentSendView.CommentSendCallback mSendCallback = new SMVCommentSendView.CommentSendCallback()
    {
        @Override
        public void onSendClick(SMVideoCommentModel replyToCommentModel, final SMVideoCommentModel parentComment, String comment, List<SMVCommentAtUserModel> atUserList)
        {
            // No video id means nothing is sent.
            if (TextUtils.isEmpty(mWeiboId))
            {
                return;
            }
            final boolean isReply = replyToCommentModel != null;
            final String replyId = isReply ? replyToCommentModel.getComment_id() : null;
            // The mentioned users are sent as a JSON string, or as null when there are none.
            final String atUsers = FCollectionUtil.isEmpty(atUserList) ? null : FJson.objectToJson(atUserList);
            SMVCommonInterface.requestPublishComment(mWeiboId, comment, isReply, replyId, atUsers, new AppRequestCallback<SMVPublishCommentActModel>()
            {
                @Override
                public void onSuccess()
                {
                    if (!getActModel().isOk())
                    {
                        return;
                    }
                    final SMVideoCommentModel newComment = getActModel().getComment();
                    if (newComment != null)
                    {
                        // A reply is added at the end of its parent's replies and expands the
                        // parent. A top-level comment, or a reply with no parent, is inserted
                        // first and the list scrolls to it.
                        if (isReply && parentComment != null)
                        {
                            List<SMVideoCommentModel> children = parentComment.getChild_comment_list();
                            if (children == null)
                            {
                                children = new ArrayList<>();
                                parentComment.setChild_comment_list(children);
                            }
                            children.add(newComment);
                            parentComment.setChild_comment_count(parentComment.getChild_comment_count() + 1);
                            parentComment.setCollapse(false);
                            notifyComment(parentComment);
                        } else
                        {
                            mAdapter.getDataHolder().addData(0, newComment);
                            mBinding.smvRvCommentList.scrollToPosition(0);
                        }
                    }
                    // The total rises by one after any ok answer, whether or not a comment object
                    // came back.
                    setCommentCount(mCommentCount + 1);
                    FToast.show("评论成功");
                }
            });
        }
    };

    /**
     * 清除回复目标，回到评论视频
     */
    public void clearCommentTarget()
    {
        mBinding.smvCommentSendView.clearCommentTarget();
    }

    public void hideInputMethod()
    {
        mBinding.smvCommentSendView.hideInputMethod();
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        // Without a callback, both the close click and the commodity click are ignored.
        if (mCallback == null)
        {
            return;
        }
        if (v == mBinding.ivClose)
        {
            mCallback.onCloseClick();
        } else if (v == mBinding.rlCommodityInfo)
        {
            mCallback.onCommodityClick();
        }
    }

    public interface OnClickCallback
    {
        void onCloseClick();

        void onCommodityClick();
    }
}
