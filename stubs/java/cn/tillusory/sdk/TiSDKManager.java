/*
 * A single lazily created manager records the beauty, face, filter and sticker settings in fields
 * that nothing here reads back, and destroy does nothing.
 */
package cn.tillusory.sdk;

import java.util.HashMap;
import java.util.Map;

import cn.tillusory.sdk.bean.TiFilterEnum;
import cn.tillusory.sdk.bean.TiRotation;

/**
 * Stand-in for the beauty SDK's manager. The SDK is not served and renders in native code under a
 * licence, which the host here can't give: settings are stored, and rendering returns the input
 * texture unchanged.
 */
public class TiSDKManager
{
    private static TiSDKManager sInstance;

    private boolean mBeautyEnable;
    private boolean mFaceTrimEnable;
    /**
     * Each skin or face setter stores its value under its own key, so a later call replaces the
     * earlier value.
     */
    private final Map<String, Integer> mLevels = new HashMap<>();
    private TiFilterEnum mFilter = TiFilterEnum.NO_FILTER;
    private int mFilterProgress;
    private String mSticker = "";

    public static synchronized TiSDKManager getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new TiSDKManager();
        }
        return sInstance;
    }

    public int renderTexture2D(int texture2D, int width, int height, TiRotation rotation, boolean isMirror)
    {
        return texture2D;
    }

    public void destroy()
    {
    }

    public void setBeautyEnable(boolean enable)
    {
        mBeautyEnable = enable;
    }

    public void setFaceTrimEnable(boolean enable)
    {
        mFaceTrimEnable = enable;
    }

    public void setSkinWhitening(int value)
    {
        mLevels.put("skinWhitening", value);
    }

    public void setSkinBlemishRemoval(int value)
    {
        mLevels.put("skinBlemishRemoval", value);
    }

    public void setSkinTenderness(int value)
    {
        mLevels.put("skinTenderness", value);
    }

    public void setSkinBrightness(int value)
    {
        mLevels.put("skinBrightness", value);
    }

    public void setEyeMagnifying(int value)
    {
        mLevels.put("eyeMagnifying", value);
    }

    public void setChinSlimming(int value)
    {
        mLevels.put("chinSlimming", value);
    }

    public void setFaceNarrowing(int value)
    {
        mLevels.put("faceNarrowing", value);
    }

    public void setJawTransforming(int value)
    {
        mLevels.put("jawTransforming", value);
    }

    public void setForeheadTransforming(int value)
    {
        mLevels.put("foreheadTransforming", value);
    }

    public void setMouthTransforming(int value)
    {
        mLevels.put("mouthTransforming", value);
    }

    public void setNoseMinifying(int value)
    {
        mLevels.put("noseMinifying", value);
    }

    public void setTeethWhitening(int value)
    {
        mLevels.put("teethWhitening", value);
    }

    public void setFilterEnum(TiFilterEnum filter, int progress)
    {
        mFilter = filter;
        mFilterProgress = progress;
    }

    public void setSticker(String name)
    {
        mSticker = name;
    }
}
