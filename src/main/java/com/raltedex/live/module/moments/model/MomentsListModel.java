/*
 * Paged list of moments, with the paging fields from BasePageResponse and the entries in the list
 * field.
 */
package com.raltedex.live.module.moments.model;

import com.raltedex.live.module.http.model.BasePageResponse;

import java.util.List;

public class MomentsListModel extends BasePageResponse
{
    private List<MomentsData> list;

    public List<MomentsData> getList()
    {
        return list;
    }

    public void setList(List<MomentsData> list)
    {
        this.list = list;
    }
}
