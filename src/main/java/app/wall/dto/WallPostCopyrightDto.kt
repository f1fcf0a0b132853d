package app.wall.dto

import com.google.gson.annotations.SerializedName
import com.vk.dto.common.id.UserId

/**
 * Only id has a default, so link, name and type must be given when built in code.
 */
data class WallPostCopyrightDto(
    @SerializedName("link")
    var link: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("type")
    var type: String,
    @SerializedName("id")
    var id: UserId? = null
)
