/*
 * Response wrapper that adds the list of available report types to the base response.
 */
package com.raltedex.module_small_video.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 举报类型列表
 */
public class SMVReportTypeActModel extends BaseResponse
{
    private List<SMVReportTypeModel> list;

    public List<SMVReportTypeModel> getList()
    {
        return list;
    }
}
