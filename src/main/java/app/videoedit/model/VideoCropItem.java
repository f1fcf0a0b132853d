/*
 * Describes one video clip to crop: its source path, start and end times, a CropFromInfo, and
 * display strings for the title, cover and thumbnail. The constructor sets every field, and the
 * two getters read the path and the CropFromInfo.
 */
package app.videoedit.model;

import com.duowan.live.anchor.uploadvideo.info.CropFromInfo;

public class VideoCropItem {
    public String thumbUrl;
    public String coverUrl;
    public String title;
    public String sourcePath;

    public long startTime;
    public long endTime;

    public CropFromInfo cropFromInfo;

    public CropFromInfo getCropFromInfo() {
        return cropFromInfo;
    }

    public String getSourcePath() {
        return sourcePath;
    }

    public VideoCropItem(String sourcePath, CropFromInfo cropFromInfo, long startTime, long endTime, String title, String
            coverUrl, String thumbUrl) {
        this.sourcePath = sourcePath;
        this.cropFromInfo = cropFromInfo;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.coverUrl = coverUrl;
        this.thumbUrl = thumbUrl;
    }
}
