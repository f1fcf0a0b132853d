/*
 * Copies the video editor's transition, filter and mosaic assets into folders under
 * CaptionFontHelper.getBaseDir(). It also loads their JSON descriptions from assets into lists,
 * and each entry gets a path into those same folders. Mosaic assets are copied again only when the
 * version in mosaic.json is higher than the one kept in VideoEditorPrefs, which is then updated.
 * The indexOf methods find a selected filter or transition in a loaded list by name and answer 0
 * when there is no match.
 */
package app.media.util;

import android.text.TextUtils;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.data.VideoEditorPrefs;
import com.duowan.live.anchor.uploadvideo.mosaic.Mosaic;
import com.duowan.live.anchor.uploadvideo.mosaic.MosaicList;
import com.duowan.live.anchor.uploadvideo.sdk.data.FilterConfig;
import com.duowan.live.anchor.uploadvideo.sdk.data.FilterConfigList;
import com.duowan.live.anchor.uploadvideo.sdk.data.TransitionInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.TransitionList;
import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.mtp.utils.FP;

import app.videodownload.CaptionFontHelper;
import app.sticker.GsonUtils;
import app.sticker.VeFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoEditAssets {

    /**
     * Transition and filter folders are copied on every call; mosaics go through the version
     * check.
     */
    public static void copyResources(){
        VeFileUtils.copyAssets("video_edit_sdk/resources/transition", CaptionFontHelper.getBaseDir() + File.separator + "video_edit_sdk/resources/transition");
        VeFileUtils.copyAssets("video_edit_sdk/resources/filter", CaptionFontHelper.getBaseDir() + File.separator + "video_edit_sdk/resources/filter");
        copyMosaicAssets();
    }

    private static void copyMosaicAssets(){

        try{

            String json = VeFileUtils.readAssetsToString(ArkValue.gContext, "video_edit_sdk/resources/mosaic.json");
            L.info("copyMosaicAsset VideoEditConfig.getMosaicVersion() =", VideoEditorPrefs.getMosaicVersion() + " json" + json);


            // Without mosaic.json the folder is copied on every call and no version is stored.
            if (TextUtils.isEmpty(json)){
                L.info("copyMosaicAsset 本地没有mosaic 更新");
                VeFileUtils.copyAssets("video_edit_sdk/resources/mosaic", CaptionFontHelper.getBaseDir() + File.separator + "video_edit_sdk/resources/mosaic");
            }else
            {
                MosaicList mosaicList = GsonUtils.fromJson(json, MosaicList.class);
                L.info("copyMosaicAsset MosaicList=" + mosaicList.toString());

                int sv = VideoEditorPrefs.getMosaicVersion();

                // For example, with stored version 2 and a JSON v of 3 the folder is copied and
                // then 3 is stored; an equal or lower v skips the copy. The version is written
                // only after copyAssets returns.
                if(mosaicList.getV() > sv){
                    L.info("copyMosaicAsset 本地版本比较旧需要更新");
                    VeFileUtils.copyAssets("video_edit_sdk/resources/mosaic", CaptionFontHelper.getBaseDir() + File.separator + "video_edit_sdk/resources/mosaic");
                    VideoEditorPrefs.setMosaicVersion(mosaicList.getV());

                }
            }
        }catch (Exception exception){

            // Parse and copy errors are logged and swallowed here, so the caller never sees them.
            L.error(exception.getMessage());
        }

    }

    public static List<FilterConfig> loadFilters(){
        List<FilterConfig> filterList = new ArrayList<>();

        //filters
        String json = VeFileUtils.readAssetsToString(ArkValue.gContext, "video_edit_sdk/resources/filters.json");
        // When filters.json is empty or missing, the new empty list is returned; otherwise the
        // parsed list itself replaces it.
        if (!TextUtils.isEmpty(json)){
            FilterConfigList configList = GsonUtils.fromJson(json, FilterConfigList.class);
            filterList = configList.getFilterList();
            for (FilterConfig config : filterList){
                // The path is the filter folder that copyResources copies into, plus the entry's
                // file name.
                config.setFilterPath(CaptionFontHelper.getBaseDir() + File.separator + "video_edit_sdk/resources/filter" + File.separator + config.getFilterFileName());
            }
        }
        return filterList;
    }

    public static ArrayList<Mosaic> loadMosaics(){
        ArrayList<Mosaic> mosaicList = new ArrayList<>();
        //Mosaics
        String json = VeFileUtils.readAssetsToString(ArkValue.gContext, "video_edit_sdk/resources/mosaic.json");
        L.info("MosaicUtil,json=" + json);
        if (!TextUtils.isEmpty(json)){
            MosaicList configList = GsonUtils.fromJson(json, MosaicList.class);
            List<Mosaic> mosaics = configList.getMosaicList();
            for (Mosaic mosaic : mosaics){
                // Both strings are built the same way; one is only logged.
                String setPath = CaptionFontHelper.getBaseDir() + File.separator + "video_edit_sdk/resources/mosaic" + File.separator + mosaic.getName();
                L.info("MosaicUtil,mosaic=setPath=" + setPath);
                String path = CaptionFontHelper.getBaseDir() + File.separator + "video_edit_sdk/resources/mosaic" + File.separator + mosaic.getName();
                mosaic.setPath(path);
            }

            ListEx.addAll(mosaicList, mosaics, false);
        }

        return mosaicList;
    }




    public static int indexOfFilter(List<FilterConfig> filterconfiglist, FilterConfig filterconfig){

        // 0 is returned for a null or empty list, a null config, an empty name or no match, so it
        // can't be told apart from a match at position 0.
        if(!FP.empty(filterconfiglist) && filterconfig != null){

            String name = filterconfig.getFilterFileName();
            if(TextUtils.isEmpty(name)){

               return 0;
            }

            for(int i = 0; i < filterconfiglist.size(); i++){

                FilterConfig temp = filterconfiglist.get(i);

                if(temp != null){

                    // The first entry with an equal file name wins; null entries are skipped.
                    if(name.equals(temp.getFilterFileName())){

                        return i;
                    }
                }
            }
        }

        return 0;
    }

    public static int indexOfTransition(ArrayList<TransitionInfo> list, TransitionInfo seq){

        // Same rule as indexOfFilter, keyed by transition name.
        if(list != null && list.size() != 0 && seq != null){

            String name = seq.getTransitionName();
            if(TextUtils.isEmpty(name)){

                return 0;
            }

            for(int i = 0; i < list.size(); i++) {

                TransitionInfo  temp = list.get(i);

                if (temp != null) {

                    if (name.equals(temp.getTransitionName())) {

                        return i;
                    }
                }
            }
        }

        return 0;
    }

    public static ArrayList<TransitionInfo> loadTransitions() {
        ArrayList<TransitionInfo> transitionList = new ArrayList<>();
        TransitionInfo transitionInfo;
        //transition
        String json = VeFileUtils.readAssetsToString(ArkValue.gContext, "video_edit_sdk/resources/transitions.json");
        if (!TextUtils.isEmpty(json)) {
            TransitionList list = GsonUtils.fromJson(json, TransitionList.class);
            List<TransitionInfo> transitions = list.getTransitionList();
            for (TransitionInfo transition : transitions) {
                transitionInfo = transition;
                // Entries without a name get no path but stay in the returned list.
                if(TextUtils.isEmpty(transition.getTransitionName())){
                    continue;
                }
                transitionInfo.setPath(CaptionFontHelper.getBaseDir() + File.separator + "video_edit_sdk/resources/transition" + File.separator + transition.getTransitionName());
            }

            transitionList.addAll(transitions);
        }
        return transitionList;
    }
}
