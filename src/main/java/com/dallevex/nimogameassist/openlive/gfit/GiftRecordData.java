/*
 * Polls gift consumption records for a live session and keeps a deduplicated list of them.
 * startGetData schedules run every five seconds. run skips a tick while a fetch is in flight, and
 * getNetworkData pages through the server with a cursor, requesting the next page at once whenever
 * one comes back full. Each accepted page is merged by handlerRecordData, which keeps only the
 * latest record per combo index, and the callback then gets a newest-first copy.
 */
package com.dallevex.nimogameassist.openlive.gfit;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.common.pool.RunThreadPool;
import com.dallevex.nimogameassist.openlive.OpenLiveApi;
import com.calnorel.wup.nimobase.GetGiftConsumeRecordsRsp;
import com.calnorel.wup.nimobase.GiftConsumeRecord;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;

public class GiftRecordData implements Runnable {
    private static final int TIME_PERIOD = 5000;
    private static final int MAX_PAGE_SIZE = 20;

    private IGiftUpdateCallback mIGiftUpdateCallback;

    /**
     * Advanced only from responses, so stopping and restarting resumes after the last page
     * received.
     */
    private int mCursor = 0;
    private long mLiveId;

    private List<GiftConsumeRecord> mDataList;
    /**
     * Combo index to position in mDataList; rebuilt after every merge so positions match the list.
     */
    private Map<String, Integer> mIndexMap;
    private Future mGetDataFuture;
    private long mTotalValue = 0;
    private long mRoomId;
    /**
     * Set by run and cleared wherever a fetch chain ends.
     */
    private boolean isGetDataIng = false;
    private int mSession = 0;

    public void startGetData(long liveId, long roomId) {
        this.mRoomId = roomId;
        this.mLiveId = liveId;
        // Created lazily so a start after destory, which nulls them, works again.
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }

        if (mIndexMap == null) {
            mIndexMap = new HashMap<>();
        }

        // Only one schedule exists at a time; a repeated start just updates the ids used by later
        // requests.
        if (mGetDataFuture == null) {
            mGetDataFuture = RunThreadPool.executorAtFixedRate(this, 0, TIME_PERIOD);
        }
    }

    public void stopGetData() {
        if (mGetDataFuture != null) {
            // Cancels with interruption; stored records and cursor are kept for a later start.
            mGetDataFuture.cancel(true);
            mGetDataFuture = null;
        }
    }

    public void setIGiftUpdateCallback(IGiftUpdateCallback giftUpdateCallback) {
        this.mIGiftUpdateCallback = giftUpdateCallback;
    }

    private void getNetworkData() {
        KLog.info("GiftRecordData", "mCursor=" + mCursor + ",mLiveId="+mLiveId+",mRoomId="+mRoomId);
        // Captured before the request so the response can be matched to the session it was made
        // for.
        final int session = mSession;
        OpenLiveApi.getGiftConsumeRecords(mCursor, mLiveId, mRoomId, MAX_PAGE_SIZE)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io()).subscribe(new Consumer<GetGiftConsumeRecordsRsp>() {
            @Override
            public void accept(GetGiftConsumeRecordsRsp getGiftConsumeRecordsRsp)
                    throws Exception {
                // On a null or nonzero-code response the cursor is unchanged, so the next tick
                // retries the same page.
                if (getGiftConsumeRecordsRsp == null || getGiftConsumeRecordsRsp.iCode != 0) {
                    isGetDataIng = false;
                    return;
                }
                if (getGiftConsumeRecordsRsp.vGiftConsumeRecord == null
                        || getGiftConsumeRecordsRsp.vGiftConsumeRecord.size() == 0) {
                    isGetDataIng = false;
                    return;
                }
                // The cursor advances only on a non-empty successful page of the current session.
                synchronized (GiftRecordData.this) {
                    if (session != mSession) {
                        isGetDataIng = false;
                        return;
                    }
                    mCursor = getGiftConsumeRecordsRsp.iCursor;
                    mTotalValue = getGiftConsumeRecordsRsp.lTotalValue;
                    handlerRecordData(getGiftConsumeRecordsRsp.vGiftConsumeRecord);
                }
                // A full page of 20 means more may wait, so the next one is requested at once with
                // the flag still set; a shorter page ends the chain.
                if (getGiftConsumeRecordsRsp.vGiftConsumeRecord.size() == MAX_PAGE_SIZE) {
                    getNetworkData();
                } else {
                    isGetDataIng = false;
                }

                // Invoked on the io scheduler thread, after every merged page.
                if (mIGiftUpdateCallback != null) {
                    mIGiftUpdateCallback.onGiftsUpdated(getGiftConsumeRecordData());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                isGetDataIng = false;
            }
        });
    }

    /**
     * Reversed copy, newest first; callers can change it without touching stored data.
     */
    public synchronized List<GiftConsumeRecord> getGiftConsumeRecordData() {
        List<GiftConsumeRecord> needList = new ArrayList<>();

        if (mDataList != null) {
            for (int i = mDataList.size() - 1; i >= 0; i--) {
                needList.add(mDataList.get(i));
            }
        }
        return needList;
    }

    public long getTotalValue() {
        return mTotalValue;
    }

    private synchronized void handlerRecordData(List<GiftConsumeRecord> dataList) {
        if (mDataList == null || mIndexMap == null) {
            return;
        }
        // Example: stored [A(c1), B(c2)] and a page [C(c1)] appends C, marks A for removal, and
        // leaves [B, C] with c2 -> 0 and c1 -> 1.
        int dataListSize = dataList.size();
        int allSize = mDataList.size();
        List<GiftConsumeRecord> needRemoveList = new ArrayList<>();
        for (int i = 0; i < dataListSize; i++) {
            GiftConsumeRecord g = dataList.get(i);
            String comboIndex = g.sComboIndex;
            Integer index = mIndexMap.get(comboIndex);
            if (index != null) {
                //同一连击的旧记录需要删除
                needRemoveList.add(mDataList.get(index));
            }
            mDataList.add(g);
            mIndexMap.put(g.sComboIndex, allSize + i);
        }

        // Removal waits until after appending so the positions read from mIndexMap above stay
        // valid during the loop.
        for (GiftConsumeRecord record : needRemoveList) {
            mDataList.remove(record);
        }

        mIndexMap.clear();

        allSize = mDataList.size();

        for (int i = 0; i < allSize; i++) {
            GiftConsumeRecord g = mDataList.get(i);
            mIndexMap.put(g.sComboIndex, i);
        }
        KLog.info("GiftRecordData","size=" + allSize+",mTotalValue="+mTotalValue);
    }

    @Override
    public void run() {
        // Lets one fetch chain, follow-up pages included, finish before a tick starts another.
        if (isGetDataIng) {
            return;
        }
        isGetDataIng = true;
        getNetworkData();
    }

    /**
     * The next start pages from cursor 0. Late responses of the earlier session are ignored.
     */
    public synchronized void destory() {
        stopGetData();
        mSession++;
        mCursor = 0;
        mTotalValue = 0;
        mLiveId = 0;
        if (mDataList != null) {
            mDataList.clear();
            mDataList = null;
        }

        if (mIndexMap != null) {
            mIndexMap.clear();
            mIndexMap = null;
        }
    }
}
