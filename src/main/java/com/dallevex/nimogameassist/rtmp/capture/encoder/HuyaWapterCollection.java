/*
 * Adapts a HuyaWapterH to IVideoAudioCollection by passing each call, with its arguments
 * unchanged, to the single instance built in the constructor, and returning its results as they
 * are. It adds no state or logic, so the order of calls and their effects come entirely from
 * HuyaWapterH.
 */
package com.dallevex.nimogameassist.rtmp.capture.encoder;

import android.content.Context;
import android.media.projection.MediaProjection;

import com.dallevex.nimogameassist.rtmp.aidl.IScreenShot;
import com.dallevex.nimogameassist.rtmp.capture.CaptureHelper;
import com.dallevex.nimogameassist.rtmp.capture.frame.SendFrameBufferHandler;
import com.dallevex.nimogameassist.rtmp.model.TextMarkInfo;
import com.dallevex.nimogameassist.rtmp.model.UrlAndKeyInfo;
import com.dallevex.nimogameassist.rtmp.streampush.StreamHelper;
import com.dallevex.wrapper.bean.RtmpPublishInfo;

import java.io.File;

public class HuyaWapterCollection implements IVideoAudioCollection{
    private HuyaWapterH mHuyaWapterH;


    /**
     * The uuid becomes the stream name, bizId is passed as the URL, and mPinCode is passed as the
     * live id; the callback is handed on unchanged.
     */
    public HuyaWapterCollection(Context context, String uuid, String bizId, CaptureHelper.PushCallBack callBack, long mPinCode){
        mHuyaWapterH = HuyaWapterH.Builder.from(context).setStreamName(uuid)
                .setUrl(bizId).setPushCallBack(callBack).setLiveId(mPinCode).builder();
    }
    @Override
    public void setIsCover(final boolean isCover) {
        mHuyaWapterH.setIsCover(isCover);
    }

    @Override
    public void setIsBan(final boolean isBan) {
        mHuyaWapterH.setIsBan(isBan);
    }

    @Override
    public void setIsPrivate(final boolean isOpenPrivate) {
        mHuyaWapterH.setIsPrivate(isOpenPrivate);
    }

    @Override
    public void setRtmpMicrophone(boolean open) {
        mHuyaWapterH.setRtmpMicrophone(open);
    }

    @Override
    public void setUrlAndKeyInfo(UrlAndKeyInfo mUrlAndKeyInfo) {
        mHuyaWapterH.setUrlAndKeyInfo(mUrlAndKeyInfo);
    }

    @Override
    public void reconnect(final CaptureHelper captureHelper) {
        mHuyaWapterH.reconnect(captureHelper);
    }

    /**
     * Unlike NimoCollection, the orientation flag and every other argument reach the one wrapped
     * object.
     */
    @Override
    public void setFF(final StreamHelper mStreamHelper, final SendFrameBufferHandler mSendFrameBufferHandler, final int captureType, final boolean isHorizontalLive) {
        mHuyaWapterH.setFF(mStreamHelper, mSendFrameBufferHandler, captureType, isHorizontalLive);
    }

    /**
     * Every argument is passed on, including midBit, perfeBit and the projection, with no checks
     * here.
     */
    @Override
    public void startEncode(StartTime startTime, int bWidth, int bHeight, int frameRate, int vBitrate, int density, int midBit, int perfeBit, MediaProjection mMediaProjection) {
        mHuyaWapterH.startEncode(startTime, bWidth, bHeight, frameRate, vBitrate, density, midBit, perfeBit, mMediaProjection);
    }

    @Override
    public void stopEncode() {
        mHuyaWapterH.stopEncode();
    }

    @Override
    public long addText(final TextMarkInfo textMarkInfo) {
        return mHuyaWapterH.addText(textMarkInfo);
    }

    @Override
    public boolean updateText(final TextMarkInfo markInfo) {
        return mHuyaWapterH.updateText(markInfo);
    }

    /**
     * The result is HuyaWapterH's result, passed straight back.
     */
    @Override
    public boolean removeText(long markId, boolean fromCenter) {
        return mHuyaWapterH.removeText(markId,fromCenter);
    }

    @Override
    public void saveFrame(File file, boolean notCompress, IScreenShot mScreenShot) {
        mHuyaWapterH.saveFrame(file, notCompress, mScreenShot);
    }

    @Override
    public void setStreamUuid(String streamUuid) {
        mHuyaWapterH.setStreamUuid(streamUuid);
    }

    @Override
    public void setISteamCB(StreamHelper.ISteamCB iSteamCB) {
        mHuyaWapterH.setISteamCB(iSteamCB);
    }

    /**
     * Forwards the teardown call; this adapter holds nothing else to release.
     */
    @Override
    public void destory() {
        mHuyaWapterH.destory();
    }

    /**
     * Returns whatever HuyaWapterH reports, including null if it returns null.
     */
    @Override
    public RtmpPublishInfo getRtmpPublishInfo() {
        return mHuyaWapterH.getRtmpPublishInfo();
    }

}
