/*
 * Response holding the list of plugins and a count. The values arrive through the setters, or by
 * reflection, when a response is parsed; the class holds no logic.
 */
package com.raltedex.module_live.model;

import com.raltedex.live.module.http.model.BaseResponse;
import java.util.List;

/**
 * 主播可用的插件列表
 */
public class App_plugin_initResponse extends BaseResponse
{
    /**
     * Each entry's type sets isNormalPlugin or isGamePlugin.
     */
    private List<PluginModel> list;
    /**
     * 插件数量，大于0才显示插件栏
     */
    private int rs_count;

    public List<PluginModel> getList()
    {
        return list;
    }

    public void setList(List<PluginModel> list)
    {
        this.list = list;
    }

    public int getRs_count()
    {
        return rs_count;
    }

    public void setRs_count(int rs_count)
    {
        this.rs_count = rs_count;
    }
}
