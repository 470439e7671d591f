/*
 * Bean filled from the reply of the aliyun_sts request. It carries a temporary key pair, security
 * token and expiration, plus where uploaded objects go: endpoint, bucket and dir, and the image
 * endpoint and domain. It adds only getters and setters on top of BaseResponse, so callers read it
 * once the callback succeeds.
 */
package com.raltedex.live.module.uploadimg.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 阿里云OSS的临时上传凭证和存储位置
 */
public class App_aliyun_stsResponse extends BaseResponse
{
    /**
     * AccessKeyId, AccessKeySecret and SecurityToken are used together as one temporary
     * credential.
     */
    private String AccessKeyId;
    private String AccessKeySecret;
    private String SecurityToken;
    /**
     * Kept as the raw string; nothing here parses or checks it.
     */
    private String Expiration;
    private String endpoint;
    private String imgendpoint;
    private String bucket;
    /**
     * Folder inside the bucket under which uploaded objects are stored.
     */
    private String dir;
    private String oss_domain;

    public String getAccessKeyId()
    {
        return AccessKeyId;
    }

    public void setAccessKeyId(String AccessKeyId)
    {
        this.AccessKeyId = AccessKeyId;
    }

    public String getAccessKeySecret()
    {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String AccessKeySecret)
    {
        this.AccessKeySecret = AccessKeySecret;
    }

    public String getSecurityToken()
    {
        return SecurityToken;
    }

    public void setSecurityToken(String SecurityToken)
    {
        this.SecurityToken = SecurityToken;
    }

    public String getExpiration()
    {
        return Expiration;
    }

    public void setExpiration(String Expiration)
    {
        this.Expiration = Expiration;
    }

    public String getEndpoint()
    {
        return endpoint;
    }

    public void setEndpoint(String endpoint)
    {
        this.endpoint = endpoint;
    }

    public String getImgendpoint()
    {
        return imgendpoint;
    }

    public void setImgendpoint(String imgendpoint)
    {
        this.imgendpoint = imgendpoint;
    }

    public String getBucket()
    {
        return bucket;
    }

    public void setBucket(String bucket)
    {
        this.bucket = bucket;
    }

    public String getDir()
    {
        return dir;
    }

    public void setDir(String dir)
    {
        this.dir = dir;
    }

    public String getOss_domain()
    {
        return oss_domain;
    }

    public void setOss_domain(String oss_domain)
    {
        this.oss_domain = oss_domain;
    }
}
