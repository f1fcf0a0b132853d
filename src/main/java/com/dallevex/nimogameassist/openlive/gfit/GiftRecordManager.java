/*
 * Process-wide access point to one GiftRecordData that is kept for the manager's lifetime; every
 * call is delegated to it. destory resets that object's data but keeps the object and the
 * remembered live id, so start can be called again.
 */
package com.dallevex.nimogameassist.openlive.gfit;

import com.calnorel.wup.nimobase.GiftConsumeRecord;

import java.util.List;

public class GiftRecordManager {
    private static volatile GiftRecordManager instance;
    private long mLiveId;
    private GiftRecordData mGiftRecordData = new GiftRecordData();

    private GiftRecordManager() {

    }

    public static GiftRecordManager getInstance() {
        if (instance == null) {
            synchronized (GiftRecordManager.class) {
                if (instance == null) {
                    instance = new GiftRecordManager();
                }
            }
        }
        return instance;
    }

    /**
     * Still returns the last started id after stop or destory.
     */
    public long getLiveId() {
        return mLiveId;
    }

    public void start(long liveId, long roomId) {
        this.mLiveId = liveId;
        mGiftRecordData.startGetData(liveId, roomId);
    }

    public void stop() {
        mGiftRecordData.stopGetData();
    }

    public void setIGiftUpdateCallback(IGiftUpdateCallback giftUpdateCallback) {
        mGiftRecordData.setIGiftUpdateCallback(giftUpdateCallback);
    }

    public List<GiftConsumeRecord> getShowData() {
        return mGiftRecordData.getGiftConsumeRecordData();
    }

    public long getTotalValue() {
        return mGiftRecordData.getTotalValue();
    }

    public void destory() {
        mGiftRecordData.destory();
    }
}
