/*
 * Keeps the logged-in streamer's level state (level, experience, medal) and privilege list in one
 * process-wide instance, fills them from four asynchronous requests, and pushes the state to
 * registered views. loadLevelData chains the detail request, then the config request, then a
 * broadcast, and runs the privilege request alongside. refreshLevel skips the config request once
 * configs are cached. Level-up packets arriving through handlerPacket either trigger a full load,
 * when the level is still 0, or set the new level, look up its medal and broadcast. After release,
 * level-up packets are ignored until a detail response recreates levelData.
 */
package app.level;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.bean.response.user.GetLevelCoverResponse;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.live.level.ILevelUpdateApi;
import com.dallevex.nimogameassist.live.level.LevelData;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.AnchorLevelConfig;
import com.calnorel.wup.nimobase.AnchorLevelConfigRsp;
import com.calnorel.wup.nimobase.AnchorLevelDetailRsp;
import com.calnorel.wup.nimobase.AnchorLevelUp;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfig;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfigRsp;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;
import app.dispatch.Dispatcher;
import io.reactivex.disposables.Disposable;

public class LevelManager implements IDistribute {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * before construction has finished.
     */
    private static volatile LevelManager instance;
    /**
     * Replaced wholesale by fetchLevelConfig and searched by updateMedal; refreshLevel treats an
     * empty list as configs not yet loaded.
     */
    private ArrayList<AnchorLevelConfig> levelConfigs = new ArrayList<>();
    /**
     * Filled only by the privilege callback in loadLevelData and read by getEnableLevel.
     */
    private ArrayList<AnchorPrivilegeConfig> privilegeConfigs = new ArrayList<>();
    /**
     * Set through setShowState; while true, category 9702 packets are dropped, while 9701 packets
     * are still handled.
     */
    private boolean showing = false;

