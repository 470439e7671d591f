/*
 * One comment-permission option; Serializable so SmvPowerActivity can receive and return it as an
 * Intent extra.
 */
package com.raltedex.live.module.smv.publish.model;

import java.io.Serializable;

/**
 * 评论权限选项
 */
public class RestrictBean implements Serializable
{
    private int comment_restrict;//发布时提交的值
    private String content;//显示的文字

    public int getComment_restrict()
    {
        return comment_restrict;
    }

    public String getContent()
    {
        return content;
    }
}
