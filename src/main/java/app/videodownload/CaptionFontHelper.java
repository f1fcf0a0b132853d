package app.videodownload;

import android.net.Uri;
import android.text.TextUtils;

import com.duowan.live.anchor.uploadvideo.assetdownload.VideoAssetUtil;
import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel;
import com.duowan.live.anchor.uploadvideo.sdk.data.MaterialInfo;

import java.io.File;

import app.media.util.VideoEditDirs;

/**
 * Where the video editor keeps what it downloads: one base directory, a directory per video
 * (named by its id, also used as the download task id) with its images and icon beside it, and a
 * directory per material.
 */
public final class CaptionFontHelper {

    private static final String RESOURCE_DIR = "resources";

    private CaptionFontHelper() {
    }

    public static String getBaseDir() {
        return VideoEditDirs.getDir(VideoEditDirs.baseDir + RESOURCE_DIR);
    }

    public static String getVideoTaskId(VideoModel model) {
        return getBaseDir() + File.separator + "video" + File.separator + model.id;
    }

    public static String getImageDir(VideoModel model) {
        return getVideoTaskId(model) + "_image";
    }

    public static String getIconDir(VideoModel model) {
        return getVideoTaskId(model) + "_icon";
    }

    /**
     * Zips are downloaded here before they are unpacked into the video's directory.
     */
    public static String getZipDir(VideoModel model) {
        return VideoEditDirs.getVideoDownloadDir();
    }

    public static String getTaskId(MaterialInfo model) {
        String name = TextUtils.isEmpty(model.getName()) ? getFileName(model.getImageName()) : model.getName();
        return getBaseDir() + File.separator + "material" + File.separator + name;
    }

    /**
     * The directory name a caption font is kept under (and downloaded as): its name once set, else
     * the font's id (its title) under the caption font prefix.
     */
    public static String getFontName(MaterialInfo font) {
        if (!TextUtils.isEmpty(font.getName())) {
            return font.getName();
        }
        return VideoAssetUtil.CAPTION_FONT + "_" + font.getTitle();
    }

    /**
     * The key its VideoZipDownloader is registered under in DownloaderManager: the loader's task id.
     */
    public static String getDownloadKey(MaterialInfo font) {
        return getTaskId(font);
    }

    /**
     * VideoZipDownloader unpacks the font into the task directory and names the .ttf captionfont.ttf.
     */
    public static String getFontPath(MaterialInfo font) {
        return getTaskId(font) + File.separator + VideoAssetUtil.CAPTION_FONE_NAME;
    }

    public static boolean isDownloaded(MaterialInfo font) {
        return new File(getFontPath(font)).exists();
    }

    /**
     * The last path segment of a url, without its query; null for an empty url.
     */
    public static String getFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return Uri.parse(url).getLastPathSegment();
    }
}
