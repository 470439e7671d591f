package com.raltedex.live.module.moments.model;

import com.raltedex.live.module.chat.model.ChatExpressionModel;

/**
 * 动态评论输入的表情，和聊天表情一样：key是插入的文字，比如[face1]
 */
public class MomentsExpressionModel extends ChatExpressionModel
{
}
