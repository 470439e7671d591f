/*
 * Builds the POST requests for the moments feature: publishing a post, the two paged feed lists,
 * comments, likes, collects, the detail page, deleting a post or a comment, and changing the
 * background image. Each public method creates a new PostRequest, sets ctl to social and act to an
 * action name, adds its own parameters, and passes the request to execute with the caller's
 * callback. The comment, like and collect methods share one action through requestMomentsTrigger
 * and differ only in the type code they pass. No state is kept between calls.
 */
package com.raltedex.live.module.moments.common;

import android.text.TextUtils;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.moments.model.MomentsDetailResponse;
import com.raltedex.live.module.moments.model.MomentsImage;
import com.raltedex.live.module.moments.model.MomentsListModelResponse;
import com.raltedex.live.module.moments.model.MomentsTriggerModel;
import com.raltedex.live.module.moments.model.MomentsUpdateBackgroundModel;
import com.sd.lib.http.Request;
import com.sd.lib.http.impl.PostRequest;
import com.sd.lib.utils.FCollectionUtil;
import com.sd.lib.utils.json.FJson;

import java.util.List;

//json 通用接口
public class MomentsInterface
{
    /**
     * Parameter keys used by every request here; ctl is always social and act names the server
     * action.
     */
    private static final String KEY_CTL = "ctl";
    private static final String KEY_ACT = "act";

    //发布动态
    public static void requestMomentsPublish(String content, String address, int indexId, List<MomentsImage> listData, AppRequestCallback<BaseResponse> callback)
    {
        Request request = new PostRequest();
        request.getParams()
                .put(KEY_CTL, "social")
                .put(KEY_ACT, "do_publish")
                .put("publish_type", "imagetext")
                .put("content", content)
                .put("address", address)
                .put("index_id", indexId)
        ;

        // Images are added only when the list has entries, serialized to one JSON string under
        // data, so a publish without images sends no data key.
        if (!FCollectionUtil.isEmpty(listData))
        {
            request.getParams().put("data", FJson.objectToJson(listData));
        }
        request.execute(callback);
    }

    //所有的动态列表
    public static void requestAllMomentsList(int page, AppRequestCallback<MomentsListModelResponse> callback)
    {
        Request request = new PostRequest();
        // The page size is fixed at 20 rows and the page number comes from the caller.
        request.getParams()
                .put(KEY_CTL, "social")
                .put(KEY_ACT, "follow_weibo")
                .put("page", page)
                .put("rows", 20)
        ;
        request.execute(callback);
    }

    //关注动态列表
    public static void requestFollowMomentsList(String id, int page, AppRequestCallback<MomentsListModelResponse> callback)
    {
        Request request = new PostRequest();
        request.getParams()
                .put(KEY_CTL, "social")
                .put(KEY_ACT, "my_follow_weibo")
                ;

        // friend_id is sent only for a non-empty id, so a null or empty id requests the list
        // without that key.
        if (!TextUtils.isEmpty(id))
        {
            request.getParams().put("friend_id", id);
        }

        request.getParams()
                .put("page", page)
                .put("rows", 20)
        ;
        request.execute(callback);
    }

    //发布评论
    public static void requestMomentsComment(String momentsId, String commentId, String content, AppRequestCallback<MomentsTriggerModel> callback)
    {
        // Type 1 is the comment action, and commentId is forwarded as to_comment_id.
        requestMomentsTrigger(1, momentsId, commentId, content, callback);
    }

    //发布点赞
    public static void requestMomentsLike(String momentsId, AppRequestCallback<MomentsTriggerModel> callback)
    {
        // A like uses type 2 and sends no comment id or content.
        requestMomentsTrigger(2, momentsId, null, null, callback);
    }

    //发布收藏
    public static void requestMomentsCollect(String momentsId, AppRequestCallback<MomentsTriggerModel> callback)
    {
        // A collect uses type 4, with the same shape as a like.
        requestMomentsTrigger(4, momentsId, null, null, callback);
    }

    //发布评论、发布点赞、发布收藏
    public static void requestMomentsTrigger(int type, String momentsId, String commentId, String content, AppRequestCallback<MomentsTriggerModel> callback)
    {
        // All three trigger kinds post to publish_comment and type selects the kind; to_comment_id
        // and content are put even when the caller passed null.
        Request request = new PostRequest();
        request.getParams()
                .put(KEY_CTL, "social")
                .put(KEY_ACT, "publish_comment")
                .put("type", type)
                .put("weibo_id", momentsId)
                .put("to_comment_id", commentId)
                .put("content", content)
        ;
        request.execute(callback);
    }

    //动态详情
    public static void requestMomentsDetail(String momentsId, int page, AppRequestCallback<MomentsDetailResponse> callback)
    {
        // The detail request is paged like the lists, 20 rows per page, and keyed by weibo_id.
        Request request = new PostRequest();
        request.getParams()
                .put(KEY_CTL, "social")
                .put(KEY_ACT, "detail")
                .put("weibo_id", momentsId)
                .put("page", page)
                .put("rows", 20)
        ;
        request.execute(callback);
    }

    //动态删除
    public static void requestMomentsDelete(String momentsId, AppRequestCallback<BaseResponse> callback)
    {
        Request request = new PostRequest();
        request.getParams()
                .put(KEY_CTL, "social")
                .put(KEY_ACT, "del_weibo")
                .put("weibo_id", momentsId)
        ;
        request.execute(callback);
    }

    //动态评论删除
    public static void requestMomentsDeleteComment(String commentId, AppRequestCallback<BaseResponse> callback)
    {
        Request request = new PostRequest();
        request.getParams()
                .put(KEY_CTL, "social")
                .put(KEY_ACT, "del_comment")
                .put("comment_id", commentId)
        ;
        request.execute(callback);
    }

    //更换动态背景图片
    public static void requestMomentsUpdateBackgroundImage(String photoImg, AppRequestCallback<MomentsUpdateBackgroundModel> callback)
    {
        Request request = new PostRequest();
        request.getParams()
                .put(KEY_CTL, "social")
                .put(KEY_ACT, "change_user_photo_img")
                .put("photo_img", photoImg)
        ;
        request.execute(callback);
    }
}
