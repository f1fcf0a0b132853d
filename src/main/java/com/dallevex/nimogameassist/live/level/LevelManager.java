/*
 * Keeps one shared copy of the logged-in anchor's level state and pushes it to registered
 * listeners. init asks for the level detail, then the level table; the table's handler looks up
 * the medal and the chain ends by notifying every listener. A separate privilege request fills the
 * list that getLevelForConfig searches. refresh reuses a cached table and re-fetches only the
 * detail, while AnchorLevelUp packets arriving through handlerPacket change the cached level
 * locally without a request. Each request method returns null and sends nothing when no user is
 * logged in.
 */
package com.dallevex.nimogameassist.live.level;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.bean.response.user.GetLevelCoverResponse;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.websocket.handler.HandlerMessage;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.AnchorLevelConfig;
import com.calnorel.wup.nimobase.AnchorLevelConfigRsp;
import com.calnorel.wup.nimobase.AnchorLevelDetailRsp;
import com.calnorel.wup.nimobase.AnchorLevelUp;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfig;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfigRsp;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * The private constructor registers this object as the handler for AnchorLevelUp packets, so only
 * the singleton ever receives them, and onDestroy leaves that registration in place.
 */
public class LevelManager implements IDistribute {

    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully constructed
     * object to other threads.
     */
    private static volatile LevelManager instance;
    /**
     * Level table from the config response. getMedalFromLevel scans it, and refresh treats an
     * empty table as "never loaded" and falls back to init.
     */
    private ArrayList<AnchorLevelConfig> vConfig = new ArrayList<>();
    /**
     * Privilege entries, replaced as a whole on each successful privilege fetch in init.
     */
    private ArrayList<AnchorPrivilegeConfig> typeList = new ArrayList<>();
    /**
     * Listener list without duplicates, because register checks contains before adding.
     */
    private List<ILevelUpdateApi> updateList = new ArrayList<>();
    /**
     * While true, handlerPacket drops notices with the second uri. It changes only through
     * setShowing.
     */
    private boolean isShowing = false;

    /**
     * The one object handed to every listener. onDestroy sets it to null, and init and the detail
     * handler create a new one.
     */
    private LevelData levelData = new LevelData();

