/*
 * Builds, and creates on demand, the on-disk locations of downloaded video-editing assets under
 * one root folder, and checks whether an asset's files are already there. A path is built in
 * layers: the root, then a per-type folder picked from the model's videoSourceType, then the model
 * id, then an MD5 hex digest of a URL. Most getters call the getter for the layer above, then
 * create their own folder with mkdir, which makes only the last level. Layers that need the MD5
 * digest return an empty string if the MD5 algorithm is missing. Several lookups inspect what has
 * been unpacked into the asset folder to choose the file or folder to hand back.
 */
package com.duowan.live.anchor.uploadvideo.assetdownload;

import android.text.TextUtils;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.info.VideoTemplateJsonInfo;
import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel;
import com.duowan.live.anchor.uploadvideo.sdk.data.CaptionFontBean;
import com.duowan.live.anchor.uploadvideo.sdk.utils.PathUtils;
import com.duowan.live.anchor.uploadvideo.sdk.view.music.AudioUtil;
import app.sticker.VeFileUtils;
import com.duowan.live.anchor.uploadvideo.util.VeJsonUtil;
import com.dallevex.live.utils.cache.MD5;
import com.dallevex.mtp.utils.FP;
import com.dallevex.mtp.utils.FileUtils;
import com.dallevex.mtp.utils.StringUtils;

import java.io.File;
import java.security.NoSuchAlgorithmException;

/**
 *
 * 各类素材资源下载到手机的路径、文件相关操作
 * videoasset：所有资源下载保存总目录
 *       synthetic：合成过程文件保存目录
 *       material：视频素材资源保存目录
 *          download/   素材本地下载缓存子目录
 *          {id}/  该素材对应的id
 *              {fileurlMD5值}/ 该素材文件对应的MD5值目录
 *              {iconurlMD5值}/icon.png 该素材缩略图
 *              {videoUrlMD5值或md5}/video.mp4 视频文件
 *          {videoPathMD5值}/ 缩放后视频目录
 *              {width}_{height}_video.mp4
 *       template：模板素材资源保存目录
 *           目录结构同素材材质资源
 *       music:音乐资源保存目录
 *           目录结构同素材材质资源
 *       sticker：贴纸资源保存目录
 *           目录结构同素材材质资源
 *       fontBox：字幕包装盒相关下载目录
 *           目录结构同素材材质资源
 *       fontFancy：花字字体相关下载目录
 *           目录结构同素材材质资源
 *       textAnim：字幕动画相关下载目录
 *           目录结构同素材材质资源
 *       captionfont：字体下载目录
 *             {id}/{fontUrlMD5值}/captionfont.ttf
 *
 */


public class VideoAssetUtil {
    //相关目录定义
    public static final String VIDEO_ROOT_DIRECTORY = PathUtils.SDK_FILE_ROOT_DIRECTORY + "videoasset" + File.separator;
    /**
     * Name of the per-type download cache folder used by getDownloadCachePath.
     */
    public static final String DOWNLOAD_PATH = "download";
    /**
     * Folder under the root for files made while composing, joined in getSyntheticAssetPath.
     */
    public static final String SYNTHETIC = "synthetic";
    /**
     * Folder name that getInternalRootPath places under a different root than getRootPath.
     */
    public static final String INTERNAL_ROOT_DIRECTORY = "internal";

    /**
     * Any entry whose absolute path contains this text is skipped when the sticker and caption
     * lookups pick a single subfolder.
     */
    public static final String MAC_FILE = "_MACOSX";
    // 相关文件定义
    public static final String DOWNLOADING_FILE_NAME = "downloding";
    /**
     * Read by getConfigJson and parsed into VideoTemplateJsonInfo.
     */
    public static final String CONFIG_FILE_NAME = "config.json";
    public static final String VIDEO_FILE_NAME = "video.mp4";
    public static final String ICON_FILE_NAME = "icon.png";
    /**
     * getVideoTravelPath matches this suffix. config.json also ends with it, so that file can be
     * returned too.
     */
    public static final String JSON_FILE = ".json";
    // 资源根目录定义
    public static final String VIDEO_TEMPLATE_DIRECTORY = "template";
    public static final String VIDEO_STICKER_DIRECTORY = "sticker";
    public static final String VIDEO_MUSIC_DIRECTORY = "music";
    public static final String VIDEO_MATERIAL_DIRECTORY = "material";

