package com.tencent.ugc;

/**
 * Stand-in for the Tencent short-video recorder (served only with native libraries and a
 * camera): the app only names its video process callback.
 */
public class TXUGCRecord
{
    public interface VideoCustomProcessListener
    {
        int onTextureCustomProcess(int textureId, int width, int height);

        void onDetectFacePoints(float[] points);

        void onTextureDestroyed();
    }
}
