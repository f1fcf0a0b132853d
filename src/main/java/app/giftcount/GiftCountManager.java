/*
 * Keeps gift-count listeners in step with the server's item tallies and queues local add and
 * delete edits until they are sent. Tallies arrive either from refresh, which queries the full
 * list, or from pushes that reach handlerPacket once register has run. Both paths turn records
 * into GiftCountInfo objects and give them to each listener, or give null when there are none.
 * Queued deletes go out first, and queued adds are sent from the delete's callback. release
 * disposes the tracked requests, empties the queues and unregisters.
 */
package app.giftcount;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.bean.giftcountstiker.GiftCountInfo;
import com.dallevex.nimogameassist.live.giftcountsticker.OnGiftCountEventListener;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.itemtallybase.ItemTallyMessage;
import com.calnorel.wup.itemtallybase.ItemTallyRecord;
import com.calnorel.wup.itemtallybase.ItemTallyRsp;

import app.dispatch.Dispatcher;
import app.log2.Logger2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

public class GiftCountManager implements IDistribute {
    /**
     * Shared instance created lazily by getInstance; volatile so the double-checked lock publishes
     * a fully built object.
     */
    private static volatile GiftCountManager instance;

    /**
     * Items queued for adding; only positive itemIds are accepted and items already present by
     * equals are skipped. addItemTally removes the ones it sent once its request finishes.
     */
    private List<GiftCountInfo> pendingAddInfos;
    /**
     * Items queued for deletion; emptied when a delete request finishes either way, and by release
     * or deleteAndClear.
     */
    private List<GiftCountInfo> pendingDelInfos;
    /**
     * Created lazily by addDisposable and set back to null by release, so requests made after
     * release start a new container.
     */
    private CompositeDisposable disposables;

    public GiftCountManager() {
        pendingAddInfos = new ArrayList<>();
        pendingDelInfos = new ArrayList<>();
    }

