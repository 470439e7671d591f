package com.raltedex.live.module.livesdk.push;

/**
 * 推流参数配置
 */
public interface IPushConfig
{
    /**
     * 麦克风是否开启
     *
     * @return
     */
    boolean isMicEnable();

    /**
     * 开启/关闭麦克风
     *
     * @param enable
     */
    void setMicEnable(boolean enable);

    /**
     * 设置麦克风音量[0-100]
     *
     * @param progress
     */
    void setMicVolume(int progress);

    /**
     * 闪光灯是否开启
     *
     * @return
     */
    boolean isFlashEnable();

    /**
     * 开启/关闭闪光灯
     *
     * @param enable
     */
    void setFlashEnable(boolean enable);

    /**
     * 是否镜像
     *
     * @return
     */
    boolean isMirror();

    /**
     * 设置是否镜像
     *
     * @param mirror
     */
    void setMirror(boolean mirror);
}
