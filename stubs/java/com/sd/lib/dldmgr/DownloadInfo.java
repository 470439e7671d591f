package com.sd.lib.dldmgr;

import com.sd.lib.http.utils.TransmitParam;

/**
 * Stand-in for the support library's DownloadInfo: the url, state, progress and error of one
 * download.
 */
public class DownloadInfo
{
    private final String mUrl;
    private final TransmitParam mTransmitParam = new TransmitParam();
    private volatile DownloadState mState = DownloadState.Prepare;
    private volatile Exception mError;

    DownloadInfo(String url)
    {
        mUrl = url;
    }

    public String getUrl()
    {
        return mUrl;
    }

    public DownloadState getState()
    {
        return mState;
    }

    void setState(DownloadState state)
    {
        mState = state;
    }

    public TransmitParam getTransmitParam()
    {
        return mTransmitParam;
    }

    /**
     * Why the download failed, or null.
     */
    public Exception getError()
    {
        return mError;
    }

    void setError(Exception error)
    {
        mError = error;
    }
}