    private LevelManager() {
        HandlerMessage.register(AnchorLevelUp.class, this);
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
     * A new listener is sent the current data at once, so it need not wait for the next fetch.
     * Registering the same listener again neither adds it nor sends it data.
     */
    public void register(ILevelUpdateApi iLevelUpdateApi) {
        if (iLevelUpdateApi == null) {
            return;
        }
        if (updateList != null && !updateList.contains(iLevelUpdateApi)) {
            updateList.add(iLevelUpdateApi);
            postToCurrentView(levelData, iLevelUpdateApi);
        }
    }

    public void unregister(ILevelUpdateApi iLevelUpdateApi) {
        try {
            if (iLevelUpdateApi != null && updateList != null) {
                if (updateList.contains(iLevelUpdateApi)) {
                    updateList.remove(iLevelUpdateApi);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the listeners and the level table and drops levelData. After this, refresh falls
     * back to init because vConfig is empty, and init creates a new levelData.
     */
    public void onDestroy() {
        LogUtils.d("huehn levelManager life onDestroy");
        LogUtils.d(updateList.toArray());
        if (instance == null) {
            return;
        }
        try {
            if (getInstance().updateList != null && getInstance().updateList.size() > 0) {
                int size = updateList.size();
                for (int i = size - 1; i >= 0; i--) {
                    ILevelUpdateApi iLevelUpdateApi = updateList.get(i);
                    if (getInstance().updateList != null) {
                        getInstance().updateList.remove(iLevelUpdateApi);
                    }
                }
            }
            // Until levelData is created again, both post methods return early and getLevelData
            // hands out a fresh empty object.
            levelData = null;
            if (vConfig != null) {
                vConfig.clear();
            }
            if (updateList != null) {
                updateList.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The table request starts only after the detail arrives, so getMedalFromLevel matches the
     * level just loaded. If the detail request fails, its empty error consumer swallows the error
     * and no table request or post follows.
     */
    public void init() {
        if (levelData == null) {
            levelData = new LevelData();
        }
        getAnchorLevelOnline(new Consumer<AnchorLevelDetailRsp>() {
            @Override
            public void accept(AnchorLevelDetailRsp anchorLevelDetailRsp) throws Exception {
                // A null error consumer is allowed, since doAccept ignores null consumers.
                getAnchorLevelConfigOnline(new Consumer<AnchorLevelConfigRsp>() {
                    @Override
                    public void accept(AnchorLevelConfigRsp anchorLevelConfigRsp) throws Exception {
                        postToAllViews(levelData);
                    }
                }, null);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable throwable) throws Exception {

            }
        });
        // Runs alongside the level chain and does not wait for it.
        getAnchorPrivilegeConfig(new Consumer<AnchorPrivilegeConfigRsp>() {
            @Override
            public void accept(AnchorPrivilegeConfigRsp anchorPrivilegeConfigRsp) throws Exception {
                if (anchorPrivilegeConfigRsp != null && anchorPrivilegeConfigRsp.vPrivileges != null) {
                    getInstance().typeList.clear();
                    getInstance().typeList.addAll(anchorPrivilegeConfigRsp.vPrivileges);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * With a cached table, one detail request is enough. The medal is looked up again because the
     * level may have changed.
     */
    public void refresh() {
        if (vConfig == null || vConfig.size() == 0) {
            init();
            return;
        }
        getAnchorLevelOnline(new Consumer<AnchorLevelDetailRsp>() {
            @Override
            public void accept(AnchorLevelDetailRsp anchorLevelDetailRsp) throws Exception {
                getMedalFromLevel();
                postToAllViews(levelData);
            }
        }, null);
    }

    /**
     * Callers must handle a null return, which means not logged in and no request sent. The
     * returned Disposable lets them cancel the request.
     */
    public Disposable getAnchorLevelOnline(final Consumer<AnchorLevelDetailRsp> successConsumer, final Consumer<Throwable> errorConsumer) {
        boolean logged = NLoginApi.isLogged();
        if (!logged) {
            return null;
        }
        return LevelApi.getLevelDetail().subscribe(new Consumer<AnchorLevelDetailRsp>() {
            @Override
            public void accept(AnchorLevelDetailRsp anchorLevelDetailRsp) throws Exception {
                if (anchorLevelDetailRsp != null) {
                    if (anchorLevelDetailRsp.getDetail() != null) {
                        if (levelData == null) {
                            levelData = new LevelData();
                        }
                        levelData.level = anchorLevelDetailRsp.getDetail().iLevel;
                        levelData.udbId = anchorLevelDetailRsp.getDetail().lUid;
                        // The two-entry case reads the current and next thresholds from the
                        // response's own list, e.g. entries with iExp 100 and 300 give
                        // curLevelNeedExp 100 and nextLevelNeedExp 300. With fewer than two
                        // entries, all three fields take the current exp, e.g. 500, 500 and 500.
                        if (!FP.empty(anchorLevelDetailRsp.vConfig) && anchorLevelDetailRsp.vConfig.size() > 1) {
                            levelData.curLevelExp = anchorLevelDetailRsp.detail.iExp;
                            levelData.curLevelNeedExp = anchorLevelDetailRsp.vConfig.get(0).iExp;
                            levelData.nextLevelNeedExp = anchorLevelDetailRsp.vConfig.get(1).iExp;
                        } else {
                            levelData.curLevelExp = anchorLevelDetailRsp.detail.iExp;
                            levelData.curLevelNeedExp = levelData.curLevelExp;
                            levelData.nextLevelNeedExp = levelData.curLevelExp;
                        }
                    }
                }
                // The success consumer runs even when the response or its detail is null, so
                // callers must check what they receive.
                doAccept(successConsumer, anchorLevelDetailRsp);
                LogUtils.d("huehn levelManager getAnchorLevelOnline accept ");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                doAccept(errorConsumer, throwable);
                LogUtils.d("huehn levelManager getAnchorLevelOnline throwable : " + throwable);
            }
        });
    }

    public Disposable getAnchorLevelConfigOnline(final Consumer<AnchorLevelConfigRsp> successConsumer, final Consumer<Throwable> errorConsumer) {
        boolean logged = NLoginApi.isLogged();
        if (!logged) {
            return null;
        }
        return LevelApi.getLevelConfig().subscribe(new Consumer<AnchorLevelConfigRsp>() {
            @Override
            public void accept(AnchorLevelConfigRsp anchorLevelConfigRsp) throws Exception {
                LogUtils.d("huehn levelManager getAnchorLevelConfigOnline accept");
                // After onDestroy, levelData is null and the table is left untouched, yet the
                // consumer below still runs.
                if (levelData != null && anchorLevelConfigRsp != null && anchorLevelConfigRsp.vConfig != null) {
                    // Entries replace the old ones. refresh() treats a non-empty vConfig
                    // as "config loaded" and skips the config call.
                    vConfig.clear();
                    vConfig.addAll(anchorLevelConfigRsp.vConfig);
                    getMedalFromLevel();
                }
                doAccept(successConsumer, anchorLevelConfigRsp);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable throwable) throws Exception {
                throwable.printStackTrace();
                doAccept(errorConsumer, throwable);
                LogUtils.d("huehn levelManager getAnchorLevelConfigOnline throwable : " + throwable);
            }
        });
    }


    /**
     * Unlike the other request methods, it calls its consumers directly rather than through
     * doAccept. The success consumer is skipped entirely when the response or its vPrivileges is
     * null.
     */
    public Disposable getAnchorPrivilegeConfig(final Consumer<AnchorPrivilegeConfigRsp> successConsumer, final Consumer<Throwable> errorConsumer) {
        if (!NLoginApi.isLogged()) {
            return null;
        }
        return LevelApi.getPrivilegeConfig().subscribe(new Consumer<AnchorPrivilegeConfigRsp>() {
            @Override
            public void accept(AnchorPrivilegeConfigRsp anchorPrivilegeConfigRsp) throws Exception {
                if (anchorPrivilegeConfigRsp != null) {
                    if (anchorPrivilegeConfigRsp.vPrivileges != null) {
                        if (successConsumer != null) {
                            successConsumer.accept(anchorPrivilegeConfigRsp);
                        }
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                if (errorConsumer != null) {
                    errorConsumer.accept(throwable);
                }
            }
        });
    }

    /**
     * Returns the enable level of the first entry with a matching type, or 0 when there is no
     * match or the list is empty. For example, with one entry of type 3 and enable level 5, type 3
     * gives 5 and type 4 gives 0.
     */
    public int getLevelForConfig(int iType) {
        int iLevel = 0;
        if (typeList == null || typeList.size() == 0) {
            return iLevel;
        }
        for (int i = 0; i < typeList.size(); i++) {
            AnchorPrivilegeConfig config = typeList.get(i);
            if (config != null && config.iType == iType) {
                iLevel = config.iEnableLevel;
                break;
            }
        }
        return iLevel;
    }


    /**
     * Takes the medal of the first table row whose iLevel equals the cached level. If no row
     * matches, the previous medal stays, e.g. level 7 against rows 1 to 5 keeps the old value.
     */
    private void getMedalFromLevel() {
        if (levelData == null) {
            return;
        }
        int level = levelData.level;
        if (vConfig == null) {
            return;
        }
        for (AnchorLevelConfig config : vConfig) {
            if (level == config.iLevel) {
                levelData.medal = config.sMedal;
                LogUtils.d("huehn levelManager getAnchorLevelConfigOnline medal : " + levelData.medal);
                break;
            }
        }
    }

    /**
     * The try wraps the whole loop, so an exception from one listener ends the loop and the
     * listeners after it miss that update.
     */
    public void postToAllViews(LevelData levelData) {
        LogUtils.d("huehn levelManager getAnchorLevelOnline postToAllViews");
        if (levelData == null) {
            return;
        }
        try {
            if (updateList != null) {
                for (ILevelUpdateApi iLevelUpdateApi : updateList) {
                    if (iLevelUpdateApi != null) {
                        iLevelUpdateApi.updateLevel(levelData);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by register to send data to a single new listener. Its exceptions are printed and go no
     * further.
     */
    public void postToCurrentView(LevelData levelData, ILevelUpdateApi iLevelUpdateApi) {
        LogUtils.d("huehn levelManager getAnchorLevelOnline postToCurrentView");
        if (levelData == null) {
            return;
        }
        if (iLevelUpdateApi == null) {
            return;
        }
        try {
            iLevelUpdateApi.updateLevel(levelData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the cover response straight to the caller. Nothing here is cached.
     */
    public Disposable getAnchorCover(final Consumer<GetLevelCoverResponse> successConsumer, final Consumer<Throwable> errorConsumer) {
        if (!NLoginApi.isLogged()) {
            return null;
        }
        return LevelApi.getRoomScreenShots().subscribe(new Consumer<GetLevelCoverResponse>() {
            @Override
            public void accept(GetLevelCoverResponse getLevelCoverResponse) throws Exception {
                doAccept(successConsumer, getLevelCoverResponse);
            }
        }, new Consumer<Throwable>() {
            // Errors are printed and passed to errorConsumer.
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                doAccept(errorConsumer, throwable);
            }
        });
    }

    /**
     * Null-safe call that prints and swallows a consumer's exception, so a callback that fails
     * never reaches the Rx error path.
     */
    private <T> void doAccept(Consumer<T> consumer, T t) {
        if (consumer == null) {
            return;
        }
        try {
            consumer.accept(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The streamer API is told first, and the local flag then gates the second notice type in
     * handlerPacket.
     */
    public void setShowing(boolean showing) {
        NIMOBaseApi.getNimoStreamerApi().setShowState(showing);
        isShowing = showing;
    }

    @Override
    public int priority(String classFullName) {
        // Every packet type gets the same priority, 0.
        return 0;
    }

    /**
     * Both uris lead to levelUp, and only the second one is filtered by isShowing. Other uris are
     * ignored.
     */
    @Override
    public void handlerPacket(long uri, Object notice, Result result) {
        // level-up notice
        if (uri == 9701L) {
            if (notice != null && notice instanceof AnchorLevelUp) {
                AnchorLevelUp anchorLevelUp = (AnchorLevelUp) notice;
                LogUtils.d("huehn levelManager notice1 : iToLevel : " + anchorLevelUp.iToLevel + "   iFromLevel : " + anchorLevelUp.iFromLevel);
                levelUp(anchorLevelUp);
            }
        // level-up notice, ignored while showing
        } else if (uri == 9702L) {
            if (isShowing) {
                LogUtils.d("huehn levelManager notice2 : but is showing : ");
                return;
            }
            if (notice != null && notice instanceof AnchorLevelUp) {
                AnchorLevelUp anchorLevelUp = (AnchorLevelUp) notice;
                LogUtils.d("huehn levelManager notice2 : iToLevel : " + anchorLevelUp.iToLevel + "   iFromLevel : " + anchorLevelUp.iFromLevel);
                levelUp(anchorLevelUp);
            }
        }
    }

    /**
     * A cached level of 0, the default before any detail arrives, triggers a full init rather than
     * trusting the notice. Otherwise only iToLevel is applied and the exp fields stay as they
     * were, e.g. level 4 with notice iToLevel 5 becomes 5 and gets the level-5 medal.
     */
    private void levelUp(AnchorLevelUp anchorLevelUp) {
        if (getInstance().levelData == null) {
            return;
        }
        if (getInstance().levelData.level == 0) {
            init();
        } else {
            getInstance().levelData.level = anchorLevelUp.iToLevel;
            getMedalFromLevel();
            postToAllViews(levelData);
        }
    }

    public LevelData getLevelData() {
        // Never returns null, but an object created here is not stored, so changes made to it are
        // lost.
        return levelData == null ? new LevelData() : levelData;
    }

    public void updateAnchorCover(String defaultCover) {

    }
}
