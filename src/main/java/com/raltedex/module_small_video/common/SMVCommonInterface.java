/*
 * Builds form-posted requests for the small-video backend, one static method per server action,
 * and sends each at once. Each request names its action through a ctl and act pair of parameters.
 * Most requests start from getSMVRequest, so they also carry a fixed itype value; the merge-search
 * methods create a bare PostRequest and send no itype. Data is chained onto the request's params
 * map, and execute then hands the request and the caller's typed callback to the HTTP library.
 * Some methods return the RequestHandler from execute, while the rest drop it, and several actions
 * share one act and differ only by a numeric type.
 */
package com.raltedex.module_small_video.common;

import android.text.TextUtils;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.module_live.model.User_shareResponse;
import com.raltedex.module_small_video.model.SMVPublishCommentActModel;
import com.raltedex.module_small_video.model.SMVReportTypeActModel;
import com.raltedex.module_small_video.model.SMVSearchLiveResponse;
import com.raltedex.module_small_video.model.SMVSearchUserResponse;
import com.raltedex.module_small_video.model.SMVSearchVideoResponse;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.raltedex.module_small_video.model.SMVideoListActModel;
import com.sd.lib.http.Request;
import com.sd.lib.http.RequestHandler;
import com.sd.lib.http.callback.RequestCallbackProxy;
import com.sd.lib.http.impl.PostRequest;

/**
 * Holds only static helpers and constants. No instance state is shared between calls, so each
 * method builds its own request.
 */
public class SMVCommonInterface
{

    /**
     * 基本参数key
     */
    private static final String KEY_CTL     = "ctl";
    private static final String KEY_ACT     = "act";
    private static final String KEY_PAGE    = "page";
    private static final String KEY_ITYPE   = "itype";
    private static final String KEY_WEIBO_ID   = "weibo_id";
    private static final String KEY_TO_USER_ID = "to_user_id";

    /**
     * 请求数据的key
     */
    private static final String KEY_REQUESTDATA = "requestData";

    /**
     * 评论ID key
     */
    private static final String KEY_TO_COMMENT_ID = "to_comment_id";


    /**
     * 评论二级页码
     */
    private static final String KEY_CHILD_PAGE = "child_page";


    /**
     * 评论ID
     */
    private static final String KEY_COMMENT_ID = "comment_id";


    /**
     * 加密
     */
    private static final String KEY_ENCRYPT_TYPE = "i_type";


    /**
     * 获取请求对象
     *
     * @return
     */
    private static PostRequest getSMVRequest()
    {
        // A new request on every call keeps parameters from one call out of the next.
        PostRequest request = new PostRequest();
        // Seeds the itype parameter; callers then chain their own ctl, act and data onto this same
        // params map.
        request.getParams().put(KEY_ITYPE, "xr");
        return request;
    }

    /**
     * 请求小视频列表
     *
     * @param page
     * @param callback
     * @return
     */
    public static RequestHandler requestSmallVideoList(
            int page,
            AppRequestCallback<SMVideoListActModel> callback)
    {
        // Delegates with a null user ID, which the overload's empty check treats as no filter, so
        // the general list is requested without user_id.
        return requestSmallVideoList(null, page, callback);
    }


    /**
     * 请求小视频列表
     *
     * @param userID   拉取某些人的发布的视频列表，传入指定用户的ID
     * @param page
     * @param callback
     * @return
     */
    public static RequestHandler requestSmallVideoList(
            String userID,
            int page,
            AppRequestCallback<SMVideoListActModel> callback)
    {
        PostRequest request = getSMVRequest();
        request.getParams().put(KEY_CTL, "index")
                .put(KEY_ACT, "new_index")
                .put(KEY_PAGE, page);

        // TextUtils.isEmpty is true for both null and an empty string, so either one leaves
        // user_id out. For example, userID "42" adds user_id=42 next to ctl=index and
        // act=new_index.
        if (!TextUtils.isEmpty(userID))
        {
            request.getParams().put("user_id", userID);
        }

        // Returns the handler from execute so the caller can keep a reference to the running
        // request.
        return request.execute(callback);
    }

