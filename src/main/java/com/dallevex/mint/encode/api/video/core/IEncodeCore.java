/*
 * Declares the contract for a video encoder. It is started with a non-null EncodeConfig and fed
 * ByteBuffer frames, each with a timestamp and a VideoCollect, then stopped. Output comes back
 * through the Listener given to setListener: onEncodeResult carries EncodeData, and freeBuffer
 * hands a ByteBuffer back.
 */
package com.dallevex.mint.encode.api.video.core;

import androidx.annotation.NonNull;

import com.dallevex.mint.encode.api.video.EncodeConfig;
import com.dallevex.mint.encode.api.video.EncodeData;

import java.nio.ByteBuffer;

import com.dallevex.mint.common.capability.VideoCollect;

public interface IEncodeCore {


    /**
     * The boolean result lets the caller tell whether the encoder started.
     */
    public boolean start(@NonNull EncodeConfig config);

    public void  encode(ByteBuffer point, long timestamp,VideoCollect stats);

    public void stop();

    public void preEncode();
    public void afterEncode(long timestamp);

    public void setListener(IEncodeCore.Listener l);

    public void requireAnVideoIFrame();

    public boolean isReady();

    public void  adjustBitRate(int bitrate);

    interface Listener{
       void freeBuffer(@NonNull ByteBuffer buffer);


       void onEncodeResult(EncodeData data);

    }
}
