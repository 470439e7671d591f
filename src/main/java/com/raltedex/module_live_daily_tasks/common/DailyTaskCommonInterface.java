/*
 * Builds and sends the four daily-task POST requests. Each method creates a fresh PostRequest,
 * sets "ctl" to "mission" and an "act" value that picks the viewer list, the host list, the viewer
 * claim or the host claim, then passes the caller's callback to execute, which receives the parsed
 * response model. The methods share no state, so they can be called in any order. The claim calls
 * send identifiers read from a DailyTasksListModel row.
 */
package com.raltedex.module_live_daily_tasks.common;

import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.module_live_daily_tasks.model.DailyTaskResponseModel;
import com.raltedex.module_live_daily_tasks.model.DailyTasksAwardAcceptResponseModel;
import com.sd.lib.http.impl.PostRequest;

/**
 * 每日任务的接口：观众和主播各有一套任务
 */
public class DailyTaskCommonInterface
{
    /**
     * 观众的每日任务
     */
    public static void requestDailyTasks(AppRequestCallback<DailyTaskResponseModel> callback)
    {
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "mission")
                .put("act", "get_list");
        request.execute(callback);
    }

    /**
     * 主播的每日任务
     */
    public static void requestDailyTasksCreate(AppRequestCallback<DailyTaskResponseModel> callback)
    {
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "mission")
                .put("act", "get_podcast_list");
        request.execute(callback);
    }

    /**
     * 观众领取任务奖励
     *
     * @param type 任务类型
     */
    public static void requestDailyTasksAwardAccept(int type, AppRequestCallback<DailyTasksAwardAcceptResponseModel> callback)
    {
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "mission")
                .put("act", "commit")
                .put("type", type);
        request.execute(callback);
    }

    /**
     * 主播领取任务奖励
     *
     * @param type       任务类型
     * @param mission_id 任务id
     */
    public static void requestDailyTasksAwardCreateAccept(int type, int mission_id, AppRequestCallback<DailyTasksAwardAcceptResponseModel> callback)
    {
        PostRequest request = new PostRequest();
        request.getParams()
                .put("ctl", "mission")
                .put("act", "podcast_commit")
                .put("type", type)
                .put("mission_id", mission_id);
        request.execute(callback);
    }
}
