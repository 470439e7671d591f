/*
 * Response for the store application status. store_status gives the stage and status_str explains
 * it. status_array describes what is needed to open a store: a title, two description texts, and a
 * list of conditions, each with its own met flag. The nested classes mirror the JSON nesting, so
 * the field names must match the keys.
 */
package com.raltedex.module_shop.model;

import com.google.gson.annotations.SerializedName;
import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 开店状态：store_status 0未申请，1审核中，2已开通，3未通过(原因见status_str)
 */
public class StoreStatusModel extends BaseResponse
{
    private int store_status;
    private String status_str;
    private StatusArrayBean status_array;

    public int getStore_status()
    {
        return store_status;
    }

    public String getStatus_str()
    {
        return status_str;
    }

    public StatusArrayBean getStatus_array()
    {
        return status_array;
    }

    /**
     * 申请条件
     */
    public static class StatusArrayBean
    {
        private String title;
        private String additional_desc;
        private String privilege_desc;
        private List<ListBean> list;

        public String getTitle()
        {
            return title;
        }

        public String getAdditional_desc()
        {
            return additional_desc;
        }

        public String getPrivilege_desc()
        {
            return privilege_desc;
        }

        public List<ListBean> getList()
        {
            return list;
        }

        /**
         * 单个条件，status为1时已满足；type 1发布短视频，2实名认证
         */
        public static class ListBean
        {
            private String img;
            private String title;
            private String content;
            private String status_str;
            /**
             * The JSON key is status, but the field is named statusX and mapped back by
             * SerializedName. Renaming the field keeps parsing working only while the annotation
             * stays.
             */
            @SerializedName("status")
            private int statusX;
            private int type;

            public String getImg()
            {
                return img;
            }

            public String getTitle()
            {
                return title;
            }

            public String getContent()
            {
                return content;
            }

            public String getStatus_str()
            {
                return status_str;
            }

            public int getStatusX()
            {
                return statusX;
            }

            public int getType()
            {
                return type;
            }
        }
    }
}
