/*
 * Response model for a red envelope's record page. A single data object holds the memo, an opened
 * flag, an avatar and nickname, the list of recorded entries with their diamond amounts, and
 * paging info. RecordData and RecordList are plain holders; only isRed derives a value, turning
 * the integer flag into a boolean.
 */
package com.raltedex.live.module.red_envelope.model;

import com.raltedex.live.module.common.model.PageModel;
import com.raltedex.live.module.http.model.BaseResponse;

import java.util.List;

/**
 * 红包获取记录页model
 */

public class RedEnvelopeRecordModel extends BaseResponse
{

    /**
     * is_red : 1
     * red_nick_name : 1234
     */

    private RecordData data;

    public RecordData getData()
    {
        return data;
    }

    public void setData(RecordData data)
    {
        this.data = data;
    }


    /**
     * Payload held under the response's data field.
     */
    public static class RecordData
    {

        /**
         * 相应红包所显示的文字内容
         */
        private String memo;

        /**
         * 是否是 0(没开过/不是红包)、  1(抢过/是)
         */
        private int is_red;
        private String red_head_image;
        private String red_nick_name;
        /**
         * Each entry pairs a nickname with a diamond amount string.
         */
        private List<RecordList> record_list;

        /**
         * Paging information returned with this page of records.
         */
        private PageModel page_info;

        /**
         * True only when is_red is exactly 1; 0 and any other value, such as 2 or -1, give false.
         */
        public boolean isRed()
        {
            return is_red == 1;
        }

        public int getIs_red()
        {
            return is_red;
        }

        public void setIs_red(int is_red)
        {
            this.is_red = is_red;
        }

        public String getMemo()
        {
            return memo;
        }

        public void setMemo(String memo)
        {
            this.memo = memo;
        }

        public List<RecordList> getRecord_list()
        {
            return record_list;
        }

        public void setRecord_list(List<RecordList> record_list)
        {
            this.record_list = record_list;
        }

        public String getRed_head_image()
        {
            return red_head_image;
        }

        public void setRed_head_image(String red_head_image)
        {
            this.red_head_image = red_head_image;
        }

        public String getRed_nick_name()
        {
            return red_nick_name;
        }

        public void setRed_nick_name(String red_nick_name)
        {
            this.red_nick_name = red_nick_name;
        }

        public PageModel getPage_info()
        {
            return page_info;
        }

        public void setPage_info(PageModel page_info)
        {
            this.page_info = page_info;
        }
    }

    /**
     * One row of the record list: a nickname and a diamond amount, both kept as strings.
     */
    public static class RecordList
    {
        private String nick_name;
        private String diamonds;

        public String getNick_name()
        {
            return nick_name;
        }

        public void setNick_name(String nick_name)
        {
            this.nick_name = nick_name;
        }

        public String getDiamonds()
        {
            return diamonds;
        }

        public void setDiamonds(String diamonds)
        {
            this.diamonds = diamonds;
        }
    }
}
