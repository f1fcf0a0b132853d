/*
 * Gson maps the snake_case JSON keys onto these fields; every field defaults to null, so an absent
 * key stays null.
 */
package app.video.dto

import com.google.gson.annotations.SerializedName
import com.vk.sdk.api.base.dto.BaseBoolIntDto

data class VideoLiveSettingsDto(
    @SerializedName("can_rewind")
    val canRewind: BaseBoolIntDto? = null,
    @SerializedName("is_endless")
    val isEndless: BaseBoolIntDto? = null,
    @SerializedName("max_duration")
    val maxDuration: Int? = null
)
