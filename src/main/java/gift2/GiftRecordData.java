/*
 * Polls a paged list of gift consumption records every five seconds and keeps a local copy with no
 * duplicates, keyed by combo index. start creates the list and map and schedules run at a fixed
 * rate. run starts a request chain unless one is in flight, and requestPage keeps fetching from
 * the cursor while each page is full, merging results under the object lock. reset cancels the
 * poll, bumps the session counter so late responses are dropped, and nulls the list and map, so
 * start must be called again before merges take effect.
 */
package gift2;

import com.dallevex.nimogameassist.openlive.gfit.IGiftUpdateCallback;
import com.calnorel.wup.nimobase.GetGiftConsumeRecordsRsp;
import com.calnorel.wup.nimobase.GiftConsumeRecord;

import concurrent.TaskExecutor;
import app.log2.Logger2;
import app.push2.OpenLiveApi;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

/**
 * 礼物消费数据
 */
public class GiftRecordData implements Runnable {
    /**
     * Page size requested; a response holding exactly this many records is taken to mean more
     * pages follow.
     */
    private static final int GIFT_RECORD_COUNT = 20;// 礼物记录数
    private IGiftUpdateCallback mCallback;
    /**
     * Server cursor for the next page; starts at 0 and is replaced by each accepted response's
     * iCursor.
     */
    private int mCursor = 0;
    private List<GiftConsumeRecord> mConsumeRecords;
    /**
     * Maps sComboIndex to the record's position in mConsumeRecords; rebuilt after each merge so
     * positions match the list.
     */
    private Map<String, Integer> mComboIndexMap;
    private long mTotalValue = 0;
    /**
     * Set by run before a request chain and cleared when the chain ends: on a short, empty or
     * failed page, or a stale session. While set, polling ticks are skipped.
     */
    private boolean mRequesting = false;
    private Future mPollFuture;
    private long mLiveId;
    private long mRoomId;
    /**
     * Incremented by reset; each request captures it so responses to requests sent before a reset
     * are discarded.
     */
    private int mSession = 0;

    /**
     * 请求分页礼物记录
     */
    private void requestPage() {
        Logger2.debug("GiftRecordData", "mCursor=" + mCursor + ",mLiveId=" + mLiveId + ",mRoomId=" + mRoomId);
        // Captured before the async call so the response can be compared with the session that is
        // current when it arrives.
        final int session = mSession;
        OpenLiveApi.getGiftConsumeRecords(mCursor, mLiveId, mRoomId, GIFT_RECORD_COUNT)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<GetGiftConsumeRecordsRsp>() {
                    @Override
                    public void accept(GetGiftConsumeRecordsRsp giftConsumeRecordRsp) throws Exception {
                        // A null, empty or non-zero-code response ends the chain without moving
                        // the cursor, so the next poll retries from the same position.
                        if (giftConsumeRecordRsp == null || giftConsumeRecordRsp.iCode != 0 ||
                                giftConsumeRecordRsp.vGiftConsumeRecord == null || giftConsumeRecordRsp.vGiftConsumeRecord.size() == 0) {
                            mRequesting = false;
                            return;
                        }
                        // The session check and the state update share the lock that reset holds,
                        // so a reset cannot slip in between them.
                        synchronized (GiftRecordData.this) {
                            if (session != mSession) {
                                mRequesting = false;
                                return;
                            }
                            mCursor = giftConsumeRecordRsp.iCursor;
                            mTotalValue = giftConsumeRecordRsp.lTotalValue;
                            mergeRecords(giftConsumeRecordRsp.vGiftConsumeRecord);
                        }
                        // A full page means more may follow, so the next page is fetched at once
                        // with mRequesting still set; e.g. 20 records fetches again, 7 ends the
                        // chain.
                        if (giftConsumeRecordRsp.vGiftConsumeRecord.size() == GIFT_RECORD_COUNT) {
                            requestPage();
                        } else {
                            mRequesting = false;
                        }
                        // Runs on the io thread after each accepted page and hands the callback a
                        // fresh reversed copy, not the live list.
                        if (mCallback != null) {
                            mCallback.onGiftsUpdated(getRecords());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mRequesting = false;
                    }
                });
    }

