/*
 * Exposes frame size, codec, bitrate, frame rates and the current audio timestamp to callers.
 */
package com.dallevex.live.virtual3d.virtualimage.helper;

public  interface IVirtualCodeHelper {
    int getWidth();
    int getHeight();
    int getVideoCodec();
    long getVideoBitrate();
    long getCurAudioDts();
    int getVirtual3DFpsByPhoneInPk();
    int getFps();

}
