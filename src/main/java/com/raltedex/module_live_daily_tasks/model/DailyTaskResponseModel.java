/*
 * Response of both list requests: the BaseResponse fields plus the task rows, and the list stays
 * null until it is set or parsed.
 */
package com.raltedex.module_live_daily_tasks.model;

import com.raltedex.live.module.http.model.BaseResponse;
import java.util.List;

/**
 * 每日任务列表
 */
public class DailyTaskResponseModel extends BaseResponse
{
    private List<DailyTasksListModel> list;

    public List<DailyTasksListModel> getList()
    {
        return list;
    }

    public void setList(List<DailyTasksListModel> list)
    {
        this.list = list;
    }
}
