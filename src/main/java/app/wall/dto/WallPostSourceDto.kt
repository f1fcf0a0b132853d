/*
 * Gson-mapped source of a wall post in which every field is nullable and defaults to null; type is
 * a WallPostSourceTypeDto and link is a VisitorEnterMessage.
 */
package app.wall.dto

import com.google.gson.annotations.SerializedName
import com.vk.sdk.api.wall.dto.WallPostSourceTypeDto
import kp.VisitorEnterMessage

data class WallPostSourceDto(
    @SerializedName("data")
    val data: String? = null,
    @SerializedName("platform")
    val platform: String? = null,
    @SerializedName("type")
    val type: WallPostSourceTypeDto? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("link")
    val link: VisitorEnterMessage? = null
)