    /**
     * 合并记录
     */
    private synchronized void mergeRecords(List<GiftConsumeRecord> records) {
        // Both are null after reset, so a response arriving then is dropped here too.
        if (mConsumeRecords == null || mComboIndexMap == null) {
            return;
        }
        int rspSize = records.size();
        int dataSize = mConsumeRecords.size();
        List<GiftConsumeRecord> needRemoveRecords = new ArrayList<>();
        for (int i = 0; i < rspSize; i++) {
            GiftConsumeRecord r = records.get(i);
            String comboIndex = r.sComboIndex;
            // A record with the same combo index is marked for removal, so the new one replaces it
            // at the end of the list.
            Integer existedRecordIndex = mComboIndexMap.get(comboIndex);
            if (existedRecordIndex != null) {// 删除原来的位置
                needRemoveRecords.add(mConsumeRecords.get(existedRecordIndex));
            }
            mConsumeRecords.add(r);
            // This position is provisional; the map is rebuilt below once removals have shifted
            // the list.
            mComboIndexMap.put(r.sComboIndex, dataSize + i);
        }
        for (GiftConsumeRecord r : needRemoveRecords) {
            mConsumeRecords.remove(r);
        }
        // Rebuild from the final list. Example: [A,B,C] plus a page with B' gives [A,B,C,B'];
        // removing B leaves [A,C,B'], so the map becomes A→0, C→1, B'→2.
        mComboIndexMap.clear();
        dataSize = mConsumeRecords.size();
        for (int i = 0; i < dataSize; i++) {
            GiftConsumeRecord r = mConsumeRecords.get(i);
            mComboIndexMap.put(r.sComboIndex, i);
        }
        Logger2.debug("GiftRecordData", "size=" + dataSize + ",mTotalValue=" + mTotalValue);
    }

    /**
     * Leaves mRoomId and the callback in place but clears mLiveId, the cursor and the total.
     */
    public synchronized void reset() {
        stopPolling();
        mSession++;
        mCursor = 0;
        mTotalValue = 0;
        mLiveId = 0L;
        if (mConsumeRecords != null) {
            mConsumeRecords.clear();
            mConsumeRecords = null;
        }
        if (mComboIndexMap != null) {
            mComboIndexMap.clear();
            mComboIndexMap = null;
        }
    }

    /**
     * Returns a new list in reverse of stored order, so the most recently appended record comes
     * first; empty before start or after reset.
     */
    public synchronized List<GiftConsumeRecord> getRecords() {
        List<GiftConsumeRecord> result = new ArrayList<>();
        if (mConsumeRecords != null) {
            int count = mConsumeRecords.size();
            for (int i = count - 1; i >= 0; i--) {
                result.add(mConsumeRecords.get(i));
            }
        }
        return result;
    }

    public long getTotalValue() {
        return mTotalValue;
    }

    public void setCallback(IGiftUpdateCallback callback) {
        mCallback = callback;
    }

    public void start(long liveId, long roomId) {
        mRoomId = roomId;
        mLiveId = liveId;
        if (mConsumeRecords == null) {
            mConsumeRecords = new ArrayList<>();
        }
        if (mComboIndexMap == null) {
            mComboIndexMap = new HashMap<>();
        }
        if (mPollFuture == null) {
            // Zero delay and a 5000 interval; each tick calls run. A poll is scheduled only when
            // none is active, so a repeat start just updates the ids.
            mPollFuture = TaskExecutor.scheduleAtFixedRate(this, 0, 5 * 1000);
        }
    }

    public void stopPolling() {
        if (mPollFuture != null) {
            mPollFuture.cancel(true);
            mPollFuture = null;
        }
    }

    @Override
    public void run() {
        if (mRequesting) {
            return;
        }
        mRequesting = true;
        requestPage();
    }
}