    /**
     * Skips a null callback and prints and swallows anything it throws, so a failing onSuccess is
     * not passed on to the subscription's error consumer and does not also trigger onFail.
     */
    private <T> void callSafely(Consumer<T> cb, T t1) {
        if (cb == null) {
            return;
        }
        try {
            cb.accept(t1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Views that receive every broadcast; addView keeps it free of duplicates.
     */
    private List<ILevelUpdateApi> levelViews = new ArrayList<>();

    private LevelManager() {
        // Registers in the constructor, so level-up packets reach handlerPacket from the first
        // getInstance call onward.
        Dispatcher.register(AnchorLevelUp.class, this);
    }

    public static LevelManager getInstance() {
        if (instance == null) {
            synchronized (LevelManager.class) {
                if (instance == null) {
                    instance = new LevelManager();
                }
            }
        }
        return instance;
    }

    /**
     * The same object is passed to every view, so views holding it see later field changes without
     * a new broadcast.
     */
    private LevelData levelData = new LevelData();

    /**
     * Linear search for the first config whose iLevel equals the current level, e.g. level 3 with
     * configs for levels 1 to 5 takes the level-3 medal. With no match, the previous medal is
     * kept.
     */
    private void updateMedal() {
        if (levelData == null) {
            return;
        }
        int curlevel = levelData.level;
        if (levelConfigs == null) {
            return;
        }
        for (AnchorLevelConfig item : levelConfigs) {
            if (curlevel == item.iLevel) {
                levelData.medal = item.sMedal;
                LogUtils.d("jdoe levelManager getAnchorLevelConfigOnline medal : " + levelData.medal);
                break;
            }
        }
    }

    /**
     * Level 0 means the detail was never loaded, so a full load fetches level, experience and
     * configs instead of trusting the message. Otherwise only level and medal change, and the
     * experience fields keep their old values.
     */
    private void handleLevelUp(AnchorLevelUp msg) {
        if (getInstance().levelData == null) {
            return;
        }
        if (getInstance().levelData.level == 0) {
            loadLevelData();
        } else {
            getInstance().levelData.level = msg.iToLevel;
            updateMedal();
            postToAllViews(levelData);
        }
    }

    /**
     * Returns null without calling either callback when no user is logged in. Errors are printed
     * and passed to onFail.
     */
    public Disposable fetchLevelCover(Consumer<GetLevelCoverResponse> onSuccess,
                                      Consumer<Throwable> onFail) {
        if (!NLoginApi.hasUserInfo()) {
            return null;
        }
        return LevelApi.getLevelCover().subscribe(new Consumer<GetLevelCoverResponse>() {
            @Override
            public void accept(GetLevelCoverResponse response) throws Exception {
                callSafely(onSuccess, response);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                callSafely(onFail, throwable);
            }
        });
    }

    /**
     * Both categories carry an AnchorLevelUp and go through the same handleLevelUp; they differ
     * only in the showing gate.
     */
    @Override
    public void handlerPacket(long cate, Object result, Result response) {
        if (cate == 9701) {
            if (result != null && result instanceof AnchorLevelUp) {
                AnchorLevelUp msg = (AnchorLevelUp) result;
                LogUtils.d("jdoe levelManager notice1 : iToLevel : " + msg.iToLevel + "   iFromLevel : " + msg.iFromLevel);
                handleLevelUp(msg);
            }
        } else if (cate == 9702) {
            // Packets arriving while showing are discarded, not queued, so that level change is
            // only picked up by a later load or refresh.
            if (showing) {
                LogUtils.d("jdoe levelManager notice2 : but is showing : ");
                return;
            }
            if (result != null && result instanceof AnchorLevelUp) {
                AnchorLevelUp msg = (AnchorLevelUp) result;
                LogUtils.d("jdoe levelManager notice2 : iToLevel : " + msg.iToLevel + "   iFromLevel : " + msg.iFromLevel);
                handleLevelUp(msg);
            }
        }
    }

    /**
     * Returns null with no callback when not logged in. Received configs replace the contents of
     * levelConfigs, and the medal is recomputed before onSuccess runs.
     */
    public Disposable fetchLevelConfig(Consumer<AnchorLevelConfigRsp> onSuccess, Consumer<Throwable> onFail) {
        if (!NLoginApi.hasUserInfo()) {
            return null;
        }
        return LevelApi.getAnchorLevelConfig().subscribe(new Consumer<AnchorLevelConfigRsp>() {
            @Override
            public void accept(AnchorLevelConfigRsp anchorlevelconfigrsp) throws Exception {
                LogUtils.d("jdoe levelManager getAnchorLevelConfigOnline accept");
                // When levelData is null, as after release, the configs are not stored, but
                // onSuccess still runs.
                if (levelData != null && anchorlevelconfigrsp != null && anchorlevelconfigrsp.vConfig != null) {
                    // Clear then addAll replaces rather than merges, so an empty vConfig empties
                    // the cache and the next refreshLevel does a full load.
                    levelConfigs.clear();
                    levelConfigs.addAll(anchorlevelconfigrsp.vConfig);
                    updateMedal();
                }
                callSafely(onSuccess, anchorlevelconfigrsp);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                callSafely(onFail, throwable);
                LogUtils.d("jdoe levelManager getAnchorLevelConfigOnline throwable : " + throwable);
            }
        });
    }

    /**
     * Returns null when not logged in. If the response or its detail is null, levelData stays
     * unchanged but onSuccess still runs.
     */
    public Disposable fetchLevelDetail(Consumer<AnchorLevelDetailRsp> onSuccess, Consumer<Throwable> onFail) {
        if (!NLoginApi.hasUserInfo()) {
            return null;
        }
        return LevelApi.getAnchorLevelDetail().subscribe(new Consumer<AnchorLevelDetailRsp>() {
            @Override
            public void accept(AnchorLevelDetailRsp response) throws Exception {
                if (response != null && response.getDetail() != null) {
                    if (levelData == null) {
                        levelData = new LevelData();
                    }
                    levelData.level = response.getDetail().iLevel;
                    levelData.udbId = response.getDetail().lUid;
                    // Entry 0 is taken as the current level's threshold and entry 1 as the next;
                    // e.g. thresholds 1000 and 3000 with detail exp 1800 give 1800, 1000 and 3000.
                    if (!FP.empty(response.vConfig) && response.vConfig.size() > 1) {
                        levelData.curLevelExp = response.detail.iExp;
                        levelData.curLevelNeedExp = response.vConfig.get(0).iExp;
                        levelData.nextLevelNeedExp = response.vConfig.get(1).iExp;
                    } else {
                        levelData.curLevelExp = response.detail.iExp;//保证超过最大经验值时，进度为满
                        levelData.curLevelNeedExp = levelData.curLevelExp;
                        levelData.nextLevelNeedExp = levelData.curLevelExp;
                    }
                }
                callSafely(onSuccess, response);
                LogUtils.d("jdoe levelManager getAnchorLevelOnline accept ");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                callSafely(onFail, throwable);
                LogUtils.d("jdoe levelManager getAnchorLevelOnline throwable : " + throwable);
            }
        });
    }

    /**
     * Calls onSuccess directly instead of through callSafely, so its exceptions are not caught
     * here; a response with null vPrivileges reaches neither callback.
     */
    public Disposable fetchPrivilegeConfig(Consumer<AnchorPrivilegeConfigRsp> onSuccess, Consumer<Throwable> onFail) {
        if (!NLoginApi.hasUserInfo()) {
            return null;
        }
        return LevelApi.getAnchorPrivilegeConfig().subscribe(new Consumer<AnchorPrivilegeConfigRsp>() {
            @Override
            public void accept(AnchorPrivilegeConfigRsp response) throws Exception {
                if (response != null && response.vPrivileges != null) {
                    if (onSuccess != null) {
                        onSuccess.accept(response);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                if (onFail != null) {
                    onFail.accept(throwable);
                }
            }
        });
    }

    /**
     * levelData is null only after release; the fresh object returned then is not stored, so
     * changes made to it are lost.
     */
    public LevelData getLevelData() {
        return levelData == null ? new LevelData() : levelData;
    }

    /**
     * Returns iEnableLevel of the first privilege whose iType equals id, and 0 when the list is
     * empty or nothing matches.
     */
    public int getEnableLevel(int id) {
        if (privilegeConfigs == null || privilegeConfigs.size() == 0) {
            return 0;
        }
        for (int i = 0; i < privilegeConfigs.size(); i++) {
            AnchorPrivilegeConfig item = privilegeConfigs.get(i);
            if (item != null && item.iType == id) {
                return item.iEnableLevel;
            }
        }
        return 0;
    }


    /**
     * Detail and config run in sequence so the medal lookup in fetchLevelConfig sees the new
     * level, and views are told only after both succeed. A detail failure is silently dropped, and
     * a config failure has no callback.
     */
    public void loadLevelData() {
        if (levelData == null) {
            levelData = new LevelData();
        }
        // The returned Disposables are discarded, so none of these requests can be cancelled from
        // here.
        fetchLevelDetail(new Consumer<AnchorLevelDetailRsp>() {
            @Override
            public void accept(AnchorLevelDetailRsp response) throws Exception {
                fetchLevelConfig(new Consumer<AnchorLevelConfigRsp>() {
                    @Override
                    public void accept(AnchorLevelConfigRsp anchorLevelConfigRsp) throws Exception {
                        postToAllViews(levelData);
                    }
                }, null);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                return;
            }
        });
        fetchPrivilegeConfig(new Consumer<AnchorPrivilegeConfigRsp>() {
            @Override
            public void accept(AnchorPrivilegeConfigRsp anchorPrivilegeConfigRsp) throws Exception {
                if (anchorPrivilegeConfigRsp == null || anchorPrivilegeConfigRsp.vPrivileges == null) {
                    return;
                }
                // Replaces the cached privileges wholesale with the latest response.
                getInstance().privilegeConfigs.clear();
                getInstance().privilegeConfigs.addAll(anchorPrivilegeConfigRsp.vPrivileges);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Clears views, level configs and levelData, but keeps privilegeConfigs, showing and the
     * dispatcher registration.
     */
    public void release() {
        LogUtils.d("jdoe levelManager life onDestroy");
        LogUtils.d(levelViews.toArray());
        if (instance == null) {
            return;
        }

        try {
            if (getInstance().levelViews != null && getInstance().levelViews.size() > 0) {
                // Each pass removes the current last element and recomputes the index from the new
                // size, until the list is empty.
                for (int i = levelViews.size() - 1; i >= 0; i = getInstance().levelViews.size() - 1) {
                    ILevelUpdateApi item = levelViews.get(i);
                    getInstance().levelViews.remove(item);
                }
            }
            levelData = null;
            levelConfigs.clear();
            levelViews.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One try wraps the whole loop, so if a view throws, or adds or removes a view during
     * updateLevel, the remaining views are skipped for this broadcast.
     */
    public void postToAllViews(LevelData levelData) {
        LogUtils.d("jdoe levelManager getAnchorLevelOnline postToAllViews");
        if (levelData == null) {
            return;
        }
        try {
            if (levelViews == null) return;
            for (ILevelUpdateApi view : levelViews) {
                if (view == null) {
                    continue;
                }
                view.updateLevel(levelData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by addView to give a new view the current state at once; nothing is sent while
     * levelData is null.
     */
    public void postToView(LevelData levelData, ILevelUpdateApi view) {
        LogUtils.d("jdoe levelManager getAnchorLevelOnline postToCurrentView");
        if (levelData == null) {
            return;
        }
        try {
            if (view == null) return;
            view.updateLevel(levelData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no cached configs this does a full load, privileges included; otherwise it refetches
     * only the detail. The broadcast then runs even if the detail response was null.
     */
    public void refreshLevel() {
        if (levelConfigs == null || levelConfigs.size() == 0) {
            loadLevelData();
            return;
        }
        fetchLevelDetail(new Consumer<AnchorLevelDetailRsp>() {
            @Override
            public void accept(AnchorLevelDetailRsp anchorLevelDetailRsp) throws Exception {
                updateMedal();
                postToAllViews(levelData);
            }
        }, null);
    }

    /**
     * A view already registered is ignored and gets no extra update; a new one receives the
     * current data immediately.
     */
    public void addView(ILevelUpdateApi view) {
        if (view == null) {
            return;
        }
        if (levelViews != null && !levelViews.contains(view)) {
            levelViews.add(view);
            postToView(levelData, view);
        }
    }

    /**
     * Forwards the state to the streamer API and stores it locally for the 9702 gate in
     * handlerPacket.
     */
    public void setShowState(boolean state) {
        NIMOBaseApi.getNimoStreamerApi().setShowState(state);
        showing = state;
    }

    public void removeView(ILevelUpdateApi view) {
        if (view == null) {
            return;
        }
        try {
            if (levelViews != null && levelViews.contains(view)) {
                levelViews.remove(view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 whatever the argument.
     */
    @Override
    public int priority(String s) {
        return 0;
    }
}
