/*
 * Describes a video material: where to fetch and store its file and icon, its naming and source,
 * and its per-item UI and download state. It also keeps a free-form JSON string from which a hero
 * type is read.
 */
package com.duowan.live.anchor.uploadvideo.repository.model;

import com.duowan.auk.NoProguard;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoModel implements NoProguard {
    public long id;
    public String fileUrl;
    public String iconUrl;
    public int weight;
    public String filePath;//视频文件下载之后存储路径
    public String iconPath;
    public int videoSourceType;
    public String videoSourceDesc;
    public String videoName;
    public String videoCategoryName;
    public String videoUrl;
    public String videoPath;
    public String md5;//视频文件的md5值

    public int stickerDownloadStatus = 0;
    public boolean isDownloadVideoFail = false;

    public float levelMosaic = 1;//马赛克的level
    public boolean isSelected = false;//是否已经被选择使用

    public String extraJson = null;

    public VideoModel() {
    }

    /**
     * Falls back to the fixed default when extraJson is null, lacks the herotype key or fails to
     * parse. Parse errors are printed, not thrown.
     */
    public String getHeroType() {
        String ret = "ahri";
        try {
            if (extraJson != null) {
                JSONObject jsonObject = new JSONObject(extraJson);
                if (jsonObject.has("herotype")) {
                    ret = jsonObject.getString("herotype");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Joins the hash and the storage path with no separator, and a null part becomes the text
     * "null". For example, md5 abc and path /v.mp4 give abc/v.mp4.
     */
    public String getVideoDownloaderKey() {
        return md5 + filePath;
    }

    @Override
    public String toString() {
        // Leaves out download status, selection, mosaic level and extraJson.
        return "VideoModel{" +
                "id=" + id +
                ", fileUrl='" + fileUrl + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", weight=" + weight +
                ", filePath='" + filePath + '\'' +
                ", iconPath='" + iconPath + '\'' +
                ", videoSourceType=" + videoSourceType +
                ", videoSourceDesc='" + videoSourceDesc + '\'' +
                ", videoName='" + videoName + '\'' +
                ", videoCategoryName='" + videoCategoryName + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", md5='" + md5 + '\'' +
                '}';
    }
}
