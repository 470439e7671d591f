package com.sd.lib.dldmgr;

/**
 * Stand-in for the support library's download state.
 */
public enum DownloadState
{
    Prepare,
    Downloading,
    Success,
    Error;

    public boolean isCompleted()
    {
        return this == Success || this == Error;
    }
}
