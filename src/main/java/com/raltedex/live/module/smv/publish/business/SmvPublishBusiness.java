/*
 * Drives short-video publishing through a shared instance that stores all state in fields.
 * startPublishVideo records the text, signature and file paths, then mPublishRunnable uploads the
 * video and cover through a lazily created TXUGCPublish and reports start and progress through
 * FStream callbacks. When the upload succeeds, the returned id and URLs are kept, and
 * requestDoPublish sends them to the server with the title, location, restriction and video size.
 * When the server accepts them, the video may be copied into a gallery folder and media-scanned,
 * after which the temp file is deleted, and a share callback may fire. Goods, share and save
 * settings are read only during the server request and its success handling, so they apply if set
 * before those run.
 */
package com.raltedex.live.module.smv.publish.business;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.raltedex.live.module.common.map.baidu.BaiduMapManager;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.http.model.BaseResponse;
import com.raltedex.live.module.smv.publish.common.SmvCommonInterface;
import com.raltedex.live.module.smv.publish.model.SmvShareInfoModel;
import com.raltedex.live.module.smv.publish.videoupload.TXUGCPublish;
import com.raltedex.live.module.smv.publish.videoupload.TXUGCPublishTypeDef;
import com.raltedex.live.module.smv.record.common.PublishVideoSession;
import com.raltedex.live.module.smv.stream.SMVPublishStreamHandler;
import com.sd.lib.context.FContext;
import com.sd.lib.stream.FStream;
import com.sd.lib.utils.FFileUtil;
import com.sd.lib.utils.context.FToast;
import com.sd.libcore.business.FBusiness;
import com.sd.libcore.utils.LogUtil;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoInfoReader;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class SmvPublishBusiness extends FBusiness {

    //region 数据模型

    private static SmvPublishBusiness mBusiness;

    private String mTitle;
    private String mContent;
    private String mLocalVideo;
    private String mLocalCover;
    /**
     * These three fields come from a successful upload result and are kept so retryRequest can
     * resend them without uploading again.
     */
    private String mSdkVideo;
    private String mSdkCover;
    private String mSdkVideoId;
    private String mCosSignature;
    private String mGoodsId;
    private int mIsPodcastGoods;
    private int mRestrict;
    private String mAtUserList;
    /**
     * Set true when an upload starts. It is cleared only on server success or cancel, so upload
     * and request errors leave it true.
     */
    private boolean mIsPublishing;
    private boolean isSave;
    private boolean isShare;
    private boolean isPublishComplete;
    private SmvShareInfoModel mShareInfoModel;

    private TXUGCPublish mVideoPublish;

    /**
     * Holds the destination of the last copy. The media scanner callback reads this field when it
     * fires.
     */
    private String newFilePath;
    private MediaScannerConnection mMediaScanner;

    //endregion

    public SmvPublishBusiness(String tag) {
        super(tag);
    }

    public static SmvPublishBusiness getInstance() {
        // Created on the first call with a null tag, then reused by every later caller.
        if (mBusiness == null) {
            mBusiness = new SmvPublishBusiness(null);
        }
        return mBusiness;
    }

    //region Public

    public void toggleSaveEnable() {
        // Flips the flag, which starts false, so the first call turns saving on.
        isSave = !isSave();
    }

    public boolean isSave() {
        return isSave;
    }

    public void setPublishing(boolean isPublishing) {
        mIsPublishing = isPublishing;
    }

    public boolean isIsPublishing() {
        return mIsPublishing;
    }

    public void setShareSelected(SHARE_MEDIA type) {
        // Ignored until setParamShare has supplied a model. Otherwise it also turns sharing on.
        if (mShareInfoModel == null) {
            return;
        }
        setShareEnable(true);
        mShareInfoModel.setType(type);
    }

    public void setShareEnable(boolean isShare) {
        this.isShare = isShare;
    }

    public void setParamGoods(String goodsId, int isPodcast) {
        mGoodsId = goodsId;
        mIsPodcastGoods = isPodcast;
    }

    public void setParamShare(SmvShareInfoModel mShareInfoModel) {
        this.mShareInfoModel = mShareInfoModel;
    }

    public void startPublishVideo(String title, String content, String cosSignature, int restrict, String atUserList, String videoPath, String coverImage) {
        mLocalVideo = videoPath;
        mLocalCover = coverImage;
        mTitle = title;
        mContent = content;
        mCosSignature = cosSignature;
        mRestrict = restrict;
        mAtUserList = atUserList;
        PublishVideoSession.getInstance().closePublishVideoPage();
        // Runs on the calling thread; the upload's progress and outcome arrive later through the
        // listener set in getVideoPublish.
        mPublishRunnable.run();
    }

    private final Runnable mPublishRunnable = new Runnable() {
        @Override
        public void run() {
            TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
            param.signature = mCosSignature;
            param.videoPath = mLocalVideo;
            param.coverPath = mLocalCover;

            setPublishing(true);
            // Listeners receive the cover path before the upload begins.
            getStream(RequestPublishVideoCallback.class).onPublishStart(mLocalCover);

            //发起上传
            getVideoPublish().publishVideo(param);
        }
    };

    //endregion

    //region 获得上传视频SDK

    private TXUGCPublish getVideoPublish() {
        if (mVideoPublish == null) {
            mVideoPublish = new TXUGCPublish(FContext.get());
            mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
                @Override
                public void onPublishProgress(long uploadBytes, long totalBytes) {
                    // Returns early to avoid dividing by zero when the total size is not yet
                    // known.
                    if (totalBytes == 0) {
                        return;
                    }

                    isPublishComplete = false;
                    // Computed in long arithmetic and then widened. For 1 of 3 bytes, 100 / 3
                    // gives 33, which becomes 33.0, so the fraction is dropped.
                    float progress = uploadBytes * 100 / totalBytes;
                    getStream(RequestPublishVideoCallback.class).onPublishProgress(progress);
                }

                @Override
                public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                    // A return code of 0 means the upload succeeded; the results are stored for
                    // retryRequest before the server call.
                    if (result.retCode == 0) {
                        isPublishComplete = true;

                        mSdkVideo = result.videoURL;
                        mSdkCover = result.coverURL;
                        mSdkVideoId = result.videoId;
                        requestDoPublish(result.videoId, result.videoURL, result.coverURL);
                    } else {
                        // A non-zero code is turned into a message for the error stream, and the
                        // publishing flag is left set.
                        String error = TXUGCPublishTypeDef.getPublishErrorMsg(result.retCode, result.descMsg);
                        LogUtil.w(error);
                        getStream(SmvPublishBusiness.RequestPublishErrorCallback.class).onPublishError(error);
                    }
                }
            });
        }
        return mVideoPublish;
    }

    //endregion

    //region 发布视频

    private void requestDoPublish(String videoid, final String video, String cover) {
        int videoHeight = 0;
        int videoWidth = 0;
        // Width and height are read from the local file. If the reader returns null, both stay 0
        // and are sent as 0.
        TXVideoEditConstants.TXVideoInfo txVideoInfo = TXVideoInfoReader.getInstance(FContext.get()).getVideoFileInfo(mLocalVideo);
        if (txVideoInfo != null) {
            videoHeight = txVideoInfo.height;
            videoWidth = txVideoInfo.width;
        }

        SmvCommonInterface.requestDoPublish(
                videoid,
                mTitle,
                mContent,
                cover,
                BaiduMapManager.getInstance().getProvince(),
                BaiduMapManager.getInstance().getCity(),
                BaiduMapManager.getInstance().getAddress(),
                video,
                mRestrict,
                videoWidth,
                videoHeight,
                mGoodsId,
                mIsPodcastGoods,
                mAtUserList,
                new AppRequestCallback<BaseResponse>() {
                    @Override
                    public void onSuccess() {
                        // The response's message is toasted whether or not the response is OK.
                        FToast.show(getActModel().getError());
                        if (getActModel().isOk()) {
                            // Clears the flag, saves the video, notifies the stream handler and
                            // success listeners, and then shares if enabled.
                            setPublishing(false);
                            saveVideoToLocal();
                            SMVPublishStreamHandler.DEFAULT.smvHandlerPublishFinish();
                            getStream(RequestPublishVideoCallback.class).onRequestSuccess();
                            if (isShare) {
                                // Passes mShareInfoModel as it stands. It is null if
                                // setShareEnable(true) was called without setParamShare.
                                getStream(OnVideoShareCallback.class).onShare(mShareInfoModel);
                            }
                        } else {
                            getStream(RequestPublishErrorCallback.class).onRequestError(getActModel().getError());
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        getStream(RequestPublishErrorCallback.class).onRequestError(e.getMessage());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        getStream(RequestPublishVideoCallback.class).onRequestFinish();
                    }
                }
        );
    }

    /**
     * Repeats the whole upload with the fields from the last startPublishVideo call.
     */
    public void retryPublish() {
        mPublishRunnable.run();
    }

    public void retryRequest() {
        // Resends only the server request. Before any successful upload, all three values are
        // still null.
        requestDoPublish(mSdkVideoId, mSdkVideo, mSdkCover);
    }

    public void cancel() {
        // Resets the flag, signals the finish callback and releases the publish session.
        setPublishing(false);
        getStream(RequestPublishVideoCallback.class).onRequestFinish();
        PublishVideoSession.getInstance().release();
    }

    //endregion

    //region 拷贝视频到本地目录

    private void saveVideoToLocal() {
        // Does nothing unless toggleSaveEnable has turned saving on.
        if (isSave) {
            try {
                String path = getDestDirPath();
                // Keeps the part after the last '/', then adds the "VID" prefix. For example,
                // "/a/b/123.mp4" becomes "VID123.mp4".
                String fileName = mLocalVideo.substring(mLocalVideo.lastIndexOf("/") + 1);
                fileName = "VID" + fileName;
                newFilePath = path + File.separator + fileName;

                //拷贝本地临时视频到保存目录
                copyFile(mLocalVideo, newFilePath);
                // Connecting is asynchronous; the scan itself starts in onMediaScannerConnected
                // using newFilePath.
                getMediaScanner().connect();
            } catch (Exception e) {
                e.printStackTrace();
                FToast.show("保存失败!");
            }
        }
    }

    private String getDestDirPath() {
        // Prefers a Camera folder under DCIM and falls back to a ShortVideo folder at the external
        // storage root, creating it if needed. Returns null if neither can be used.
        File dcim = FFileUtil.getExternalDirectory(Environment.DIRECTORY_DCIM);
        if (dcim != null) {
            File savedir = new File(dcim, "Camera");
            savedir = FFileUtil.mkdirs(savedir);
            if (savedir != null) {
                return savedir.getAbsolutePath();
            }
        }

        String dirPath = Environment.getExternalStorageDirectory().getPath() + "/ShortVideo/";
        File file = new File(dirPath);
        if (file.exists()) {
            return dirPath;
        } else {
            boolean bFlag = file.mkdirs();
            if (bFlag) {
                return dirPath;
            }
        }
        return null;
    }

    private void copyFile(String oldPath, String newPath) {
        try {
            File oldFile = new File(oldPath);
            File newFile = new File(newPath);
            // The destination is created even when the source is missing. A missing source leaves
            // an empty file and throws nothing.
            if (!newFile.exists()) {
                newFile.createNewFile();
            }
            if (oldFile.exists()) {
                // The nested finally blocks close the output stream before the input stream.
                FileInputStream inputStream = new FileInputStream(oldPath);
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(newPath);
                    try {
                        // Copies in 1024-byte chunks. Exceptions are printed and rethrown, so the
                        // caller reports the failure and does not connect the scanner.
                        byte data[] = new byte[1024];
                        int len;
                        while ((len = inputStream.read(data)) != -1) {
                            fileOutputStream.write(data, 0, len);
                        }
                    } finally {
                        fileOutputStream.close();
                    }
                } finally {
                    inputStream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    private MediaScannerConnection getMediaScanner() {
        if (mMediaScanner == null) {
            // A single connection is reused across saves, and its callbacks read the fields at the
            // moment they fire.
            mMediaScanner = new MediaScannerConnection(FContext.get(), new MediaScannerConnection.MediaScannerConnectionClient() {
                @Override
                public void onMediaScannerConnected() {
                    if (!TextUtils.isEmpty(newFilePath)) {
                        // Derives the extension from the path and looks up its MIME type. For
                        // example, "VID123.mp4" gives "mp4".
                        String type = MimeTypeMap.getFileExtensionFromUrl(newFilePath);
                        String mine = MimeTypeMap.getSingleton().getMimeTypeFromExtension(type);

                        MediaScannerConnection mediaScanner = getMediaScanner();
                        mediaScanner.scanFile(newFilePath, mine);
                    }
                }

                @Override
                public void onScanCompleted(String path, Uri uri) {
                    LogUtil.i("VideoSaveToLocal onScanCompleted " + path);
                    // Disconnects after the scan, then deletes the temp video. The temp file is
                    // removed here only on the save path.
                    getMediaScanner().disconnect();
                    if (!TextUtils.isEmpty(mLocalVideo)) {
                        FFileUtil.deleteFileOrDir(new File(mLocalVideo));
                    }
                }
            });
        }
        return mMediaScanner;
    }

    //endregion

    //region 返回流

    public interface RequestPublishVideoCallback extends FStream {
        void onPublishStart(String coverImage);

        void onPublishProgress(float progress);

        void onRequestSuccess();

        void onRequestFinish();
    }

    /**
     * 发布失败，可重试
     */
    public interface RequestPublishErrorCallback extends FStream {
        void onPublishError(String errorMsg);

        void onRequestError(String errorMsg);
    }

    public interface OnVideoShareCallback extends FStream {
        void onShare(SmvShareInfoModel model);
    }

    //endregion
}
