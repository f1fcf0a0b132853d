/*
 * Tracks the anchor's gift-count tally: it takes server pushes, fetches the whole tally on request
 * and queues local additions and deletions to send later. After init registers it with
 * HandlerMessage, handlerPacket routes tally pushes to onItemTallyNotify, which stores the records
 * and passes them to every listener. onGetGiftCountInfo fetches the tally and notifies listeners
 * the same way. UI code queues edits with addGiftCountInfo and delGiftCountInfo and flushes them
 * with updateServerGiftCountInfo, which sends deletions before additions. destroy disposes pending
 * requests, empties both queues and unregisters.
 */
package com.dallevex.nimogameassist.live.giftcountsticker;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.bean.giftcountstiker.GiftCountInfo;
import com.dallevex.nimogameassist.websocket.handler.HandlerMessage;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.itemtallybase.ItemTallyMessage;
import com.calnorel.wup.itemtallybase.ItemTallyRecord;
import com.calnorel.wup.itemtallybase.ItemTallyRsp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftCountManager implements IDistribute {
    public static final String TAG = "GiftCountManager ->";

    private static volatile GiftCountManager instance;

    /**
     * Created on first use by addDisposable and set back to null by destroy, so requests made
     * after destroy get a new container.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Key into mItemTallyRecordMap; nothing in this class changes it from 0.
     */
    private int iItemType = 0;
    private Map<Integer, ItemTallyRecord> mItemTallyRecordMap = new HashMap<>();
    private long mExeTime = 0L;
    private List<OnGiftCountEventListener> mListeners = new ArrayList<>();
    /**
     * Pending edits: each queue holds only infos with a positive item id and no two equal entries,
     * and it is cleared when its request finishes, on success or error.
     */
    private List<GiftCountInfo> mAddGiftCountInfos = new ArrayList<>();
    private List<GiftCountInfo> mDelGiftCountInfos = new ArrayList<>();

    public static GiftCountManager getInstance() {
        if (instance == null) {
            synchronized (GiftCountManager.class) {
                if (instance == null) {
                    instance = new GiftCountManager();
                }
            }
        }
        return instance;
    }


    public void init(){
        HandlerMessage.register(ItemTallyMessage.class, this);
    }

    private void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Clears first, so a null or empty list leaves no record and getItemCount then returns 0.
     */
    public synchronized void updateInfo(List<ItemTallyRecord> vRecord) {
        mItemTallyRecordMap.clear();
        if (FP.empty(vRecord)){
            return;
        }
        for (ItemTallyRecord itemTallyRecord : vRecord) {
            mItemTallyRecordMap.put(iItemType, itemTallyRecord);
        }
    }

    /**
     * Returns 0 before any update or after an empty one.
     */
    public synchronized int getItemCount(){
        ItemTallyRecord record = mItemTallyRecordMap.get(iItemType);
        if (null == record){
            return 0;
        }
        return record.iItemCount;
    }

    public void onGetGiftCountInfo(){
        getAllItemTally();
    }

    private void onItemTallyNotify( ItemTallyMessage msg) {
        KLog.debug(TAG, "onItemTallyNotify " + msg.toString());
        // An empty push is logged and dropped without touching state or listeners. A fetch, by
        // contrast, passes null to listeners when it gets no records.
        if (msg == null || FP.empty(msg.vRecord)) {
            KLog.error(TAG, "msg == null || FP.empty(msg.vRecord)");
            return;
        }
        updateInfo(msg.vRecord);
        checkGiftCountInfoChange(msg.vRecord);
    }

    /**
     * Listeners get null when records is null. Otherwise they get one new GiftCountInfo per
     * record, in record order, each marked as saved.
     */
    private void checkGiftCountInfoChange(List<ItemTallyRecord> records) {
        if (records == null) {
            KLog.debug(TAG, "records == null");
            if (mListeners != null) {
                for (OnGiftCountEventListener listener : mListeners) {
                    listener.onGiftCountChanged(null);
                }
            }
            return;
        }

        List<GiftCountInfo> infos = new ArrayList<>();
        for (ItemTallyRecord record : records) {
            GiftCountInfo info = new GiftCountInfo();
            info.itemId = record.iItemID;
            info.title = record.sTitle;
            info.itemCount = record.iItemCount;
            info.targetCount = record.iItemTargetCount;
            info.setStatusSave(true);
            infos.add(info);
        }

        if (mListeners != null) {
            for (OnGiftCountEventListener listener : mListeners) {
                listener.onGiftCountChanged(infos);
            }
        }
    }


    private void getAllItemTally() {
        addDisposable(
                GiftCountApi.getAllItemTally().subscribe(
                        new Consumer<ItemTallyRsp>() {
                            @Override
                            public void accept(ItemTallyRsp tallyRsp) throws Exception {
                                // A reply with records notifies listeners with them. A null reply
                                // or an empty list notifies them with null. Errors are only
                                // logged.
                                if (tallyRsp != null
                                        && tallyRsp.vRecord != null && tallyRsp.vRecord.size() > 0){
                                    KLog.debug(TAG, "getAllItemTally " + tallyRsp.toString());
                                    checkGiftCountInfoChange(tallyRsp.vRecord);
                                } else if (tallyRsp == null
                                        || tallyRsp.vRecord == null || tallyRsp.vRecord.size() == 0) {
                                    checkGiftCountInfoChange(null);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                KLog.error(TAG, throwable);
                            }
                        }
                )
        );
    }

    /**
     * Deletions go first, and queued additions are sent only once the delete reply arrives, from
     * delItemTally's callbacks. Example: with two queued deletes and one add, a delete request
     * carries two records; after its reply, an add request carries one record. Each queue is
     * cleared as its reply comes back, and with nothing queued nothing is sent.
     */
    public void updateServerGiftCountInfo(){
        if (mDelGiftCountInfos.size() > 0){
            delItemTally(mDelGiftCountInfos);
        }else if(mAddGiftCountInfos.size() > 0){
            addItemTally(mAddGiftCountInfos);
        }
    }

    private void addItemTally(List<GiftCountInfo> giftCountInfos){
        ArrayList<ItemTallyRecord> itemTallyRecords = new ArrayList<>();
        for (GiftCountInfo info : giftCountInfos){
            // Infos with item id 0 or below are skipped; if none remain, no request is sent and
            // the add queue stays untouched.
            if (info.itemId > 0){
                ItemTallyRecord record = new ItemTallyRecord();
                record.iItemID = info.itemId;
                record.iItemCount = info.itemCount;
                record.iItemTargetCount = info.targetCount;
                record.sTitle = info.title;
                itemTallyRecords.add(record);
                KLog.debug(TAG, "addItemTally record---->" + record.toString());
            }
        }
        if (itemTallyRecords.size() < 1){
            return;
        }
        addDisposable(GiftCountApi.addItemTally(itemTallyRecords)
                .subscribe(
                new Consumer<ItemTallyRsp>() {
                    @Override
                    public void accept(ItemTallyRsp itemTallyRsp) throws Exception {
                        KLog.debug(TAG, "addItemTally suc");
                        // The queue is emptied on success and on error alike, so a failed add is
                        // not retried.
                        mAddGiftCountInfos.clear();
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        KLog.error(TAG, throwable);
                        mAddGiftCountInfos.clear();
                    }
                }
        ));
    }

    /**
     * Public, so callers may pass any list, not only the queue; it is converted to records the
     * same way as in addItemTally.
     */
    public void delItemTally( List<GiftCountInfo> giftCountInfos){
        KLog.debug(TAG, "delItemTally " + giftCountInfos.size());
        ArrayList<ItemTallyRecord> itemTallyRecords = new ArrayList<>();
        for (GiftCountInfo info : giftCountInfos){
            if (info.itemId > 0){
                ItemTallyRecord record = new ItemTallyRecord();
                record.iItemID = info.itemId;
                record.iItemCount = info.itemCount;
                record.iItemTargetCount = info.targetCount;
                record.sTitle = info.title;
                itemTallyRecords.add(record);
                KLog.debug(TAG, "delItemTally record---->" + record.toString());
            }
        }
        // Returning here also skips the chained add step, so queued additions wait for the next
        // flush.
        if (itemTallyRecords.size() < 1){
            return;
        }
        LogUtils.d(TAG + " delItemTally itemTallyRecords---->" + itemTallyRecords);
        addDisposable(GiftCountApi.delItemTally(itemTallyRecords)
                .subscribe(
                new Consumer<ItemTallyRsp>() {
                    @Override
                    public void accept(ItemTallyRsp itemTallyRsp) throws Exception {
                        KLog.debug(TAG, "delItemTally suc");
                        mDelGiftCountInfos.clear();
                        // Sends queued additions after the delete reply, which keeps deletions
                        // ahead of additions.
                        if (mAddGiftCountInfos.size() > 0){
                            addItemTally(mAddGiftCountInfos);
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        KLog.error(TAG, throwable);
                        mDelGiftCountInfos.clear();
                        if (mAddGiftCountInfos.size() > 0){
                            addItemTally(mAddGiftCountInfos);
                        }
                    }
                }
        ));
    }

    /**
     * Both queues are cleared as soon as the request starts. Its reply then finds no queued
     * additions to send, unless new ones were queued in the meantime.
     */
    public void delAllItemTally(List<GiftCountInfo> giftCountInfos){
        delItemTally(giftCountInfos);
        mAddGiftCountInfos.clear();
        mDelGiftCountInfos.clear();
    }

    /**
     * Ignored if an equal info is already queued or if its item id is 0 or below.
     */
    public void delGiftCountInfo(GiftCountInfo giftCountInfo){
        if (!mDelGiftCountInfos.contains(giftCountInfo)){
            if (giftCountInfo.itemId > 0){
                mDelGiftCountInfos.add(giftCountInfo);
            }
        }
    }

    public void addGiftCountInfo(GiftCountInfo giftCountInfo){
        if (!mAddGiftCountInfos.contains(giftCountInfo)){
            if (giftCountInfo.itemId > 0){
                mAddGiftCountInfos.add(giftCountInfo);
            }
        }
    }

    public List<GiftCountInfo> getAddGiftCountInfos() {
        return mAddGiftCountInfos;
    }

    @Override
    public int priority(String name) {
        return 0;
    }

    /**
     * Only tally pushes carrying an ItemTallyMessage reach onItemTallyNotify; any other uri or
     * packet type is ignored.
     */
    @Override
    public void handlerPacket(long uri, Object pack, Result result) {
        // 10600: item tally push
        if (uri == 10600L && pack instanceof ItemTallyMessage){
            onItemTallyNotify((ItemTallyMessage) pack);
        }
    }

    /**
     * Null and already-registered listeners are ignored.
     */
    public synchronized void addGiftCountEventListener(OnGiftCountEventListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public synchronized void removeGiftCountEventListener(OnGiftCountEventListener listener) {
        if (listener != null) {
            mListeners.remove(listener);
        }
    }
    public void destroy(){
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        mDelGiftCountInfos.clear();
        mAddGiftCountInfos.clear();
        // Stops pushes from reaching this instance; init must run again before it receives them.
        HandlerMessage.unrgister(this);
    }
}
