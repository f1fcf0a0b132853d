/*
 * Gson-mapped donut comments data with an optional TaskExecutor placeholder.
 */
package app.wall.dto

import com.google.gson.annotations.SerializedName

data class WallWallpostCommentsDonutDto(
    @SerializedName("placeholder")
    val placeholder: TaskExecutor? = null
)
