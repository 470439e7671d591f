/*
 * Reply model whose data carries a moment's counts and flags after a digg, collecte or comment
 * action, plus any new comment. It only holds values, and copying them into a MomentsData is left
 * to the caller.
 */
package com.raltedex.live.module.moments.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 点赞、收藏、评论动态（social/publish_comment）的返回，data里是动态最新的计数
 */
public class MomentsTriggerModel extends BaseResponse
{
    private Data data;

    public Data getData()
    {
        return data;
    }

    public void setData(Data data)
    {
        this.data = data;
    }

    /**
     * The int fields read 0 when never set, so a missing count looks the same as a real zero.
     */
    public static class Data
    {
        private int comment_count;
        private int digg_count;
        private int has_digg;
        private int has_collecte;
        private int collecte_count;
        /** 新发的评论，按MomentsCommentModel解析 */
        private Object comment;

        public int getComment_count()
        {
            return comment_count;
        }

        public void setComment_count(int comment_count)
        {
            this.comment_count = comment_count;
        }

        public int getDigg_count()
        {
            return digg_count;
        }

        public void setDigg_count(int digg_count)
        {
            this.digg_count = digg_count;
        }

        public int getHas_digg()
        {
            return has_digg;
        }

        public void setHas_digg(int has_digg)
        {
            this.has_digg = has_digg;
        }

        public int getHas_collecte()
        {
            return has_collecte;
        }

        public void setHas_collecte(int has_collecte)
        {
            this.has_collecte = has_collecte;
        }

        public int getCollecte_count()
        {
            return collecte_count;
        }

        public void setCollecte_count(int collecte_count)
        {
            this.collecte_count = collecte_count;
        }

        public Object getComment()
        {
            return comment;
        }

        public void setComment(Object comment)
        {
            this.comment = comment;
        }
    }
}
