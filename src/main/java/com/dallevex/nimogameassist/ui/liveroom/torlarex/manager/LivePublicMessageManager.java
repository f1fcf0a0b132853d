/*
 * Tracks whether each public message type in a live room is on or off, cached in memory by message
 * id. Callers register holders under per-user keys with addProperties, then initLocalDataIfPresent
 * builds the cache. Holders that already have data are read at once; empty holders under a known
 * key are first seeded with a default list of open switches. setMessageSwitch edits a stored entry
 * through an RxJava chain: the write runs on an io thread, then the cache refresh and listener
 * calls run on the main thread. isMessageOpen answers from the cache and treats unknown ids as
 * open.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.manager;

import android.text.TextUtils;
import android.util.SparseBooleanArray;

import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

import app.bratavio.PublicMessageSwitchHolder;

public class LivePublicMessageManager implements ILivePublicMessage {
    /**
     * Maps message id to open flag. Only cacheSwitchData writes it, and only initLocalData clears
     * it.
     */
    private SparseBooleanArray switchStates = new SparseBooleanArray();
    /**
     * Holders keyed by local key. The keys acted on are the three prefixes followed by
     * NLoginApi.getUserUdbId(). Putting an existing key replaces the earlier holder.
     */
    private Map<String, PublicMessageSwitchHolder> localDataMap = new HashMap<>();
    /**
     * Registered listeners. Duplicates are kept, so the same object added twice is notified twice.
     */
    private List<LiveMessageCallBack> callBacks = new ArrayList<>();
    private static LivePublicMessageManager instance;


    public interface ICallBack {
        /**
         * Called on the main thread after a switch is saved. liveType is the saved data's id, not
         * the value passed to setMessageSwitch.
         */
        public void onSwitchChanged(int liveType, int messageType, boolean isOpen);
    }

    private LivePublicMessageManager() {
    }

    /**
     * The whole check-and-create runs while holding the class lock, so concurrent first calls all
     * get the same object.
     */
    public static LivePublicMessageManager getInstance() {
        synchronized (LivePublicMessageManager.class) {
            if (instance == null) {
                synchronized (LivePublicMessageManager.class) {
                    instance = new LivePublicMessageManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取开关状态 , 默认开启
     */
    public boolean isMessageOpen(@LiveMessageType int messageType) {
        // Returns the stored flag only for ids that cacheSwitchData has put. Any other id returns
        // true, e.g. 10000 before the game holder has been cached.
        if (switchStates != null && switchStates.indexOfKey(messageType) >= 0) {
            new StringBuilder().append("devlog getSwitch messageType1 : ").append(messageType).append("      isOpen : ")
                    .append(switchStates.get(messageType));
            return switchStates.get(messageType);
        } else {
            new StringBuilder().append("devlog getSwitch messageType2 : ").append(messageType).append("      isOpen : ")
                    .append(switchStates.get(messageType));
            return true;
        }
    }

    /**
     * Clears the cache so it is rebuilt only from the holders now registered. Seeding an empty
     * holder is asynchronous, so its ids enter the cache only after the main-thread consumer runs.
     * Until then they read as open, which matches the seeded defaults.
     */
    private void initLocalData() {
        switchStates.clear();
        for (Map.Entry<String, PublicMessageSwitchHolder> entry : localDataMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            // A holder without data is seeded through dispatchPropertyData. A holder with data is
            // cached right away on the calling thread.
            if (entry.getValue().getData() == null) {
                System.out.println("devlog initLocalData is null Key = " + entry.getKey() + ", Value = " + entry.getValue());
                dispatchPropertyData(entry.getKey(), entry.getValue());
            } else {
                System.out.println("devlog initLocalData Key = " + entry.getKey() + ", Value = " + entry.getValue());
                cacheSwitchData(entry.getValue());
            }
        }
    }

    /**
     * Matches the key exactly against prefix plus the current value of NLoginApi.getUserUdbId().
     * If that value is 42, "game_app_local_42" selects the game defaults. A key for another value
     * or an unknown prefix is ignored, and its holder stays empty and uncached.
     */
    private void dispatchPropertyData(String localKey, PublicMessageSwitchHolder property) {
        if (TextUtils.isEmpty(localKey) || property == null) {
            return;
        }
        if (localKey.equals("game_app_local_" + NLoginApi.getUserUdbId())) {
            loadGameLocalData(localKey, property);
        } else if (localKey.equals("game_app_float_" + NLoginApi.getUserUdbId())) {
            loadGameFloatData(localKey, property);
        } else if (localKey.equals("show_app_local_" + NLoginApi.getUserUdbId())) {
            loadShowLocalData(localKey, property);
        }
    }

    /**
     * Seeds live type 1 with message ids 10000 to 10002, all open. The save runs on an io thread
     * and the caching on the main thread.
     */
    private void loadGameLocalData(String localKey, PublicMessageSwitchHolder property) {
        subscribeData(property, new Consumer<PublicMessageSwitchHolder>() {
            @Override
            public void accept(PublicMessageSwitchHolder property) throws Exception {
                if (property == null) {
                    return;
                }
                List<LivePublicMessageSwitchData> switchDataList = new ArrayList<>();
                switchDataList.add(new LivePublicMessageSwitchData(10000, true));
                switchDataList.add(new LivePublicMessageSwitchData(10001, true));
                switchDataList.add(new LivePublicMessageSwitchData(10002, true));
                // Live type 1 is the value setMessageSwitch maps to the game_app_local key and the
                // value listeners must register with to hear about these ids.
                LivePublicMessageSwitch switchData = new LivePublicMessageSwitch(1, switchDataList);
                property.saveData(switchData);
            }
        }, new Consumer<PublicMessageSwitchHolder>() {
            @Override
            public void accept(PublicMessageSwitchHolder property) throws Exception {
                if (property == null) {
                    return;
                }
                cacheSwitchData(property);
            }
        });
    }

    /**
     * Seeds live type 2 with message ids 20000 to 20002, all open. This is the data
     * setMessageSwitch uses for the game_app_float key.
     */
    private void loadGameFloatData(String localKey, PublicMessageSwitchHolder property) {
        subscribeData(property, new Consumer<PublicMessageSwitchHolder>() {
            @Override
            public void accept(PublicMessageSwitchHolder property) throws Exception {
                if (property == null) {
                    return;
                }
                List<LivePublicMessageSwitchData> switchDataList = new ArrayList<>();
                switchDataList.add(new LivePublicMessageSwitchData(20000, true));
                switchDataList.add(new LivePublicMessageSwitchData(20001, true));
                switchDataList.add(new LivePublicMessageSwitchData(20002, true));
                LivePublicMessageSwitch switchData = new LivePublicMessageSwitch(2, switchDataList);
                property.saveData(switchData);
            }
        }, new Consumer<PublicMessageSwitchHolder>() {
            @Override
            public void accept(PublicMessageSwitchHolder property) throws Exception {
                if (property == null) {
                    return;
                }
                cacheSwitchData(property);
            }
        });
    }

    /**
     * Seeds live type 3 with ids 50000, 50001, 50002 and 50005, all open. List order does not
     * matter because the cache is keyed by id.
     */
    private void loadShowLocalData(String localKey, PublicMessageSwitchHolder property) {
        subscribeData(property, new Consumer<PublicMessageSwitchHolder>() {
            @Override
            public void accept(PublicMessageSwitchHolder property) throws Exception {
                if (property == null) {
                    return;
                }
                List<LivePublicMessageSwitchData> switchDataList = new ArrayList<>();
                switchDataList.add(new LivePublicMessageSwitchData(50002, true));
                switchDataList.add(new LivePublicMessageSwitchData(50000, true));
                switchDataList.add(new LivePublicMessageSwitchData(50001, true));
                switchDataList.add(new LivePublicMessageSwitchData(50005, true));
                LivePublicMessageSwitch switchData = new LivePublicMessageSwitch(3, switchDataList);
                property.saveData(switchData);
            }
        }, new Consumer<PublicMessageSwitchHolder>() {
            @Override
            public void accept(PublicMessageSwitchHolder property) throws Exception {
                if (property == null) {
                    return;
                }
                cacheSwitchData(property);
            }
        });
    }

    /**
     * Copies each non-null entry's id and flag into the cache. A later call overwrites earlier
     * values for the same id, so if two holders list one id, the holder cached last wins. Ids are
     * added or overwritten here, never removed.
     */
    private void cacheSwitchData(PublicMessageSwitchHolder property) {
        if(property==null){
            return;
        }
        if (property.getData() == null) {
            return;
        }
        if (switchStates == null) {
            return;
        }
        List<LivePublicMessageSwitchData> switchDataList = property.getData().getMessageSwitchDataList();
        if(switchDataList == null){
            return;
        }
        for (int i =0; i < switchDataList.size(); i++) {
            LivePublicMessageSwitchData messageSwitch = switchDataList.get(i);
            if (messageSwitch == null) {
                continue;
            }
            // debug text is built but never output
            new StringBuilder().append("devlog addPropertyDataToCache : id : ").append(messageSwitch.getId())
                    .append("      isOpen : ").append(messageSwitch.getIsOpen());
            switchStates.put(messageSwitch.getId(), messageSwitch.getIsOpen());
        }
    }

    /**
     * 订阅业务消息
     */
    private void subscribeData(PublicMessageSwitchHolder property, final Consumer<PublicMessageSwitchHolder>
            loadConsumer, final Consumer<PublicMessageSwitchHolder> subscribeConsumer) {
        // loadConsumer runs inside flatMap on an io thread. The same holder is then emitted again,
        // and subscribeConsumer gets it on the main thread. The method returns at once without
        // waiting. An exception thrown in either step ends in the error consumer and does not
        // reach the caller.
        Observable.just(property)
                .flatMap(new Function<PublicMessageSwitchHolder, ObservableSource<PublicMessageSwitchHolder>>() {
                    @Override
                    public ObservableSource<PublicMessageSwitchHolder> apply(final PublicMessageSwitchHolder property) throws Exception {
                        if (loadConsumer != null) {
                            loadConsumer.accept(property);
                            new StringBuilder().append("devlog subscribeData apply : ")
                                    .append(property.getData().getMessageSwitchDataList().size());
                        }
                        return Observable.create(new ObservableOnSubscribe<PublicMessageSwitchHolder>() {
                            @Override
                            public void subscribe(ObservableEmitter<PublicMessageSwitchHolder> e) throws Exception {
                                e.onNext(property);
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PublicMessageSwitchHolder>() {
                    @Override
                    public void accept(PublicMessageSwitchHolder bean) throws Exception {
                        if (subscribeConsumer != null) {
                            subscribeConsumer.accept(bean);
                            new StringBuilder().append("devlog subscribeData livePublicMessageProperty : ")
                                    .append(bean.getData().getMessageSwitchDataList().size());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        new StringBuilder().append("devlog subscribeData throwable : ").append(throwable);
                    }
                });
    }

    /**
     * Does nothing until addProperties has registered at least one holder. Each call rebuilds the
     * cache from scratch.
     */
    public void initLocalDataIfPresent() {
        if (localDataMap == null || localDataMap.size() <= 0) {
            return;
        }
        initLocalData();
    }

    /**
     * Returns the singleton so registrations can be chained. An empty key or null holder is
     * skipped. Registering only stores the holder; nothing is cached until initLocalDataIfPresent
     * runs.
     */
    public LivePublicMessageManager addProperties(String localKey, PublicMessageSwitchHolder property) {
        if (TextUtils.isEmpty(localKey) || property == null) {
            return getInstance();
        }
        new StringBuilder().append("devlog addProperties localKey : ").append(localKey);
        localDataMap.put(localKey, property);
        return getInstance();
    }

    /**
     * Pairs without a listener are dropped, so notifyCallBacks never gets a null listener from
     * here.
     */
    public void addCallBack(LiveMessageCallBack callBack) {
        if (callBack == null || callBack.getiCallBack() == null) {
            return;
        }
        if (callBacks == null) {
            return;
        }
        callBacks.add(callBack);
    }

    /**
     * LiveMessageCallBack keeps Object's equals, so this removes the first entry that is the very
     * same object that was added.
     */
    public void removeCallBack(LiveMessageCallBack callBack) {
        if (callBack == null) {
            return;
        }
        try {
            callBacks.remove(callBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置开关
     */
    public synchronized void setMessageSwitch(int liveType, int messageType, boolean isOpen) {
        // Acts only if messageType is already cached, and only for liveType 1, 2 or 3; otherwise
        // nothing happens. For example, (2, 20001, false) selects the game_app_float holder. The
        // id is checked against the whole cache, not the chosen holder. If that holder has no such
        // id, updateSwitch changes no entry but still saves and notifies.
        if (localDataMap == null) {
            return;
        }
        if (switchStates == null) {
            return;
        }
        if (switchStates.indexOfKey(messageType) >= 0) {
            switch (liveType) {
                case 1:
                    updateSwitch(localDataMap.get("game_app_local_" + NLoginApi.getUserUdbId()), messageType, isOpen);
                    break;
                case 2:
                    updateSwitch(localDataMap.get("game_app_float_" + NLoginApi.getUserUdbId()), messageType, isOpen);
                    break;
                case 3:
                    updateSwitch(localDataMap.get("show_app_local_" + NLoginApi.getUserUdbId()), messageType, isOpen);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Requires a seeded holder; one with no data is skipped. On the io thread it changes the
     * matching entry in the holder's own list and saves it again. On the main thread it refreshes
     * the cache and notifies listeners.
     */
    private void updateSwitch(final PublicMessageSwitchHolder property, final int messageType, final boolean isOpen) {
        if (property == null) {
            return;
        }
        if (property.getData() == null) {
            return;
        }
        subscribeData(property, new Consumer<PublicMessageSwitchHolder>() {
            @Override
            public void accept(PublicMessageSwitchHolder property) throws Exception {
                if (property == null) {
                    return;
                }
                if (property.getData() == null || property.getData().getMessageSwitchDataList() == null) {
                    return;
                }
                List<LivePublicMessageSwitchData> switchList = property.getData().getMessageSwitchDataList();
                if (switchList == null) {
                    return;
                }
                // Stops at the first entry with the id, so only one entry changes even if the id
                // appears twice.
                for (int i = 0; i < switchList.size(); i++) {
                    LivePublicMessageSwitchData switchData = switchList.get(i);
                    if (switchData != null) {
                        if (switchData.getId() == messageType) {
                            switchData.setOpen(isOpen);
                            break;
                        }
                    }
                }
                ILivePublicMessageSwitchData data = property.getData();
                if (data != null) {
                    // Reset first: the holder writes only a changed value, and this is the same object.
                    property.removeData(data);
                    property.saveData(data);
                }
            }
        }, new Consumer<PublicMessageSwitchHolder>() {
            @Override
            public void accept(PublicMessageSwitchHolder property) throws Exception {
                if (property == null) {
                    return;
                }
                // Caching comes before notifying, so a listener that calls isMessageOpen sees the
                // new value.
                cacheSwitchData(property);
                try {
                    if (property.getData() != null) {
                        // For a LivePublicMessageSwitch, getId is its live type (1, 2 or 3). That
                        // value decides which listeners are called.
                        notifyCallBacks(property.getData().getId(), messageType, isOpen);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Calls, in registration order, each listener whose registered live type equals liveType. For
     * example, liveType 2 reaches only listeners registered with 2.
     */
    private void notifyCallBacks(int liveType, final int messageType, final boolean isOpen) {
        if (callBacks == null || callBacks.size() <= 0) {
            return;
        }
        for (int i = 0; i < callBacks.size(); i++) {
            if (callBacks.get(i) != null) {
                if (callBacks.get(i).getiCallBack() != null) {
                    if (liveType == callBacks.get(i).getLiveType()) {
                        callBacks.get(i).getiCallBack().onSwitchChanged(liveType, messageType, isOpen);
                    }
                }
            }
        }
    }
}
