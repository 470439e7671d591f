/*
 * Response wrapper that adds the newly published comment to the base response fields.
 */
package com.raltedex.module_small_video.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 发表评论的结果，comment为发表的评论
 */
public class SMVPublishCommentActModel extends BaseResponse
{
    private SMVideoCommentModel comment;

    public SMVideoCommentModel getComment()
    {
        return comment;
    }
}