    /**
     * 请求关注小视频列表
     *
     * @param page
     * @param callbacks
     * @return
     */
    public static RequestHandler requestFollowSmallVideoList(
            int page,
            AppRequestCallback<SMVideoListActModel>... callbacks)
    {
        PostRequest request = getSMVRequest();
        request.getParams().put(KEY_CTL, "index")
                .put(KEY_ACT, "focus_svideo_list")
                .put(KEY_PAGE, page);
        // RequestCallbackProxy.get wraps the varargs callbacks into the single callback that
        // execute takes; calling with no callbacks passes an empty array.
        return request.execute(RequestCallbackProxy.get(callbacks));
    }

    /**
     * 请求用户点赞视频列表
     *
     * @param userID
     * @param page
     * @param callback
     */
    public static void requestSmallVideoLikeList(
            String userID,
            int page,
            AppRequestCallback<SMVideoListActModel> callback)
    {
        PostRequest request = getSMVRequest();
        request.getParams().put(KEY_CTL, "user")
                .put(KEY_ACT, "like_list")
                .put(KEY_ITYPE, "xr")
                .put(KEY_PAGE, page);

        // Uses the same empty check as the list request, so a null or empty userID omits user_id.
        // The handler from execute is not returned.
        if (!TextUtils.isEmpty(userID))
        {
            request.getParams().put("user_id", userID);
        }

        request.execute(callback);
    }


    /**
     * 请求视频详情
     *
     * @param weiboID
     * @param callback
     */
    public static RequestHandler requestVideoDetail(
            String weiboID,
            AppRequestCallback<SMVideoInfoModel> callback)
    {
        PostRequest request = getSMVRequest();
        // Looks up one video by its weibo_id under ctl=weibo and act=index.
        request.getParams().put(KEY_CTL, "weibo")
                .put(KEY_ACT, "index")
                .put(KEY_WEIBO_ID, weiboID)
        ;
        return request.execute(callback);
    }

    /**
     * 请求关注作者
     *
     * @param uid 要关注的用户ID
     * @param weiboID
     * @param callback
     */
    public static void requestFocusAuthor(String uid, String weiboID,
                                          AppRequestCallback<? extends BaseResponse> callback)
    {
        PostRequest request = getSMVRequest();
        // Sends the user to follow as to_user_id, together with the weibo_id of the video the
        // follow came from.
        request.getParams().put(KEY_CTL, "user")
                .put(KEY_ACT, "follow")
                .put("to_user_id", uid)
                .put(KEY_WEIBO_ID, weiboID)
        ;
        request.execute(callback);
    }

    /**
     * 点赞小视频
     *
     * @param weiboID
     * @param callback
     */
    public static void requestLikeVideo(String weiboID,
                                        AppRequestCallback<? extends BaseResponse> callback)
    {
        PostRequest request = getSMVRequest();
        // A like uses the publish_comment action with type 2. A comment uses type 1 and a comment
        // like uses type 4, so the type number alone selects the operation.
        request.getParams().put(KEY_CTL, "user")
                .put(KEY_ACT, "publish_comment")
                .put("type", 2)
                .put(KEY_WEIBO_ID, weiboID)
        ;
        // Clears the callback's showResponseMsg flag before sending. The callback must not be
        // null, because its config is written here before any request goes out.
        callback.getConfig().showResponseMsg = false;
        request.execute(callback);
    }

    /**
     * 请求点赞评论
     *
     * @param weiboID
     * @param commentID
     * @param callback
     */
    public static void requestLikeComment(String weiboID, String commentID,
                                          AppRequestCallback<? extends BaseResponse> callback)
    {
        PostRequest request = getSMVRequest();
        request.getParams().put(KEY_CTL, "user")
                .put(KEY_ACT, "publish_comment")
                .put("type", 4)
                .put(KEY_WEIBO_ID, weiboID)
                .put(KEY_TO_COMMENT_ID, commentID)
        ;
        // As with the video like, response messages are hidden, and a null callback fails before
        // the request is sent.
        callback.getConfig().showResponseMsg = false;
        request.execute(callback);
    }

