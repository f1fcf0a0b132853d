/*
 * Decides whether a 2D model package (check type 0) or a background package (check type 1) is
 * complete in the local cache, and records the answer on the bean. isDownloaded returns a
 * remembered true at once. Otherwise it compares the cached version file with the bean's version,
 * then reads the package's JSON config to confirm that every file it names is on disk. For models,
 * the same pass also fills the bean's emotion list and hair colour list. The overloads differ only
 * in check type and in whether a newer version counts as not downloaded.
 */
package com.dallevex.virtual2dsession.business.modelutil;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallevex.live.virtualbase.bean.VirtualBKG2DBean;
import com.dallevex.live.virtualbase.bean.VirtualBean2DBase;
import com.dallevex.live.virtualbase.bean.SellaTia2DBean;
import com.dallevex.live.virtualbase.bean.emotion.VirtualMotionPathModel;
import com.dallevex.live.virtualbase.bean.emotion.VirtualMotionsModel;
import com.dallevex.live.virtualbase.bean.haircolor.VirtualImageHairColorItem;
import com.dallevex.live.virtualbase.constant.VirtualResourceConstant;
import com.dallevex.live.virtualbase.delegate.VirtualLog;
import com.dallevex.virtual2dsession.business.util.VirtualEmotionHelperSdk;
import com.dallevex.virtual2dsession.business.util.VirtualPathUtilSdk;
import com.dallevex.virtual2dsession.business.util.VirtualStringUtilSDK;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SellaTia2DDownSdk {

    private static final String TAG = "VirtualModel2DDownSdk";

    /**
     * Same check as isDownloaded(item): model type, with a newer server version treated as not
     * downloaded.
     */
    public static boolean loadModelConfig(SellaTia2DBean item) {
        return isDownloaded(item);
    }

    public static boolean isDownLoaded2DBkg(VirtualBKG2DBean item) {
        return isDownloaded(item, true, 1);
    }


    public static boolean isDownloaded(SellaTia2DBean item, boolean checkNewVirsion) {
        return isDownloaded(item, checkNewVirsion, 0);

    }

    public static boolean isDownloaded(SellaTia2DBean item) {
        return isDownloaded(item, true, 0);
    }


    /**
     * @param checkType 0：资源包   1：背景
     */

    public static boolean isDownloaded(VirtualBean2DBase item, boolean checkNewVirsion, int checkType) {
        if (item == null) {
            return false;
        }

        boolean hasCheckAllFileExits = item.isHasCheckAllFileExits();
        boolean allFileExits = item.isAllFileExits();
        VirtualLog.info(TAG, "isDownloaded name=" + item.name
                + "-hasCheckAllFileExits=" + hasCheckAllFileExits + "--allFileExits=" + allFileExits);
        // Only a remembered true ends the check here; a remembered false is checked again on each
        // call.
        if (hasCheckAllFileExits && allFileExits) {
            return true;
        }

        // No resource URL gives false without recording anything on the bean.
        if (TextUtils.isEmpty(item.getResourceFileUrl())) {
            return false;
        }

        // hasNewVersion is also true when no local version file can be read, so such a package is
        // reported as needing download whenever checkNewVirsion is set. With checkNewVirsion
        // false, a newer version is only logged and the file check below decides.
        boolean hasNewVersion = hasNewVersion(item, checkType);
        VirtualLog.info(TAG, "isDownloaded item.name=" + item.name + "-hasNewVersion=" + hasNewVersion
                + "-checkNewVirsion=" + checkNewVirsion + "-checkType=" + checkType);

        //如果新版本，则返回直接返回当前需要下载
        if (hasNewVersion && checkNewVirsion) {
            item.setHasCheckAllFileExits(true);
            item.setAllFileExits(false);
            return false;
        }

        File file = new File(VirtualResourceConstant.getVirtual2DCachePath() + File.separator + item.name);

        // The directory listing only logs file paths and has no effect on the result; it uses the
        // 2D model cache root even for backgrounds.
        if (file.exists() && file.isDirectory()) {
            File[] childArray = file.listFiles();
            if (childArray != null) {
                for (File child : childArray) {
                    if (child == null || !child.exists()) {
                        continue;
                    }
                    VirtualLog.info(TAG, "SellaTia2DDownSdk  item name = " + item.name + "  file path = " + child.getAbsolutePath());
                }
            }
        }
        // Stays false for a check type other than 0 or 1, and that false is recorded on the bean.
        boolean allFileValid = false;

        // Type 0 casts to SellaTia2DBean, so the item must be one. The emotion list, loaded
        // while it is null, and the hair colours, loaded once per flag, are set here even when the
        // file check fails.
        if (checkType == 0) {
            SellaTia2DBean model2D = (SellaTia2DBean) item;
            if (model2D.getmEmotionList() == null) {
                String emotionFilePath = VirtualPathUtilSdk.getModelRootPath(item.getName()) + "Emotion.json";
                check2DEmotionFile(emotionFilePath, model2D);
            }
            String configFile = VirtualPathUtilSdk.getModelRootPath(item.getName()) + item.name + ".model3.json";
            allFileValid = checkAllFileValid(configFile, model2D);
            if (!model2D.isHasCheckHairColor()) {
                List<VirtualImageHairColorItem> hairList = SellaTiaHairColorUtil.getVirtualImageHairColorItems(item.getName());
                model2D.setmHairColorItemList(hairList);
                model2D.setHasCheckHairColor(true);
            }
        } else if (checkType == 1) {
            String bkgConfigFile = VirtualPathUtilSdk.getModelBkgRootPath(item.getName()) + item.name + ".json";
            allFileValid = checkAllFileValidBkg(bkgConfigFile, item);
        }

        item.setHasCheckAllFileExits(true);
        item.setAllFileExits(allFileValid);

        return allFileValid;
    }

    /**
     * Reads the model3.json config and checks, in order, the Moc file, every texture, the Physics
     * file and every motion file under the model root, stopping at the first one that is missing
     * or empty. A config without FileReferences leaves fileReferences null; the resulting
     * exception is caught and gives false, as unparsable JSON does. Physics is required, so a
     * config that omits it fails.
     */
    public static boolean checkAllFileValid(String configFile, SellaTia2DBean model2D) {
        if (TextUtils.isEmpty(configFile)) {
            return false;
        }
        String jsonStr = VirtualStringUtilSDK.readFileAsString(configFile);
        if (TextUtils.isEmpty(jsonStr)) {
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject fileReferences = jsonObject.optJSONObject("FileReferences");

            String mocPath = fileReferences.optString("Moc");
            if (TextUtils.isEmpty(mocPath)
                    || (!checkFileExits(VirtualPathUtilSdk.getModelRootPath(model2D.getName()) + mocPath))) {
                return false;
            }

            JSONArray textures = fileReferences.optJSONArray("Textures");
            if (!checkFileList(textures, model2D)) {
                return false;
            }

            String physicsPath = fileReferences.optString("Physics");
            if (TextUtils.isEmpty(physicsPath) || (!checkFileExits(
                    VirtualPathUtilSdk.getModelRootPath(model2D.getName()) + physicsPath))) {
                return false;
            }

            JSONObject motions = fileReferences.optJSONObject("Motions");
            if (!checkMotionsExits(motions, model2D)) {
                return false;
            }

        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * An unreadable file, or a missing or empty "Emotion" array, gives the common emotion list. A
     * JSONException leaves the list null, so the next isDownloaded call reads the file again.
     */
    private static void check2DEmotionFile(String dataPath, SellaTia2DBean model2DBean) {
        if (TextUtils.isEmpty(dataPath) || null == model2DBean) {
            return;
        }
        String emotionsJson = VirtualStringUtilSDK.readFileAsString(dataPath);
        if (TextUtils.isEmpty(emotionsJson)) {
            model2DBean.setmEmotionList(VirtualEmotionHelperSdk.getCommonEmotionList());
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(emotionsJson);
            JSONArray array = jsonObject.optJSONArray("Emotion");
            if (array == null || array.length() == 0) {
                model2DBean.setmEmotionList(VirtualEmotionHelperSdk.getCommonEmotionList());
                return;
            }
            String[] result = new String[array.length()];
            for (int i = 0; i < array.length(); ++i) {
                result[i] = array.getString(i);
            }
            model2DBean.setmEmotionList(VirtualEmotionHelperSdk.filterData(result));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the version file from the model or background cache root under the item name and
     * compares it as an integer with item.version. No readable local version counts as new, while
     * either value failing to parse as an integer counts as not new. For example, local "3" and
     * item "5" give true, and local "5" and item "5" give false.
     */
    public static boolean hasNewVersion(VirtualBean2DBase item, int chekType) {
        if (item == null) {
            return false;
        }
        String cachePathRoot = VirtualResourceConstant.getVirtual2DCachePath();
        if (chekType == 1) {
            cachePathRoot = VirtualResourceConstant.getVirtualBkgCachePath();
        }
        String filePathVirsionLocal = cachePathRoot + File.separator
                + item.name + File.separator + VirtualResourceConstant.getVersion2DFileName();
        String versionLocal = VirtualStringUtilSDK.readFileAsString(filePathVirsionLocal);
        VirtualLog.info(TAG, "hasNewVersion name=" + item.name + "--versionLocal=" + versionLocal
                + "--version=" + item.version);
        if (TextUtils.isEmpty(versionLocal)) {
            return true;
        }
        int newVersion = 0;
        int localVersion = 0;
        try {
            newVersion = Integer.parseInt(item.version);
            localVersion = Integer.parseInt(versionLocal);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        if (localVersion < newVersion) {
            return true;
        }
        return false;
    }

    /**
     * A path passes only if it is non-empty and names an existing file of non-zero length; each
     * failure logs the path.
     */
    private static boolean checkFileExits(String filePath) {
        boolean result = true;
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (!file.exists() || file.length() <= 0) {
                result = false;
            }
        } else {
            result = false;
        }
        if (!result) {
            VirtualLog.info(TAG, "SellaTia2DDownSdk file path =  " + filePath);
        }
        return result;
    }


    /**
     * A null array fails but an empty one passes, so a config that lists no textures is accepted.
     */
    private static boolean checkFileList(JSONArray arryList, SellaTia2DBean model2D) {
        if (arryList == null) {
            return false;
        }
        int len = arryList.length();
        for (int i = 0; i < len; ++i) {
            String imageName = arryList.optString(i);
            String imagePath = VirtualPathUtilSdk.getModelRootPath(model2D.getName()) + imageName;
            if (!checkFileExits(imagePath)) {
                return false;
            }

        }
        return true;
    }

    /**
     * The motion object must be non-empty and must deserialize through Gson into a model whose
     * getAllModel list is non-empty. Each entry's File is then resolved under the model root and
     * must pass checkFileExits.
     */
    private static boolean checkMotionsExits(JSONObject motions, SellaTia2DBean model2D) {
        if (motions == null || motions.length() <= 0) {
            return false;
        }
        String motionsJson = motions.toString();
        if (TextUtils.isEmpty(motionsJson)) {
            return false;
        }
        Gson gson = new Gson();
        VirtualMotionsModel motionsModel = gson.fromJson(motionsJson, VirtualMotionsModel.class);
        if (motionsModel == null) {
            return false;
        }
        List<VirtualMotionPathModel> list = motionsModel.getAllModel();
        if (list == null || list.size() <= 0) {
            return false;
        }
        for (int i = 0; i < list.size(); ++i) {
            VirtualMotionPathModel model = list.get(i);
            String motionPath = VirtualPathUtilSdk.getModelRootPath(model2D.getName()) + model.File;

            if (!checkFileExits(motionPath)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both name.png and name_land.png must exist in the background root whatever the dynamicBkg
     * value, and only existence is checked, not file length. An unreadable or unparsable config
     * gives false.
     */
    public static boolean checkAllFileValidBkg(String bkgConfigFile, VirtualBean2DBase modelBean) {
        if (TextUtils.isEmpty(bkgConfigFile)) {
            return false;
        }
        String json = VirtualStringUtilSDK.readFileAsString(bkgConfigFile);
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            int isDynamicBg = jsonObject.optInt("dynamicBkg", 0);

            //背景图片
            String bgRoot = VirtualPathUtilSdk.getModelBkgRootPath(modelBean.getName());

            File bgFile = new File(bgRoot, modelBean.name + ".png");


            File bgLandFile = new File(bgRoot, modelBean.name + "_land.png");

            if (isDynamicBg == 0) {
                if (!bgFile.exists()
                        || !bgLandFile.exists()
                ) {
                    return false;
                }
                return true;
            } else {

                if (!bgFile.exists()
                        || !bgLandFile.exists()
                ) {
                    return false;
                }
                return true;
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
