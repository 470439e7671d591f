/*
 * AppJsHandler.share_sdk posts this event on the main thread and sets the parsed model right after
 * construction.
 */
package com.raltedex.module_common.event;

import com.raltedex.module_hybird.model.SdkShareModel;

/**
 * 网页调起分享
 */
public class EShareSdk
{
    public SdkShareModel model;
}
