package app.video.dto

import com.google.gson.annotations.SerializedName

/**
 * @param mp4144 - 144p - видео в формате mp4
 * @param mp4240 - 240p - видео в формате mp4
 * @param mp4360 - 360p - видео в формате mp4
 * @param mp4480 - 480p - видео в формате mp4
 * @param mp4720 - 720p - видео в формате mp4
 * @param mp41080 - 1080p - видео в формате mp4
 * @param mp41440 - 1440p - видео в формате mp4
 * @param mp42160 - 2160p - видео в формате mp4
 * @param flv320 - Видео в формате flv
 */
data class VideoVideoFilesDto(
    @SerializedName("external")
    val external: String? = null,
    @SerializedName("mp4_144")
    val mp4144: String? = null,
    @SerializedName("mp4_240")
    val mp4240: String? = null,
    @SerializedName("mp4_360")
    val mp4360: String? = null,
    @SerializedName("mp4_480")
    val mp4480: String? = null,
    @SerializedName("mp4_720")
    val mp4720: String? = null,
    @SerializedName("mp4_1080")
    val mp41080: String? = null,
    @SerializedName("mp4_1440")
    val mp41440: String? = null,
    @SerializedName("mp4_2160")
    val mp42160: String? = null,
    @SerializedName("flv_320")
    val flv320: String? = null
)
