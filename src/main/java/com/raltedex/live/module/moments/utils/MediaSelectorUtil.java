/*
 * Wraps the PictureSelector library for the moments module: it opens a full-screen preview of
 * image paths or a video, launches the gallery to pick images or a video, and turns the picked
 * LocalMedia results back into plain path strings. The preview methods build LocalMedia objects
 * from path strings through getLocalMedias. Picked images come back through a listener, while a
 * picked video comes back to the activity under a request code. Path extraction uses the real path
 * when the stored path is a content URI, and it can use the compressed file instead.
 */
package com.raltedex.live.module.moments.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.raltedex.live.module.moments.R;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MediaSelectorUtil
{
    /**
     * 预览图片
     *
     * @param activity
     * @param position 预览图片的下标
     * @param paths    图片路径集合
     */
    public static void previewPicture(Activity activity, int position, List<String> paths)
    {
        // Opens the external preview directly rather than the gallery; position is the index in
        // paths of the image shown first.
        PictureSelector.create(activity)
                .themeStyle(R.style.picture_default_style)
                .isGif(true)// 是否显示gif图片
                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                .imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(position, getLocalMedias(paths));// 传递图片集合
    }

    public static void previewPictureSingle(Activity activity, String path)
    {
        // Does the same as previewPicture, with a one-element list shown at index 0; any exception
        // is printed and swallowed, so the caller gets no sign of failure.
        try
        {
            PictureSelector.create(activity)
                    .themeStyle(R.style.picture_default_style)
                    .isGif(true)// 是否显示gif图片
                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                    .imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(0, getLocalMedias(new ArrayList<>(Arrays.asList(path))));// 传递图片集合
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 预览视频
     *
     * @param activity
     * @param path     视频路径
     */
    public static void previewVideo(Activity activity, String path)
    {
        // The path goes straight to the library's video player; no theme or image engine is set
        // for this call.
        PictureSelector.create(activity).externalPictureVideo(path);
    }

    /**
     * 选择图片
     *
     * @param activity     activity
     * @param maxSelectNum 最多选择张数
     * @param compress     是否压缩
     * @param listener     结果回调
     */
    public static void selectPicture(Activity activity, int maxSelectNum, boolean compress, OnResultCallbackListener<LocalMedia> listener)
    {
        // The common part of the chooser is built first so that the compression settings can be
        // attached only when compress is true.
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())// 图片视频类型
                .theme(R.style.picture_default_style)// 主题样式
                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .imageSpanCount(3);// 每行显示个数

        if (compress)
        {
            // With compression on, cropped output is saved at quality 50 and files under 100 KB
            // are left as they are.
            model.compress(compress)// 是否压缩
                    .cutOutQuality(50)// 裁剪输出质量
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .synOrAsy(true);// 同步true或异步false 压缩
        }

        // Results arrive through listener instead of onActivityResult, so this call needs no
        // request code.
        model.selectionMode(PictureConfig.MULTIPLE)// 选择模式
                .isCamera(true)// 是否显示拍照按钮
                .forResult(listener);// 结果回调
    }

    /**
     * 选择视频
     *
     * @param activity
     * @param maxSelectNum 最大选择数量
     * @param requestCode  请求码
     */
    public static void selectVideo(Activity activity, int maxSelectNum, int requestCode)
    {
        // Unlike selectPicture, the result goes back to the activity under requestCode, and single
        // selection is set alongside maxSelectNum.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())// 图片视频类型
                .theme(R.style.picture_default_style)// 主题样式
                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .imageSpanCount(3)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewVideo(true)// 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                .forResult(requestCode);
    }

    /**
     * 返回一个选择的媒体路径
     *
     * @param result
     * @return
     */
    public static String getResultPath(List<LocalMedia> result)
    {
        // Null or empty input gives null rather than an exception, and only the first picked item
        // is looked at.
        if (result == null || result.size() < 1)
        {
            return null;
        }

        // From Android 10 the path is the media store's content URI; the file is at the real path
        final LocalMedia media = result.get(0);
        // A path with the content scheme is swapped for getRealPath(), while an ordinary file path
        // is returned unchanged.
        return PictureMimeType.isContent(media.getPath()) ? media.getRealPath() : media.getPath();
    }

    /**
     * 返回选择的媒体路径
     *
     * @param result            选择的媒体列表
     * @param exclusionPaths    排除的媒体路径，不需要时传null
     * @param considerCompress  是否考虑压缩
     * @return
     */
    public static List<String> getResultPaths(List<LocalMedia> result, List<String> exclusionPaths, boolean considerCompress)
    {
        // The list returned is never null; it is empty for null or empty input.
        List<String> listPath = new ArrayList<>();
        if (result == null || result.size() < 1)
        {
            return listPath;
        }

        for (LocalMedia media : result)
        {
            String path = PictureMimeType.isContent(media.getPath()) ? media.getRealPath() : media.getPath();
            // The compressed path replaces the original only when considerCompress is true and the
            // item has a non-empty compress path.
            if (!TextUtils.isEmpty(media.getCompressPath()) && considerCompress)
            {
                path = media.getCompressPath();
            }

            // Exclusion compares the final chosen path, which may be the compressed one, using
            // equals; duplicates inside result itself are kept.
            if (exclusionPaths != null)
            {
                if (!exclusionPaths.contains(path))
                {
                    listPath.add(path);
                }
            } else
            {
                listPath.add(path);
            }
        }
        return listPath;
    }

    private static List<LocalMedia> getLocalMedias(List<String> paths)
    {
        List<LocalMedia> listMedia = new ArrayList<>();
        // A null list gives an empty media list rather than an exception.
        if (paths == null)
        {
            return listMedia;
        }

        for (String path : paths)
        {
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            // Each preview entry carries only a path and a MIME type that the library derives from
            // that path.
            media.setMimeType(PictureMimeType.getImageMimeType(path));
            listMedia.add(media);
        }
        return listMedia;
    }
}
