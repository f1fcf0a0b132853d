/*
 * Supplies the current audio timestamp to code that needs it.
 */
package com.dallevex.live.virtual3d.virtualimage.helper;

public interface VirtualAudioDtsDelegate {


    /*返回的就是时间戳*/
    long getCurAudioDts();

}
