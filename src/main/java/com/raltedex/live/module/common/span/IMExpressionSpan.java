/*
 * Shows a chat expression drawable inline in text, fixed at a width of 20dp.
 */
package com.raltedex.live.module.common.span;

import android.content.Context;

import com.sd.lib.span.FImageSpan;
import com.sd.lib.utils.context.FResUtil;

/**
 * 聊天内容显示表情
 */
public class IMExpressionSpan extends FImageSpan
{
	public IMExpressionSpan(Context context, int id)
	{
		super(context, id);
		// dp2px turns 20dp into pixels for the current screen density.
		setWidth(FResUtil.dp2px(20));
	}
}
