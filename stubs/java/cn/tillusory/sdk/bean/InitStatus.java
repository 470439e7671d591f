package cn.tillusory.sdk.bean;

/**
 * Stand-in for the beauty SDK's init result (the SDK is not served): a status code.
 */
public class InitStatus
{
    private final int mCode;

    public InitStatus(int code)
    {
        mCode = code;
    }

    public int getCode()
    {
        return mCode;
    }
}
