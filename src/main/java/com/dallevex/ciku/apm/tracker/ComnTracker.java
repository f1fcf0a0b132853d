/*
 * Forwards media-pipeline lifecycle events and errors to one shared MediaStateTracker, logging
 * each one under getTag(). Setup steps record fixed numeric states in call order. Result callbacks
 * flip one-shot success flags. Error callbacks record a BeginLiveConstant code together with the
 * caller's description. Subclasses inherit and reuse the same mMediaTracker field, and
 * getMediaTracker exposes it so callers can read the gathered state.
 */
package com.dallevex.ciku.apm.tracker;

import com.duowan.auk.util.L;
import com.dallevex.ciku.apm.constant.BeginLiveConstant;
import com.dallevex.ciku.apm.tracker.base.IMediaTracker;
import com.dallevex.ciku.apm.tracker.base.ITracker;
import com.dallevex.ciku.apm.tracker.statetracker.MediaStateTracker;

public class ComnTracker implements ITracker, IMediaTracker {
    /**
     * Package-private and non-final so a subclass can replace it, as LivingTracker's constructor
     * does; every method here reads or writes this single instance.
     */
    MediaStateTracker mMediaTracker = new MediaStateTracker();


    @Override
    public void initMedia() {
        L.info(getTag(), "initMedia...");
        // Each setup step passes its own code: initMedia, initMediaEncode, startMediaRecord and
        // startMediaEncode record 100, 101, 102 and 103.
        mMediaTracker.updateMediaState(100);
    }

    @Override
    public void initMediaEncode() {
        L.info(getTag(), "initMediaEncode...");
        mMediaTracker.updateMediaState(101);
    }

    @Override
    public void startMediaRecord() {
        L.info(getTag(), "startMediaRecord...");
        mMediaTracker.updateMediaState(102);
    }

    @Override
    public void startMediaEncode() {
        L.info(getTag(), "startMediaEncode...");
        mMediaTracker.updateMediaState(103);
    }

    @Override
    public void onVideoCaptureResult() {
        // The guard makes the flag and its log one-shot: the first result sets the flag to true,
        // and later calls do nothing until something on the tracker clears it again.
        if (!mMediaTracker.isVideoCaptureSuccess()) {
            mMediaTracker.setVideoCaptureSuccess(true);
            L.info(getTag(), "Video collection finish!");
        }
    }

    @Override
    public void onVideoEncodeResult() {
        if (!mMediaTracker.isVideoEncodeSuccess()) {
            mMediaTracker.setVideoEncodeSuccess(true);
            L.info(getTag(), "Video encode finish!");

        }
    }

    @Override
    public void onAudioCaptureResult() {
        if (!mMediaTracker.isAudioCaptureSuccess()) {
            mMediaTracker.setAudioCaptureSuccess(true);
            L.info(getTag(), "Audio collection finish!");

        }
    }

    @Override
    public void onAudioEncodeResult() {
        if (!mMediaTracker.isAudioEncodeSuccess()) {
            mMediaTracker.setAudioEncodeSuccess(true);
            L.info(getTag(), "Audio encode finish!");
        }
    }



    @Override
    public void onVideoOtherError(String desc) {
        L.info(getTag(), "onVideoOtherError...");
        // Every error callback follows the same pattern: log the callback name, then record one
        // fixed BeginLiveConstant with the free-text description, which may be null.
        mMediaTracker.updateBeginFail(BeginLiveConstant.ERR_VIDEO_OTHER_FAIL,desc);
    }

    @Override
    public void onVideoConfigError(String desc) {
        L.info(getTag(), "onVideoConfigError...");
        mMediaTracker.updateBeginFail(BeginLiveConstant.ERR_VIDEO_CONFIG_INVALID,desc);
    }

    @Override
    public void onStartVideoCaptureError(String desc){
        L.info(getTag(), "onStartVideoCaptureError...");
        mMediaTracker.updateBeginFail(BeginLiveConstant.ERR_VIDEO_COLLECTION_INIT_FAIL,desc);

    }
    @Override
    public void onCreateVideoCodecError(String e){
        L.info(getTag(), "onCreateVideoCodecError...");
        mMediaTracker.updateBeginFail(BeginLiveConstant.ERR_VIDEO_ENCODER_INIT_FAIL,e);
    }

    @Override
    public void onVideoCodecError(String e) {
        L.info(getTag(), "onVideoCodecError...");
        mMediaTracker.updateBeginFail(BeginLiveConstant.ERR_VIDEO_ENCODER_FAIL,e);
    }


    @Override
    public void onVideoCaptureError(String e) {
        L.info(getTag(), "onVideoCaptureError...");
        mMediaTracker.updateBeginFail(BeginLiveConstant.ERR_VIDEO_COLLECTION_FAIL,e);
    }

    @Override
    public void onAudioOtherError(String e) {
        L.info(getTag(), "onAudioOtherError...");
        mMediaTracker.updateBeginFail(BeginLiveConstant.ERR_AUDIO_OTHER_FAIL,e);
    }

    @Override
    public void onAudioCaptureError(String e) {
        L.info(getTag(), "onAudioCaptureError...");
        mMediaTracker.updateBeginFail(BeginLiveConstant.ERR_AUDIO_COLLECTION_FAIL,e);
    }

    @Override
    public void setMediaErrorMsg(String msg) {
        L.info(getTag(), "setMediaErrorMsg:" + msg);
        mMediaTracker.setMediaErrorMsg(msg);
    }

    public MediaStateTracker getMediaTracker() {
        return mMediaTracker;
    }

    @Override
    public String getTag() {
        // Subclasses that don't override this keep the tag, so LivingTracker's inherited log lines
        // appear under it while its own lines use its TAG.
        return "BaseTracker";
    }


}
