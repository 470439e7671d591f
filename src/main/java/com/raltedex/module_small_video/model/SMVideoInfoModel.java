/*
 * Wraps one small video (info) together with the extras a detail reply adds: comments, a pinned
 * comment, invite info and permission flags. It extends BaseResponse, so a detail request can
 * deserialize straight into it, while list replies reuse it per item. equals and hashCode look
 * only at info's weibo_id, so list operations such as indexOf or contains match by video rather
 * than by instance.
 */
package com.raltedex.module_small_video.model;

import com.raltedex.live.module.http.model.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 小视频，列表项和详情接口共用，详情接口还带评论和分享信息
 */
public class SMVideoInfoModel extends BaseResponse implements Serializable
{
    private SMVideoInfoDetailModel info;
    private List<SMVideoCommentModel> comment_list;
    private SMVideoCommentModel top_comment;//置顶显示的评论（从消息进入时）
    private SMVInviteInfoModel invite_info;
    private int is_show_deal_weibo;//1-可删除
    private int is_show_user_report;
    private int is_show_weibo_report;

    public SMVideoInfoDetailModel getInfo()
    {
        return info;
    }

    public List<SMVideoCommentModel> getComment_list()
    {
        return comment_list;
    }

    /**
     * Comment list, pinned comment and invite info have setters so they can be replaced after the
     * record is loaded, while info and the flags stay as received.
     */
    public void setComment_list(List<SMVideoCommentModel> comment_list)
    {
        this.comment_list = comment_list;
    }

    public SMVideoCommentModel getTop_comment()
    {
        return top_comment;
    }

    public void setTop_comment(SMVideoCommentModel top_comment)
    {
        this.top_comment = top_comment;
    }

    public SMVInviteInfoModel getInvite_info()
    {
        return invite_info;
    }

    public void setInvite_info(SMVInviteInfoModel invite_info)
    {
        this.invite_info = invite_info;
    }

    public int getIs_show_deal_weibo()
    {
        return is_show_deal_weibo;
    }

    public int getIs_show_user_report()
    {
        return is_show_user_report;
    }

    public int getIs_show_weibo_report()
    {
        return is_show_weibo_report;
    }

    /**
     * 同一个小视频（weibo_id相同）视为相等
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // A record without info or without a weibo_id is equal only to itself, so two such records
        // never match each other.
        if (!(obj instanceof SMVideoInfoModel) || info == null || info.getWeibo_id() == null)
        {
            return false;
        }
        // The other side may also lack info; that case returns false instead of throwing. Example:
        // both wrap weibo_id "7" with different comment lists, so they are equal.
        SMVideoInfoDetailModel other = ((SMVideoInfoModel) obj).getInfo();
        return other != null && info.getWeibo_id().equals(other.getWeibo_id());
    }

    @Override
    public int hashCode()
    {
        // Returns 0 for records without an id, which keeps hashCode consistent with equals, since
        // such records are equal only to themselves.
        return info == null || info.getWeibo_id() == null ? 0 : info.getWeibo_id().hashCode();
    }
}
