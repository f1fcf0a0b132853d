/*
 * Stores beauty settings (filter, makeup, sticker, effect and style keys, and per-parameter
 * values) in the "prefs_beauty_settings" preference store, keeps in-memory copies, and builds
 * lists of effect items from folders on disk. init() reads the preferences, sets the five effect
 * directory paths and starts a background load. That load parses two asset JSON files, runs the
 * subclass's loadDefaults(), unzips any .zip archives in each directory and scans the results into
 * item lists. When a load ends, loaded becomes true and the registered listeners are called on the
 * main thread; applyDynamicResource() repeats the load later and swaps in new lists.
 * applyServerSetting() and buildServerSetting() convert between the stored settings and a
 * BeautyServerSetting.
 */
package com.dallevex.nimogameassist.beauty;

import dimens.StringUtil2;
import dimens.ThreadUtils2;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.beauty.face.config.BeautyEffectConfig;
import com.dallevex.nimogameassist.beauty.face.config.BeautyItemHelper;
import com.dallevex.nimogameassist.beauty.face.config.BeautyKeyParam;
import com.dallevex.nimogameassist.beauty.face.config.BeautyParamDataConfig;
import com.dallevex.nimogameassist.beauty.face.data.server.BeautyItemSetting;
import com.dallevex.nimogameassist.beauty.face.data.server.BeautyServerSetting;
import com.dallevex.nimogameassist.beauty.face.data.server.RenviLioSetting;
import com.dallevex.nimogameassist.beauty.face.style.bean.RenviLioInfo;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.FileUtil2;
import com.dallevex.nimogameassist.core.util.GsonUtil;

import app.helpers.ZipUtils2;
import app.prefs.PrefHelper;
import app.log2.Logger2;
import app.beauty7.BeautyItemInfo;
import renvilio.RenviLioHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Subclasses supply loadDefaults(), which runs inside each background load before the effect
 * directories are unzipped and scanned. The directory fields are protected, so loadDefaults() can
 * use them.
 */
public abstract class BaseBeautySettingConfig {
    /**
     * Effect key meaning "no effect"; it is the stored default and the value resetBeauty() writes
     * back.
     */
    private static final String BEAUTY_TYPE_DEFAULT = "face_none";
    private static final String TAG = "BeautySettingConfig";
    private static final String DEFAULT_FILTER_NAME = "sofina";

    /**
     * Parsed style entries from the style asset. loadStyleConfig() fills this list only while it
     * is empty, so it is filled at most once per instance.
     */
    private List<RenviLioInfo>         styleInfos          = new CopyOnWriteArrayList<>();
    /**
     * Parameter id to parameter, filled from the parameter asset. Ids not present here give a new,
     * unmapped BeautyKeyParam from getBeautyKeyParam().
     */
    private Map<String, BeautyKeyParam>   keyParams           = new ConcurrentHashMap<>();
    private String                        stickerNameValue;
    private String                        stickerName;
    private int                           beautyEffectValue;
    private String                        beautyEffectKey;
    private String                        styleKey;
    private int                           pageIndex;
    private int                           filterStrength;
    private int                           makeupStrength;
    private String                        filterName;
    private String                        makeupName;
    protected String                      filterDir;
    protected String                      makeupDir;
    protected String                      pkEffectDir;
    protected String                      gamesDir;
    protected String                      pkWinStreakDir;
    /**
     * Stops init() from running twice. It is set only at the end of init(), after the async load
     * has already been started.
     */
    private boolean                       initialized = false;
    /**
     * Volatile because a background thread sets it and other threads read it, in isLoaded(),
     * refreshEffects() and notifyListenerIfLoaded(). It becomes true after the first load and
     * never goes back to false.
     */
    protected volatile  boolean                     loaded;
    protected List<BeautyEffectItem>      filterList;
    protected List<BeautyEffectItem>      makeupList;
    protected List<BeautyEffectItem>      pkEffectList;
    protected List<BeautyEffectItem>      gameEffectList;
    protected List<BeautyEffectItem>      pkWinStreakList;
    private Map<String, BeautyEffectItem> skinItems;
    private final List<IBeautySettingConfigListener> listeners;
    /**
     * Makes the first load and any later applyDynamicResource() load run one at a time, so two of
     * them never unzip or scan the same directories at once.
     */
    private final Object loadLock = new Object();

    /**
     * Chooses a bundled drawable for a scanned filter or makeup folder that has no .jpg or .png
     * icon beside it. Names outside the seven listed ones fall back to the "nature" icon; for
     * example, "cherry" gets br_ic_cherry and "foo" gets br_ic_nature.
     */
    private int styleIconRes(String name) {
        return name.equals("nature") ? R.drawable.br_ic_nature
                : name.equals("danube") ? R.drawable.br_ic_danube
                : name.equals("sofina") ? R.drawable.br_ic_sofina
                        : name.equals("modern") ? R.drawable.br_ic_modern
                                : name.equals("purefresh") ? R.drawable.br_ic_purefresh
                                        : name.equals("se") ? R.drawable.br_ic_se
                                                : name.equals("cherry") ? R.drawable.br_ic_cherry
                                                        : R.drawable.br_ic_nature;
    }

