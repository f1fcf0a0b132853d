/*
 * Keeps the virtual-actor configuration: icon URLs, emotion lists, actor image info and model
 * materials, all held in static state. A remote resource request (getConfigList →
 * getConfigListImpl → getConfigListImplResp) fills the icon map and picks the newest model
 * resource. A newer model is queued for download; otherwise the config file recorded in
 * preferences is parsed again. A finished download passes through onHandleConfigEvent, which swaps
 * the recorded file and parses it into VirtualImageConfigUtil, the emotion list and the actor
 * image map. initEditMDaterialData loads bundled defaults before asking the server.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.dallevex.live.virtualbase.constant.VirtualDataConstant;
import com.duowan.auk.util.Config;
import com.duowan.auk.util.L;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.live.HUYA.dress.jce.VirtualJceUilt;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolResourceReq;
import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolResourceRsp;
import com.dallevex.live.HUYA.virtualbean.VirtualIdolResource;
import com.dallevex.live.downloader.DownloaderManager;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaMyVirtualActorIdolInfo;
import com.dallevex.live.virtual3d.bean.HUYA.HuyaVirtualActorMaterials;
import com.dallevex.live.virtual3d.virtualimage.delegate.TalmeViaConfigDelegate;
import com.dallevex.live.virtual3d.virtualimage.download.VirtualConfigDownLoader;
import com.dallevex.live.virtual3d.virtualimage.download.VirtualConfigEvent;
import com.dallevex.live.virtual3d.virtualimage.helper.Virtual3DCacheDataManager;
import com.dallevex.live.virtual3d.virtualimage.wup.GetVirtualIdolResource;
import com.dallevex.live.virtualbase.bean.VirtualActorEmotion;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.delegate.VirtualLog;
import com.dallevex.live.virtualbase.delegate.VirtualThreadDelegate;
import com.dallevex.live.virtualbase.proccess.VirtualCommonCallBack;
import com.dallevex.live.virtualbase.util.VirtualBaseCommonUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VirtualConfigDataManager {
    private static final String TAG = "VirtualConfig";
    /**
     * Idol English name to icon URL, filled only from response entries whose iType is 2; a later
     * entry with the same name replaces the earlier URL.
     */
    private static Map<String, String> iconMap = new HashMap<>();
    /**
     * Actor English name to parsed image info; once it holds entries, parseActorImages no longer
     * changes it until releaseAllResource clears it.
     */
    private static Map<String, HuyaMyVirtualActorIdolInfo> mapNameActorImage = new HashMap<>();
    /**
     * Parsed emotions, replaced as a whole by parseEmotionList; whether it is empty decides
     * whether tryGetConfigList and useDefaultEmotionAndUEConfig act.
     */
    private static List<VirtualActorEmotion> sVirtualActorEmotions = new ArrayList<>();
    /**
     * Prefix of the preference key under which the current config download record is stored as
     * JSON.
     */
    private static String CONFIG = "virtual_config_content";
    private static final String VERSION = "virtual_config_version";

    private VirtualCommonCallBack callBack;


    /**
     * Package-private, and reached through VirtualIconMapUtil; a key that has no entry yields
     * null, unlike the empty string returned for an empty key.
     */
    static String getIconUrlByKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        return iconMap.get(key);
    }

    public static HuyaMyVirtualActorIdolInfo getImageInfoByName(String actorEngName) {
        VirtualLog.debug(TAG, "getImageInfoByName name=" + actorEngName + " -- ImageMapSize=" + mapNameActorImage.size());

        if (TextUtils.isEmpty(actorEngName)) {
            return null;
        }
        return mapNameActorImage.get(actorEngName);
    }

    public static int getIconMapSize() {
        return iconMap.size();
    }

    /**
     * Moves the network request onto the IO executor, so the callback fires later and off the
     * caller's thread.
     */
    public static void getConfigList(final VirtualCommonCallBack callBack) {
        VirtualThreadDelegate.executeIoRunnable(new Runnable() {
            @Override
            public void run() {
                getConfigListImpl(callBack);
            }
        });
    }

    /**
     * Reads the stored download record and returns its config file path, or "" when no record can
     * be parsed; new File("") does not exist, so callers then skip the file.
     */
    public static String getFilePath() {
        String value = Config.getInstance(VirtualContextDelegate.getContext()).getString(getConfigKey(), "");
        VirtualConfigEvent virtualConfigEvent = new Gson().fromJson(value, VirtualConfigEvent.class);
        if (virtualConfigEvent != null) {
            return virtualConfigEvent.absolutePath;
        }
        return "";
    }

    /**
     * Debug and release builds keep separate records, e.g. "virtual_config_content_debug" versus
     * "virtual_config_content_release", so one build type never reads the other's downloaded
     * files.
     */
    private static String getConfigKey() {
        return VirtualContextDelegate.debuggable() ? CONFIG + "_debug" : CONFIG + "_release";
    }

    /**
     * Both the error and response paths end in getConfigListImplResp, so the caller's callback is
     * reached whether or not the request succeeds.
     */
    public static void getConfigListImpl(final VirtualCommonCallBack callBack) {
        int gameId = TalmeViaConfigDelegate.getCurGameId();
        GetVirtualIdolResourceReq request = VirtualJceUilt.createGetVirtualIdolResourceReq();
        request.iGameId = gameId;

        new GetVirtualIdolResource(request) {
            @Override
            public void onError(VolleyError e) {
                super.onError(e);
                VirtualLog.error(TAG, "getConfigList->onError:%s ", e.getMessage());
                getConfigListImplResp(null, callBack);
            }

            @Override
            public void onResponse(GetVirtualIdolResourceRsp response, boolean fromCache) {
                super.onResponse(response, fromCache);
                VirtualLog.info(TAG, "getConfigList->onResponse... ", response);
                getConfigListImplResp(response, callBack);
            }
        }.execute();
    }

    /**
     * A null response, including every request error, falls back to the stored config and reports
     * failed(). Otherwise success() is reported once the response is handled, which can be before
     * a queued model download has finished.
     */
    public static void getConfigListImplResp(GetVirtualIdolResourceRsp response, VirtualCommonCallBack callBack) {
        if (response == null) {
            VirtualLog.error(TAG, "getConfigListImplResp response == null ");
            useLastestConfig();
            if (callBack != null) {
                callBack.failed();
            }
            return;
        }
        handlerMaterial(response);
        if (callBack != null) {
            callBack.success();
        }
    }

    /**
     * Icons come from vMaterial and the model choice from vMaterialConfig; the two lists are
     * handled independently.
     */
    private static void handlerMaterial(GetVirtualIdolResourceRsp response) {
        if (response == null) {
            return;
        }
        ArrayList<VirtualIdolResource> data = response.vMaterial;
        ArrayList<VirtualIdolResource> material = response.vMaterialConfig;
        handleIconMap(data);
        handleMaterial(material);
    }

    private static boolean hasParseVirtualEmotion() {
        return sVirtualActorEmotions.isEmpty() ? false : true;
    }

    /**
     * Entries with a missing name or icon are skipped rather than stored, so lookups for them
     * return null.
     */
    private static void handleIconMap(ArrayList<VirtualIdolResource> emotionKey) {
        if (emotionKey == null || emotionKey.isEmpty()) {
            return;
        }
        VirtualLog.info(TAG, "handleIconMap emotionKey size = " + emotionKey.size());
        for (int i = 0; i < emotionKey.size(); i++) {
            VirtualIdolResource iconConfig = emotionKey.get(i);
            if (iconConfig != null) {
                if (iconConfig.iType == 2) {
                    String idolEngName = iconConfig.getSIdolEngName();
                    String idolIcon = iconConfig.getSIdolIcon();
                    if (VirtualContextDelegate.debuggable()) {
                        VirtualLog.debug(TAG, "sIdolEngName = " + idolEngName + " -- sIdolIcon = " + idolIcon);
                    }
                    if (TextUtils.isEmpty(idolEngName) || TextUtils.isEmpty(idolIcon)) {
                        continue;
                    }
                    iconMap.put(idolEngName, idolIcon);
                }
            }
        }
    }

    /**
     * An empty or missing list means the server offered nothing new, so the last downloaded config
     * is applied instead.
     */
    private static void handleMaterial(ArrayList<VirtualIdolResource> material) {
        if (material == null || material.isEmpty()) {
            VirtualLog.info(TAG, "iconMap is empty");
            useLastestConfig();
            return;
        }

        // Starting at -1 lets any parsed version, even 0, win the first comparison.
        int modelVersion = -1;
        int index = 0;
        for (int i = 0; i < material.size(); i++) {
            VirtualIdolResource materialResource = material.get(i);
            if (materialResource == null) {
                continue;
            }
            if (materialResource.iType == 3) {
                VirtualLog.info(TAG, "getSModelFile = " + materialResource.getSModelFile()
                        + " -- version = " + materialResource.getSVersion() + "name = " + materialResource.getSIdolEngName());

                int version;
                try {
                    // A version that is not an integer counts as 0, so it can still be picked if
                    // no other candidate has a higher version.
                    version = Integer.parseInt(materialResource.getSVersion());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    version = 0;
                }
                // With >= a later entry wins a tie: versions "3", "5", "5" give index 2 and
                // modelVersion 5.
                if (version >= modelVersion) {
                    modelVersion = version;
                    index = i;
                }
            }
        }

        // If no entry had iType 3, index is still 0 and modelVersion still -1; the check below
        // then always falls back, because curVersion is at least -1.
        VirtualIdolResource resource = material.get(index);
        if (resource == null) {
            return;
        }
        int curVersion = getCurVersion();
        VirtualLog.info(TAG, "handleMaterial curVersion=" + curVersion + " - version=" + modelVersion);
        // Example: stored version 5 and server version 5 means nothing is downloaded and the
        // stored file is parsed again.
        if (modelVersion <= curVersion) {
            useLastestConfig();
            return;
        }
        if (TextUtils.isEmpty(resource.getSModelFile())) {
            useLastestConfig();
            return;
        }
        // With a stored version, e.g. 4 against a new 6, the old config is applied now so data is
        // available while version 6 downloads. With no record (-1) there is nothing to apply.
        if (curVersion >= 0) {
            useLastestConfig();
        }
        downLoadRecource(resource, modelVersion);
    }

    /**
     * The order matters: deleteLastConfigFile reads the old record, so it has to run before
     * saveConfigEvent overwrites that record with the new paths.
     */
    public static void onHandleConfigEvent(VirtualConfigEvent resoucePath) {
        L.info(TAG, "onFinishDownLoad version=" + resoucePath.version);
        deleteLastConfigFile();
        saveConfigEvent(resoucePath);
        downLoadResourceFinish(resoucePath.absolutePath, resoucePath.version, resoucePath.virtualActorImagesFilePath);
    }

    /**
     * -1 means no record is stored, and it is lower than any version handleMaterial can pick.
     */
    private static int getCurVersion() {
        String value = Config.getInstance(VirtualContextDelegate.getContext()).getString(getConfigKey(), "");
        VirtualConfigEvent resourcePathInfo = new Gson().fromJson(value, VirtualConfigEvent.class);
        if (resourcePathInfo != null) {
            return resourcePathInfo.version;
        }
        return -1;
    }

    /**
     * The name and URL are captured before posting, and the task is queued on the main thread.
     */
    private static void downLoadRecource(final VirtualIdolResource resource, final int version) {
        if (resource == null) {
            return;
        }
        VirtualLog.info(TAG, "downLoadRecource start download");
        final String sModelFile = resource.getSModelFile();
        final String sIdolEngName = resource.getSIdolEngName();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Removes the file named by the current record before the new download is queued;
                // with no record the path is "" and nothing is deleted.
                String filePath = getFilePath();
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                }
                VirtualConfigDownLoader downLoader = new VirtualConfigDownLoader(sModelFile, version, sIdolEngName);
                DownloaderManager.getInstance().addTask(downLoader);
            }
        });
    }


    /**
     * Synchronized so that two completions cannot parse and fill the shared static state at the
     * same time.
     */
    public static synchronized void downLoadResourceFinish(String absolutePath, int version, String virtualActorImagesFilePath) {
        parsConfigResource(absolutePath, version);
        parseActorImages(virtualActorImagesFilePath);
    }

    /**
     * Deletes both files named by the stored record, the config JSON and the actor images JSON,
     * but leaves the record itself in place.
     */
    public static void deleteLastConfigFile() {
        String value = Config.getInstance(VirtualContextDelegate.getContext()).getString(getConfigKey(), "");
        VirtualConfigEvent virtualConfigEvent = new Gson().fromJson(value, VirtualConfigEvent.class);
        if (virtualConfigEvent != null) {
            VirtualLog.info(TAG, "deleteLastConfigFile version=" + virtualConfigEvent.version);
            if (!TextUtils.isEmpty(virtualConfigEvent.absolutePath)) {
                File file = new File(virtualConfigEvent.absolutePath);
                if (file.exists()) {
                    file.delete();
                }
            }

            if (!TextUtils.isEmpty(virtualConfigEvent.virtualActorImagesFilePath)) {
                File file = new File(virtualConfigEvent.virtualActorImagesFilePath);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * A record that serializes to an empty string is not written, and the previous record stays.
     */
    public static void saveConfigEvent(VirtualConfigEvent virtualConfigEvent) {
        String value = new Gson().toJson(virtualConfigEvent);
        Config config = Config.getInstance(VirtualContextDelegate.getContext());
        if (TextUtils.isEmpty(value)) {
            return;
        }
        config.setString(getConfigKey(), value);
    }

    /**
     * Each top-level key is optional; a missing or empty key leaves the earlier value in
     * VirtualImageConfigUtil. The version argument is not read here. Any exception partway through
     * keeps whatever was applied before it.
     */
    private static synchronized void parsConfigResource(String absolutePath, int version) {
        String resourceJson = VirtualBaseCommonUtil.readFileAsString(absolutePath);
        if (TextUtils.isEmpty(resourceJson)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(resourceJson);

            String hairColor = object.optString("AllColors", "");
            if (!TextUtils.isEmpty(hairColor)) {
                VirtualImageConfigUtil.hairColor = hairColor;
            }

            String customComponent = object.optString("customComponent", "");
            if (!TextUtils.isEmpty(customComponent)) {
                VirtualImageConfigUtil.CONFIG_STRING = customComponent;
            }
            // With no emotions in the file, the list is rebuilt from the config already held,
            // which may be the one from an earlier file.
            String actorEmotion = object.optString("actorEmotion", "");
            if (!TextUtils.isEmpty(actorEmotion)) {
                VirtualImageConfigUtil.actorEmotionConfig = actorEmotion;
                parseEmotionList(actorEmotion);
            } else {
                parseEmotionList(VirtualImageConfigUtil.actorEmotionConfig);
            }

            String actorMaterials = object.optString("actorMaterials", "");
            if (!TextUtils.isEmpty(actorMaterials)) {
                VirtualImageConfigUtil.actorMaterials = actorMaterials;
                parseUE4Model(actorMaterials);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a JSON object whose "virtualActor" array holds one object per actor, keyed by its
     * "actorNameEng".
     */
    private static void parseActorImages(String virtualActorImagesFilePath) {
        VirtualLog.info(TAG, "parseActorImages virtualActorImagesFilePath=" + virtualActorImagesFilePath + " -- mapNameActorImage.size()=" + mapNameActorImage.size());
        String resourceJson = VirtualBaseCommonUtil.readFileAsString(virtualActorImagesFilePath);
        if (TextUtils.isEmpty(resourceJson)) {
            return;
        }

        // The map is filled only once: after the first file that adds entries, later files are
        // ignored until releaseAllResource clears it.
        if (mapNameActorImage.size() > 0) {
            return;
        }
        try {
            JSONObject object = new JSONObject(resourceJson);
            JSONArray optJSONArray = object.optJSONArray("virtualActor");
            if (optJSONArray != null && optJSONArray.length() > 0) {
                Gson gson = new Gson();
                Type type = new TypeToken<HuyaMyVirtualActorIdolInfo>() {
                }.getType();
                for (int i = 0; i < optJSONArray.length(); i++) {
                    // optJSONObject returns null for an element that is not an object; the call on
                    // the next line then throws a NullPointerException, which the JSONException
                    // handler does not catch.
                    JSONObject jsonObject = optJSONArray.optJSONObject(i);
                    String actorNameEng = jsonObject.optString("actorNameEng");
                    HuyaMyVirtualActorIdolInfo myVirtualActorIdolInfo = gson.fromJson(jsonObject.toString(), type);
                    if (!TextUtils.isEmpty(actorNameEng) && myVirtualActorIdolInfo != null) {
                        VirtualLog.debug(TAG, "actorNameEng =" + actorNameEng);
                        mapNameActorImage.put(actorNameEng, myVirtualActorIdolInfo);
                    }
                }
            }
            VirtualLog.info(TAG, "parseActorImages mapNameActorImage size=" + mapNameActorImage.size());
        } catch (JSONException e) {
            e.printStackTrace();
            VirtualLog.error(TAG, "parseActorImages msg=" + e.getMessage());
        }
    }

    private static void parseCurActorImage() {
        // 从缓存获取
        String value = Config.getInstance(VirtualContextDelegate.getContext()).getString(getConfigKey(), "");
        VirtualConfigEvent virtualConfigEvent = new Gson().fromJson(value, VirtualConfigEvent.class);
        if (virtualConfigEvent != null) {
            parseActorImages(virtualConfigEvent.virtualActorImagesFilePath);
        }
    }

    /**
     * Re-applies the config file and actor images named by the stored record; with no record, or
     * the file gone, nothing changes.
     */
    private static void useLastestConfig() {
        String filePath = VirtualConfigDataManager.getFilePath();
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        parsConfigResource(filePath, getCurVersion());
        parseCurActorImage();
    }


    /**
     * Returns the live list, not a copy, so later parses and releaseAllResource change what
     * callers hold.
     */
    public static List<VirtualActorEmotion> getVirtualActirEmotions() {
        return sVirtualActorEmotions;
    }

    /**
     * Example: a parsed emotion with type 4 ends with index 4 and type TYPE_3D_EMOTION. Input that
     * is invalid or parses to an empty array leaves the current list untouched.
     */
    private static void parseEmotionList(String virtualActirEmotions) {
        try {
            JSONArray jsonArray = new JSONArray(virtualActirEmotions);
            Type type = new TypeToken<ArrayList<VirtualActorEmotion>>() {
            }.getType();
            ArrayList<VirtualActorEmotion> actorEmotions = new Gson().fromJson(jsonArray.toString(), type);
            if (actorEmotions == null || actorEmotions.size() == 0) {
                return;
            }
            for (int i = 0; i < actorEmotions.size(); i++) {
                VirtualActorEmotion virtualActorEmotion = actorEmotions.get(i);
                virtualActorEmotion.setIndex(virtualActorEmotion.getType());
                virtualActorEmotion.setType(VirtualDataConstant.TYPE_3D_EMOTION);
            }
            // The list is cleared only after a non-empty parse, so it is never left empty by a
            // successful call.
            sVirtualActorEmotions.clear();
            sVirtualActorEmotions.addAll(actorEmotions);
        } catch (Exception e) {
            e.printStackTrace();
            VirtualLog.error(TAG, "parseEmotionList Exception =" + e.getMessage());
        }
    }

    /**
     * Only the first element of the array is read; a missing first element makes width null, and
     * the resulting exception is logged.
     */
    private static void parseUE4Model(String showItem) {
        try {
            JSONArray jsonArray = new JSONArray(showItem);
            JSONObject width = jsonArray.optJSONObject(0);
            Type type = new TypeToken<HuyaVirtualActorMaterials>() {
            }.getType();
            HuyaVirtualActorMaterials actorMaterials = new Gson().fromJson(width.toString(), type);
            if (actorMaterials != null) {
                VirtualLog.info(TAG, "showItem parseUE4Model");
                Virtual3DCacheDataManager.getInstance().handleVirtualImageShowItem(actorMaterials);
            }

        } catch (Exception e) {
            e.printStackTrace();
            VirtualLog.error(TAG, "parseUE4Model Exception =" + e.getMessage());
        }
    }

    /**
     * Order matters: the bundled asset must be loaded before the defaults are applied, and the
     * defaults come before the server request so that data exists even if the request fails.
     */
    public static void initEditMDaterialData(final VirtualCommonCallBack callBack) {
        VirtualThreadDelegate.executeIoRunnable(new Runnable() {
            @Override
            public void run() {
                initVirtualMaterialConfig();
                useDefaultEmotionAndUEConfig();
                VirtualConfigDataManager.getConfigList(callBack);
            }
        });
    }

    /**
     * Once any emotion has been parsed, a second server request is not made.
     */
    public static void tryGetConfigList() {
        if (hasParseVirtualEmotion()) {
            return;
        }
        getConfigList(null);
    }

    /**
     * Fills only what is still empty, so data already parsed from a downloaded config is not
     * overwritten by the defaults.
     */
    public static void useDefaultEmotionAndUEConfig() {
        if (sVirtualActorEmotions.isEmpty()) {
            parseEmotionList(VirtualImageConfigUtil.actorEmotionConfig);
        }
        if (Virtual3DCacheDataManager.getInstance().isEmptyMaterialData()) {
            parseUE4Model(VirtualImageConfigUtil.actorMaterials);
        }
    }

    /**
     * Clears only the in-memory maps and list; the stored record and the downloaded files stay, so
     * useLastestConfig can rebuild them.
     */
    public static void releaseAllResource() {
        if (mapNameActorImage != null) {
            mapNameActorImage.clear();
        }
        if (iconMap != null) {
            iconMap.clear();
        }
        if (sVirtualActorEmotions != null) {
            sVirtualActorEmotions.clear();
        }
    }

    /**
     * Reads the bundled asset line by line, adding a newline after each line, and stores the whole
     * text as the default materials JSON.
     */
    public static void initVirtualMaterialConfig() {
        InputStream in = null;
        InputStreamReader inputStreamReader = null;
        try {
            in = VirtualContextDelegate.getContext().getAssets().open("virtual_config_material.json");
            inputStreamReader = new InputStreamReader(in);
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuffer buffer = new StringBuffer("");
            String str;
            while ((str = reader.readLine()) != null) {
                buffer.append(str);
                buffer.append("\n");
            }
            String vtsDefaultConfig = buffer.toString();
            if (!TextUtils.isEmpty(vtsDefaultConfig)) {
                VirtualImageConfigUtil.actorMaterials = vtsDefaultConfig; // 所有模型默认的materials
            }

        } catch (Throwable e) {
            e.printStackTrace();
            VirtualLog.error(TAG, "error msg=" + e.getMessage());
        } finally {
            // Closing the reader also closes the asset stream it wraps; if the reader was never
            // created, the stream is left open.
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
