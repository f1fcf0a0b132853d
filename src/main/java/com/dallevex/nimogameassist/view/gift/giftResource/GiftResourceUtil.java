/*
 * Maps gift resource URLs to local storage paths and checks, creates or deletes what is stored
 * there. Most methods ask the streamer proxy for the local path of a URL. For a zip or rar URL,
 * the resource counts as the directory named like that path without its extension, where the
 * unpacked archive is expected; for any other URL it is the file itself. copyDefaultAnimationFile
 * seeds the bundled default effect archive from app assets once, and
 * getDefaultGiftAnimationEffectPath reads its json and images locations back through the proxy.
 */
package com.dallevex.nimogameassist.view.gift.giftResource;

import android.text.TextUtils;

import com.dallevex.nimo.utils.Md5Util;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.bean.LottieResourceBean;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.download.DownloadManager;
import com.dallevex.nimogameassist.core.util.FileUtil;
import com.dallevex.nimogameassist.view.gift.GiftAnimationEffectPath;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class GiftResourceUtil {


    public static LottieResourceBean getDefaultGiftAnimationEffectPath() {
        com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath path = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getGiftAnimationEffectPath("br_gift_effect_default.zip");
        return new LottieResourceBean(path.json, path.imagesFolder);
    }

    public static void copyDefaultAnimationFile(){
        // The zip branch of isResourceExist looks for the unpacked directory, so the copy is
        // skipped once an earlier run has extracted the archive, even though the archive file
        // itself was deleted.
        if(isResourceExist("br_gift_effect_default.zip")){
            //已经存在，无需拷贝
            return;
        }
        try {
            InputStream open = App.get().getAssets().open("br_gift_effect_default.zip");
            String path = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getResourcePath("br_gift_effect_default.zip");
            // The asset is written to the archive path first; only a successful write leads to
            // unzipping and then deleting the archive, leaving just the extracted directory that
            // the existence check above looks for.
            boolean b = FileUtil.writeFileSdcard(open, path);
            if(b){
                FileUtil.unZipFileCustom(path);
                FileUtil.deleteFile(path);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static GiftAnimationEffectPath getGiftAnimationEffectPath(String resourceUrl){
        GiftAnimationEffectPath effectPath = new GiftAnimationEffectPath();
        String resourcePath = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getResourcePath(resourceUrl);
        // The resolved path must contain a dot, or lastIndexOf gives -1 and substring throws; for
        // a path ending in abc.zip the results are the sibling abc/images and abc/data.json.
        String dirPath = resourcePath.substring(0, resourcePath.lastIndexOf("."));
        effectPath.imagesFolder =  dirPath+ File.separator+"images";
        effectPath.json = dirPath + File.separator+"data.json";
        return effectPath;
    }

    public static String getResourceDirPath(String resourceUrl){
        String path = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getResourcePath(resourceUrl);
        if(isZipFile(path) ){
            final int length = path.lastIndexOf(".");
            // Unlike getGiftAnimationEffectPath, a path with no dot, or with its only dot at
            // position 0, is returned unchanged instead of throwing.
            if( length > 0 ){
                path = path.substring(0, length);
            }
        }
        return path;
    }

    /**
     * The path is built here without the proxy, using the MD5 of the full URL as the file name:
     * zip and mp4 URLs go under the animation folder and keep their extension, and every other URL
     * goes under the image folder with no extension at all.
     */
    public static String getResourcePath(String resourceUrl){
        if(resourceUrl.endsWith(".zip")){
            return BaseConstant.ANIMATION_FOLDER_PATH + File.separator +  Md5Util.MD5(resourceUrl)  +".zip";
        }else if(resourceUrl.endsWith(".mp4")){
            return BaseConstant.ANIMATION_FOLDER_PATH + File.separator + Md5Util.MD5(resourceUrl)+".mp4";
        } else {
            return BaseConstant.IMAGE_FOLDER_PATH + File.separator + Md5Util.MD5(resourceUrl);
        }
    }

    public static boolean isZipFile(String url){
        // A case-sensitive suffix test, so a URL ending in .ZIP counts as a plain file.
        return url.endsWith(".zip") || url.endsWith(".rar");
    }

    public static void deleteResource(String resourcePath){
        String finalPath = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getResourcePath(resourcePath);
        // The archive test runs on the argument, and the directory removed is the resolved path
        // with its extension stripped, matching the layout that isResourceExist checks.
        if(isZipFile(resourcePath)){
            FileUtil.delFolder(finalPath.substring(0, finalPath.lastIndexOf(".")));
        } else {
            FileUtil.deleteFile(finalPath);
        }
    }

    public static boolean isResourceExist(String resourceUrl){
        String resourcePath = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getResourcePath(resourceUrl);
        if (isZipFile(resourceUrl)){
            String dirPath = resourcePath.substring(0, resourcePath.lastIndexOf("."));
            return FileUtil.isDirExists(dirPath);
        }
        return FileUtil.isFileExists(resourcePath);
    }

    public static void startDownloadImageRes(String url,String localPath) {
        // A null or empty URL or target path is ignored silently, and the download starts with no
        // listener, so callers learn nothing of its outcome.
        if(!TextUtils.isEmpty(url) && !TextUtils.isEmpty(localPath)) {
            DownloadManager.INSTANCE.startDownload(url, localPath, null);
        }
    }

}
