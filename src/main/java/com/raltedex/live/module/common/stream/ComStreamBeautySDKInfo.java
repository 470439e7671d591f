/*
 * Declares beauty SDK queries and setup, reached through the DEFAULT proxy; comGetBeautySDKType
 * returns None or Ti.
 */
package com.raltedex.live.module.common.stream;

import com.sd.lib.stream.FStream;

/**
 * app端美颜SDK信息
 */
public interface ComStreamBeautySDKInfo extends FStream {

	int None = 0;
	int Ti = 1;

	ComStreamBeautySDKInfo DEFAULT = new ProxyBuilder().build(ComStreamBeautySDKInfo.class);

	/**
	 * 返回app美颜SDK类型
	 *
	 * @return
	 */
	int comGetBeautySDKType();

	/**
	 * 初始化美颜SDK
	 */
	void comInitBeautySDK();
}