    /**
     * Every list is a CopyOnWriteArrayList, so the UI can iterate the lists while a background
     * scan adds items. skinItems is a plain HashMap and is written only in addDefaultSkinItem().
     */
    public BaseBeautySettingConfig() {
        this.filterList = new CopyOnWriteArrayList<>();
        this.makeupList = new CopyOnWriteArrayList<>();
        this.pkEffectList = new CopyOnWriteArrayList<>();
        this.gameEffectList = new CopyOnWriteArrayList<>();
        this.pkWinStreakList = new CopyOnWriteArrayList<>();
        this.skinItems = new HashMap<>();
        this.listeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Order matters: loadDefaults() runs first, the unzips follow, and the scans come last, so
     * each scan sees folders extracted from archives copied in the same pass. Filter and makeup
     * folders go through the sorted scan; the other three are scanned in listing order.
     */
    private void initFilesAsync() {
        ThreadUtils2.runAsync(new Runnable() {
            @Override
            public void run() {
                NLog.info(TAG, "initFiles start");
                // The scans append to the existing field lists, and this first load is the only
                // place that fills them directly.
                synchronized (loadLock) {
                    loadParamConfig();
                    loadStyleConfig();
                    loadDefaults();
                    unzipDirectory(filterDir);
                    unzipDirectory(makeupDir);
                    unzipDirectory(pkEffectDir);
                    unzipDirectory(gamesDir);
                    unzipDirectory(pkWinStreakDir);
                    scanSortedEffectDirectory(filterDir, filterList);
                    scanSortedEffectDirectory(makeupDir, makeupList);
                    scanEffectDirectory(pkEffectDir, pkEffectList);
                    scanEffectDirectory(gamesDir, gameEffectList);
                    scanEffectDirectory(pkWinStreakDir, pkWinStreakList);
                    // Set before the lock is released, so a listener added during
                    // notifyListeners() gets the immediate callback from addListener().
                    loaded = true;
                }
                // Called outside loadLock, so listener callbacks on the main thread never wait on
                // the load lock.
                notifyListeners();
                NLog.info(TAG, "initFiles end");
            }
        });
    }

    /**
     * Registers the asset paths of three skin-adjust effects with the shared BeautyEffectConfig
     * singleton. init() calls it on every first init.
     */
    public static void registerSkinAdjustItems() {
        final BeautyEffectConfig beautyEffectConfig = BeautyEffectConfig.INSTANCE;
        beautyEffectConfig.setEffectValue("skin_fenbai", "br_beauty/skinadjust/fenbai");
        beautyEffectConfig.setEffectValue("skin_liangfu", "br_beauty/skinadjust/liangfubai");
        beautyEffectConfig.setEffectValue("skin_ziran", "br_beauty/skinadjust/ziranbai");
    }

    /**
     * Registers the asset paths of five face-shape effects under their "thin_face_*" keys. init()
     * calls it before registerSkinAdjustItems().
     */
    public static void registerThinFaceItems() {
        final BeautyEffectConfig beautyEffectConfig = BeautyEffectConfig.INSTANCE;
        beautyEffectConfig.setEffectValue("thin_face_natural", "br_beauty/huya/thin_face_natural_face");
        beautyEffectConfig.setEffectValue("thin_face_round_face", "br_beauty/huya/thin_face_round_face");
        beautyEffectConfig.setEffectValue("thin_face_long_face", "br_beauty/huya/thin_face_long_face");
        beautyEffectConfig.setEffectValue("thin_face_oval_face", "br_beauty/huya/thin_face_oval_face");
        beautyEffectConfig.setEffectValue("thin_face_ori_face", "br_beauty/huya/thin_face_ori_face");
    }

    /**
     * Fills keyParams from "br_beauty_face_param_config.json". An empty file, a null parse or a
     * null data list leaves the map unchanged, and any exception is only logged. A repeated id
     * replaces the earlier entry.
     */
    private void loadParamConfig() {
        try {
            String json = this.readAssetText(App.get(), "br_beauty_face_param_config.json");
            if (!TextUtils.isEmpty(json)) {
                BeautyParamDataConfig config = GsonUtil.getGson().fromJson(json, BeautyParamDataConfig.class);
                if (config == null) {
                    return;
                }
                if (config.data == null) {
                    return;
                }
                for (BeautyKeyParam param : config.data) {
                    // Each parameter runs its own read() before it goes into the map, so the map
                    // holds parameters that have already been through read().
                    param.read();
                    this.keyParams.put(param.id, param);
                }
            }
        } catch (Exception e) {
            Logger2.error(TAG, "BeautyParamDataConfig error " + e.getMessage());
        }
    }

    /**
     * Synchronized on the instance because applyServerSetting() can also call it, outside the load
     * thread.
     */
    private synchronized void loadStyleConfig() {
        try {
            // Skipping when the list is already filled makes repeat calls cheap and keeps the
            // entries from being added twice.
            if (this.styleInfos.size() > 0) {
                return;
            }

            String json = this.readAssetText(App.get(), "br_beauty_style_config.json");
            if (!TextUtils.isEmpty(json)) {
                List<RenviLioInfo> list = GsonUtil.getGson().fromJson(json, new TypeToken<List<RenviLioInfo>>(){}.getType());
                if (list == null) {
                    return;
                }

                // Clearing just before addAll means a failed parse leaves the list as it was.
                this.styleInfos.clear();
                this.styleInfos.addAll(list);
            }
        } catch (Exception e) {
            Logger2.error(TAG, "parseRenviLioConfig error " + e.getMessage());
        }
    }

    /**
     * Runs the callback at once on the main thread; from any other thread it posts the callback to
     * the main thread, so it runs later and not before this method returns.
     */
    private void runOnMainThread(final Runnable callback) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            callback.run();
        }
        else {
            ThreadUtils2.runOnMain(new Runnable() {
                public void run() {
                    callback.run();
                }
            });
        }
    }

    /**
     * The "skinwhite" item is added here and not by a scan; scanSortedEffectDirectory() skips
     * folders with that name.
     */
    private void addDefaultSkinItem() {
        this.skinItems.put("skinwhite", new BeautyEffectItem("skinwhite", "br_huya_model/nimo_skinwhite"));
    }

    /**
     * Joins the asset's lines with no separators, which is fine for the JSON files read here. On
     * an IOException the stack trace is printed and the text read so far is returned, which may be
     * empty; callers check for empty before parsing.
     */
    private String readAssetText(Context ctx, String file) {
        StringBuilder builder = new StringBuilder();

        AssetManager am = ctx.getAssets();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(am.open(file)))) {

            String line;
            // readLine() strips the line endings, so the result has no newlines.
            while((line = in.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return builder.toString();
    }

    /**
     * Matches the stored makeup name against the item keys. With no match, a null name, or before
     * the scan has run, it returns a new "original" item, so it never returns null.
     */
    public synchronized BeautyEffectItem getCurrentMakeup() {
        for (BeautyEffectItem item : this.makeupList) {
            if (item.key.equals(this.makeupName)) {
                return item;
            }
        }
        return this.getOriginalItem();
    }

    /**
     * A new object on each call, so callers cannot compare it by reference; its key is "original",
     * the same name applyServerSetting() stores when no filter or makeup is given.
     */
    public synchronized BeautyEffectItem getOriginalItem() {
        return new BeautyEffectItem("original", "", 0);
    }

    /**
     * Only "skin", "skin_grind" and "thin_face" have a stored selected key; any other category
     * returns "".
     */
    public String getKeyByCategory(String category) {
        if ("skin".equals(category)) {
            return this.getSkinKey();
        }
        if ("skin_grind".equals(category)) {
            return this.getSkinGrindKey();
        }
        if ("thin_face".equals(category)) {
            return this.getThinFaceKey();
        }
        return "";
    }

    /**
     * For a selection category it looks up the stored key instead. For example, category "skin"
     * with stored skin key "skin_fenbai" returns the "skin_fenbai" parameter, and with no stored
     * key it returns the parameter whose id is "skin". The result is never null.
     */
    public BeautyKeyParam getParamByCategory(String category) {
        String key = this.getKeyByCategory(category);
        if (!TextUtils.isEmpty(key)) {
            return this.getBeautyKeyParam(key);
        }
        return this.getBeautyKeyParam(category);
    }

    public synchronized BeautyEffectItem getCurrentFilter() {
        for (BeautyEffectItem item : this.filterList) {
            if (item.key.equals(this.filterName)) {
                return item;
            }
        }
        return this.getOriginalItem();
    }

    public synchronized String getFilterName() {
        return this.filterName;
    }

    public synchronized int getFilterStrength() {
        return this.filterStrength;
    }

    /**
     * Returns the live list, not a copy. applyDynamicResource() may later replace the field, so a
     * caller that keeps this reference keeps the old list.
     */
    public synchronized List<BeautyEffectItem> getFilterList() {
        return this.filterList;
    }

    public synchronized List<BeautyEffectItem> getMakeupList() {
        return this.makeupList;
    }

    public synchronized String getMakeupName() {
        return this.makeupName;
    }

    public synchronized int getMakeupStrength() {
        return this.makeupStrength;
    }

    public synchronized List<BeautyEffectItem> getPkEffectList() {
        NLog.info(TAG, "getPKEffectList:" + this.pkEffectList.size());
        return this.pkEffectList;
    }

    /**
     * Unlike the other list getters this is not synchronized, so right after a swap in
     * applyDynamicResource() it may still return the old list.
     */
    public List<BeautyEffectItem> getPkWinStreakList() {
        return this.pkWinStreakList;
    }

    public synchronized String getStickerNameValue() {
        return this.stickerNameValue;
    }

    public synchronized String getStickerName() {
        return this.stickerName;
    }

    /**
     * 1000 is the stored default for beautyEffectValue; any other value counts as custom, as does
     * an effect key other than empty or "face_none", or a non-empty style key.
     */
    public boolean hasCustomEffect() {
        return (!TextUtils.isEmpty(this.beautyEffectKey) && !BEAUTY_TYPE_DEFAULT.equals(this.beautyEffectKey))
                || !TextUtils.isEmpty(this.styleKey)
                || this.beautyEffectValue != 1000;
    }

    /**
     * True whenever the stored effect value is not the default of 1000.
     */
    public boolean hasBeautyEffectValue() {
        return this.beautyEffectValue != 1000;
    }

    /**
     * The directory paths must be set before initFilesAsync() starts, since the background load
     * reads them. The preference reads that follow run on the calling thread, in parallel with
     * that load.
     */
    public void init() {
        if (this.initialized) {
            NLog.info(TAG, "initialed");
            return;
        }

        Application context = App.get();
        this.filterDir = NIMOBaseApi.getNimoStreamerApi().getNimogameassistDirPath(context, "myfilters1");
        this.makeupDir = NIMOBaseApi.getNimoStreamerApi().getNimogameassistDirPath(context, "makeUpFiles");
        this.pkEffectDir = NIMOBaseApi.getNimoStreamerApi().getNimogameassistDirPath(context, "pkEffect");
        this.gamesDir = NIMOBaseApi.getNimoStreamerApi().getNimogameassistDirPath(context, "games");
        this.pkWinStreakDir = NIMOBaseApi.getNimoStreamerApi().getNimogameassistDirPath(context, "pkWinStreak");
        // The async load may call listeners before this method has finished reading the
        // preferences below.
        this.initFilesAsync();
        this.filterStrength = PrefHelper.readInt("prefs_beauty_settings", "prefs_filter_strength_factor1", 70);
        this.makeupStrength = PrefHelper.readInt("prefs_beauty_settings", "prefs_makeup_strength_factor1", 50);
        this.stickerNameValue = PrefHelper.readString("prefs_beauty_settings", "prefs_sticker_name_value", null);
        this.makeupName = PrefHelper.readString("prefs_beauty_settings", "prefs_makeup_name_value", null);
        this.stickerName = PrefHelper.readString("prefs_beauty_settings", "prefs_sticker_name", null);
        // The default is "sofina". If a stored empty string comes back, the check below resets it
        // to DEFAULT_FILTER_NAME.
        this.filterName = PrefHelper.readString("prefs_beauty_settings", "prefs_filter_name1", "sofina");
        registerThinFaceItems();
        registerSkinAdjustItems();
        this.initPlaceholder();
        // 1000 is the default that hasBeautyEffectValue() and hasCustomEffect() treat as "not
        // set".
        this.beautyEffectValue = PrefHelper.readInt("prefs_beauty_settings", "prefs_beauty_effect_name", 1000);
        this.beautyEffectKey = PrefHelper.readString("prefs_beauty_settings", "prefs_beauty_effect_key", "face_none");
        this.styleKey = PrefHelper.readString("prefs_beauty_settings", "prefs_beauty_style_key", "");
        this.pageIndex = PrefHelper.readInt("prefs_beauty_settings", "prefs_beauty_page_index", 0);

        if (TextUtils.isEmpty(this.filterName)) {
            this.filterName = DEFAULT_FILTER_NAME;
        }
        // Runs on every first init; skinItems is not touched anywhere else.
        this.addDefaultSkinItem();
        this.initialized = true;
    }

    /**
     * Called once the dynamic beauty resources are downloaded: before init() the first load picks
     * them up; afterwards loadDefaults() copies them into the effect directories, which are then
     * unzipped and scanned again into fresh lists, and the listeners are told.
     */
    public void applyDynamicResource() {
        if (!this.initialized) {
            this.init();
            return;
        }
        ThreadUtils2.runAsync(new Runnable() {
            @Override
            public void run() {
                NLog.info(TAG, "applyDynamicResource start");
                synchronized (loadLock) {
                    loadDefaults();
                    unzipDirectory(filterDir);
                    unzipDirectory(makeupDir);
                    unzipDirectory(pkEffectDir);
                    unzipDirectory(gamesDir);
                    unzipDirectory(pkWinStreakDir);
                    // The scans append, so they fill fresh lists that then replace the current ones.
                    List<BeautyEffectItem> filters = new CopyOnWriteArrayList<>();
                    List<BeautyEffectItem> makeups = new CopyOnWriteArrayList<>();
                    List<BeautyEffectItem> pkEffects = new CopyOnWriteArrayList<>();
                    List<BeautyEffectItem> gameEffects = new CopyOnWriteArrayList<>();
                    List<BeautyEffectItem> pkWinStreaks = new CopyOnWriteArrayList<>();
                    scanSortedEffectDirectory(filterDir, filters);
                    scanSortedEffectDirectory(makeupDir, makeups);
                    scanEffectDirectory(pkEffectDir, pkEffects);
                    scanEffectDirectory(gamesDir, gameEffects);
                    scanEffectDirectory(pkWinStreakDir, pkWinStreaks);
                    synchronized (BaseBeautySettingConfig.this) {
                        filterList = filters;
                        makeupList = makeups;
                        pkEffectList = pkEffects;
                        gameEffectList = gameEffects;
                        pkWinStreakList = pkWinStreaks;
                    }
                    loaded = true;
                }
                notifyListeners();
                NLog.info(TAG, "applyDynamicResource end");
            }
        });
    }

    /**
     * True once either load has finished. It stays true while applyDynamicResource() reloads, so
     * readers may see the old lists during that time.
     */
    public boolean isLoaded() {
        return this.loaded;
    }

    /**
     * After BeautyEffectConfig has disabled effects (SreConfigManager's remote list) the listeners
     * are told, so BeautyManager re-applies all settings with the effect config read again. Before
     * the load ends nothing is sent: the load's own notify comes later.
     */
    public void refreshEffects() {
        if (this.loaded) {
            notifyListeners();
        }
    }

    /**
     * Callbacks always run on the main thread, even when the call comes from a load thread. The
     * listener list is copy-on-write, so a listener may remove itself during the loop.
     */
    public void notifyListeners() {
        this.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                for (IBeautySettingConfigListener listener : listeners) {
                    listener.onConfigChanged();
                }
            }
        });
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    public void removeListener(IBeautySettingConfigListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Adding the same listener twice does not register it twice. If loading is already done, the
     * listener is called right away on the caller's thread and not posted to the main thread.
     */
    public void addListener(IBeautySettingConfigListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
        this.notifyListenerIfLoaded(listener);
    }

    /**
     * Adds one item per directory entry, files and folders alike, in the order listFiles() returns
     * them, which the platform does not sort. It keeps what the list already holds, logs and adds
     * nothing for an empty path, a missing directory or an empty one.
     */
    protected void scanEffectDirectory(String dir, List<BeautyEffectItem> list) {
        if (StringUtil2.isEmpty(dir)) {
            NLog.info("BeautySettingConfig", "scanEffect path null return:" + dir);
            return;
        }

        File fileDirectory = new File(dir);
        if (fileDirectory.exists() && fileDirectory.isDirectory()) {
            File[] files = fileDirectory.listFiles();
            if (files != null && files.length != 0) {
                File[] entries = files;
                int count = files.length;

                for (int position = 0; position < count; ++position) {
                    File file = entries[position];
                    list.add(new BeautyEffectItem(file.getName(), file.getAbsolutePath(), "", 0));
                }

            } else {
                NLog.info("BeautySettingConfig", "scanEffect path is null:" + dir);
            }
        } else {
            NLog.info("BeautySettingConfig", "scanEffect path error:" + dir);
        }
    }

    // Entries are named "<order>-<name>"; items are added sorted by that order.
    protected void scanSortedEffectDirectory(String dir, List<BeautyEffectItem> list) {
        // Unlike scanEffectDirectory() there is no empty-path check; new File("") does not exist
        // as a directory, so such a call returns with nothing added.
        File fileDirectory = new File(dir);
        // Keyed by order number, so two folders with the same number keep only the one seen last.
        Map<Integer, BeautyEffectItem> hashMap = new TreeMap<>();
        if (!fileDirectory.exists() || !fileDirectory.isDirectory()) {
            return;
        }
        File[] files = fileDirectory.listFiles();
        if (files == null || files.length == 0) {
            return;
        }

        int sortIndex = 0;
        for (File file : files) {
            String name = file.getName();
            // The text before the first "-" is the order number. For example, "3-sofina" gives
            // order 3 and key "sofina", and a name with no "-" gets order 0.
            int index = name.indexOf("-");

            if (index >= 0) {
                String position = name.substring(0, index);

                try {
                    sortIndex = Integer.valueOf(position);
                } catch (Exception ex) { }

                name = name.substring(index + 1);
            } else {
                sortIndex = 0;
            }

            // "skinwhite" is added only by addDefaultSkinItem(), so it never shows up in the
            // filter or makeup lists.
            if (name.equals("skinwhite")) {
                continue;
            }

            // Only folders become items; the .zip archives have already been extracted into
            // folders, and icon files such as "3-sofina.jpg" are not folders. The icon is the
            // sibling "<folder>.jpg", then "<folder>.png", and otherwise a bundled drawable.
            if (file.isDirectory()) {
                File jpg = new File(file.getAbsolutePath() + ".jpg");
                if (jpg.exists()) {
                    hashMap.put(sortIndex, new BeautyEffectItem(name, file.getAbsolutePath(), "", file.getAbsolutePath() + ".jpg"));
                }
                else {
                    File png = new File(file.getAbsolutePath() + ".png");
                    if (png.exists()) {
                        hashMap.put(sortIndex, new BeautyEffectItem(name, file.getAbsolutePath(), "", file.getAbsolutePath() + ".png"));
                    } else {
                        // Uses the name with the order prefix already removed, so "3-cherry" looks
                        // up "cherry".
                        int icon = styleIconRes(name);
                        hashMap.put(sortIndex, new BeautyEffectItem(name, file.getAbsolutePath(), "", icon));
                    }
                }
            }
        }

        // The sort by key follows the map's own order, so items are appended by ascending order
        // number, e.g. orders 5, 1, 3 end up as 1, 3, 5.
        List<Map.Entry<Integer, BeautyEffectItem>> entryList = new ArrayList<>(hashMap.entrySet());
        Collections.sort(entryList, new Comparator<Map.Entry<Integer, BeautyEffectItem>>() {
            @Override
            public int compare(Map.Entry<Integer, BeautyEffectItem> o1, Map.Entry<Integer, BeautyEffectItem> o2) {
                return o1.getKey().compareTo(o2.getKey());
            }
        });
        for (Map.Entry<Integer, BeautyEffectItem> item : entryList) {
            list.add(item.getValue());
        }
    }

    /**
     * Nothing happens before the first load ends or for a null listener; the call runs on the
     * current thread.
     */
    public void notifyListenerIfLoaded(IBeautySettingConfigListener listener) {
        if (this.loaded && listener != null) {
            listener.onConfigChanged();
        }
    }

    /**
     * Each setter here writes the field and the preference together under the instance lock, so
     * the stored value and the field always match.
     */
    public synchronized void setBeautyEffectKey(String key) {
        this.beautyEffectKey = key;
        PrefHelper.writeString("prefs_beauty_settings", "prefs_beauty_effect_key", key);
    }

    /**
     * Extracts every "<name>.zip" in the directory into a folder "<name>" beside it and then
     * deletes the archive. Subfolders are not searched.
     */
    protected void unzipDirectory(String dir) {
        if (StringUtil2.isEmpty(dir)) {
            NLog.info("BeautySettingConfig", "checkZip path null return");
            return;
        }

        File fileDirectory = new File(dir);
        if (fileDirectory.exists() && fileDirectory.isDirectory()) {
            File[] files = fileDirectory.listFiles();
            if (files == null) {
                return;
            }

            for (File file : files) {
                String path = file.getAbsolutePath();
                if (path.endsWith(".zip")) {
                    // For example, ".../pkEffect/gift.zip" is extracted into ".../pkEffect/gift".
                    String targetPath = path.substring(0, path.lastIndexOf(".zip"));
                    File targetDir = new File(targetPath);
                    if (!targetDir.exists()) {
                        targetDir.mkdirs();
                    }

                    try {
                        // If extraction throws, the deletion is skipped and the error is logged;
                        // the archive stays and is extracted again on the next load.
                        ZipUtils2.unzip(file.getAbsolutePath(), targetPath);
                        FileUtil2.deleteRecursively(file);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        NLog.error("BeautySettingConfig", "ZipUtils.UnZipFolder e =" + ex.getMessage());
                    }

                    file.deleteOnExit();
                }
            }
        }
    }

    /**
     * Stored under "prefs_beauty_effect_name", the same key init() reads back with 1000 as the
     * default.
     */
    public synchronized void setBeautyEffectValue(int value) {
        this.beautyEffectValue = value;
        PrefHelper.writeInt("prefs_beauty_settings", "prefs_beauty_effect_name", value);
    }

    /**
     * Zeroes every loaded parameter except "exposure_compensation", which goes back to its default
     * value. It then stores the "none" effect and style keys and clears the three selected
     * category keys, so getParamByCategory() falls back to the category ids.
     */
    public void resetBeauty() {
        for (Map.Entry<String, BeautyKeyParam> entry : this.keyParams.entrySet()) {
            BeautyKeyParam param = entry.getValue();
            if ("exposure_compensation".equals(param.id)) {
                param.save(param.defaultValue);
            }
            else {
                param.save(0);
            }
        }

        this.beautyEffectKey = BEAUTY_TYPE_DEFAULT;
        this.setBeautyEffectKey(BEAUTY_TYPE_DEFAULT);
        this.styleKey = "style_none";
        this.setStyleKey("style_none");
        this.setSkinKey("");
        this.setSkinGrindKey("");
        this.setThinFaceKey("");
    }

    public synchronized void setPageIndex(int index) {
        this.pageIndex = index;
        PrefHelper.writeInt("prefs_beauty_settings", "prefs_beauty_page_index", index);
    }

    /**
     * Unknown keys are logged and ignored, so only parameters loaded from the asset can be saved.
     */
    public void setBeautyParam(String key, int value) {
        if (!this.keyParams.containsKey(key)) {
            NLog.error("setNewBeautyParam map do not contain key:" + key);
            return;
        }

        BeautyKeyParam param = this.keyParams.get(key);
        if (param == null) {
            NLog.error("setNewBeautyParam beautyKeyParam == null key:" + key);
            return;
        }

        param.save(value);
    }

    /**
     * beautyType 0 stores a named style with its two values. Any other type first resets
     * everything and applies the filter and makeup, falling back to "original" when one is
     * missing. Type 1 also restores the earlier effect key, marks the custom style and saves each
     * face value. Every path ends with loadCustomStyle() and a listener notify; any exception is
     * only logged, and the settings already applied stay.
     */
    public void applyServerSetting(BeautyServerSetting setting) {
        if (setting == null) {
            return;
        }

        try {
            if (setting.beautyType == 0) {
                RenviLioSetting style = setting.renviLio;
                if (style != null) {
                    this.setStyleKey(style.id);
                    setStyleBeautifyValue(style.id, style.beautifyValue);
                    setStyleMakeupValue(style.id, style.makeupValue);
                    // The style list may still be empty if the background load has not parsed it
                    // yet; loading it here lets the style lookup below succeed.
                    if (this.styleInfos.size() == 0) {
                        this.loadStyleConfig();
                    }
                    BeautyItemInfo styleItem = BeautyItemHelper.INSTANCE.findStyleItem(style.id);
                    if (styleItem != null) {
                        RenviLioHelper.buildBeautyValues((RenviLioInfo)styleItem.getPayload(), true, style.beautifyValue);
                    }
                }
            }
            else {
                // Read before resetBeauty(), which overwrites the effect key; type 1 writes this
                // value back further down.
                String currentEffectKey = this.getBeautyEffectKey();
                this.resetBeauty();

                BeautyItemSetting filter = setting.filter;
                if (filter != null && !TextUtils.isEmpty(filter.id)) {
                    this.setFilterName(filter.id);
                    this.setFilterStrength(filter.value, true);
                }
                else {
                    this.setFilterName("original");
                }

                BeautyItemSetting makeup = setting.makeup;
                if (makeup != null && !TextUtils.isEmpty(makeup.id)) {
                    this.setMakeupName(makeup.id);
                    this.setMakeupStrength(makeup.value, true);
                }
                else {
                    this.setMakeupName("original");
                }

                if (setting.beautyType == 1) {
                    this.setBeautyEffectKey(currentEffectKey);
                    this.setStyleKey("custom_style_id");
                    List<BeautyItemSetting> faceList = setting.face;
                    if (faceList != null) {
                        for (BeautyItemSetting face : faceList) {
                            // An id that is not in the parameter map gets a new, unmapped object
                            // from getBeautyKeyParam(), so its value is not kept in the map.
                            this.getBeautyKeyParam(face.id).save(face.value);
                            String key = BeautyItemHelper.INSTANCE.getParentKey(face.id);
                            if (key != null) {
                                this.setItemKey(face.id, key);
                            }
                        }
                    }
                }
            }

            // Runs for every beautyType, including 2, where only the filter and makeup were
            // applied.
            RenviLioHelper.loadCustomStyle(setting);
            this.notifyListeners();
        }
        catch (Exception ex) {
            Logger2.error(TAG, "parserBeautyServerSetting error: " + ex.getMessage());
        }
    }

    public synchronized String getBeautyEffectKey() {
        return this.beautyEffectKey;
    }

    public synchronized void setStyleCustomData(String data) {
        PrefHelper.writeString("prefs_beauty_settings", "prefs_beauty_style_custom_data", data);
    }

    public synchronized int getPageIndex() {
        return this.pageIndex;
    }

    public synchronized void setStyleKey(String key) {
        this.styleKey = key;
        PrefHelper.writeString("prefs_beauty_settings", "prefs_beauty_style_key", key);
    }

    /**
     * Never returns null: a missing or null entry is logged and a new BeautyKeyParam is returned,
     * which is not added to the map.
     */
    public BeautyKeyParam getBeautyKeyParam(String key) {
        if (!this.keyParams.containsKey(key)) {
            NLog.error("setNewBeautyParam map do not contain key:" + key);
            return new BeautyKeyParam();
        }

        BeautyKeyParam param = this.keyParams.get(key);
        if (param == null) {
            NLog.error("setNewBeautyParam beautyParamConfig == null key:" + key);
            return new BeautyKeyParam();
        }

        return param;
    }

    /**
     * One preference per style id. For example, style "danube" is stored under
     * "prefs_beauty_style_makeup_value_danube", and getStyleMakeupValue() reads it back with -1
     * when it is unset.
     */
    public synchronized void setStyleMakeupValue(String key, int value) {
        PrefHelper.writeInt("prefs_beauty_settings", "prefs_beauty_style_makeup_value_" + key, value);
    }

    public Map<String, BeautyKeyParam> getParamMap() {
        return this.keyParams;
    }

    public synchronized void setStyleBeautifyValue(String key, int value) {
        PrefHelper.writeInt("prefs_beauty_settings", "prefs_beauty_style_value_" + key, value);
    }

    protected abstract void loadDefaults();

    /**
     * For example, style "style_none" with effect "face_none" gives type 2, style
     * "custom_style_id" gives type 1, and style "danube" gives type 0 with the stored values for
     * "danube". A style of "style_none" with any other effect key also gives type 0.
     */
    public BeautyServerSetting buildServerSetting() {
        BeautyServerSetting setting = new BeautyServerSetting();
        String key = this.getStyleKey();
        String effectKey = this.getBeautyEffectKey();

        // beautyType is 2 only when both the style and the effect are at their "none" defaults, 1
        // for the custom style id, and 0 for any named style. Only type 0 carries a
        // RenviLioSetting.
        if ("style_none".equals(key) && "face_none".equals(effectKey)) {
            setting.beautyType = 2;
        }
        else if ("custom_style_id".equals(key)) {
            setting.beautyType = 1;
        }
        else {
            setting.beautyType = 0;
        }

        if (setting.beautyType == 0) {
            RenviLioSetting style = new RenviLioSetting();
            style.id = this.getStyleKey();
            style.beautifyValue = this.getStyleBeautifyValue(style.id);
            style.makeupValue = this.getStyleMakeupValue(style.id);
            setting.renviLio = style;
        }

        // RenviLioHelper then adds its own data to the setting; applyServerSetting() hands the
        // same setting type to RenviLioHelper.loadCustomStyle().
        RenviLioHelper.fillServerSetting(setting);
        return setting;
    }

    public synchronized void setCustomTipShown(boolean v) {
        PrefHelper.writeBoolean("prefs_beauty_settings", "prefs_beauty_tip_custom", v);
    }

    public synchronized String getStyleCustomData() {
        return PrefHelper.readString("prefs_beauty_settings", "prefs_beauty_style_custom_data", "");
    }

    public synchronized void setStyleTipShown(boolean v) {
        PrefHelper.writeBoolean("prefs_beauty_settings", "prefs_beauty_tip_style", v);
    }

    public synchronized String getStyleKey() {
        return this.styleKey;
    }

    public synchronized void setSkinKey(String key) {
        PrefHelper.writeString("prefs_beauty_settings", "prefs_beauty_skin_key", key);
    }

    public List<RenviLioInfo> getStyleList() {
        return this.styleInfos;
    }

    public synchronized void setSkinGrindKey(String key) {
        PrefHelper.writeString("prefs_beauty_settings", "prefs_beauty_skin_grind_key", key);
    }

    /**
     * -1 means no value was ever stored for this style id, and buildServerSetting() passes it on
     * as is.
     */
    public synchronized int getStyleMakeupValue(String key) {
        return PrefHelper.readInt("prefs_beauty_settings", "prefs_beauty_style_makeup_value_" + key, -1);
    }

    public synchronized void setThinFaceKey(String key) {
        PrefHelper.writeString("prefs_beauty_settings", "prefs_beauty_thin_face_key", key);
    }

    public synchronized int getStyleBeautifyValue(String key) {
        return PrefHelper.readInt("prefs_beauty_settings", "prefs_beauty_style_value_" + key, -1);
    }

    /**
     * Stores the key as the selected item of the given category. Categories other than the three
     * known ones are ignored, and applyServerSetting() gets the category from BeautyItemHelper.
     */
    public synchronized void setItemKey(String key, String category) {
        if ("skin".equals(category)) {
            this.setSkinKey(key);
        }
        else if ("skin_grind".equals(category)) {
            this.setSkinGrindKey(key);
        }
        else if ("thin_face".equals(category)) {
            this.setThinFaceKey(key);
        }
    }

    public synchronized boolean isCustomTipShown() {
        return PrefHelper.readBoolean("prefs_beauty_settings", "prefs_beauty_tip_custom", false);
    }

    public synchronized void setFilterName(String filterName) {
        this.filterName = filterName;
        PrefHelper.writeString("prefs_beauty_settings", "prefs_filter_name1", filterName);
    }

    public synchronized boolean isStyleTipShown() {
        return PrefHelper.readBoolean("prefs_beauty_settings", "prefs_beauty_tip_style", false);
    }

    /**
     * When set is false nothing happens, neither the field nor the preference changes.
     */
    public synchronized void setFilterStrength(int strength, boolean set) {
        if (set) {
            this.filterStrength = strength;
            PrefHelper.writeInt("prefs_beauty_settings", "prefs_filter_strength_factor1", strength);
        }
    }

    public synchronized String getSkinKey() {
        return PrefHelper.readString("prefs_beauty_settings", "prefs_beauty_skin_key", "");
    }

    /**
     * The name is matched against the keys in makeupList by getCurrentMakeup(); a name with no
     * match makes that return the "original" item.
     */
    public synchronized void setMakeupName(String makeupName) {
        this.makeupName = makeupName;
        PrefHelper.writeString("prefs_beauty_settings", "prefs_makeup_name_value", makeupName);
    }

    public synchronized String getSkinGrindKey() {
        return PrefHelper.readString("prefs_beauty_settings", "prefs_beauty_skin_grind_key", "");
    }

    /**
     * The value is stored only when set is true, and it is the value left after the zero check.
     */
    public synchronized void setMakeupStrength(int strength, boolean set) {
        if (this.getCurrentMakeup() == null && strength == 0) {
            strength = 50;
        }
        if (set) {
            this.makeupStrength = strength;
            PrefHelper.writeInt("prefs_beauty_settings", "prefs_makeup_strength_factor1", strength);
        }
    }

    public synchronized String getThinFaceKey() {
        return PrefHelper.readString("prefs_beauty_settings", "prefs_beauty_thin_face_key", "");
    }

    public synchronized void setStickerNameValue(String stickerNameValue) {
        this.stickerNameValue = stickerNameValue;
        PrefHelper.writeString("prefs_beauty_settings", "prefs_sticker_name_value", stickerNameValue);
    }

    /**
     * The key must be a loaded parameter id. The returned value comes through
     * getParamByCategory(), so for "skin", "skin_grind" or "thin_face" it is the value of the
     * stored selected key whenever one is set.
     */
    public int getParamValue(String key) {
        if (!this.keyParams.containsKey(key)) {
            NLog.error("setNewBeautyParam map do not contain key:" + key);
            return 0;
        }

        BeautyKeyParam param = this.getParamByCategory(key);
        if (param == null) {
            NLog.error("setNewBeautyParam beautyParamConfig == null key:" + key);
            return 0;
        }

        return param.value;
    }

    public synchronized void setStickerName(String stickerName) {
        this.stickerName = stickerName;
        PrefHelper.writeString("prefs_beauty_settings", "prefs_sticker_name", stickerName);
    }

    private void initPlaceholder() {

    }

    public interface Listener {
        void onChanged();
    }

    public interface IBeautySettingConfigListener {
        void onConfigChanged();
    }

    /**
     * One selectable effect entry. Depending on the constructor, the icon is a file path
     * (iconPath) or a drawable id or number (type), and fields the constructor does not set stay
     * null or 0.
     */
    public static class BeautyEffectItem {
        public String key;
        public String path;
        public int type;
        public String label;
        public String iconPath;

        public BeautyEffectItem(String key, String path, int type) {
            this.key = key;
            this.path = path;
            this.type = type;
        }

        /**
         * Used by the sorted scan when a .jpg or .png sits beside the folder, so iconPath holds
         * that image file's path.
         */
        public BeautyEffectItem(String key, String label, String path, String iconPath) {
            this.key = key;
            this.label = label;
            this.path = path;
            this.iconPath = iconPath;
        }

        public BeautyEffectItem(String key, String label, String path, int type) {
            this.key = key;
            this.label = label;
            this.path = path;
            this.type = type;
        }

        BeautyEffectItem(String key, String path) {
            this.key = key;
            this.path = path;
        }
    }
}
