/*
 * Copies the bundled transition, filter and mosaic assets out of the APK into internal storage,
 * and builds in-memory lists from the matching JSON configs. Each list entry is given a path under
 * the internal copy, so those files exist on disk only after copyAssetResource has run. The mosaic
 * copy is gated by a version number kept in VideoEditConfig, while transitions and filters are
 * copied on every call. The two lookup methods map a chosen item back to its list index by name,
 * falling back to 0.
 */
package com.duowan.live.anchor.uploadvideo.sdk.utils;

import android.text.TextUtils;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.assetdownload.VideoAssetUtil;
import com.duowan.live.anchor.uploadvideo.data.VideoEditConfig;
import com.duowan.live.anchor.uploadvideo.mosaic.Mosaic;
import com.duowan.live.anchor.uploadvideo.mosaic.MosaicList;
import com.duowan.live.anchor.uploadvideo.sdk.data.FilterConfig;
import com.duowan.live.anchor.uploadvideo.sdk.data.FilterConfigList;
import com.duowan.live.anchor.uploadvideo.sdk.data.TransitionInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.TransitionList;
import app.sticker.VeFileUtils;
import com.duowan.live.anchor.uploadvideo.util.VeJsonUtil;
import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.mtp.utils.FP;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AssetFxUtil {

    /**
     * The relative paths are used twice: as the asset-side source and as the subpath under the
     * internal root, so the copy keeps the same layout as the assets.
     */
    public static final String TRANSITION_CONFIG_JSON_SUFFIX = "video_edit_sdk/resources/transitions.json";
    public static final String TRANSITION_ASSET_DIR = "video_edit_sdk/resources/transition";// 转场

    public static final String FILTER_CONFIG_JSON_SUFFIX = "video_edit_sdk/resources/filters.json";
    public static final String FILTER_ASSET_DIR = "video_edit_sdk/resources/filter";// 滤镜

    public static final String MOSAIC_CONFIG_JSON_SUFFIX = "video_edit_sdk/resources/mosaic.json";
    public static final String MOSAIC_ASSET_DIR = "video_edit_sdk/resources/mosaic";// 马赛克

    /**
     * init asset res
     */
    public static void copyAssetResource() {
        // Transitions and filters are copied on every call with no version check; only the mosaic
        // copy is conditional.
        VeFileUtils.copyAssets(TRANSITION_ASSET_DIR, VideoAssetUtil.getInternalRootPath() + File.separator + TRANSITION_ASSET_DIR);
        VeFileUtils.copyAssets(FILTER_ASSET_DIR, VideoAssetUtil.getInternalRootPath() + File.separator + FILTER_ASSET_DIR);
        copyMosaicAsset();
    }

    /**
     * mosaic need update, check version
     */
    private static void copyMosaicAsset() {
        try {
            // An empty bundled JSON still triggers a copy. Otherwise the copy runs only when the
            // bundled version beats the stored one: stored 2 with JSON v 3 copies and stores 3,
            // and JSON v 2 skips.
            String json = VeFileUtils.readAssetsToString(ArkValue.gContext, MOSAIC_CONFIG_JSON_SUFFIX);
            L.info("copyMosaicAsset VideoEditConfig.getMosaicVersion() =", VideoEditConfig.getMosaicVersion() + " json" + json);
            if (TextUtils.isEmpty(json)) {
                L.info("copyMosaicAsset 本地没有mosaic 更新");
                VeFileUtils.copyAssets(MOSAIC_ASSET_DIR, VideoAssetUtil.getInternalRootPath() + File.separator + MOSAIC_ASSET_DIR);
            } else {
                MosaicList mosaicList = VeJsonUtil.fromJson(json, MosaicList.class);
                L.info("copyMosaicAsset MosaicList=" + mosaicList);
                int version = VideoEditConfig.getMosaicVersion();
                // A null parse result skips the copy and leaves the stored version unchanged.
                if (mosaicList != null && mosaicList.getV() > version) {
                    L.info("copyMosaicAsset 本地版本比较旧需要更新");
                    VeFileUtils.copyAssets(MOSAIC_ASSET_DIR, VideoAssetUtil.getInternalRootPath() + File.separator + MOSAIC_ASSET_DIR);
                    // The version is stored only after copyAssets returns, so a copy that throws
                    // keeps the old version and the next call tries again.
                    VideoEditConfig.setMosaicVersion(mosaicList.getV());
                }
            }
        } catch (Exception e) {
            // Any failure, including a JSON parse error, is only logged; startup continues without
            // the mosaic copy.
            L.error(e.getMessage());
        }

    }

    public static List<FilterConfig> getFilterData() {
        // Returns an empty list when the asset JSON is missing or empty.
        List<FilterConfig> filterDataList = new ArrayList<>();
        String json = VeFileUtils.readAssetsToString(ArkValue.gContext, FILTER_CONFIG_JSON_SUFFIX);
        if (!TextUtils.isEmpty(json)) {
            filterDataList = VeJsonUtil.fromJson(json, FilterConfigList.class).getFilterList();
            for (FilterConfig config : filterDataList) {
                // Each parsed config is mutated in place; its path is internal root +
                // FILTER_ASSET_DIR + its file name.
                config.setFilterPath(VideoAssetUtil.getInternalRootPath() + File.separator + FILTER_ASSET_DIR + File.separator + config.getFilterFileName());
            }
        }
        return filterDataList;
    }

    public static ArrayList<TransitionInfo> getTransitionData() {
        ArrayList<TransitionInfo> transitionInfoList = new ArrayList<>();
        String transitionsJsonFileInfo = VeFileUtils.readAssetsToString(ArkValue.gContext, TRANSITION_CONFIG_JSON_SUFFIX);
        if (!TextUtils.isEmpty(transitionsJsonFileInfo)) {
            List<TransitionInfo> transitionList = VeJsonUtil.fromJson(transitionsJsonFileInfo, TransitionList.class).getTransitionList();
            for (TransitionInfo transitionInfo : transitionList) {
                // An entry with no name is still returned by the addAll below; it just gets no
                // path.
                if (TextUtils.isEmpty(transitionInfo.getTransitionName())) {
                    continue;
                }
                transitionInfo.setPath(VideoAssetUtil.getInternalRootPath() + File.separator + TRANSITION_ASSET_DIR + File.separator + transitionInfo.getTransitionName());
            }
            transitionInfoList.addAll(transitionList);
        }
        return transitionInfoList;
    }

    public static ArrayList<Mosaic> getMosaicListData() {
        ArrayList<Mosaic> mosaicList = new ArrayList<>();
        String mosaicJsonFileInfo = VeFileUtils.readAssetsToString(ArkValue.gContext, MOSAIC_CONFIG_JSON_SUFFIX);
        L.info("MosaicUtil,json=" + mosaicJsonFileInfo);
        if (!TextUtils.isEmpty(mosaicJsonFileInfo)) {
            List<Mosaic> list = VeJsonUtil.fromJson(mosaicJsonFileInfo, MosaicList.class).getMosaicList();
            for (Mosaic mosaic : list) {
                L.info("MosaicUtil,mosaic=setPath=" + VideoAssetUtil.getInternalRootPath() + File.separator + MOSAIC_ASSET_DIR + File.separator + mosaic.getName());
                // The path is built the same way as for filters, from MOSAIC_ASSET_DIR and the
                // mosaic name.
                mosaic.setPath(VideoAssetUtil.getInternalRootPath() + File.separator + MOSAIC_ASSET_DIR + File.separator + mosaic.getName());
            }
            ListEx.addAll(mosaicList, list, false);
        }
        return mosaicList;
    }


    /**
     * 查找滤镜 选中位置方法
     *
     * @param list   数据源
     * @param config 需要查找的资源
     * @return list 选中的位置
     */
    public static int getSelectedFilterPos(List<FilterConfig> list, FilterConfig config) {
        // Returns 0 for an empty list or a null config, which is the same value as a match at
        // index 0.
        if (FP.empty(list) || null == config) {
            return 0;
        }
        String path = config.getFilterFileName();
        if ((TextUtils.isEmpty(path))) {
            return 0;
        }
        // Matching is by file name, and the first equal entry wins, so duplicates resolve to the
        // lowest index; no match also gives 0.
        for (int i = 0; i < list.size(); i++) {
            FilterConfig filterFileName = list.get(i);
            if (filterFileName != null && path.equals(filterFileName.getFilterFileName())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 查找转场 选中位置方法
     *
     * @param list   数据源
     * @param config 需要查找的资源
     * @return list 选中的位置
     */
    public static int getSelectedTransitionPos(ArrayList<TransitionInfo> list, TransitionInfo config) {
        // Mirrors getSelectedFilterPos, but matches on transition name and returns 0 when there is
        // nothing to match or no match is found.
        if (null == list || list.size() == 0 || null == config) {
            return 0;
        }
        String path = config.getTransitionName();
        if ((TextUtils.isEmpty(path))) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            TransitionInfo info = list.get(i);
            if (info != null && path.equals(info.getTransitionName())) {
                return i;
            }
        }
        return 0;
    }
}