    //字幕资源根目录定义
    public static final  String CAPTION_FONT ="captionfont";
    //常用字体文件名称定义
    public static final String CAPTION_FONE_NAME = "captionfont.ttf";
    //花字字体根目录定义
    public static final String VIDEO_FONT_FANCY_DIRECTORY = "fontFancy";
    //字幕包装盒字体根目录定义
    public static final String VIDEO_FONT_BOX_DIRECTORY = "fontBox";
    //字幕动画根目录定义
    public static final String VIDEO_FONT_TEXT_ANIM = "textAnim";

    /**
     * Returns <type root>/<id>/<MD5 of fileUrl>, for example .../template/12/<digest> for a
     * template model with id 12. Only the id folder is created here. The digest level is left for
     * the download step. A null fileUrl throws NullPointerException from getBytes.
     */
    public static String getVideoAssetPath(VideoModel model) {
        String pathAsset = getVideoAssetDirectoryPath(model);
        try {
            // getBytes uses the platform default charset, so the digest depends on it for
            // non-ASCII URLs.
            pathAsset += File.separator + MD5.getMD5(model.fileUrl.getBytes());
            L.info("VideoAssetUtil", "VideoAssetUtil pathAsset===" + pathAsset);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
        return pathAsset;
    }

    /**
     * The icon is staged in the type's shared download folder, named by the MD5 of iconUrl and not
     * placed under the model id. Two models with the same iconUrl map to the same temporary file.
     */
    public static String getVideoIconTmpPath(VideoModel model) {
        String pathDownload = getDownloadCachePath(model);
        try {
            pathDownload += File.separator + MD5.getMD5(model.iconUrl.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
        return pathDownload;
    }


    /**
     * Gives <type root>/download and creates it. mkdir works here because getVideoDirectoryPath
     * has already created the type root.
     */
    public static String getDownloadCachePath(VideoModel model) {
        String path = getVideoDirectoryPath(model) + File.separator + DOWNLOAD_PATH;
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        return path;
    }

    /**
     * Returns only a file name such as <digest>_asset.zip, with no folder. The caller decides
     * where it goes.
     */
    public static String getAssetZipName(String fileUrl) {
        try {
            return MD5.getMD5(fileUrl.getBytes()) + "_asset.zip";
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Folder id/<MD5 of iconUrl>. getVideoIconFilePath appends icon.png to it.
     */
    public static String getVideoIconPath(VideoModel model) {
        String iconPathAsset = getVideoAssetDirectoryPath(model);
        try {
            iconPathAsset += File.separator + MD5.getMD5(model.iconUrl.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
        return iconPathAsset;
    }

    /**
     * A non-empty server-supplied md5 takes precedence. Otherwise the digest of videoUrl is used,
     * so the folder stays the same when the URL changes but md5 does not.
     */
    public static String getVideoPath(VideoModel model) {
        String path = getVideoAssetDirectoryPath(model);
        try {
            String md5 = TextUtils.isEmpty(model.md5) ? MD5.getMD5(model.videoUrl.getBytes()) : model.md5;
            path += File.separator + md5;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
        return path;
    }

    /**
     * Scaled copies are keyed by the MD5 of the local source path under the material root, not by
     * model id. Every size of one source shares one folder. The folder is created before
     * returning.
     */
    public static String getScaleVideoDirectoryPath(String videoPath) {
        String pathAsset = null;
        try {
            pathAsset = getMaterialRootPath() + File.separator + MD5.getMD5(videoPath.getBytes());
            File assetFile = new File(pathAsset);
            if (!assetFile.exists()) {
                assetFile.mkdir();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
        return pathAsset;
    }

    /**
     * For example, 720 by 1280 gives <folder>/720_1280_video.mp4.
     */
    public static String getScaleVideoPath(String videoPath, int width, int height) {
        return getScaleVideoDirectoryPath(videoPath) + File.separator + width + "_" + height + "_" + VIDEO_FILE_NAME;
    }

    /**
     * Same folder and size prefix as getScaleVideoPath, but with the downloading suffix instead of
     * video.mp4. An unfinished file is kept apart from the finished name.
     */
    public static String getScaleVideoTempPath(String videoPath, int width, int height) {
        final String scaleVideoDirectoryPath = getScaleVideoDirectoryPath(videoPath);
        File file = new File(scaleVideoDirectoryPath);
        if (!file.exists()){
            file.mkdirs();
        }
        return scaleVideoDirectoryPath + File.separator + width + "_" + height + "_" + DOWNLOADING_FILE_NAME;
    }

    //获取视频贴纸资源路径
    public static String getVideoStickerPath(VideoModel model) {
        // With more than one entry, the asset folder itself is the sticker root. With exactly one
        // entry, that entry is used only if it is a non-empty directory outside _MACOSX, the case
        // of a zip that unpacks into a wrapper folder. An empty or missing folder gives "".
        String assetPath = VideoAssetUtil.getVideoAssetPath(model);
        File assetFile = new File(assetPath);
        if (assetFile.exists()) {
            File[] dirFiles = assetFile.listFiles();
            // listFiles returns null when the path cannot be listed, and the sticker lookup treats
            // that as not found.
            if (dirFiles == null) {
                return "";
            }
            if (dirFiles.length > 1) {
                return assetPath;
            }
            for (File f : dirFiles) {
                String filePath = f.getAbsolutePath();
                if (!filePath.contains(MAC_FILE) && f.isDirectory() && !FP.empty(f.listFiles())) {
                    return filePath;
                }
            }
        }
        return "";
    }

    //获取视频音乐资源路径
    public static String getVideoMusicPath(VideoModel model) {
        // Returns the first plain file in the asset folder that AudioUtil.isSupport accepts.
        // Subfolders are not searched, and listFiles gives no ordering guarantee when several
        // files qualify.
        String stringPath = getVideoAssetPath(model);
        File file = new File(stringPath);
        if (file.exists()) {
            File[] fileList = file.listFiles();
            if (!FP.empty(fileList)) {
                for (File f : fileList) {
                    if (f.isFile()) {
                        if (AudioUtil.isSupport(f.getAbsolutePath())) {
                            return f.getAbsolutePath();
                        }
                    }
                }
            }
        }
        return "";
    }

    public static String getVideoCaptionPath(VideoModel model) {
        // Same selection as getVideoStickerPath, but every no-match case, even a missing folder,
        // falls back to the asset folder path instead of "".
        String assetPath = VideoAssetUtil.getVideoAssetPath(model);
        File assetFile = new File(assetPath);
        if (assetFile.exists()) {
            File[] dirFiles = assetFile.listFiles();
            if (dirFiles == null) {
                return assetPath;
            }
            if (dirFiles.length > 1) {
                return assetPath;
            }
            for (File f : dirFiles) {
                String filePath = f.getAbsolutePath();
                if (!filePath.contains(MAC_FILE) && f.isDirectory() && !FP.empty(f.listFiles())) {
                    return filePath;
                }
            }
        }
        return assetPath;
    }


    //获取视频文件路径
    public static String getVideoFilePath(VideoModel model) {
        // Video file inside the folder from getVideoPath, for example .../<id>/<md5>/video.mp4.
        return getVideoPath(model) + File.separator + VIDEO_FILE_NAME;
    }

    public static String getPagFilePath(VideoModel model,String assetPath) {
        // assetPath is treated as a name relative to the unpacked asset folder and joined without
        // checks.
        return getVideoAssetPath(model) + File.separator + assetPath;
    }


    public static  String getTemplateFilePath(VideoModel model) {
       // A template's files sit directly in its asset folder, so this is the same path.
       return getVideoAssetPath(model);
    }

    public static String getVideoTravelPath(VideoModel model) {

        // Checked before hashing, so a model without fileUrl gets "" instead of a path built from
        // an empty digest.
        if (TextUtils.isEmpty(model.fileUrl)) {
            return "";
        }

        // Returns the first .json entry found directly in the asset folder. Listing order decides
        // which one when several exist.
        String videoDirectory = getVideoAssetPath(model);
        File file = new File(videoDirectory);
        if (file.exists()) {
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (File f : fileList) {
                    String path = f.getAbsolutePath();
                    if (path.endsWith(JSON_FILE)) {
                        return path;
                    }

                }
            }
        }
        return "";
    }


    //获取图标文件路径
    public static String getVideoIconFilePath(VideoModel model) {
        // Icon file inside the folder from getVideoIconPath.
        return getVideoIconPath(model) + File.separator + ICON_FILE_NAME;
    }
    //素材id对应的目录
    private static String getVideoAssetDirectoryPath(VideoModel model) {
        // mkdir creates only the id level. It relies on getVideoDirectoryPath having created the
        // type root first.
        String filePath = getVideoDirectoryPath(model) + File.separator + model.id;
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdir();
        }
        return filePath;
    }

    //根据素材类型获取根目录
    private static String getVideoDirectoryPath(VideoModel model) {
        // Types 1 to 6 and 8 map to template, sticker, music, material, fancy font, font box and
        // text animation. Any other value, such as 0 or 7, gives "". Caption fonts are not reached
        // here and use the CaptionFontBean methods.
        if (model.videoSourceType == 1) {
            return getTemplateRootPath();
        } else if (model.videoSourceType == 2) {
            return getStickerRootPath();
        } else if (model.videoSourceType == 3) {
            return getMusicRootPath();
        } else if (model.videoSourceType == 4) {
            return getMaterialRootPath();
        }else if (model.videoSourceType == 6) {
            return getCaptionFontBoxPath();
        }else if (model.videoSourceType == 5) {
            return getCaptionFontFancyPath();
        }else if (model.videoSourceType == 8) {
            return getCaptionTextAnimPath();
        }
        return "";
    }

    // config.json文件路径
    public static String getJsonFilePath(VideoModel model) {
        // config.json sits directly in the asset folder.
        return getVideoAssetPath(model) + File.separator + CONFIG_FILE_NAME;
    }

    // 获取config.json内容
    private static String getConfigJson(VideoModel model) {
        // Read as UTF-8 text from config.json.
        String filePath = getJsonFilePath(model);
        return VeFileUtils.readStringFromPath(filePath, "UTF-8");
    }

    /**
     * 获取config.json对象
     */
    public static VideoTemplateJsonInfo getVideoTemplateJsonInfo(VideoModel model) {
        // A missing or empty config gives null, so callers must check for it.
        String configJson = getConfigJson(model);
        if (!TextUtils.isEmpty(configJson)) {
            return VeJsonUtil.fromJson(configJson, VideoTemplateJsonInfo.class);
        }
        return null;
    }


    //素材资源是否已经正确的下载
    public static boolean hasDowned(VideoModel model){
        // Three conditions mean downloaded: the asset path exists, it is not an empty directory,
        // and the icon path exists. Computing the paths creates the id folder even when the answer
        // is false.
        String pathAsset = VideoAssetUtil.getVideoAssetPath(model);
        String pathIcon = VideoAssetUtil.getVideoIconPath(model);
        if (StringUtils.isNullOrEmpty(pathAsset) || StringUtils.isNullOrEmpty(pathIcon)){
            return false;
        }
        File fileAsset = new File(pathAsset);
        if (!fileAsset.exists()){
            return false;
        }
        // If the asset path is a plain file instead of a directory, the emptiness check is skipped
        // and it counts as present.
        if (fileAsset.isDirectory()) {
            File[] files = fileAsset.listFiles();
            if (files == null || files.length <= 0) {
                return false;
            }
        }

        //缩略图(径静态图或者动态图)
        boolean isFlag = FileUtils.isFileExisted(pathIcon);
        // Existence is tested on the icon folder path from getVideoIconPath, not on icon.png
        // inside it.
        if (!isFlag){
            return false;
        }
        return true;
    }

    //视频文件及轨道文件是否已下载
    public static boolean hasVideoDowned(VideoModel model){
        // The local file at videoPath must exist. The track file is required only when the model
        // has a fileUrl.
        if (model == null){
            return false;
        }
        //检查视频文件
        String videoPath = model.videoPath;
        // Computed before the video check, so the asset id folder is created even when the video
        // is missing.
        final String travelPath = getVideoTravelPath(model);
        if(TextUtils.isEmpty(videoPath) || !FileUtils.isFileExisted(videoPath)){
            L.info("VideoAssetUtil","hasVideoDowned,视频未下载:"+videoPath);
            return false;
        }
        // No fileUrl means no track file to wait for, so the video alone is enough.
        if(TextUtils.isEmpty(model.fileUrl)){
            return true;
        }
        //检查轨道文件
        boolean isFlag = !TextUtils.isEmpty(travelPath);
        if (!isFlag){
            L.info("VideoAssetUtil","hasVideoDowned,轨道未下载:"+model.fileUrl+",configPath:"+travelPath);
        }
        return isFlag;
    }

    /**
     * Debuggable builds use the app's external files folder. Other builds use the cache folder,
     * whose contents Android may remove when storage runs low.
     */
    private static String getRootPath() {
        File fileRoot = null;
        if (ArkValue.debuggable()) {
            fileRoot = ArkValue.gContext.getExternalFilesDir("");
        } else {
            fileRoot = ArkValue.gContext.getCacheDir();
        }
        File fileVideo = new File(fileRoot, VIDEO_ROOT_DIRECTORY);
        if (!fileVideo.exists()) {
            fileVideo.mkdir();
        }
        return fileVideo.getAbsolutePath();
    }

    /**
     * Unlike getRootPath, non-debuggable builds use the persistent files folder here, not the
     * cache.
     */
    public static String getInternalRootPath() {
        File fileRoot = null;
        if (ArkValue.debuggable()) {
            fileRoot = ArkValue.gContext.getExternalFilesDir("");
        } else {
            fileRoot = ArkValue.gContext.getFilesDir();
        }
        File fileInternal = new File(fileRoot, INTERNAL_ROOT_DIRECTORY);
        if (!fileInternal.exists()) {
            fileInternal.mkdir();
        }
        return fileInternal.getAbsolutePath();
    }

    /**
     * Per-type roots all follow this pattern: build under getRootPath, which exists by now, create
     * if absent, and return the absolute path.
     */
    private static String getTemplateRootPath() {
        File fileTemplate = new File(getRootPath(), VIDEO_TEMPLATE_DIRECTORY);
        if (!fileTemplate.exists()) {
            fileTemplate.mkdir();
        }
        return fileTemplate.getAbsolutePath();
    }

    private static String getStickerRootPath() {
        File fileSticker = new File(getRootPath(), VIDEO_STICKER_DIRECTORY);
        if (!fileSticker.exists()) {
            fileSticker.mkdir();
        }
        return fileSticker.getAbsolutePath();
    }

    /**
     * Public so callers can reach the music root without a VideoModel.
     */
    public static String getMusicRootPath() {
        File fileMusic = new File(getRootPath(), VIDEO_MUSIC_DIRECTORY);
        if (!fileMusic.exists()) {
            fileMusic.mkdir();
        }
        return fileMusic.getAbsolutePath();
    }

    private static String getMaterialRootPath() {
        File fileMaterial = new File(getRootPath(), VIDEO_MATERIAL_DIRECTORY);
        if (!fileMaterial.exists()) {
            fileMaterial.mkdir();
        }
        return fileMaterial.getAbsolutePath();
    }

    /**
     * Root of caption fonts laid out as <id>/<MD5 of fontUrl>/captionfont.ttf.
     */
    public static String getCaptionFontRootPath() {
        File fileFont = new File(getRootPath(), CAPTION_FONT);
        if(!fileFont.exists()){
            fileFont.mkdir();
        }
        return fileFont.getAbsolutePath();
    }

    public static String getCaptionFontFancyPath() {
        File fileFont = new File(getRootPath(),VIDEO_FONT_FANCY_DIRECTORY);
        if(!fileFont.exists()){
            fileFont.mkdir();
        }
        return fileFont.getAbsolutePath();
    }

    public static String getCaptionFontBoxPath() {
        File fileFont = new File(getRootPath(),VIDEO_FONT_BOX_DIRECTORY);
        if(!fileFont.exists()){
            fileFont.mkdir();
        }
        return fileFont.getAbsolutePath();
    }

    public static String getCaptionTextAnimPath() {
        File fileFont = new File(getRootPath(),VIDEO_FONT_TEXT_ANIM);
        if(!fileFont.exists()){
            fileFont.mkdir();
        }
        return fileFont.getAbsolutePath();
    }

    //字体是否已经下载成功
    public static boolean hasFontDowned(CaptionFontBean model){
        // Builds the same path as geCaptionFontFilePath without creating the id folder. Hash
        // failure gives false.
        String id = model.getId();
        try {
            String fileUrlMD5 = MD5.getMD5(model.getFontUrl().getBytes());
            String path = getCaptionFontRootPath() + File.separator+ id + File.separator + fileUrlMD5 + File.separator + CAPTION_FONE_NAME;
            //TTF文件是否存在
           boolean isFlag = FileUtils.isFileExisted(path);
            if (isFlag){
                return true;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String getCaptionFontAssetPath(CaptionFontBean model){
        // The id folder is created. The digest folder below it is left for the font download.
        final String idPath = getCaptionFontRootPath() + File.separator + model.getId();
        File file = new File(idPath);
        if (!file.exists()) {
            file.mkdir();
        }
        try {
            final String fileUrlMD5 = MD5.getMD5(model.getFontUrl().getBytes());
            return  idPath + File.separator + fileUrlMD5;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }

    }

    //合成过程文件路径
    public static String getSyntheticAssetPath(String fileName){
        // fileName is appended as given. A name with separators would point below the synthetic
        // folder.
        File fileRoot = new File(getRootPath(),VideoAssetUtil.SYNTHETIC);
        if (!fileRoot.exists()) {
            fileRoot.mkdir();
        }
        return  fileRoot.getAbsolutePath()+ File.separator + fileName;
    }
    /**
     * 返回字体TTF文件路径
     */
    public static String geCaptionFontFilePath(CaptionFontBean model)  {
        // Same layout that hasFontDowned tests, so a successful download here makes that check
        // true.
        String assetPath = getCaptionFontAssetPath(model);
        return assetPath + File.separator + CAPTION_FONE_NAME;
    }

}
