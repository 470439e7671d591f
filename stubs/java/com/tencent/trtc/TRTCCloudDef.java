package com.tencent.trtc;

/**
 * Stand-in for the TRTC definitions (the served LiteAV SDK needs its native libraries and
 * Tencent's cloud, which the host here can't give).
 */
public class TRTCCloudDef
{
    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;

    public static class TRTCParams
    {
        public int sdkAppId;
        public int roomId;
        public String userId;
        public String userSig;
        public int role;
        public String streamId;
        public String businessInfo;
    }

    public static class TRTCVolumeInfo
    {
        public String userId;
        public int volume;
    }
}
