package app.media3

class MediaExtractSetting {
    var path: String = ""

    /**
     * Routed by VideoEditMediaExtractor: 1 reads image bounds, 2 reads size and rotation, 3 reads
     * duration and title.
     */
    var type: Int = 0//选中的类型 图片 视频
}
