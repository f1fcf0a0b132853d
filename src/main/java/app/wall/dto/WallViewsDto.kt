/*
 * Gson-mapped view counter of a wall post; count may be null.
 */
package app.wall.dto

import com.google.gson.annotations.SerializedName

data class WallViewsDto(
    @SerializedName("count")
    val count: Int? = null
)
