/*
 * Uploads a local file to Alibaba Cloud OSS using temporary STS credentials fetched from the app
 * server. On the first upload, onUploadImpl asks requestInitOssParams for credentials. getOss
 * checks the required fields and builds an OSSClient, which is cached with the response in mOSS
 * and mActModel so later uploads go straight to uploadFileInternal. The object key is built from
 * the response's directory and the current time, and success reports that key plus its public URL,
 * while each failure path ends in notifyUploadError.
 */
package com.raltedex.live.module.uploadimg.uploader;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.raltedex.live.module.common.model.UploadImageResult;
import com.raltedex.live.module.http.common.AppRequestCallback;
import com.raltedex.live.module.uploadimg.common.UploadImageInterface;
import com.raltedex.live.module.uploadimg.model.App_aliyun_stsResponse;

/**
 * 上传到阿里云oss
 */
public class AliyunOssUploader extends AppFileUploader
{
    /**
     * Client built from the cached STS response; it stays null until getOss succeeds, so until
     * then each upload requests credentials again.
     */
    private OSS mOSS;
    /**
     * Last STS response whose isOk() was true; it is assigned even when getOss rejects it and
     * returns null, so it alone does not prove mOSS is usable.
     */
    private App_aliyun_stsResponse mActModel;

    public AliyunOssUploader(Context context)
    {
        super(context);
    }

    @Override
    protected void onUploadImpl(final String path)
    {
        // Both cached values must be present to skip the credential request; a null client left by
        // a failed getOss therefore forces a fresh request.
        if (mOSS == null || mActModel == null)
        {
            requestInitOssParams(path);
        } else
        {
            uploadFileInternal(mOSS, mActModel, path);
        }
    }

    private void requestInitOssParams(final String path)
    {
        UploadImageInterface.requestAliyunSts(new AppRequestCallback<App_aliyun_stsResponse>()
        {
            @Override
            public void onSuccess()
            {
                // A response that is not ok skips client creation and leaves any earlier cached
                // values untouched.
                if (getActModel().isOk())
                {
                    // getOss reports its own specific error and returns null, so a null client
                    // here ends the upload with no second notification.
                    mOSS = getOss(getActModel());
                    mActModel = getActModel();
                    if (mOSS != null)
                    {
                        uploadFileInternal(mOSS, getActModel(), path);
                    }
                } else
                {
                    notifyUploadError("初始化OSS参数失败");
                }
            }

            @Override
            public void onError(Exception e)
            {
                // Lets the base callback run its own error handling before the upload listener is
                // told.
                super.onError(e);
                notifyUploadError("初始化OSS参数失败");
            }
        });
    }

    private void uploadFileInternal(OSS oss, App_aliyun_stsResponse act, String filePath)
    {
        final String ext = MimeTypeMap.getFileExtensionFromUrl(filePath);
        // For dir "img/", time 1234 and path "/a/b.jpg" the key is "img/1234.jpg"; a path without
        // an extension gives an empty ext and a key ending in a dot, and two uploads in the same
        // millisecond get the same key.
        final String objectKey = act.getDir() + System.currentTimeMillis() + "." + ext;
        final String url = act.getOss_domain() + objectKey;

        oss.asyncPutObject(new PutObjectRequest(act.getBucket(), objectKey, filePath), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>()
        {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result)
            {
                UploadImageResult uploadImageResult = new UploadImageResult(objectKey, url);
                notifyUploadSuccess(uploadImageResult);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException)
            {
                // String concatenation prints a null exception as "null" in this message.
                notifyUploadError("上传OSS失败：" + clientException + "," + serviceException);
            }
        });
    }

    /**
     * Checks the STS response field by field, stopping at the first empty one with an error that
     * names it, and otherwise returns a client for the endpoint whose credential provider hands
     * out a token made from the key id, secret, security token and expiration.
     */
    private OSS getOss(App_aliyun_stsResponse act)
    {
        final String AccessKeyId = act.getAccessKeyId();
        if (TextUtils.isEmpty(AccessKeyId))
        {
            notifyUploadError("accessKeyId为空");
            return null;
        }

        final String AccessKeySecret = act.getAccessKeySecret();
        if (TextUtils.isEmpty(AccessKeySecret))
        {
            notifyUploadError("accessKeySecret为空");
            return null;
        }

        final String SecurityToken = act.getSecurityToken();
        if (TextUtils.isEmpty(SecurityToken))
        {
            notifyUploadError("securityToken为空");
            return null;
        }

        if (TextUtils.isEmpty(act.getEndpoint()))
        {
            notifyUploadError("endPoint为空");
            return null;
        }

        if (TextUtils.isEmpty(act.getBucket()))
        {
            notifyUploadError("bucket为空");
            return null;
        }

        final String Expiration = act.getExpiration();
        if (TextUtils.isEmpty(Expiration))
        {
            notifyUploadError("expiration为空");
            return null;
        }

        if (TextUtils.isEmpty(act.getImgendpoint()))
        {
            notifyUploadError("imgendpoint为空");
            return null;
        }

        final String endpoint = act.getEndpoint();
        if (TextUtils.isEmpty(endpoint))
        {
            notifyUploadError("endpoint为空");
            return null;
        }

        // Each call returns a token from the same captured values, so this client keeps using one
        // response's credentials and expiration until a new client is built.
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider()
        {
            @Override
            public OSSFederationToken getFederationToken()
            {
                return new OSSFederationToken(AccessKeyId, AccessKeySecret, SecurityToken, Expiration);
            }
        };
        return new OSSClient(getContext(), endpoint, credentialProvider, new ClientConfiguration());
    }
}
