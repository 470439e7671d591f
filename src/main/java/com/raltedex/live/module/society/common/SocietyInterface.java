/*
 * Static helpers that send each guild operation as a POST. The params carry ctl=society_app, an
 * act naming the operation, and that operation's fields. Each method builds a new PostRequest,
 * fills the params and executes it with the given callback, which receives the typed response.
 * None of them keeps state or checks its arguments.
 */
package com.raltedex.live.module.society.common;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.society.model.Society_app_createResponse;
import com.raltedex.live.module.society.model.Society_app_join_checkResponse;
import com.raltedex.live.module.society.model.Society_app_member_delResponse;
import com.raltedex.live.module.society.model.Society_app_out_checkResponse;
import com.raltedex.live.module.society.model.Society_app_saveResponse;
import com.raltedex.live.module.society.model.Society_app_society_detailsResponse;
import com.raltedex.live.module.society.model.Society_app_society_listResponse;
import com.sd.lib.http.impl.PostRequest;

/**
 * 公会模块的请求，ctl=society_app，act区分接口
 */
public class SocietyInterface
{
    /**
     * 公会列表
     */
    public static void requestSocietyList(int page, AppRequestCallback<Society_app_society_listResponse> callback)
    {
        // page is sent as given; SocietyListView takes it from FPageModel.
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "society_app")
                .put("act", "society_list")
                .put("page", page);
        request.execute(callback);
    }

    /**
     * 创建公会
     */
    public static void requestSocietyCreate(String image, String name, String explain, String bgCode, AppRequestCallback<Society_app_createResponse> callback)
    {
        // The four text fields go out as given, with bgCode in society_bg. The response carries
        // the new guild's society_id.
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "society_app")
                .put("act", "create")
                .put("society_image", image)
                .put("society_name", name)
                .put("society_explain", explain)
                .put("society_bg", bgCode);
        request.execute(callback);
    }

    /**
     * 公会详情，type：0主播列表，1粉丝列表，2加入申请列表，3退出申请列表
     */
    public static void requestSocietyDetails(int societyId, int type, int page, AppRequestCallback<Society_app_society_detailsResponse> callback)
    {
        // type selects the member list: 0 anchors, 1 fans, 2 join applications, 3 quit
        // applications. For example, type 2 with page 1 asks for the first page of join
        // applicants.
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "society_app")
                .put("act", "society_details")
                .put("society_id", societyId)
                .put("type", type)
                .put("page", page);
        request.execute(callback);
    }

    /**
     * 会长审核加入申请，isAgree：1同意，0拒绝
     */
    public static void requestSocietyJoinCheck(int userId, int isAgree, int societyId, AppRequestCallback<Society_app_join_checkResponse> callback)
    {
        // is_agree is 1 to accept or 0 to reject to_user_id's request to join this guild.
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "society_app")
                .put("act", "join_check")
                .put("to_user_id", userId)
                .put("is_agree", isAgree)
                .put("society_id", societyId);
        request.execute(callback);
    }

    /**
     * 会长审核退出申请，isAgree：1同意，0拒绝
     */
    public static void requestSocietyOutCheck(int userId, int isAgree, int societyId, AppRequestCallback<Society_app_out_checkResponse> callback)
    {
        // is_agree is 1 to accept or 0 to reject to_user_id's request to quit this guild.
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "society_app")
                .put("act", "out_check")
                .put("to_user_id", userId)
                .put("is_agree", isAgree)
                .put("society_id", societyId);
        request.execute(callback);
    }

    /**
     * 会长踢出成员
     */
    public static void requestSocietyKick(int userId, int societyId, AppRequestCallback<Society_app_member_delResponse> callback)
    {
        // Removes to_user_id from the guild; no confirmation happens at this level.
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "society_app")
                .put("act", "member_del")
                .put("to_user_id", userId)
                .put("society_id", societyId);
        request.execute(callback);
    }

    /**
     * 修改公会资料
     */
    public static void requestSocietySave(int societyId, String image, String name, String explain, String bgCode, AppRequestCallback<Society_app_saveResponse> callback)
    {
        // Sends the same fields as create, plus society_id, which selects the guild to update.
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "society_app")
                .put("act", "save")
                .put("society_id", societyId)
                .put("society_image", image)
                .put("society_name", name)
                .put("society_explain", explain)
                .put("society_bg", bgCode);
        request.execute(callback);
    }

    /**
     * 申请加入公会
     */
    public static void requestSocietyJoin(int societyId, AppRequestCallback<BaseResponse> callback)
    {
        // Only the guild id is sent, and the reply is parsed as a plain BaseResponse.
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "society_app")
                .put("act", "join")
                .put("society_id", societyId);
        request.execute(callback);
    }

    /**
     * 申请退出公会
     */
    public static void requestSocietyOut(int societyId, AppRequestCallback<BaseResponse> callback)
    {
        // Only the guild id is sent, and the reply is parsed as a plain BaseResponse.
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "society_app")
                .put("act", "out")
                .put("society_id", societyId);
        request.execute(callback);
    }

    /**
     * 审核未通过的公会重新提交审核
     */
    public static void requestSocietyReview(int societyId, AppRequestCallback<BaseResponse> callback)
    {
        // Resubmits a guild whose review failed, which the details response reports as gh_status
        // 2.
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "society_app")
                .put("act", "review")
                .put("society_id", societyId);
        request.execute(callback);
    }
}