    /**
     * 请求评论列表
     *
     * @param weiboID
     * @param commentID 记住：二级评论需要这个。一级不需要
     * @param page
     * @param childPage
     * @param callback
     */
    public static void requestCommentList(String weiboID, String commentID,
                                          int page, int childPage,
                                          AppRequestCallback<? extends BaseResponse> callback)
    {
        PostRequest request = getSMVRequest();
        request.getParams().put(KEY_CTL, "weibo")
                .put(KEY_ACT, "comment_list")
                .put(KEY_WEIBO_ID, weiboID);

        // An empty or null commentID selects top-level comments, paged by page, and childPage is
        // then ignored. Otherwise the replies under that comment are paged by child_page, and page
        // is ignored. For example, (w, null, 3, 1) sends page=3, while (w, "c9", 3, 1) sends
        // comment_id=c9 and child_page=1.
        if (TextUtils.isEmpty(commentID))
        {
            //请求一级评论列表
            request.getParams().put(KEY_PAGE, page);
        } else
        {
            //请求的二级评论列表
            request.getParams().put(KEY_COMMENT_ID, commentID)
                    .put(KEY_CHILD_PAGE, childPage);
        }
        request.execute(callback);
    }


    /**
     * 请求发布评论
     *
     * @param weiboID
     * @param content      评论内容
     * @param isReply      true-回复评论
     * @param replyID      回复的评论的ID
     * @param aiteUserList
     * @param callback
     */
    public static void requestPublishComment(String weiboID, String content,
                                             boolean isReply,
                                             String replyID, String aiteUserList,
                                             AppRequestCallback<SMVPublishCommentActModel> callback)
    {
        PostRequest request = getSMVRequest();
        // Type 1 marks a new comment, and content and at_user_list are put whatever their values
        // are.
        request.getParams().put(KEY_CTL, "user")
                .put(KEY_ACT, "publish_comment")
                .put("type", 1)//1：评论
                .put(KEY_WEIBO_ID, weiboID)
                .put("content", content)
                .put("at_user_list", aiteUserList);
        // replyID is sent only when isReply is true. A replyID passed with isReply false is
        // dropped, and the post goes out as a top-level comment.
        if (isReply)  //回复评论
        {
            request.getParams().put(KEY_TO_COMMENT_ID, replyID);
        }
        request.execute(callback);
    }

    /**
     * 删除即时贴评论
     *
     * @param commentID
     * @param callback
     */
    public static void requestDeleteComment(String commentID,
                                            AppRequestCallback<BaseResponse> callback)
    {
        PostRequest request = getSMVRequest();
        // Only the comment ID identifies the comment to delete; no weibo_id is sent with it.
        request.getParams().put(KEY_CTL, "user")
                .put(KEY_ACT, "del_comment")
                .put(KEY_COMMENT_ID, commentID);
        request.execute(callback);
    }


    /**
     * 请求举报的类型
     *
     * @param callback
     */
    public static void requestReportType(AppRequestCallback<SMVReportTypeActModel> callback)
    {
        // The variable is typed as the base Request, because only getParams and execute are
        // needed.
        Request request = getSMVRequest();
        // Fetches the list of report types; no other data is sent.
        request.getParams().put(KEY_CTL, "app")
                .put(KEY_ACT, "tipoff_type");
        request.execute(callback);
    }

    /**
     * 请求举报用户
     *
     * @param userID
     * @param type
     * @param callback
     */
    public static void requestReportUser(String userID, String type,
                                         AppRequestCallback<BaseResponse> callback)
    {
        Request request = getSMVRequest();
        // Reports go through the tipoff_weibo action. This variant sends no weibo_id, which is the
        // only difference from requestReportUserDynamic.
        request.getParams().put(KEY_CTL, "user")
                .put(KEY_ACT, "tipoff_weibo")
                .put("type", type)
                .put("to_user_id", userID);

        request.execute(callback);
    }

    /**
     * 举报用户动态
     */
    public static void requestReportUserDynamic(String userID, String weiboId, String type,
                                                AppRequestCallback<BaseResponse> callback)
    {
        Request request = getSMVRequest();
        // Uses the same action as requestReportUser plus weibo_id, which ties the report to one
        // post.
        request.getParams().put(KEY_CTL, "user")
                .put(KEY_ACT, "tipoff_weibo")
                .put(KEY_WEIBO_ID, weiboId)
                .put("to_user_id", userID)
                .put("type", type)
                ;

        request.execute(callback);
    }

