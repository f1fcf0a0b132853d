/*
 * Process-wide singleton that forwards start, reset, callback and read calls to one GiftRecordData
 * and remembers the last live id given to start.
 */
package gift2;

import com.dallevex.nimogameassist.openlive.gfit.IGiftUpdateCallback;
import com.calnorel.wup.nimobase.GiftConsumeRecord;

import java.util.List;

/**
 * 礼物消费管理类
 */
public class GiftRecordManager {
    private static volatile GiftRecordManager instance;
    private GiftRecordData recordData;
    private long liveId;

    /**
     * Double-checked locking on the volatile field creates the instance once, even with concurrent
     * first calls.
     */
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

    private GiftRecordManager() {
        recordData = new GiftRecordData();
    }

    public void reset() {
        recordData.reset();
    }

    public long getLiveId() {
        return liveId;
    }

    public List<GiftConsumeRecord> getRecords() {
        return recordData.getRecords();
    }

    public long getDataTotalValue() {
        return recordData.getTotalValue();
    }

    public void setCallback(IGiftUpdateCallback callback) {
        recordData.setCallback(callback);
    }

    public void start(long liveId, long roomId) {
        // Kept here even after reset, which only clears the data object's own live id.
        this.liveId = liveId;
        recordData.start(liveId, roomId);
    }
}
