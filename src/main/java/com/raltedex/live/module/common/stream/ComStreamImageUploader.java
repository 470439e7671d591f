package com.raltedex.live.module.common.stream;

import android.app.Activity;

import com.raltedex.live.module.common.model.UploadImageResult;
import com.sd.lib.stream.FStream;
import com.sd.libcore.utils.FCommonCallback;

import java.util.List;

/**
 * 图片上传接口
 */
public interface ComStreamImageUploader extends FStream {

	/**
	 * Proxy for the registered uploader. The list variant delivers all of its results together as
	 * one List in a single callback.
	 */
	ComStreamImageUploader DEFAULT = new ProxyBuilder().build(ComStreamImageUploader.class);

	/**
	 * 上传图片
	 *
	 * @param activity
	 * @param path
	 * @param callback
	 */
	void comUploadImage(Activity activity, String path, FCommonCallback<UploadImageResult> callback);

	/**
	 * 批量上传图片
	 *
	 * @param activity
	 * @param paths
	 * @param callback
	 */
	void comUploadImageList(Activity activity, List<String> paths, FCommonCallback<List<UploadImageResult>> callback);

}