    private void addDisposable(Disposable disposable) {
        if (null == disposables) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two threads
     * that both saw null from creating two instances.
     */
    public static GiftCountManager getInstance() {
        if (null == instance) {
            synchronized (GiftCountManager.class) {
                if (null == instance) {
                    instance = new GiftCountManager();
                }
            }
        }
        return instance;
    }

    /**
     * Must be called for handlerPacket to receive ItemTallyMessage pushes; release undoes it.
     */
    public void register() {
        Dispatcher.register(ItemTallyMessage.class, this);
    }

    public void release() {
        if (null != disposables) {
            disposables.dispose();
            disposables = null;
        }
        pendingDelInfos.clear();
        pendingAddInfos.clear();
        Dispatcher.unregister(this);
    }

    public void refresh() {
        fetchAllItemTally();
    }

    /**
     * Records from the last push, keyed by a running counter rather than by item id.
     */
    private Map<Integer, ItemTallyRecord> tallyRecords = new HashMap<>();
    /**
     * Never reset, so keys keep growing across cacheRecords calls.
     */
    private int nextRecordKey = 0;
    private long lastUpdate = 0L;
    private List<OnGiftCountEventListener> listeners = new ArrayList<>();

    /**
     * A response with a non-empty record list is dispatched as GiftCountInfo objects. A null
     * response, a null list or an empty list is dispatched as null. Errors are only logged, so
     * listeners hear nothing when the query fails.
     */
    private void fetchAllItemTally() {
        addDisposable(GiftCountApi.queryAllItemTally()
                .subscribe(new Consumer<ItemTallyRsp>() {
                    @Override
                    public void accept(ItemTallyRsp itemTallyRsp) throws Exception {
                        if (null != itemTallyRsp && null != itemTallyRsp.vRecord && itemTallyRsp.vRecord.size() > 0) {
                            Logger2.info("GiftCountManager ->", "getAllItemTally " + itemTallyRsp.toString());
                            dispatchRecords(itemTallyRsp.vRecord);
                        } else {
                            if (null == itemTallyRsp || null == itemTallyRsp.vRecord || itemTallyRsp.vRecord.size() == 0) {
                                dispatchRecords(null);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.error("GiftCountManager ->", throwable);
                    }
                }));
    }

    /**
     * Null and already-registered listeners are ignored, so each listener is notified at most once
     * per dispatch.
     */
    public synchronized void addListener(OnGiftCountEventListener listener) {
        if (null != listener) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public synchronized void removeListener(OnGiftCountEventListener listener) {
        if (null != listener) {
            listeners.remove(listener);
        }
    }

    /**
     * Copies each record's item id, title, count and target into a new GiftCountInfo marked as
     * saved, then gives the same list to every listener in registration order. A null record list
     * gives each listener null instead.
     */
    private void dispatchRecords(List<ItemTallyRecord> records) {
        if (null == records) {
            Logger2.info("GiftCountManager ->", "records == null");
            if (null != listeners) {
                for (OnGiftCountEventListener listener : listeners) {
                    listener.onGiftCountChanged(null);
                }
            }
            return;
        }
        List<GiftCountInfo> infoList = new ArrayList<>();
        for (ItemTallyRecord record : records) {
            GiftCountInfo info = new GiftCountInfo();
            info.itemId = record.iItemID;
            info.title = record.sTitle;
            info.itemCount = record.iItemCount;
            info.targetCount = record.iItemTargetCount;
            info.setStatusSave(true);
            infoList.add(info);
        }

        if (null != listeners) {
            for (OnGiftCountEventListener listener : listeners) {
                listener.onGiftCountChanged(infoList);
            }
        }

    }

    /**
     * Empty pushes are dropped without caching or notifying; otherwise the records replace the
     * cache and then go to the listeners.
     */
    private void onItemTallyNotify(ItemTallyMessage msg) {
        Logger2.info("GiftCountManager ->", "onItemTallyNotify " + msg.toString());
        if (FP.empty(msg.vRecord)) {
            Logger2.warn("GiftCountManager ->", "msg == null || FP.empty(msg.vRecord)");
            return;
        }
        cacheRecords(msg.vRecord);
        dispatchRecords(msg.vRecord);
    }

    /**
     * The cache is cleared first, so an empty or null list leaves it empty. Example: with
     * nextRecordKey at 0, caching three records stores keys 0, 1, 2; a later call with two records
     * clears the map and stores keys 3 and 4.
     */
    public synchronized void cacheRecords(List<ItemTallyRecord> records) {
        tallyRecords.clear();
        if (FP.empty(records)) {
            return;
        }
        for (ItemTallyRecord record : records) {
            tallyRecords.put(nextRecordKey++, record);
        }
    }

    @Override
    public void handlerPacket(long type, Object packet, Result result) {
        // 10600 is the command of the item tally push
        if (type == 10600L && packet instanceof ItemTallyMessage) {
            onItemTallyNotify((ItemTallyMessage) packet);
        }
    }

    @Override
    public int priority(String s) {
        return 0;
    }


    /**
     * Sends the given items for deletion, then empties both pending queues without waiting for the
     * result.
     */
    public void deleteAndClear(List<GiftCountInfo> giftCountInfoList) {
        delItemTally(giftCountInfoList);
        pendingAddInfos.clear();
        pendingDelInfos.clear();
    }


    /**
     * Ignores items already queued by equals and items whose itemId is 0 or less, since the send
     * methods would skip those anyway.
     */
    public void addPendingAddInfo(GiftCountInfo info) {
        if (pendingAddInfos.contains(info))
            return;
        if (info.itemId > 0) {
            pendingAddInfos.add(info);
        }
    }

    public void addPendingDelInfo(GiftCountInfo info) {
        if (pendingDelInfos.contains(info))
            return;
        if (info.itemId > 0) {
            pendingDelInfos.add(info);
        }
    }

    /**
     * Items with itemId 0 or less are left out; if none remain, nothing is sent and the pending
     * lists are untouched. On success or failure the delete queue is emptied and any queued adds
     * are then sent, so deletes go out before adds.
     */
    public void delItemTally(List<GiftCountInfo> infoList) {
        Logger2.info("GiftCountManager ->", "delItemTally " + infoList.size());

        ArrayList<ItemTallyRecord> itemTallyRecords = new ArrayList<>();
        for (GiftCountInfo info : infoList) {
            if (info.itemId <= 0) {
                continue;
            }

            ItemTallyRecord record = new ItemTallyRecord();
            record.iItemID = info.itemId;
            record.iItemCount = info.itemCount;
            record.iItemTargetCount = info.targetCount;
            record.sTitle = info.title;
            itemTallyRecords.add(record);
            Logger2.info("GiftCountManager ->", "delItemTally record---->" + record.toString());
        }

        if (itemTallyRecords.size() < 1) {
            return;
        }

        new StringBuilder().append("GiftCountManager -> delItemTally itemTallyRecords---->").append(itemTallyRecords);
        addDisposable(GiftCountApi.delItemTally(itemTallyRecords)
                .subscribe(new Consumer<ItemTallyRsp>() {
                    @Override
                    public void accept(ItemTallyRsp itemTallyRsp) throws Exception {
                        Logger2.info("GiftCountManager ->", "delItemTally suc");
                        pendingDelInfos.clear();
                        if (pendingAddInfos.size() > 0) {
                            addItemTally(pendingAddInfos);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.error("GiftCountManager ->", throwable);
                        pendingDelInfos.clear();
                        if (pendingAddInfos.size() > 0) {
                            addItemTally(pendingAddInfos);
                        }
                    }
                }));
    }

    /**
     * Returns the live queue, not a copy, so changes made by the caller affect what gets sent.
     */
    public List<GiftCountInfo> getPendingAddInfos() {
        return pendingAddInfos;
    }


    /**
     * Deletes take priority: adds are not sent directly while deletes are queued, because the
     * delete callback sends them afterwards.
     */
    public void retryPending() {
        if (pendingDelInfos.size() > 0) {
            delItemTally(pendingDelInfos);
        } else if (pendingAddInfos.size() > 0) {
            addItemTally(pendingAddInfos);
        }
    }

    /**
     * Builds records only from items with positive itemIds and returns without sending if none
     * qualify.
     */
    private void addItemTally(List<GiftCountInfo> infoList) {
        ArrayList<ItemTallyRecord> vRecord = new ArrayList<>();

        for (GiftCountInfo info : infoList) {
            if (info.itemId > 0) {
                ItemTallyRecord record = new ItemTallyRecord();
                record.iItemID = info.itemId;
                record.iItemCount = info.itemCount;
                record.iItemTargetCount = info.targetCount;
                record.sTitle = info.title;

                vRecord.add(record);
                Logger2.info("GiftCountManager ->", "addItemTally record---->" + record.toString());
            }
        }

        if (vRecord.size() < 1) {
            return;
        }

        // A snapshot of the list as sent, because infoList may be pendingAddInfos itself and keep
        // growing. Example: pending [A, B] is sent and C is queued before the reply; removeAll([A,
        // B]) then leaves [C] queued.
        final List<GiftCountInfo> sentInfos = new ArrayList<>(infoList);
        addDisposable(GiftCountApi.addItemTally(vRecord)
                .subscribe(new Consumer<ItemTallyRsp>() {
                    @Override
                    public void accept(ItemTallyRsp itemTallyRsp) throws Exception {
                        Logger2.info("GiftCountManager ->", "addItemTally suc");
                        // Sent adds are removed after both success and failure, so a failed add
                        // is not kept for retryPending.
                        pendingAddInfos.removeAll(sentInfos);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.error("GiftCountManager ->", throwable);
                        pendingAddInfos.removeAll(sentInfos);
                    }
                }));
    }
}
