/*
 * Mutable settings for one live session: room and session ids, topic, game id, heartbeat interval,
 * feature switches, stream-routing data and the LivingParams used for encoding. Fields are set and
 * read through plain accessors with no validation. Camera type is not stored here but is forwarded
 * to the attached LivingParams, so setLivingParams must be called before setCameraType or
 * getCamaraType. The static isRtmpPush classifies a stream type code.
 */
package com.dallevex.nimogameassist.rtmp.model;

import java.util.List;
import java.util.Map;

public class LiveConfig {

    private boolean mIsOW = false;
    private boolean mMultiRateEnable = false;
    private boolean mIsPreviewMode = false;

    /**
     * The beauty and praise switches start from the LiveDefine defaults, both true.
     */
    private boolean mIsBeautyOn = LiveDefine.DEFAULT_BEAUTY_ON;
    private boolean mIsPraiseOn = LiveDefine.DEFAULT_PRAISE_ON;

    private int mAppId;
    /**
     * mSid and mSubSid start at 0 explicitly, and mAppId, mAsid and mLiveId take Java's zero
     * default, so all five read 0 until set.
     */
    private long mSid = 0;
    private long mAsid;
    private long mSubSid = 0;
    private long mLiveId;
    private String mTopic;
    /**
     * Stays 0 until setHearbeatInterval is called; no unit is applied here.
     */
    private int mHearbeatInterval = 0;

    /**
     * These stream-routing fields are public, so they can be changed directly as well as through
     * their accessors.
     */
    public long lMultiStreamFlag;
    public int iStreamType = 0;
    /**
     * Both start null, and the getters return the stored references, so callers must null-check
     * and any change made through them shows up in this config.
     */
    public List<String> vSwitchStreamUrl = null;
    public Map<Long, Long> mpMultiStream = null;

    private int mGameId = 0;
    private LivingParams mLivingParams;
    /**
     * Starts as an empty string rather than null.
     */
    public String sUpStreamAddress = "";

    public LiveConfig() {
    }

    public String getsUpStreamAddress() {
        return sUpStreamAddress;
    }

    public void setsUpStreamAddress(String sUpStreamAddress) {
        this.sUpStreamAddress = sUpStreamAddress;
    }

    public long getLMultiStreamFlag() {
        return lMultiStreamFlag;
    }

    public void setLMultiStreamFlag(long lMultiStreamFlag) {
        this.lMultiStreamFlag = lMultiStreamFlag;
    }

    public int getIStreamType() {
        return iStreamType;
    }

    public void setIStreamType(int iStreamType) {
        this.iStreamType = iStreamType;
    }

    public List<String> getVSwitchStreamUrl() {
        return vSwitchStreamUrl;
    }

    public void setVSwitchStreamUrl(List<String> vSwitchStreamUrl) {
        this.vSwitchStreamUrl = vSwitchStreamUrl;
    }

    public Map<Long, Long> getMpMultiStream() {
        return mpMultiStream;
    }

    public void setMpMultiStream(Map<Long, Long> mpMultiStream) {
        this.mpMultiStream = mpMultiStream;
    }

    public void setAppId(int value) {
        this.mAppId = value;
    }

    public int getAppId() {
        return this.mAppId;
    }

    public void setSid(long value) {
        this.mSid = value;
    }

    public long getSid() {
        return this.mSid;
    }

    public void setSubSid(long value) {
        this.mSubSid = value;
    }

    public long getSubSid() {
        return this.mSubSid;
    }

    public long getAsid() {
        return mAsid;
    }

    public void setAsid(long asid) {
        this.mAsid = asid;
    }

    public void setGameId(int value) {
        this.mGameId = value;
    }

    public int getGameId() {
        return this.mGameId;
    }

    public void setTopic(String topic) {
        mTopic = topic;
    }

    public String getTopic() {
        return mTopic;
    }

    public void setLivingParams(LivingParams lp) {
        mLivingParams = lp;
    }

    public LivingParams getLivingParams() {
        return mLivingParams;
    }

    public void setHearbeatInterval(int hearbeatInterval) {
        mHearbeatInterval = hearbeatInterval;
    }

    public int getHearbeatInterval() {
        return mHearbeatInterval;
    }

    public void setLiveId(long liveId) {
        mLiveId = liveId;
    }

    public long getLiveId() {
        return mLiveId;
    }

    public boolean isPraiseOn() {
        return mIsPraiseOn;
    }

    public void setIsPraiseOn(boolean isPraiseOn) {
        mIsPraiseOn = isPraiseOn;
    }

    public boolean isBeautyOn() {
        return mIsBeautyOn;
    }

    public void setIsBeautyOn(boolean isBeautyOn) {
        mIsBeautyOn = isBeautyOn;
    }

    /**
     * Delegates to mLivingParams, which is null until setLivingParams runs, so calling this first
     * throws NullPointerException.
     */
    public void setCameraType(LivingParams.CameraType type) {
        mLivingParams.setCameraType(type);
    }

    public LivingParams.CameraType getCamaraType() {
        return mLivingParams.getCameraType();
    }

    public boolean isOW() {
        return mIsOW;
    }

    public void setIsOW(boolean isOW) {
        mIsOW = isOW;
    }

    public boolean isMultiRateEnable() {
        return mMultiRateEnable;
    }

    public void setMultiRateEnable(boolean enable) {
        mMultiRateEnable = enable;
    }

    public boolean isPreviewMode() {
        return mIsPreviewMode;
    }

    public void setPreviewMode(boolean isPreviewMode) {
        mIsPreviewMode = isPreviewMode;
    }

    /**
     * True only for stream type 5.
     */
    private boolean isHuyaPush() {
        return (iStreamType == 5);
    }

    /**
     * Accepts -1 and 1 through 4: for example 3 gives true, while 0 and 5 give false.
     */
    public static boolean isRtmpPush(int iStreamType) {
        return iStreamType == -1 || (iStreamType >= 1 && iStreamType <= 4);
    }
}
