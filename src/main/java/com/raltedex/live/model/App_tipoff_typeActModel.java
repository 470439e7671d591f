/*
 * Wraps the list of report types; each entry's toString returns its name for display.
 */
package com.raltedex.live.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 举报类型列表接口返回
 */
public class App_tipoff_typeActModel extends BaseResponse
{
    private List<App_tipoff_typeModel> list;

    public List<App_tipoff_typeModel> getList()
    {
        return list;
    }

    public void setList(List<App_tipoff_typeModel> list)
    {
        this.list = list;
    }
}
