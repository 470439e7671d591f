package cn.tillusory.sdk.bean;

/**
 * Stand-in for the beauty SDK's texture rotation (the SDK is not served).
 */
public enum TiRotation
{
    CLOCKWISE_ROTATION_0
}