    /**
     * 请求删除视频
     *
     * @param weiboID
     * @param callback
     */
    public static void requestDeleteVideo(String weiboID,
                                          AppRequestCallback<BaseResponse> callback)
    {
        PostRequest request = getSMVRequest();
        // Deletes the post named by weibo_id under act=del_weibo.
        request.getParams().put(KEY_CTL, "user")
                .put(KEY_ACT, "del_weibo")
                .put(KEY_WEIBO_ID, weiboID);
        request.execute(callback);
    }


    /**
     * 请求分享成功回调
     * @param weiboID
     * @param requestData 分享类型
     * @param callback
     */
    public static void requestShareReward(String weiboID, String requestData,
            AppRequestCallback<User_shareResponse> callback)
    {
        // user/share
        Request request = getSMVRequest();
        // requestData is sent under the "type" key, not under the KEY_REQUESTDATA constant.
        request.getParams().put(KEY_CTL, "user")
               .put(KEY_ACT, "share")
               .put(KEY_WEIBO_ID, weiboID)
               .put("type", requestData);

        request.execute(callback);

    }

    /**
     * 无兴趣
     * @param weiboID
     * @param callback
     */
    public static void requestNotInterest(String weiboID,AppRequestCallback<BaseResponse> callback)
    {
        PostRequest request = getSMVRequest();
        // Marks the video as not of interest, and the reply is parsed only as a plain
        // BaseResponse.
        request.getParams().put(KEY_CTL, "user")
                .put(KEY_ACT, "not_interest")
                .put(KEY_WEIBO_ID, weiboID);
        request.execute(callback);

    }


    /**
     * 请求合并搜索(视频)
     * @param page
     * @param keyword
     * @param callback
     */
    public static void requestMergeSearchVideo(int page,String keyword,
                                          AppRequestCallback<SMVSearchVideoResponse> callback)
    {
        // Built with new PostRequest rather than getSMVRequest, so no itype is sent. The three
        // merge-search methods differ only by type: 1 returns videos, 2 returns live rooms and 3
        // returns users, each parsed into its own response model.
        PostRequest request = new PostRequest();
        request.getParams().put(KEY_CTL, "user")
                .put(KEY_ACT, "merge_search")
                .put(KEY_PAGE, page)
                .put("keyword", keyword)
                .put("type", 1);
        request.execute(callback);
    }

    /**
     * 请求合并搜索(直播)
     * @param page
     * @param keyword
     * @param callback
     */
    public static void requestMergeSearchLive(int page,String keyword,
                                          AppRequestCallback<SMVSearchLiveResponse> callback)
    {
        PostRequest request = new PostRequest();
        request.getParams().put(KEY_CTL, "user")
                .put(KEY_ACT, "merge_search")
                .put(KEY_PAGE, page)
                .put("keyword", keyword)
                .put("type", 2);
        request.execute(callback);
    }

    /**
     * 请求合并搜索(用户)
     * @param page
     * @param keyword
     * @param callback
     */
    public static void requestMergeSearchUser(int page,String keyword,
                                          AppRequestCallback<SMVSearchUserResponse> callback)
    {
        PostRequest request = new PostRequest();
        request.getParams().put(KEY_CTL, "user")
                .put(KEY_ACT, "merge_search")
                .put(KEY_PAGE, page)
                .put("keyword", keyword)
                .put("type", 3);
        request.execute(callback);
    }


    /**
     * 获取视频信息
     * @param weiboID
     * @param callback
     */
    public static void requestVideoInfo(String weiboID,
                                          AppRequestCallback<SMVideoInfoModel> callback)
    {
        PostRequest request = getSMVRequest();
        // Uses act share_svideo_info rather than the index action of requestVideoDetail, though
        // both parse into SMVideoInfoModel. The callback must not be null, since its config is
        // changed before sending.
        request.getParams().put(KEY_CTL, "weibo")
                .put(KEY_ACT, "share_svideo_info")
                .put(KEY_WEIBO_ID, weiboID);

        callback.getConfig().showResponseMsg = false;//不显示返回信息
        request.execute(callback);
    }


}
